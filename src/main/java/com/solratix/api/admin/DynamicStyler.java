/*
 * Stores a CSS string tied to a target named by appliedTo, whose constants here are datacollection
 * and intelliview, and by appliedToUUID. As a MongoDB document it has a non-unique index on
 * appliedTo plus appliedToUUID and a unique one that adds version, so a target may hold several
 * stylers only when their version values differ. Null fields are left out of JSON.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonInclude;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
@CompoundIndexes({ @CompoundIndex(name = "appliedTo_appliedToUUID", def = "{'appliedTo' : 1, 'appliedToUUID': 1}", unique = false),
	@CompoundIndex(name = "appliedTo_appliedToUUID_version", def = "{'appliedTo' : 1, 'appliedToUUID': 1, 'version': 1}", unique = true) })
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DynamicStyler extends Entity {

	// Starts inactive until setActive(true) is called.
	private boolean active = false;
	public static final String DATACOLLECTION = "datacollection";
	public static final String INTELLIVIEW = "intelliview";

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	private String appliedTo;
	private String appliedToUUID;
	private String css;

	public String getAppliedTo() {
		return appliedTo;
	}

	public void setAppliedTo(String appliedTo) {
		this.appliedTo = appliedTo;
	}

	public String getAppliedToUUID() {
		return appliedToUUID;
	}

	public void setAppliedToUUID(String appliedToUUID) {
		this.appliedToUUID = appliedToUUID;
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solratix.api.Entity#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Delegates to Entity, so css and the target fields do not affect equality.
		return super.equals(obj);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solratix.api.Entity#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
