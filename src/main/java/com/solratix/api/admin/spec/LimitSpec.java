/*
 * A ProcessingSpec holding a single int; two LimitSpecs are equal when their limits match, and
 * hashCode hashes that int, so equal specs share a hash.
 */
package com.solratix.api.admin.spec;

import java.util.Objects;

/**
 * Keeps at most limit records.
 */
public class LimitSpec implements ProcessingSpec {

    private static final long serialVersionUID = 1L;

    private int limit;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LimitSpec)) {
            return false;
        }
        return limit == ((LimitSpec) obj).limit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(limit);
    }
}
