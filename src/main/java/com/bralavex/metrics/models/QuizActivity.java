package com.bralavex.metrics.models;

import com.bralavex.metrics.utils.Utils;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Representation of a Quiz activity.
 * @see Activity
 */
public class QuizActivity extends Activity {
    /**
     * Field initializers run before the constructor body, so these are set before being added to
     * metrics.
     */
    // Define all the metrics for this Activity   
    private Metric viewQuiz = Metric.define("quiz-1111", "view-quiz", null);
    private Metric attemptQuiz = Metric.define("quiz-2222", "attempt-quiz", null);
    private Metric submitQuiz = Metric.define("quiz-3333", "submit-quiz", null);
    private Metric viewRemediation = Metric.define("quiz-4444", "view-remediation", null);

    public QuizActivity() {
        setType("quiz");
        metrics.add(viewQuiz);
        metrics.add(attemptQuiz);
        metrics.add(submitQuiz);
        metrics.add(viewRemediation);
    }
    
    private Metric getViewQuizMetric() {
        return viewQuiz;
    }

    private Metric getAttemptQuizMetric() {
        return attemptQuiz;
    }

    private Metric getSubmitQuizMetric() {
        return submitQuiz;
    }

    private Metric getViewRemediationMetric() {
        return viewRemediation;
    }
    
    /**
     * Returns a valid sequence of Metric events for use in a Quiz.
     * The returned List of Metrics contains randomly generated data.
     */
    @Override
    public List<Metric> getLogicalMetricSequence() {
        List<Metric> metricList = Lists.newArrayList();
        
        metricList.add(getStartActivityMetric());
        
        // Simulate a random number of views of the Quiz
        for(int i = 0; i < Utils.getRandomIntBetween(2,1); i++) {   
            metricList.add(getViewQuizMetric());
        }
        
        // Steps nest: submit happens only after an attempt, and remediation only after a submit.
        boolean attemptQuiz = Utils.getRandomBoolean();
        if(attemptQuiz) {
            metricList.add(getAttemptQuizMetric());
        
            boolean submitQuiz = Utils.getRandomBoolean();
            if(submitQuiz) {        
                // Add score data
                metricList.add(addQuizSubmitData(getSubmitQuizMetric()));

                boolean viewRemediation = Utils.getRandomBoolean();
                if(viewRemediation) {
                    metricList.add(getViewRemediationMetric());
                }        
            }
        }
        
        metricList.add(getCompleteActivityMetric());

        return metricList;
    }

    /**
     * Returns a new Metric so the score data never lands on the shared submitQuiz instance. The
     * achieved score is reported against a fixed maximum of 5.
     */
    private Metric addQuizSubmitData(Metric metric) {
        int maxScore = 5;
        int achievedScore = Utils.getRandomIntBetween(maxScore, 1);
        Map<String, String> metricData = Maps.newHashMap();
        metricData.put("achieved-score", String.valueOf(achievedScore));
        metricData.put("max-score", String.valueOf(maxScore));
        Metric submitQuizMetric = new Metric();
        submitQuizMetric.setId(metric.getId());
        submitQuizMetric.setName(metric.getName());
        submitQuizMetric.setMetricData(metricData);
        return submitQuizMetric;
    }
}
