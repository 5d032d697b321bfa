/*
 * Common Serializable type for pipeline steps. Jackson reads and writes its implementations
 * polymorphically, using a "type" property that holds each step's registered name.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonSubTypes;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * When writing, Jackson adds "type" with the name listed below; for example, a ReshapeSpec is
 * written with "type":"ReshapeSpec". When reading, that name selects the class. A new
 * implementation must be added to this list, or JSON that names it cannot be mapped to a class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LimitSpec.class, name = "LimitSpec"),
        @JsonSubTypes.Type(value = FilterSpec.class, name = "FilterSpec"),
        @JsonSubTypes.Type(value = GroupSpec.class, name = "GroupSpec"),
        @JsonSubTypes.Type(value = JoinSpec.class, name = "JoinSpec"),
        @JsonSubTypes.Type(value = CategorizeSpec.class, name = "CategorizeSpec"),
        @JsonSubTypes.Type(value = SortSpec.class, name = "SortSpec"),
        @JsonSubTypes.Type(value = UnwindSpec.class, name = "UnwindSpec"),
        @JsonSubTypes.Type(value = ReshapeSpec.class, name = "ReshapeSpec"),
        @JsonSubTypes.Type(value = ExternalServiceSpec.class, name = "ExternalServiceSpec"),
        @JsonSubTypes.Type(value = GlobalCounterSpec.class, name = "GlobalCounterSpec"),
        @JsonSubTypes.Type(value = SessionizationComputeSpec.class, name = "SessionizationComputeSpec"),
        @JsonSubTypes.Type(value = NoopSpec.class, name = "NoopSpec"),
        @JsonSubTypes.Type(value = GlobalAccumulatorSpec.class, name = "GlobalAccumulatorSpec")
})


public interface ProcessingSpec extends Serializable {

}
