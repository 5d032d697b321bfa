/*
 * Collects EventData in one list created at construction; callers add through the returned list.
 */
package com.solratix.api.caliper.impl;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

public class BatchEventData {

    private final List<EventData> eventData = Lists.newArrayList();

    public List<EventData> getEventData() {
        return eventData;
    }
}
