/*
 * Names the single field to unwind, and treats two specs as equal when that field name matches,
 * two nulls included.
 */
package com.solratix.api.admin.spec;

import java.util.Objects;

public class UnwindSpec implements ProcessingSpec {

    private static final long serialVersionUID = 1L;

    private String unwindField;

    /**
     * The no-argument constructor leaves the field null until the setter fills it.
     */
    public UnwindSpec(){
    }

    public UnwindSpec( String unwindField){
        this.unwindField = unwindField;
    }

    public String getUnwindField(){
        return this.unwindField;
    }

    public void setUnwindField(String unwindField){
        this.unwindField = unwindField;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UnwindSpec)) {
            return false;
        }
        UnwindSpec o = (UnwindSpec) obj;
        return Objects.equals(this.unwindField, o.unwindField);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unwindField);
    }
}
