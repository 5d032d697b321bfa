/*
 * String constants for group operators, one per name. Each is a plain lowercase word except
 * ADD_TO_SET, which is camel-cased as addToSet.
 */
package com.solratix.api.admin.spec;

/**
 * Grouping expression operator constants 
 *
 */
public class GroupOps {

	public static final String SUM = "sum";
	public static final String AVG = "avg";
	public static final String MAX = "max";
	public static final String MIN = "min";
	public static final String FIRST = "first";
	public static final String LAST = "last";
	public static final String PUSH = "push";
	public static final String ADD_TO_SET = "addToSet";
	
}
