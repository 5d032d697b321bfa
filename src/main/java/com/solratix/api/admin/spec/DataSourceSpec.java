package com.solratix.api.admin.spec;

/**
 * Marks the settings of a data source.
 */
public interface DataSourceSpec {

}
