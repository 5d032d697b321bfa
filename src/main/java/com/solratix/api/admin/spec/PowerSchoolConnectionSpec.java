/*
 * Connection settings for an external API server: its base URL and a client id and secret pair,
 * all three of which are compared and hashed.
 */
package com.solratix.api.admin.spec;

import java.util.Objects;

public class PowerSchoolConnectionSpec implements ConnectionSpec {

    private String apiServerUrl;

    private String clientId;

    private String clientSecret;

    public String getApiServerUrl() {
        return apiServerUrl;
    }

    public void setApiServerUrl(String apiServerUrl) {
        this.apiServerUrl = apiServerUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * The secret takes part in equality, so two specs with the same server and client id but
     * different secrets are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PowerSchoolConnectionSpec)) {
            return false;
        }
        PowerSchoolConnectionSpec o = (PowerSchoolConnectionSpec) obj;
        return Objects.equals(getApiServerUrl(), o.getApiServerUrl())
                && Objects.equals(getClientId(), o.getClientId())
                && Objects.equals(getClientSecret(), o.getClientSecret());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getApiServerUrl(), getClientId(), getClientSecret());
    }

    /**
     * Prints the URL and client id as they are. A non-null secret is replaced with "****" and an
     * unset one prints as "null", so the string form never contains the secret value.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PowerSchoolConnectionSpec[apiServerUrl=");
        builder.append(getApiServerUrl());
        builder.append(", clientId=");
        builder.append(getClientId());
        builder.append(", clientSecret=");
        builder.append(getClientSecret() == null ? null : "****");
        builder.append("]");
        return builder.toString();
    }
}
