/*
 * Spring Data MongoDB document that stores, under a uuid id, a field name, a list of DBObject
 * values and a lastProcessedAt long. Equality, hashing and toString each use a subset of these, so
 * two stored documents can compare equal while their ids or values differ.
 */
package com.solratix.api.admin.spec;

import com.mongodb.DBObject;

import java.util.List;
import java.util.Objects;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class GlobalAccumulator {
	
	@Id
	private String uuid;

	/**
	 * Indexed for lookups by field, and starts as an empty string rather than null.
	 */
	@Indexed
	private String field = "";
	
	private List<DBObject> values;
	
	private long lastProcessedAt;
	
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public long getLastProcessedAt() {
		return lastProcessedAt;
	}
	public void setLastProcessedAt(long lastProcessedAt) {
		this.lastProcessedAt = lastProcessedAt;
	}

	public List<DBObject> getValues() {
		return values;
	}
	public void setValues(List<DBObject> values) {
		this.values = values;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GlobalAccumulator)) {
			return false;
		}
		GlobalAccumulator o = (GlobalAccumulator) obj;
		// Objects.equals boxes the two longs to Long and compares them by value.
		return Objects.equals(this.getField(), o.getField())
				&& Objects.equals(this.getLastProcessedAt(), o.getLastProcessedAt());
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.getField(), this.getLastProcessedAt());
	}
	
	@Override
	public String toString() {
		// The values list is left out of the printed form.
		StringBuilder builder = new StringBuilder();
		builder.append("GlobalAccumulator [uuid=").append(uuid).append(", field=").append(field)
				.append(", lastProcessedAt=").append(lastProcessedAt).append("]");
		return builder.toString();
	}	
	
}
