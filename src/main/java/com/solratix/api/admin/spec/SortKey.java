/*
 * A serializable field and sort order. equals and hashCode cover both, so the same field sorted
 * ascending and descending gives two different keys. setOrder stores any int as given.
 */
package com.solratix.api.admin.spec;

import java.io.Serializable;
import java.util.Objects;

/**
 * A field to sort on and its order: 1 ascending, -1 descending.
 */
public class SortKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;

    private int order;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SortKey)) {
            return false;
        }
        SortKey o = (SortKey) obj;
        return Objects.equals(field, o.field) && order == o.order;
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, order);
    }
}
