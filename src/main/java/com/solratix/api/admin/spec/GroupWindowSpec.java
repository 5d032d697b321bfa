package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonSubTypes;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * The window of a GroupSpec. Written with a "type" property naming one of the types listed here,
 * as ProcessingSpec does.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = GroupTimeWindowSpec.class, name = "GroupTimeWindowSpec"),
        @JsonSubTypes.Type(value = GroupSessionWindowSpec.class, name = "GroupSessionWindowSpec")
})
public interface GroupWindowSpec extends Serializable {

}
