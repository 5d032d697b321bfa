/*
 * A plain Caliper event bean in which only type gets a JSON name of its own. actor and object hold
 * entities by reference, so one Entity can be shared by many events, as SendReadingActivity does,
 * and later changes to it show in all of them. startedAtTime stays 0 when never set.
 */
package com.solratix.api.caliper.impl.events;

import com.solratix.api.caliper.impl.entities.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A Caliper event: an actor performs an action on an object, starting at startedAtTime (epoch
 * milliseconds). The type is written as "@type".
 */
public class Event {

    @JsonProperty("@type")
    private String type;

    private String action;

    private Entity actor;

    private Entity object;

    private long startedAtTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Entity getActor() {
        return actor;
    }

    public void setActor(Entity actor) {
        this.actor = actor;
    }

    public Entity getObject() {
        return object;
    }

    public void setObject(Entity object) {
        this.object = object;
    }

    public long getStartedAtTime() {
        return startedAtTime;
    }

    public void setStartedAtTime(long startedAtTime) {
        this.startedAtTime = startedAtTime;
    }
}
