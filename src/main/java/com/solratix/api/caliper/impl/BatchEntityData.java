/*
 * Collects EntityData in one list created at construction; callers add through the returned list.
 */
package com.solratix.api.caliper.impl;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

public class BatchEntityData {

    private final List<EntityData> entityData = Lists.newArrayList();

    public List<EntityData> getEntityData() {
        return entityData;
    }
}
