/*
 * Serializable holder for one join target: the field on the primary stream to join on, the field
 * that receives the result, and a flag for adding the joined field as an object.
 * JoinWithFilterSpec keeps a list of these.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.base.Objects;

import java.io.Serializable;

public class MultiJoinTargets implements Serializable {

	private static final long serialVersionUID = 1L;
	
    private String primaryStreamJoinTargetField;

    private String resultEntityField;
    
    private boolean addJoinFieldAsObject = false;

    /**
     * Equality and hashCode use only the two field names. addJoinFieldAsObject is not compared, so
     * two targets that differ only in that flag are equal.
     */
    @Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MultiJoinTargets)) {
            return false;
        }
        MultiJoinTargets o = (MultiJoinTargets) obj;
		return Objects.equal(primaryStreamJoinTargetField,
				o.primaryStreamJoinTargetField)
				&& Objects.equal(resultEntityField, o.resultEntityField);
	}

	@Override
    public int hashCode() {
		return Objects.hashCode(primaryStreamJoinTargetField,
				resultEntityField);
	}

	public String getResultEntityField() {
        return resultEntityField;
    }

    public void setResultEntityField(String resultEntityField) {
        this.resultEntityField = resultEntityField;
    }

    public String getPrimaryStreamJoinTargetField() {
        return primaryStreamJoinTargetField;
    }

    public void setPrimaryStreamJoinTargetField(String primaryStreamJoinTargetField) {
        this.primaryStreamJoinTargetField = primaryStreamJoinTargetField;
    }   
    
    public boolean getAddJoinFieldAsObject() {
        return addJoinFieldAsObject;
    }

    public void setAddJoinFieldAsObject(boolean addJoinFieldAsObject) {
        this.addJoinFieldAsObject = addJoinFieldAsObject;
    }
}
