package com.solratix.api.caliper;

/**
 * Marks a Caliper entity that a Batch can carry.
 */
public interface CaliperEntity {

}
