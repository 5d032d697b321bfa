package com.solratix.api.admin;

/**
 * ALWAYS_REBUILD_WHEN_NEEDED - always rebuild context from scratch to search Elasticsearch
 * INCREMENTAL_REBUILD - update just the specific context items when the intelliview is saved
 * BALANCED_REBUILD - rebuild all context items for a person+course when any context item for the person+course 
 * 					  is available newer than the last time the context was built. 
 * 					  Remove context items that do not exist in the Elasticsearch index.
 */
public enum ContextUpdateStrategy {
	/**
	 * IntelliStream uses ALWAYS_REBUILD_WHEN_NEEDED when no strategy is set. Spring Data stores
	 * the constant name, so renaming a constant breaks stored documents.
	 */
	ALWAYS_REBUILD_WHEN_NEEDED,
	INCREMENTAL_REBUILD,
	BALANCED_REBUILD
}
