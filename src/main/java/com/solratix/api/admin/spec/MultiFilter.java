/*
 * Pairs a field name with a list of values of type T, kept as given by the setter. Equality checks
 * the field and the list with Objects.equals, so lists with the same elements in the same order
 * match; the type argument plays no part, since it is erased at runtime.
 */
package com.solratix.api.admin.spec;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Matches a field against a list of values.
 */
public class MultiFilter<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;

    private List<T> values;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MultiFilter)) {
            return false;
        }
        MultiFilter<?> o = (MultiFilter<?>) obj;
        return Objects.equals(field, o.field) && Objects.equals(values, o.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, values);
    }
}
