/*
 * Digital resource whose type is set to "topic" on construction.
 */
package com.bralavex.metrics.models;

public class Topic extends DigitalResource {
    public Topic() {
        setType("topic");
    }
}
