/*
 * Stores one saved filter as a persisted document that extends Entity, with query text, mandate,
 * alias, a field with from and to bounds, an owner, a view id and several flags. Jackson writes
 * only non-null fields, so null strings and a null customtype are left out while the primitive
 * booleans and index are always written. Equality first defers to Entity's equals and then
 * compares twelve of the fields. index, quickFilter and parameterizedFilterValue are left out, so
 * filters that differ only in those count as equal. hashCode mixes Entity's hash with the same
 * twelve fields.
 */
package com.solratix.api.admin.template;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonInclude;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import org.springframework.data.mongodb.core.mapping.Document;

@Document
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Filter extends Entity {

    private String type;
    private String query;
    private String mandate;
    private boolean active;
    private String alias;
    /**
     * The JSON name of this field is id, not index, so JSON input and output use id while Java
     * code calls getIndex and setIndex.
     */
    @JsonProperty("id")
    private int index;
    private boolean enable;
    /**
     * Unlike the other string-valued settings, this is a FilterType constant; it is null when
     * unset and then omitted from JSON.
     */
    private FilterType customtype;
    private String field;
    private String from;
    private String to;
    private String ownedBy;
    private String intelliViewId;
    private boolean quickFilter;
    private boolean parameterizedFilterValue;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public FilterType getCustomtype() {
        return customtype;
    }

    public void setCustomtype(FilterType customtype) {
        this.customtype = customtype;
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

    public String getOwnedBy() {
        return ownedBy;
    }

    public void setOwnedBy(String ownedBy) {
        this.ownedBy = ownedBy;
    }

    public String getIntelliViewId() {
        return intelliViewId;
    }

    public void setIntelliViewId(String intelliViewId) {
        this.intelliViewId = intelliViewId;
    }

    public boolean isQuickFilter() {
        return quickFilter;
    }

    public void setQuickFilter(boolean quickFilter) {
        this.quickFilter = quickFilter;
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and any non-Filter object before the cast; it does not require the exact
        // same class.
        if (!(obj instanceof Filter)) {
            return false;
        }
        Filter o = (Filter) obj;
        // super.equals receives the original object, so Entity settles its own part before any
        // field here is compared; the booleans are boxed, so Objects.equals compares their values.
        return super.equals(obj)
                && Objects.equals(getType(), o.getType())
                && Objects.equals(getQuery(), o.getQuery())
                && Objects.equals(getMandate(), o.getMandate())
                && Objects.equals(getAlias(), o.getAlias())
                && Objects.equals(isActive(), o.isActive())
                && Objects.equals(getField(), o.getField())
                && Objects.equals(getFrom(), o.getFrom())
                && Objects.equals(getTo(), o.getTo())
                && Objects.equals(isEnable(), o.isEnable())
                && Objects.equals(getCustomtype(), o.getCustomtype())
                && Objects.equals(getOwnedBy(), o.getOwnedBy())
                && Objects.equals(getIntelliViewId(), o.getIntelliViewId())
                ;
    }

    @Override
    public int hashCode() {
        // Multiplying Entity's hash by 31 before adding the field hash keeps the two parts apart;
        // for example, an Entity hash of 2 contributes 62, and int overflow simply wraps.
        return 31*super.hashCode() + Objects.hash(getType(), getQuery(), getMandate(), getAlias(), isActive(), getField(), getFrom(), getTo(), isEnable(), getCustomtype(), getOwnedBy(), getIntelliViewId());
    }

    public boolean isParameterizedFilterValue() {
        return parameterizedFilterValue;
    }

    public void setParameterizedFilterValue(boolean parameterizedFilterValue) {
        this.parameterizedFilterValue = parameterizedFilterValue;
    }
}
