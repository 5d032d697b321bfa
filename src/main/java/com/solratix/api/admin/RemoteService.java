/*
 * Keeps, as a MongoDB document, what is needed to reach an outside service for an organization:
 * its type, the kind of entity it serves, request and metadata URIs, an access token, a cache
 * switch with a time-to-live, and a nested spec. There is no logic beyond getters and setters;
 * equality and hash come from Entity alone, and toString masks the token.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.solratix.api.admin.spec.RemoteServiceSpec;

import java.io.Serializable;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class RemoteService extends Entity implements Serializable {

    /**
     * A fixed version id, so Java deserialization accepts data written before fields were added;
     * fields absent from that data take their Java defaults.
     */
    private static final long   serialVersionUID = 1L;

    private boolean     active          = false;
    private String serviceType;
    private String entityType;

    /**
     * Spring Data MongoDB declares an index on the owning organization id.
     */
    @Indexed
    private String parentOrgId;
    private String              uri;

    private String metadataUri;

    /**
     * Java serialization writes this object along with the rest, so a non-null spec must itself be
     * Serializable or writing fails with NotSerializableException.
     */
    private RemoteServiceSpec remoteServiceSpec;

    // @TODO Encrypt token in DB Store
    private String              token;

    /**
     * Caching starts off with a TTL of 0; the setters do not check that a TTL is given when
     * caching is turned on.
     */
    private boolean             cacheEnabled    = false;
    private long                cacheTTL        = 0;

    public String getUri() {
        return uri;
    }

    public void setUri(final String uri) {
        this.uri = uri;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public long getCacheTTL() {
        return cacheTTL;
    }

    public void setCacheTTL(long cacheTTL) {
        this.cacheTTL = cacheTTL;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMetadataUri() {
        return metadataUri;
    }

    public void setMetadataUri(String metadataUri) {
        this.metadataUri = metadataUri;
    }

    public RemoteServiceSpec getRemoteServiceSpec() {
        return remoteServiceSpec;
    }

    public void setRemoteServiceSpec(RemoteServiceSpec remoteServiceSpec) {
        this.remoteServiceSpec = remoteServiceSpec;
    }

    /**
     * Adds none of its own fields to the comparison: two services are equal exactly when Entity
     * says so, even if their URIs or tokens differ, and hashCode follows the same rule.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();

    }

    /**
     * A non-null token prints as ****, a missing one as null.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RemoteService [")
                .append("active=")
                .append(active)
                .append(", serviceType=")
                .append(serviceType)
                .append(", entityType=")
                .append(entityType)
                .append(", parentOrgId=")
                .append(parentOrgId)
                .append(", uri=")
                .append(uri)
                .append(", metadataUri=")
                .append(metadataUri)
                .append(", remoteServiceSpec=")
                .append(remoteServiceSpec)
                .append(", token=")
                .append(token == null ? null : "****")
                .append(", cacheEnabled=")
                .append(cacheEnabled)
                .append(", cacheTTL=")
                .append(cacheTTL)
                .append("]");
        return builder.toString();
    }
}
