/*
 * Event definition with an id, a name and a string map of data; define builds one and copies any
 * given entries into the Metric's own fresh map, so later changes to the caller's map don't reach
 * it.
 */
package com.bralavex.metrics.models;

import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.Map;

/**
 * Representation of a Metric event.
 * @see BaseModel
 */
public class Metric extends BaseModel {
    private Map<String, String> metricData = Maps.newHashMap();
    
    public static Metric define(String id, String name, Map<String, String> metricData) {
        Metric metric = new Metric();
        metric.setId(id);
        metric.setName(name);
        if(metricData != null) {
            metric.getMetricData().putAll(metricData);
        }
        return metric;
    }

    public Map<String, String> getMetricData() {
        return metricData;
    }

    public void setMetricData(Map<String, String> metricData) {
        this.metricData = metricData;
    }
}
