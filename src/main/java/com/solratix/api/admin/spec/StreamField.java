/*
 * A field name paired with a value of any type, compared by both. The value's own equals decides a
 * match, so an Integer 1 and a Long 1 differ while two equal strings match. toString shows both
 * parts for logs. Unlike the spec classes beside it, it is not Serializable.
 */
package com.solratix.api.admin.spec;

import java.util.Objects;

/**
 * One key field of a global counter or a session, with its value.
 */
public class StreamField {

    private String field;

    private Object value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StreamField)) {
            return false;
        }
        StreamField o = (StreamField) obj;
        return Objects.equals(field, o.field) && Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StreamField [field=").append(field).append(", value=").append(value).append("]");
        return builder.toString();
    }
}
