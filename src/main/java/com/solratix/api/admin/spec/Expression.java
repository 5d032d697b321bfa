/*
 * Holds a grouping operator and the field it applies to as a serializable value. equals accepts
 * any Expression, subclasses included, and compares both fields with null-safe Objects.equals,
 * while hashCode hashes the same two fields, so instances work as map keys or set members as long
 * as neither field changes afterwards. toString prints both fields for logs.
 */
package com.solratix.api.admin.spec;

import java.io.Serializable;
import java.util.Objects;

/**
 * A grouping operator, one of the GroupOps values, applied to a field.
 */
public class Expression implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operator;

    private String field;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Expression)) {
            return false;
        }
        Expression o = (Expression) obj;
        return Objects.equals(operator, o.operator) && Objects.equals(field, o.field);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operator, field);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Expression [operator=").append(operator).append(", field=").append(field).append("]");
        return builder.toString();
    }
}
