/*
 * Wraps one Caliper entity as a SolratixBase so it can share a batch with events; the no-argument
 * constructor leaves the entity null until setEntity.
 */
package com.solratix.api.caliper.impl;

import com.solratix.api.caliper.impl.entities.Entity;

/**
 * One entity, written as {"entity": {...}}.
 */
public class EntityData extends SolratixBase {

    private Entity entity;

    public EntityData() {
    }

    public EntityData(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
