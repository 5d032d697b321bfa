package com.solratix.api.admin.spec;

/**
 * Marks the settings for connecting to an outside system.
 */
public interface ConnectionSpec {

}
