/*
 * Serializable spec carrying one remote service identifier, with equality and hashing based on
 * that string alone through Guava's null-tolerant Objects helpers.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;

/**
 * DTO class for external service configuration 
 *
 */
public class ExternalServiceSpec implements ProcessingSpec {
	private static final long serialVersionUID = 1L;
	
	private String remoteServiceUuid;

	
	public String getRemoteServiceUuid() {
		return remoteServiceUuid;
	}

	public void setRemoteServiceUuid(String remoteServiceUuid) {
		this.remoteServiceUuid = remoteServiceUuid;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExternalServiceSpec)) {
			return false;
		}
		ExternalServiceSpec o = (ExternalServiceSpec)obj;
		// Two specs whose identifiers are both null compare equal.
		return Objects.equal(remoteServiceUuid, o.remoteServiceUuid);
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal specs share a hash code.
		return Objects.hashCode(remoteServiceUuid);
	}
	

}
