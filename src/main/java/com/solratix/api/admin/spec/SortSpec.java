/*
 * Carries an ordered list of sort keys as a processing spec, with equality and hashing based only
 * on that list.
 */
package com.solratix.api.admin.spec;

import java.util.List;
import java.util.Objects;

public class SortSpec implements ProcessingSpec {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, unlike the list fields that start empty elsewhere; equals and hashCode both
     * accept null.
     */
    private List<SortKey> sortKeys;

    public List<SortKey> getSortKeys() {
        return sortKeys;
    }

    public void setSortKeys(List<SortKey> sortKeys) {
        this.sortKeys = sortKeys;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SortSpec)) {
            return false;
        }
        SortSpec o = (SortSpec) obj;
        return Objects.equals(getSortKeys(), o.getSortKeys());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSortKeys());
    }
}
