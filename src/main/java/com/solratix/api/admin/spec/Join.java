/*
 * Serializable pair of field names, one on the primary stream and one on the joined stream, built
 * either empty or from both values. Equality, hashing and toString all use both fields through
 * Guava helpers that tolerate nulls.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.MoreObjects;
import com.bralavex.shaded.com.google.common.base.Objects;

import java.io.Serializable;

public class Join implements Serializable {

    private static final long serialVersionUID = 1L;
    private String primaryStreamField;

    private String joinStreamField;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public Join() {

    }

    public Join(String primaryStreamField, String joinStreamField) {
        this.primaryStreamField = primaryStreamField;
        this.joinStreamField = joinStreamField;
    }

    public String getJoinStreamField() {
        return joinStreamField;
    }

    public void setJoinStreamField(String joinStreamField) {
        this.joinStreamField = joinStreamField;
    }

    public String getPrimaryStreamField() {
        return primaryStreamField;
    }

    public void setPrimaryStreamField(String primaryStreamField) {
        this.primaryStreamField = primaryStreamField;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Join)) {
            return false;
        }
        Join o = (Join) obj;
        return Objects.equal(primaryStreamField, o.primaryStreamField)
                && Objects.equal(joinStreamField, o.joinStreamField);
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode hashes the two values as an array, so their order matters, and
        // swapping the fields generally changes the hash.
        return Objects.hashCode(primaryStreamField, joinStreamField);
    }

    @Override
    public String toString() {
        // For example, new Join("id", "userId") prints as Join{primaryStreamField=id,
        // joinStreamField=userId}.
        return MoreObjects.toStringHelper(this)
                .add("primaryStreamField", primaryStreamField)
                .add("joinStreamField", joinStreamField)
                .toString();
    }
}
