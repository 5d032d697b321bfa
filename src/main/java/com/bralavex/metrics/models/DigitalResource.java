package com.bralavex.metrics.models;

/**
 * A learning resource of some type, such as a topic or an activity.
 * @see BaseModel
 */
public class DigitalResource extends BaseModel {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
