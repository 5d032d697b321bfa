/*
 * Holds the settings of a sessionization processing step as a mutable bean: a tracking collection
 * name, a list of fields that together identify a session, a control field with start and end
 * values, three durations in seconds, a timestamp field and a primary entity. Callers fill it
 * through the setters and read it back through the getters, and nothing is validated, so any
 * string may stay null and any duration zero. Equality and hashing cover eight of the ten fields.
 * Two specs that differ only in the timeout add-on or the lag time are therefore treated as the
 * same.
 */
package com.solratix.api.admin.spec;

import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class SessionizationComputeSpec implements ProcessingSpec {

    private static final long serialVersionUID = -8955278502694742385L;

    private String     sessionTrackingCollection;
    /**
     * Starts as an empty mutable list, so two freshly built specs compare equal; the setter can
     * replace it with null or with any list the caller holds.
     */
    private List<String> sessionUniqueFields = Lists.newArrayList();
    private String     sessionControlField;
    private String     sessionStartValue;
    private String     sessionEndValue;
    /**
     * Stored as seconds with no range check; it stays zero when never set.
     */
    private long       timeoutSeconds;
    /**
     * Not part of equals or hashCode, so changing it does not change how the spec compares or
     * hashes.
     */
    private long       timeInSecondsToBeAddedToSessionOnTimeout;
    /**
     * Like the timeout add-on, it is left out of equals and hashCode.
     */
    private long       lagTimeInSecondsToGenerateSessionEnd;
    private String     sessionTimestampField;
    private String     sessionPrimaryEntity;

    public String getSessionTrackingCollection() {
        return sessionTrackingCollection;
    }

    public void setSessionTrackingCollection(String sessionTrackingCollection) {
        this.sessionTrackingCollection = sessionTrackingCollection;
    }

    public List<String> getSessionUniqueFields() {
        // Returns the stored list itself, so a caller that adds to it changes this spec and its
        // hash code, which matters while the spec sits in a hash-based collection.
        return sessionUniqueFields;
    }

    public void setSessionUniqueFields(List<String> sessionFields) {
        // Keeps the caller's list reference as given, so later changes to that list show through
        // this spec.
        this.sessionUniqueFields = sessionFields;
    }

    public String getSessionControlField() {
        return sessionControlField;
    }

    public void setSessionControlField(String sessionControlField) {
        this.sessionControlField = sessionControlField;
    }

    public String getSessionStartValue() {
        return sessionStartValue;
    }

    public void setSessionStartValue(String sessionStartValue) {
        this.sessionStartValue = sessionStartValue;
    }

    public String getSessionEndValue() {
        return sessionEndValue;
    }

    public void setSessionEndValue(String sessionEndValue) {
        this.sessionEndValue = sessionEndValue;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public long getTimeInSecondsToBeAddedToSessionOnTimeout() {
        return timeInSecondsToBeAddedToSessionOnTimeout;
    }

    public void setTimeInSecondsToBeAddedToSessionOnTimeout(long timeInSecondsToBeAddedToSessionOnTimeout) {
        this.timeInSecondsToBeAddedToSessionOnTimeout = timeInSecondsToBeAddedToSessionOnTimeout;
    }

    public void setLagTimeInSecondsToGenerateSessionEnd(long lagTimeInSecondsToGenerateSessionEnd) {
        this.lagTimeInSecondsToGenerateSessionEnd = lagTimeInSecondsToGenerateSessionEnd;
    }

    public long getLagTimeInSecondsToGenerateSessionEnd() {
        return lagTimeInSecondsToGenerateSessionEnd;
    }

    public String getSessionTimestampField() {
        return sessionTimestampField;
    }

    public void setSessionTimestampField(String sessionTimestampField) {
        this.sessionTimestampField = sessionTimestampField;
    }

    public String getSessionPrimaryEntity() {
        return sessionPrimaryEntity;
    }

    public void setSessionPrimaryEntity(String sessionPrimaryEntity) {
        this.sessionPrimaryEntity = sessionPrimaryEntity;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; a subclass instance also
        // passes this check.
        if (!(obj instanceof SessionizationComputeSpec)) {
            return false;
        }
        SessionizationComputeSpec o = (SessionizationComputeSpec) obj;
        // Objects.equals makes each comparison null-safe; the long timeout is boxed to Long, which
        // compares by value, so 1800 matches 1800.
        return Objects.equals(getSessionTrackingCollection(), o.getSessionTrackingCollection())
                && Objects.equals(getSessionUniqueFields(), o.getSessionUniqueFields())
                && Objects.equals(getSessionControlField(), o.getSessionControlField())
                && Objects.equals(getSessionStartValue(), o.getSessionStartValue())
                && Objects.equals(getSessionEndValue(), o.getSessionEndValue())
                && Objects.equals(getTimeoutSeconds(), o.getTimeoutSeconds())
                && Objects.equals(getSessionTimestampField(), o.getSessionTimestampField())
                && Objects.equals(getSessionPrimaryEntity(), o.getSessionPrimaryEntity());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields equals compares, so equal specs always get equal hash
        // codes.
        return Objects.hash(getSessionTrackingCollection(), getSessionUniqueFields(), getSessionControlField(),
                getSessionStartValue(), getSessionEndValue(), getTimeoutSeconds(), getSessionTimestampField(), getSessionPrimaryEntity());
    }
}
