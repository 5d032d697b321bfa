/*
 * MongoDB document for one session, keyed by uuid. It holds the session's field values, start and
 * last-activity timestamps, the start event as a JSON string, and a status string. equals and
 * hashCode compare the content fields but not uuid, so two stored documents with different ids and
 * the same content are equal.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class SessionData {

    /**
     * Spring Data maps this field to the document's _id.
     */
    @Id
    private String uuid;

    /**
     * Marks sessionFields for a Spring Data MongoDB index; because the field is an array, MongoDB
     * builds a multikey index over its elements.
     */
    @Indexed
    private List<StreamField> sessionFields = Lists.newArrayList();

    /**
     * Both timestamps are longs that stay 0 until set.
     */
    private long sessionStartedAt;

    private long lastActivityAt;

    private String startEventJson;

    private String status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<StreamField> getSessionFields() {
        return sessionFields;
    }

    public void setFields(List<StreamField> sessionFields) {
        this.sessionFields = sessionFields;
    }

    public long getSessionStartedAt() {
        return sessionStartedAt;
    }

    public void setSessionStartedAt(long sessionStartedAt) {
        this.sessionStartedAt = sessionStartedAt;
    }

    public long getLastActivityAt() {
        return lastActivityAt;
    }

    public void setLastActivityAt(long lastActivityAt) {
        this.lastActivityAt = lastActivityAt;
    }

    public String getStartEventJson() {
        return startEventJson;
    }

    public void setStartEventJson(String startEventJson) {
        this.startEventJson = startEventJson;
    }

    public String getStatus() {
        return status;
    }

    public void setstatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData o = (SessionData) obj;
        // Objects.equals autoboxes the long getters. sessionFields compares as a list, so element
        // order matters.
        return Objects.equals(getSessionFields(), o.getSessionFields())
                && Objects.equals(getSessionStartedAt(), o.getSessionStartedAt())
                && Objects.equals(getLastActivityAt(), o.getLastActivityAt())
                && Objects.equals(getStatus(), o.getStatus())
                && Objects.equals(getStartEventJson(), o.getStartEventJson());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSessionFields(), getSessionStartedAt(), getLastActivityAt(),
                getStatus(), getStartEventJson());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SessionData [uuid=");
        builder.append(uuid);
        builder.append(", sessionfields=");
        builder.append(sessionFields);
        builder.append(", stratedAt=");
        builder.append(sessionStartedAt);
        builder.append(", lastActivityAt=");
        builder.append(lastActivityAt);
        builder.append(", status=");
        builder.append(status);
        builder.append("]");
        return builder.toString();
    }
}
