package com.solratix.api.caliper.impl.entities;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A Caliper entity: its id and type, written as "@id" and "@type", and when it was last modified,
 * in epoch milliseconds.
 */
public class Entity {

    @JsonProperty("@id")
    private String id;

    @JsonProperty("@type")
    private String type;

    private long dateModified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }
}
