/*
 * Serializable spec of a grouping: a map of group fields, a window setting and a list of
 * GroupFunction entries. The window defaults to a GroupTimeWindowSpec, whose own default is 60
 * seconds, while the map and list start null. Equality and hashing use the group fields and
 * functions only, so the window is not compared.
 */
package com.solratix.api.admin.spec;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GroupSpec implements ProcessingSpec {

	private static final long serialVersionUID = 1L;
	
	private Map<String,String> groupFields;
	
	private GroupWindowSpec window = new GroupTimeWindowSpec();

	private List<GroupFunction> groupFunctions;
	
	public Map<String, String> getGroupFields() {
		return groupFields;
	}

	/**
	 * Alias of getGroupFields. The key and group accessors read and write the same map, so
	 * whichever setter runs last wins.
	 */
	public Map<String, String> getKeyFields() {
		return groupFields;
	}

	public void setKeyFields(Map<String, String> keyFields) {
		this.groupFields = keyFields;
	}
	
	public void setGroupFields(Map<String, String> groupFields) {
		this.groupFields = groupFields;
	}

	public GroupWindowSpec getWindow() {
		return window;
	}

	public void setWindow(GroupWindowSpec window) {
		this.window = window;
	}

	public List<GroupFunction> getGroupFunctions() {
		return groupFunctions;
	}

	public void setGroupFunctions(List<GroupFunction> groupFunctions) {
		this.groupFunctions = groupFunctions;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupSpec)) {
			return false;
		}
		GroupSpec o = (GroupSpec) obj;
		return Objects.equals(this.getGroupFields(), o.getGroupFields())
				&& Objects.equals(this.getGroupFunctions(), o.getGroupFunctions());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getGroupFields(), this.getGroupFunctions());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The window is left out of the printed form.
		builder.append("GroupSpec [groupFields=").append(groupFields).append(", groupFunctions=").append(groupFunctions)
				.append("]");
		return builder.toString();
	}
	

}
