package com.bralavex.metrics.models;

/**
 * The application that provides an activity.
 * @see BaseModel
 */
public class EdApp extends BaseModel {
}
