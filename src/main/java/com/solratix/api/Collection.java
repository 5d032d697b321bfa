package com.solratix.api;

/**
 * Base of the collections of deliverables.
 */
public class Collection extends Entity {

}
