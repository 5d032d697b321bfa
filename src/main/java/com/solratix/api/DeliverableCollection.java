package com.solratix.api;

import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A collection of deliverables e.g. intelliviews, MCQTs, PTEs etc.
 */
@Document
public class DeliverableCollection extends Collection {

    /**
     * Reference the original entity uuid if any.
     */
    private String originUuid;

    /**
     * Despite the name, ordering depends on the Set implementation supplied. The setter keeps the
     * caller's set itself, and the field stays null until it is set.
     */
    private Set<Entity> orderedChildren;
    
    /**
     * Allows the deliverable to be private (to owner an id(s) in the ACE), 
     * public (to all), readonly (public but readonly) or shortcut (plural but not mutually exclusive of public or readonly).
     */
    public static enum SharingType {
    	/**
    	 * Each label equals its constant name, so getLabel() and name() return the same text.
    	 */
    	PRIVATE("PRIVATE"),
    	PUBLIC("PUBLIC"),
    	READ_ONLY("READ_ONLY"),
    	SHORT_CUT("SHORT_CUT");

    	private final String label;

    	private SharingType(String label){
    		this.label = label;
    	}

    	public String getLabel() {
    		return this.label;
    	}
    };

    @NotNull
    private SharingType sharingType = SharingType.PRIVATE;
    
    /**
     * If there is change in the original source of the entity from where this entity was created we want to be 
     * notified of the same.
     * This property allows indicating such preference for notification. 
     */
    private Boolean originChangeAware = Boolean.FALSE;

	/**
	 * @return the originUuid
	 */
	public String getOriginUuid() {
		return this.originUuid;
	}

	/**
	 * @param originUuid the originUuid to set
	 */
	public void setOriginUuid(String originUuid) {
		this.originUuid = originUuid;
	}

	/**
	 * @return the orderedChildren
	 */
	public Set<Entity> getOrderedChildren() {
		return this.orderedChildren;
	}

	/**
	 * @param orderedChildren the orderedChildren to set
	 */
	public void setOrderedChildren(Set<Entity> orderedChildren) {
		this.orderedChildren = orderedChildren;
	}

	/**
	 * @return the sharingType
	 */
	public SharingType getSharingType() {
		return this.sharingType;
	}

	/**
	 * @param sharingType the sharingType to set
	 */
	public void setSharingType(SharingType sharingType) {
		this.sharingType = sharingType;
	}

	/**
	 * @return the originChangeAware
	 */
	public Boolean getOriginChangeAware() {
		return this.originChangeAware;
	}

	/**
	 * @param originChangeAware the originChangeAware to set
	 */
	public void setOriginChangeAware(Boolean originChangeAware) {
		this.originChangeAware = originChangeAware;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Delegates to the superclass, so none of the fields declared here take part in equality
		// or hashing.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	
}
