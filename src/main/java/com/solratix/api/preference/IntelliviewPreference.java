/*
 * Stores one user's list of Preference entries for one intelliview as a MongoDB document, with a
 * unique compound index that allows one document per userUUID and intelliviewId pair. equals
 * extends Entity's check by comparing both ids case-insensitively, and hashCode lowercases the
 * uuid and both ids so objects that equals accepts get the same hash.
 */
package com.solratix.api.preference;

import com.solratix.api.Entity;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
@CompoundIndex(name = "userUUID_intelliviewId", def = "{'userUUID' : 1, 'intelliviewId': 1}", unique = true)
public class IntelliviewPreference extends Entity {
	@NotBlank
	private String userUUID;
	@NotBlank
	private String intelliviewId;
	private List<Preference> preferences;
	
	/**
	 * Returns false whenever str is null, even when that is also null, so two instances whose
	 * userUUID is null never compare equal.
	 */
	private Boolean ignoreCaseEquals(String str, String that) {
    	return (null != str) && str.equalsIgnoreCase(that);
    }
    
	public String getUserUUID() {
		return userUUID;
	}
	public void setUserUUID(String userUUID) {
		this.userUUID = userUUID;
	}
	public String getIntelliviewId() {
		return intelliviewId;
	}
	public void setIntelliviewId(String intelliviewId) {
		this.intelliviewId = intelliviewId;
	}
	public List<Preference> getPreferences() {
		return preferences;
	}
	public void setPreferences(List<Preference> settings) {
		this.preferences = settings;
	}
	
	 /**
	  * Lowercasing matches the case-insensitive equals; with uuid, userUUID and intelliviewId all
	  * null the result runs 1, 31, 961, 29791.
	  */
	 @Override
	    public int hashCode() {
	        final int prime = 31;
	        int result = 1;
	        String uuid = super.getUuid();
	        result = prime * result + ((uuid == null) ? 0 : uuid.toLowerCase().hashCode());
	        result = prime * result + ((userUUID == null) ? 0 : userUUID.toLowerCase().hashCode());
	        result = prime * result + ((intelliviewId == null) ? 0 : intelliviewId.toLowerCase().hashCode());
	        return result;
	    }
	    
	    @Override
	    public boolean equals(Object that) {
	        if (super.equals(that)) {
	            final IntelliviewPreference other = (IntelliviewPreference)that;
	            return ignoreCaseEquals(this.userUUID,other.userUUID) &&
	            		ignoreCaseEquals(this.intelliviewId,other.intelliviewId);
	        }
	        return false;
	    }
	    
	    @Override
	    public String toString() {
	        StringBuilder builder = new StringBuilder();
	        builder.append("IntelliviewPreference [userUUID =")
	                .append(userUUID)
	                .append("intelliviewId =")
	                .append(intelliviewId)
	                .append(", uuid=")
	                .append(this.getUuid())
	                .append("]");
	        return builder.toString();
	    }
}
