/*
 * Describes a pipeline as a primary stream name, a partition count and an ordered list of
 * polymorphic ProcessingSpec steps. The @JsonIgnore getters derive values from those fields on
 * demand and are left out of the JSON form. getPrimaryStreamName builds on getJoinSpec and
 * getCategorizeSpec to find a stream name when primaryStream is unset.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonIgnore;
import com.bralavex.shaded.com.google.common.base.Strings;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class PipelineSpec {

    private String primaryStream;

    /**
     * Defaults to 5 and takes no part in equals, hashCode or toString.
     */
    private int primaryStreamPartitions = 5;

    private List<ProcessingSpec> processingSpecs = Lists.newArrayList();

    /**
     * Resolution order: a non-null, non-empty primaryStream wins. Otherwise the name comes from
     * the primary stream of a lone JoinSpec step, then from a lone CategorizeSpec step, and
     * failing both the result is null. For example, with primaryStream null and processingSpecs
     * holding only a JoinSpec, the JoinSpec's primary stream name is returned.
     */
    @JsonIgnore
    public String getPrimaryStreamName() {
        if (!Strings.isNullOrEmpty(getPrimaryStream())) {
            return getPrimaryStream();
        }
        JoinSpec joinSpec = getJoinSpec();
        if (joinSpec != null) {
            return joinSpec.getPrimaryStream().getStreamName();
        }
        CategorizeSpec categorizeSpec = getCategorizeSpec();
        if (categorizeSpec != null) {
            return categorizeSpec.getPrimaryStream();
        }
        return null;
    }

    public String getPrimaryStream() {
        return primaryStream;
    }

    public void setPrimaryStream(String primaryStream) {
        this.primaryStream = primaryStream;
    }

    public int getPrimaryStreamPartitions() {
        return primaryStreamPartitions;
    }

    public void setPrimaryStreamPartitions(int primaryStreamPartitions) {
        this.primaryStreamPartitions = primaryStreamPartitions;
    }

    public List<ProcessingSpec> getProcessingSpecs() {
        return processingSpecs;
    }

    public void setProcessingSpecs(List<ProcessingSpec> processingSpecs) {
        this.processingSpecs = processingSpecs;
    }

    @JsonIgnore
    public JoinSpec getJoinSpec() {
        JoinSpec joinSpec = null;
        // Matches only when the list holds exactly one step whose runtime class is JoinSpec
        // itself. A subclass, or a JoinSpec alongside other steps, yields null.
        if (getProcessingSpecs().size() == 1
                && getProcessingSpecs().get(0).getClass().equals(JoinSpec.class)) {
            joinSpec = (JoinSpec) getProcessingSpecs().get(0);
        }
        return joinSpec;
    }

    @JsonIgnore
    public CategorizeSpec getCategorizeSpec() {
        CategorizeSpec categorizeSpec = null;
        if (getProcessingSpecs().size() == 1
                && getProcessingSpecs().get(0).getClass().equals(CategorizeSpec.class)) {
            categorizeSpec = (CategorizeSpec) getProcessingSpecs().get(0);
        }
        return categorizeSpec;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PipelineSpec)) {
            return false;
        }
        PipelineSpec o = (PipelineSpec) obj;
        return Objects.equals(getPrimaryStream(), o.getPrimaryStream()) &&
                Objects.equals(getProcessingSpecs(), o.getProcessingSpecs());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPrimaryStream(), getProcessingSpecs());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PipelineSpec [primaryStream=");
        builder.append(primaryStream);
        builder.append(", processingSpecs=");
        builder.append(processingSpecs);
        builder.append("]");
        return builder.toString();
    }
}
