package com.bralavex.metrics.models;

import com.bralavex.metrics.utils.Utils;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Representation of a Reading activity.
 * @see Activity
 */
public class ReadingActivity extends Activity {
    public ReadingActivity() {
        setType("reading");
        
        // Define all the metrics for this Activity   
        Map<String, String> emptyMap = Maps.newHashMap();
        metrics.add(Metric.define("read-1111", "add-hilight", emptyMap));
        metrics.add(Metric.define("read-2222", "add-note", emptyMap));
        metrics.add(Metric.define("read-3333", "read-page", emptyMap));
        metrics.add(Metric.define("read-4444", "add-bookmark", emptyMap));
    }
        
    /**
     * Returns a valid sequence of Metric events for use in a Reading Activity.
     * The sequence holds a random number of randomly selected Metrics, between
     * the 'start' and 'complete' Activity Metrics.
     * The returned List of Metrics contains randomly generated data.
     */
    @Override
    public List<Metric> getLogicalMetricSequence() {
        List<Metric> metricList = Lists.newArrayList();
        
        metricList.add(getStartActivityMetric());
        
        // The bound is redrawn on each iteration, so the number of metrics picked varies beyond a
        // single draw.
        for(int i = 0; i < Utils.getRandomIntBetween(10,2); i++) {   
            Metric metric = getRandomMetric();
            // Page reads are replaced with a fresh copy carrying page data. Other picks are the
            // shared instances.
            if(metric.getId().equals("read-3333")) {
                metric = addPageReadMetricData(metric);
            }
            metricList.add(metric);
        }
        
        metricList.add(getCompleteActivityMetric());

        return metricList;
    }
    
    /**
     * The page number is reported against a fixed total of 5 pages.
     */
    private Metric addPageReadMetricData(Metric metric) {
        int numPages = 5;
        int randomPageNumber = Utils.getRandomIntBetween(numPages, 1);
        Map<String, String> metricData = Maps.newHashMap();
        metricData.put("page-number", String.valueOf(randomPageNumber));
        metricData.put("number-of-pages", String.valueOf(numPages));
        Metric pageReadMetric = new Metric();
        pageReadMetric.setId(metric.getId());
        pageReadMetric.setName(metric.getName());
        pageReadMetric.setMetricData(metricData);
        
        return pageReadMetric;
    }
}
