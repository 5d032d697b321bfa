/*
 * Holds one timestamp filter entry as a plain persisted document with type, mandate, alias, a
 * numeric id, flags, a string customtype, and a field with from and to bounds. It does not extend
 * Entity, and it keeps customtype as free text rather than a FilterType. Jackson omits null
 * strings on output, while the int id and the booleans are always written. Equality and hashing
 * use every field except id, so two entries that differ only in id are equal.
 */
package com.solratix.api.admin.template;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

import org.springframework.data.mongodb.core.mapping.Document;

@Document
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TimestampFilterItem {

    private String type;
    private String mandate;
    private boolean active;
    private String alias;
    private int id;
    private boolean enable;
    /**
     * Any string is accepted here; nothing checks it against the FilterType names.
     */
    private String customtype;
    private String field;
    private String from;
    private String to;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMandate() {
        return mandate;
    }

    public void setMandate(String mandate) {
        this.mandate = mandate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getCustomtype() {
        return customtype;
    }

    public void setCustomtype(String customtype) {
        this.customtype = customtype;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or foreign object is rejected before the cast.
        if (!(obj instanceof TimestampFilterItem)) {
            return false;
        }
        TimestampFilterItem o = (TimestampFilterItem) obj;
        // Each pair goes through Objects.equals, so two null values match and the booleans compare
        // by boxed value.
        return Objects.equals(getType(), o.getType())
                && Objects.equals(getMandate(), o.getMandate())
                && Objects.equals(getFrom(), o.getFrom())
                && Objects.equals(getTo(), o.getTo())
                && Objects.equals(getAlias(), o.getAlias())
                && Objects.equals(isActive(), o.isActive())
                && Objects.equals(isEnable(), o.isEnable())
                && Objects.equals(getCustomtype(), o.getCustomtype())
                && Objects.equals(getField(), o.getField())
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items always get equal hash
        // codes.
        return Objects.hash(getType(), getMandate(), getFrom(), getTo(), getAlias(), isActive(), isEnable(), getCustomtype(), getField());
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
