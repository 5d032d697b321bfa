/*
 * Serializable spec naming a field, the name of a values field and a list of fields to include.
 * Their defaults are an empty string, "values" and an empty list. Equality and hashing look at
 * field alone, through Guava's null-tolerant Objects helpers.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

public class GlobalAccumulatorSpec implements ProcessingSpec {
	private static final long serialVersionUID = -8955278402694742385L;

	private String field = "";

	private String valuesField = "values";
	
	/**
	 * Starts empty; the getter returns the live list, so callers may add to it in place.
	 */
	private List<String> fieldsToInclude = Lists.newArrayList();
	
	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getValuesField() {
		return valuesField;
	}

	public void setValuesField(String valuesField) {
		this.valuesField = valuesField;
	}
	
	public List<String> getFieldsToInclude() {
		return fieldsToInclude;
	}
	public void setFieldsToInclude(List<String> fieldsToInclude) {
		this.fieldsToInclude = fieldsToInclude;
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GlobalAccumulatorSpec)) {
			return false;
		}
		GlobalAccumulatorSpec o = (GlobalAccumulatorSpec)obj;
		return Objects.equal(field, o.field);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(field);
	}
	
}
