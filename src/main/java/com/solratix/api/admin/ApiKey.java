package com.solratix.api.admin;

import com.solratix.api.Entity;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Each of the three lookup fields has its own single-field index. There is no compound or unique
 * index, so nothing here makes the key string unique.
 */
@Document
public class ApiKey extends Entity {
	@Indexed
	private String parentOrgId;
	@Indexed
	private String parentDataCollectionId;
	
	@Indexed
	private String apiKeyUrlSafeString;
	
	/**
	 * Every key starts inactive until setActive(true) is called, including one built with the
	 * three-argument constructor.
	 */
	private boolean active = false;
	
	public ApiKey() {
		super();
	}
	
	/**
	 * @param parentOrgId
	 * @param parentDataCollectionId
	 * @param apiKeyUrlSafeString
	 */
	public ApiKey(String parentOrgId, String parentDataCollectionId, String apiKeyUrlSafeString) {
		super();
		this.parentOrgId = parentOrgId;
		this.parentDataCollectionId = parentDataCollectionId;
		this.apiKeyUrlSafeString = apiKeyUrlSafeString;
	}

	/**
	 * @return the parentOrgId
	 */
	public String getParentOrgId() {
		return this.parentOrgId;
	}

	/**
	 * @param parentOrgId the parentOrgId to set
	 */
	public void setParentOrgId(String parentOrgId) {
		this.parentOrgId = parentOrgId;
	}

	/**
	 * @return the parentDataCollectionId
	 */
	public String getParentDataCollectionId() {
		return this.parentDataCollectionId;
	}

	/**
	 * @param parentDataCollectionId the parentDataCollectionId to set
	 */
	public void setParentDataCollectionId(String parentDataCollectionId) {
		this.parentDataCollectionId = parentDataCollectionId;
	}

	/**
	 * @return the apiKeyUrlSafeString
	 */
	public String getApiKeyUrlSafeString() {
		return this.apiKeyUrlSafeString;
	}

	/**
	 * @param apiKeyUrlSafeString the apiKeyUrlSafeString to set
	 */
	public void setApiKeyUrlSafeString(String apiKeyUrlSafeString) {
		this.apiKeyUrlSafeString = apiKeyUrlSafeString;
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		return this.active;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/* (non-Javadoc)
	 * @see com.solratix.api.Entity#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality comes from Entity alone; the key string and parent ids are not compared.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see com.solratix.api.Entity#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	
}
