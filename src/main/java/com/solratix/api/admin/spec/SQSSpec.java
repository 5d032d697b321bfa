/*
 * Connection settings for an Amazon SQS queue: the queue URL, an access key pair, the region, and
 * receive parameters for message count, visibility timeout, long-poll wait and HTTP connection
 * timeout. equals and hashCode cover all eight values, and toString masks the secret key.
 */
package com.solratix.api.admin.spec;

import java.util.Objects;

public class SQSSpec implements ConnectionSpec {

    private String sqsQueueUrl;

    private String accessKeyId;

    private String secretAccessKey;

    private String region;

    /**
     * SQS ReceiveMessage accepts at most 10 messages and a 20-second wait, so the defaults of 10
     * and 20 sit at those limits; visibilityTimeout defaults to 30.
     */
    private int maxNumberOfMessages = 10;

    private int visibilityTimeout = 30;

    private int waitTimeSeconds = 20;

    /**
     * Has no initializer, so it is 0 until set.
     */
    private int httpConnectionTimeout;

    public String getSqsQueueUrl() {
        return sqsQueueUrl;
    }

    public void setSqsQueueUrl(String sqsQueueUrl) {
        this.sqsQueueUrl = sqsQueueUrl;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getMaxNumberOfMessages() {
        return maxNumberOfMessages;
    }

    public void setMaxNumberOfMessages(int maxNumberOfMessages) {
        this.maxNumberOfMessages = maxNumberOfMessages;
    }

    public int getVisibilityTimeout() {
        return visibilityTimeout;
    }

    public void setVisibilityTimeout(int visibilityTimeout) {
        this.visibilityTimeout = visibilityTimeout;
    }

    public int getWaitTimeSeconds() {
        return waitTimeSeconds;
    }

    public void setWaitTimeSeconds(int waitTimeSeconds) {
        this.waitTimeSeconds = waitTimeSeconds;
    }

    public int getHttpConnectionTimeout() {
        return httpConnectionTimeout;
    }

    public void setHttpConnectionTimeout(int httpConnectionTimeout) {
        this.httpConnectionTimeout = httpConnectionTimeout;
    }

    /**
     * Objects.equals on the int getters autoboxes both sides and compares Integer values, which
     * gives the same result as == on the ints.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SQSSpec)) {
            return false;
        }
        SQSSpec o = (SQSSpec) obj;
        return Objects.equals(getSqsQueueUrl(), o.getSqsQueueUrl())
                && Objects.equals(getAccessKeyId(), o.getAccessKeyId())
                && Objects.equals(getSecretAccessKey(), o.getSecretAccessKey())
                && Objects.equals(getRegion(), o.getRegion())
                && Objects.equals(getMaxNumberOfMessages(), o.getMaxNumberOfMessages())
                && Objects.equals(getVisibilityTimeout(), o.getVisibilityTimeout())
                && Objects.equals(getWaitTimeSeconds(), o.getWaitTimeSeconds())
                && Objects.equals(getHttpConnectionTimeout(), o.getHttpConnectionTimeout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSqsQueueUrl(), getAccessKeyId(), getSecretAccessKey(), getRegion(),
                getMaxNumberOfMessages(), getVisibilityTimeout(), getWaitTimeSeconds(),
                getHttpConnectionTimeout());
    }

    /**
     * The secret key prints as "****" when set and as "null" when unset; the access key id is
     * printed as it is.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SQSSpec[sqsQueueUrl=");
        builder.append(getSqsQueueUrl());
        builder.append(", accessKeyId=");
        builder.append(getAccessKeyId());
        builder.append(", secretAccessKey=");
        builder.append(getSecretAccessKey() == null ? null : "****");
        builder.append(", region=");
        builder.append(getRegion());
        builder.append(", maxNumberOfMessages=");
        builder.append(getMaxNumberOfMessages());
        builder.append(", visibilityTimeout=");
        builder.append(getVisibilityTimeout());
        builder.append(", waitTimeSeconds=");
        builder.append(getWaitTimeSeconds());
        builder.append("]");
        return builder.toString();
    }
}
