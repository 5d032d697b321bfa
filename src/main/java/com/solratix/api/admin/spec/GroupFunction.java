/*
 * Serializable holder for one computed field name, an accumulator string and an Expression.
 * Equality, hashing and toString use computedField and expression, so two functions that differ
 * only in accumulator compare equal and print the same.
 */
package com.solratix.api.admin.spec;

import java.io.Serializable;
import java.util.Objects;

public class GroupFunction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String computedField;

	private String accumulator;

	private Expression expression;

	public String getComputedField() {
		return computedField;
	}

	public void setComputedField(String computedField) {
		this.computedField = computedField;
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupFunction)) {
			return false;
		}
		GroupFunction o = (GroupFunction) obj;
		// Objects.equals accepts nulls on either side, so two functions with no expression are
		// equal when their computed fields match.
		return Objects.equals(this.getComputedField(), o.getComputedField())
				&& Objects.equals(this.getExpression(), o.getExpression());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getComputedField(), this.getExpression());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Relies on Expression's own toString for the expression part.
		builder.append("GroupFunction [computedField=").append(computedField).append(", expression=")
				.append(expression).append("]");
		return builder.toString();
	}

	public String getAccumulator() {
		return accumulator;
	}

	public void setAccumulator(String accumulator) {
		this.accumulator = accumulator;
	}

}
