/*
 * Base model for a learning activity that holds descriptive fields, a per-instance list of Metric
 * definitions that subclasses fill in their constructors, and start, complete and score Metrics
 * shared by every instance. getRandomMetric picks from that list, while getLogicalMetricSequence
 * returns null here and is left to subclasses to override with a concrete event sequence.
 */
package com.bralavex.metrics.models;

import com.bralavex.metrics.utils.Utils;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

/**
 * Activity base class. Subclasses include reading, video and quiz.
 * @see DigitalResource
 * @see BaseModel
 */
public class Activity extends DigitalResource {
    private String type;

    private String tags;
    private List<String> objectives = Lists.newArrayList();
    private String attemptScore;
    private String maxAttemptScore;
    private EdApp providingEdApp;
    
    protected List<Metric> metrics = Lists.newArrayList();

    /**
     * Starting type as an empty string means getType does not return null before a subclass sets
     * its own type.
     */
    public Activity() {
        // Set default type to blank; this value should always be overridden
        setType("");
    }
    
    // Define all the metrics for this Activity
    private static Metric startActivityMetric = Metric.define("engage-1111", "start-activity", null);
    /**
     * These Metrics are static, so every Activity instance returns the same objects, and a change
     * to one's metric data map is seen by all activities.
     */
    private static Metric completeActivityMetric = Metric.define("engage-2222", "complete-activity", null);
    private static Metric achieveScoreMetric = Metric.define("performance-1111", "achieve-score", null);
    
    public Metric getStartActivityMetric() {
        return startActivityMetric;
    }

    public static Metric getCompleteActivityMetric() {
        return completeActivityMetric;
    }
    
    public static Metric getAchieveScoreMetric() {
        return achieveScoreMetric;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<String> getObjectives() {
        return objectives;
    }

    public void setObjectives(List<String> objectives) {
        this.objectives = objectives;
    }
    
    public void addObjective(String objective) {
        objectives.add(objective);
    }

    public String getAttemptScore() {
        return attemptScore;
    }

    public void setAttemptScore(String attemptScore) {
        this.attemptScore = attemptScore;
    }

    public String getMaxAttemptScore() {
        return maxAttemptScore;
    }

    public void setMaxAttemptScore(String maxAttemptScore) {
        this.maxAttemptScore = maxAttemptScore;
    }

    public EdApp getProvidingEdApp() {
        return providingEdApp;
    }

    public void setProvidingEdApp(EdApp providingEdApp) {
        this.providingEdApp = providingEdApp;
    }

    public List<Metric> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<Metric> metrics) {
        this.metrics = metrics;
    }

    /**
     * The index comes from Utils.getRandomIntInInterval(metrics.size()), so the list must be
     * non-empty and that value must fall in 0..size-1 for the get to succeed.
     */
    public Metric getRandomMetric() {
        return metrics.get(Utils.getRandomIntInInterval(metrics.size()));
    }
    
    /**
     * The base class has no sequence to give, so callers only get a list from subclasses that
     * override this.
     */
    public List<Metric> getLogicalMetricSequence() {
        return null;
    }
    
    // The "type" field is used to denote the Activity subclass
    @Override
    public String getType() {
        return type;
    }
    @Override
    public void setType(String type) {
        this.type = type;
    }
}
