/*
 * Processing step that describes how to reshape records: a list of fields to include, a
 * String-to-String map of renames, and a map from field name to AggregationOperator for computed
 * fields. equals, hashCode and toString all cover these three collections.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReshapeSpec implements ProcessingSpec {

    private static final long serialVersionUID = 1L;

    /**
     * All three collections start empty, not null, so a spec built with the default constructor
     * returns usable collections until a setter replaces them.
     */
    private List<String> includeFields = Lists.newArrayList();

    private Map<String, String> renameFields = Maps.newHashMap();

    private Map<String, AggregationOperator> computedFields = Maps.newHashMap();

    public List<String> getIncludeFields() {
        return includeFields;
    }

    public void setIncludeFields(List<String> includeFields) {
        this.includeFields = includeFields;
    }

    public Map<String, String> getRenameFields() {
        return renameFields;
    }

    public void setRenameFields(Map<String, String> renameFields) {
        this.renameFields = renameFields;
    }

    public Map<String, AggregationOperator> getComputedFields() {
        return computedFields;
    }

    public void setComputedFields(Map<String, AggregationOperator> computedFields) {
        this.computedFields = computedFields;
    }

    /**
     * includeFields is a List, so its comparison depends on order; the two maps compare by entries
     * regardless of insertion order.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReshapeSpec)) {
            return false;
        }
        ReshapeSpec o = (ReshapeSpec) obj;
        return Objects.equals(getIncludeFields(), o.getIncludeFields()) &&
                Objects.equals(getRenameFields(), o.getRenameFields()) &&
                Objects.equals(getComputedFields(), o.getComputedFields());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getIncludeFields(), getRenameFields(), getComputedFields());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReshapeSpec [includeFields=");
        builder.append(includeFields);
        builder.append(", renameFields=");
        builder.append(renameFields);
        builder.append(", computedFields=");
        builder.append(computedFields);
        builder.append("]");
        return builder.toString();
    }
}
