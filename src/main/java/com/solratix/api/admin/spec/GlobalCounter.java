/*
 * Spring Data MongoDB document that stores, under a uuid id, an indexed list of StreamField
 * entries, a free-form props map, a count and a lastProcessedAt long. fields and props start as
 * empty collections, while count and lastProcessedAt default to zero. Equality and hashing combine
 * fields, lastProcessedAt and count, leaving out uuid and props.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class GlobalCounter {
	@Id
	private String uuid;

	/**
	 * MongoDB indexes each element of this list separately, as it does for any array field.
	 */
	@Indexed
	private List<StreamField> fields = Lists.newArrayList();
	
	private Map<String,Object> props  = Maps.newHashMap();
	
	public Map<String, Object> getProps() {
		return props;
	}
	public void setProps(Map<String, Object> props) {
		this.props = props;
	}
	private long count;
	
	private long lastProcessedAt;
	
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public List<StreamField> getFields() {
		return fields;
	}
	public void setFields(List<StreamField> fields) {
		this.fields = fields;
	}
	public long getCount() {
		return count;
	}
	public void setCount(long count) {
		this.count = count;
	}
	public long getLastProcessedAt() {
		return lastProcessedAt;
	}
	public void setLastProcessedAt(long lastProcessedAt) {
		this.lastProcessedAt = lastProcessedAt;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GlobalCounter)) {
			return false;
		}
		GlobalCounter o = (GlobalCounter) obj;
		// The fields lists must match element by element in the same order; the two longs are
		// boxed and compared by value.
		return Objects.equals(this.getFields(), o.getFields())
				&& Objects.equals(this.getLastProcessedAt(), o.getLastProcessedAt())
				&& Objects.equals(this.getCount(), o.getCount());
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.getFields(), this.getLastProcessedAt(),this.getCount());
	}
	
	@Override
	public String toString() {
		// Prints fields through the list's own toString and leaves props out.
		StringBuilder builder = new StringBuilder();
		builder.append("GlobalCounter [uuid=").append(uuid).append(", fields=").append(fields).append(", count=")
				.append(count).append(", lastProcessedAt=").append(lastProcessedAt).append("]");
		return builder.toString();
	}	
	
}
