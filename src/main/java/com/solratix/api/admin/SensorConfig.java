/*
 * Records, as a MongoDB document, how one sensor reads from one data source: the two ids plus a
 * refresh interval, a start time and a timestamp. Identity rests on Entity's comparison plus the
 * sensor and data source ids; the three long values are only stored and printed.
 */
package com.solratix.api.admin;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Only the two string ids can be left out of JSON as null; the long fields are primitives that
 * default to 0, so they are always written.
 */
@Document
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SensorConfig extends Entity {

    private String    sensorId;
    private String    datasourceId;
    private long      refreshInterval;
    private long      startTime;
    private long      timestamp;

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public String getDatasourceId() {
        return datasourceId;
    }

    public void setDatasourceId(String datasourceId) {
        this.datasourceId = datasourceId;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Configs that differ only in refresh interval, start time or timestamp compare equal, so
     * updating those values keeps a config's place in a set or map.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof SensorConfig) {
            final SensorConfig o = (SensorConfig)obj;
            return super.equals(obj) &&
                    Objects.equals(getSensorId(), o.getSensorId()) &&
                    Objects.equals(getDatasourceId(), o.getDatasourceId());
        }

        return false;
    }

    /**
     * Hashes the same two ids as equals on top of Entity's hash, so equal configs hash alike.
     */
    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(getSensorId(), getDatasourceId());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SensorConfig [ ")
                .append("uuid=")
                .append(getUuid())
                .append(", sensorId=")
                .append(sensorId)
                .append(", datasourceId=")
                .append(datasourceId)
                .append(", refreshInterval=")
                .append(refreshInterval)
                .append(", startTime=")
                .append(startTime)
                .append(", timestamp=")
                .append(timestamp)
                .append("]");
        return builder.toString();
    }
}
