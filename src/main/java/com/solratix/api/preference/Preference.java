/*
 * A name and string value pair with no equality of its own, so two Preferences match only when
 * they are the same object.
 */
package com.solratix.api.preference;

/**
 * One named preference value of an IntelliviewPreference.
 */
public class Preference {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
