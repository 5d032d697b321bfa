/*
 * Stores a view as a MongoDB document: the data collection it belongs to, the template and filters
 * it uses, the permission entries attached to it, and its display switches (time range filter,
 * filter panel, quick links, menu bar, embed mode). Fields are set through plain getters and
 * setters with no checks between them. Equality and hash combine Entity's own comparison with
 * name, parent collection, shared secret and template, and toString masks the secret.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.solratix.api.admin.template.Filter;
import com.solratix.api.security.Permission;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonIgnore;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonInclude;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Jackson drops null fields from JSON output; the boolean fields are primitives, so they are
 * always written.
 */
@Document
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IntelliView extends Entity {

    /**
     * Starts false, so a new view is inactive until setActive(true) is called.
     */
    private boolean    active                   = false;

    // Given parent DataCollection
    @Indexed
    private String              parentDataCollectionId;

    /**
     * Jackson leaves the shared secret out of JSON in both directions, so JSON input cannot set it
     * and only setSharedSecret can; it still takes part in equals and hashCode.
     */
    @JsonIgnore
    private String              sharedSecret;
    private String              url;
    private String              indexAlias;

    // Given template
    private String              templateId;

    /**
     * Stored as references to separate Filter documents, not as embedded copies; it starts as an
     * empty list, so callers can add to it without a null check unless setFilters was given null.
     */
    @DBRef
    private List<Filter>        filters                  = Lists.newArrayList();
    private String        customStyleSheet;

    // Given Permission Group
    @DBRef
    private List<Permission>    permissions              = Lists.newArrayList();

    /**
     * Display switches: quick links and embed mode start on, the other three start off until set.
     */
    private boolean timeRangeFilter;
    private boolean showFilters;
    private boolean quickLinksActive = true;
    private boolean menuBarEnabled;
    private boolean embedMode = true;

    public IntelliView() {
        super();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getParentDataCollectionId() {
        return parentDataCollectionId;
    }

    public void setParentDataCollectionId(String parentDataCollectionId) {
        this.parentDataCollectionId = parentDataCollectionId;
    }

    public String getSharedSecret() {
        return sharedSecret;
    }

    public void setSharedSecret(String sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIndexAlias() {
        return indexAlias;
    }

    public void setIndexAlias(String indexAlias) {
        this.indexAlias = indexAlias;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getCustomStyleSheet() {
        return customStyleSheet;
    }

    public void setCustomStyleSheet(String customStyleSheet) {
        this.customStyleSheet = customStyleSheet;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    public boolean isTimeRangeFilter() {
        return timeRangeFilter;
    }

    public void setTimeRangeFilter(boolean timeRangeFilter) {
        this.timeRangeFilter = timeRangeFilter;
    }

    public boolean isShowFilters() {
        return showFilters;
    }

    public void setShowFilters(boolean showFilters) {
        this.showFilters = showFilters;
    }

    public boolean isQuickLinksActive() {
        return quickLinksActive;
    }

    public void setQuickLinksActive(boolean quickLinksActive) {
        this.quickLinksActive = quickLinksActive;
    }

    public boolean isMenuBarEnabled() {
        return menuBarEnabled;
    }

    public boolean isEmbedMode() {
        return embedMode;
    }

    public void setEmbedMode(boolean embedMode) {
        this.embedMode = embedMode;
    }

    public void setMenuBarEnabled(boolean menuBarEnabled) {
        this.menuBarEnabled = menuBarEnabled;
    }

    /**
     * Two views are equal only when Entity's comparison holds and name, parent collection, shared
     * secret and template all match; active state, URL, index alias, filters, permissions and
     * display switches are ignored, so changing them does not change equality.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof IntelliView) {
            final IntelliView o = (IntelliView)obj;
            return super.equals(obj) &&
                    Objects.equals(getName(), o.getName()) &&
                    Objects.equals(getParentDataCollectionId(), o.getParentDataCollectionId()) &&
                    Objects.equals(getSharedSecret(), o.getSharedSecret()) &&
                    Objects.equals(getTemplateId(), o.getTemplateId());
        }

        return false;
    }

    /**
     * Built from the same four values as equals plus Entity's hash, so equal views get equal
     * hashes; a value added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(getName(), getParentDataCollectionId(), getSharedSecret(), getTemplateId());
    }

    /**
     * The shared secret prints as **** when set and as null when not, so its value does not appear
     * in this method's output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IntelliView [ ")
                .append("uuid=")
                .append(getUuid())
                .append(", name=")
                .append(getName())
                .append(", active=")
                .append(active)
                .append(", parentDataCollectionId=")
                .append(parentDataCollectionId)
                .append(", sharedSecret=")
                .append(sharedSecret == null ? null : "****")
                .append(", url=")
                .append(url)
                .append(", indexAlias=")
                .append(indexAlias)
                .append(", templateId=")
                .append(templateId)
                .append(", filters=")
                .append(filters)
                .append(", customStyleSheet=")
                .append(customStyleSheet)
                .append(", permissions=")
                .append(permissions)
                .append(", timeRangeFilter=")
                .append(timeRangeFilter)
                .append(", showFilters=")
                .append(showFilters)
                .append(", quickLinksActive=")
                .append(quickLinksActive)
                .append(", menuBarEnabled=")
                .append(menuBarEnabled)
                .append("]");
        return builder.toString();
    }
}
