package com.solratix.api.caliper.impl;

/**
 * Common base of the entity and event data that a BatchSolratixBase mixes.
 */
public abstract class SolratixBase {

}
