/*
 * Keeps one user's filter states per intelliview in a MongoDB document indexed on userUUID, as a
 * map from an intelliview id to a map of string keys and Boolean states. Equality and hashing
 * combine Entity's with userUUID and leave the map out.
 */
package com.solratix.api.preference;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.Map;
import java.util.Objects;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class UserPreference extends Entity {
	@Indexed
    @NotBlank
    private String userUUID;
	
	/**
	 * Starts empty, so a new instance reads as having no stored states; the setter can replace it,
	 * including with null.
	 */
	private Map<String, Map<String, Boolean>> intelliViewIdFilterState = Maps.newHashMap();
         
	public String getUserUUID() {
		return userUUID;
	}

	public void setUserUUID(String userUUID) {
		this.userUUID = userUUID;
	}
	
	public Map<String, Map<String, Boolean>> getIntelliViewIdFilterState() {
		return intelliViewIdFilterState;
	}

	public void setIntelliViewIdFilterState(Map<String, Map<String, Boolean>> intelliViewIdFilterState) {
		this.intelliViewIdFilterState = intelliViewIdFilterState;
	}

    @Override
    public boolean equals(Object obj) {

        // Returning early for null and for any other type keeps the cast below from throwing
        // ClassCastException.
        if (!(obj instanceof UserPreference)) {
            return false;
        }

        final UserPreference o = (UserPreference)obj;

        // Objects.equals treats two null userUUID values as equal.
        return super.equals(obj)
        		&& Objects.equals(this.getUserUUID(), o.getUserUUID());
    }

    @Override
    public int hashCode() {
        
        // Objects.hash wraps the single value in an array, so a null userUUID adds 31 and any
        // other adds 31 plus its hashCode.
        return 31 * super.hashCode() + Objects.hash(this.getUserUUID());
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserPreference [userUUID =")
                .append(userUUID)
                .append(", uuid=")
                .append(this.getUuid())
                .append("]");
        return builder.toString();
    }
}
