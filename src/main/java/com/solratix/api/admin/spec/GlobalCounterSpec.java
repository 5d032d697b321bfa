/*
 * Serializable spec listing field names, the name of a count field (default "count"), and two
 * maps, fieldsToIncrementOn and fieldsToDecrementOn, each starting empty. Equality and hashing
 * depend on the fields list alone, so specs that differ only in countField or in either map
 * compare equal.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class GlobalCounterSpec implements ProcessingSpec {
	private static final long serialVersionUID = -8955278402694742385L;

	private List<String> fields = Lists.newArrayList();

	private String countField = "count";
	
	public List<String> getFields() {
		return fields;
	}

	public void setFields(List<String> fields) {
		this.fields = fields;
	}

	public String getCountField() {
		return countField;
	}

	public void setCountField(String countField) {
		this.countField = countField;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GlobalCounterSpec)) {
			return false;
		}
		GlobalCounterSpec o = (GlobalCounterSpec)obj;
		// Guava's Objects.equal delegates to List.equals, so the same names in another order give
		// unequal specs.
		return Objects.equal(fields, o.fields);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(fields);
	}
	
	/**
	 * Declared after equals and hashCode, but initialised like the other fields whenever an
	 * instance is built.
	 */
	private Map<String, Object> fieldsToIncrementOn = Maps.newHashMap();
	
	private Map<String, Object> fieldsToDecrementOn = Maps.newHashMap();
	

	public Map<String, Object> getFieldsToIncrementOn() {
		return fieldsToIncrementOn;
	}

	public void setFieldsToIncrementOn(Map<String, Object> fieldsToIncrementOn) {
		this.fieldsToIncrementOn = fieldsToIncrementOn;
	}

	public Map<String, Object> getFieldsToDecrementOn() {
		return fieldsToDecrementOn;
	}

	public void setFieldsToDecrementOn(Map<String, Object> fieldsToDecrementOn) {
		this.fieldsToDecrementOn = fieldsToDecrementOn;
	}
	
	
}
