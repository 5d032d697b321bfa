/*
 * Serializable spec naming one primary JoinWithFilterSpec and a list of join JoinWithFilterSpec
 * entries, both null until set. Equality and hashing combine the two, using each element's own
 * equals.
 */
package com.solratix.api.admin.spec;

import java.util.List;
import java.util.Objects;

public class JoinSpec implements ProcessingSpec {

	private static final long serialVersionUID = 1L;

	private JoinWithFilterSpec primaryStream;

	private List<JoinWithFilterSpec> joinStreams;

	public JoinWithFilterSpec getPrimaryStream() {
		return primaryStream;
	}

	public void setPrimaryStream(JoinWithFilterSpec inputStream) {
		this.primaryStream = inputStream;
	}

	public List<JoinWithFilterSpec> getJoinStreams() {
		return joinStreams;
	}

	public void setJoinStreams(List<JoinWithFilterSpec> joinStreams) {
		this.joinStreams = joinStreams;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof JoinSpec)) {
			return false;
		}
		JoinSpec o = (JoinSpec) obj;
		// The joinStreams lists compare in order, so the same join streams listed in another order
		// make specs unequal; two null lists match.
		return Objects.equals(this.getPrimaryStream(), o.getPrimaryStream())
				&& Objects.equals(this.getJoinStreams(), o.getJoinStreams());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getPrimaryStream(), this.getJoinStreams());
	}

}
