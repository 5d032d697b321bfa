/*
 * Holds a job run's status as a Spring Data MongoDB document. It records identifiers for the job
 * and its input and output collections, start and end times with a separately stored duration, a
 * success flag, four record counters and a string map of extra properties. Each accessor reads or
 * writes one field with no checks, so the object carries whatever its callers set.
 * JobFailedDetails.initFromJobStatus reads every one of these getters to build its copy, so a
 * field added here is carried over only if that method is changed too. Equality and hashing are
 * left to Entity.
 */
package com.solratix.api.jobs;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored as its own MongoDB document type through Spring Data mapping, separate from the
 * JobFailedDetails documents built from it.
 */
@Document
public class JobStatus extends Entity
{
    /**
     * Indexed for lookup by job id; the index is not marked unique, so several statuses may share
     * an id.
     */
    @Indexed
    private String jobId;
    private String framework;
    private String jobType;
    private String jobMetricName;
    /**
     * Indexed as well, so statuses can be queried by stream id through the index.
     */
    @Indexed
    private String intelliStreamid;
    private String datasourceId;
    private String parentDataCollectionid;
    private String apiKey;
    private String inputDataCollection;
    private String outputDataCollection;

    private long startTime;
    private long endTime;

    /**
     * Independent of startTime and endTime: no code here derives or checks it, so all three must
     * be set by the caller.
     */
    private long duration;

    private boolean success;

    /**
     * Counters are primitive longs and default to 0 until set, so an unset count cannot be told
     * apart from a real zero.
     */
    private long numRecordsProcessed;
    private long numRecordsOutput;
    private long numRecordsSavedToStore;
    private long numRecordsIndexed;

    /**
     * Begins as an empty map; setExtraProps swaps in the caller's reference, so later changes to
     * that map show up here.
     */
    private Map<String, String> extraProps = Maps.newHashMap();

    public String getJobId()
    {
        return jobId;
    }

    public void setJobId(final String jobId)
    {
        this.jobId = jobId;
    }

    public String getJobType()
    {
        return jobType;
    }

    public void setJobType(final String jobType)
    {
        this.jobType = jobType;
    }

    public String getJobMetricName()
    {
        return jobMetricName;
    }

    public void setJobMetricName(final String jobMetricName)
    {
        this.jobMetricName = jobMetricName;
    }

    public String getIntelliStreamid()
    {
        return intelliStreamid;
    }

    public void setIntelliStreamid(final String intelliStreamid)
    {
        this.intelliStreamid = intelliStreamid;
    }

    public String getDatasourceId()
    {
        return datasourceId;
    }

    public void setDatasourceId(final String datasourceId)
    {
        this.datasourceId = datasourceId;
    }

    public String getParentDataCollectionid()
    {
        return parentDataCollectionid;
    }

    public void setParentDataCollectionid(final String parentDataCollectionid)
    {
        this.parentDataCollectionid = parentDataCollectionid;
    }

    public String getApiKey()
    {
        return apiKey;
    }

    public void setApiKey(final String apiKey)
    {
        this.apiKey = apiKey;
    }

    public String getInputDataCollection()
    {
        return inputDataCollection;
    }

    public void setInputDataCollection(final String inputDataCollection)
    {
        this.inputDataCollection = inputDataCollection;
    }

    public String getOutputDataCollection()
    {
        return outputDataCollection;
    }

    public void setOutputDataCollection(final String outputDataCollection)
    {
        this.outputDataCollection = outputDataCollection;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(final long startTime)
    {
        this.startTime = startTime;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public void setEndTime(final long endTime)
    {
        this.endTime = endTime;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(final long duration)
    {
        this.duration = duration;
    }

    public long getNumRecordsProcessed()
    {
        return numRecordsProcessed;
    }

    public void setNumRecordsProcessed(final long numRecordsProcessed)
    {
        this.numRecordsProcessed = numRecordsProcessed;
    }

    public long getNumRecordsOutput()
    {
        return numRecordsOutput;
    }

    public void setNumRecordsOutput(final long numRecordsOutput)
    {
        this.numRecordsOutput = numRecordsOutput;
    }

    /**
     * Returns the live map, not a copy, so callers that add entries change this status directly;
     * JobFailedDetails ends up holding this same map after a copy.
     */
    public Map<String, String> getExtraProps()
    {
        return extraProps;
    }

    public void setExtraProps(final Map<String, String> extraProps)
    {
        this.extraProps = extraProps;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(final boolean success)
    {
        this.success = success;
    }

    public String getFramework()
    {
        return framework;
    }

    public void setFramework(final String framework)
    {
        this.framework = framework;
    }

    public long getNumRecordsSavedToStore()
    {
        return numRecordsSavedToStore;
    }

    public void setNumRecordsSavedToStore(final long numRecordsSavedToStore)
    {
        this.numRecordsSavedToStore = numRecordsSavedToStore;
    }

    public long getNumRecordsIndexed()
    {
        return numRecordsIndexed;
    }

    public void setNumRecordsIndexed(final long numRecordsIndexed)
    {
        this.numRecordsIndexed = numRecordsIndexed;
    }

    /**
     * Identity comes from Entity alone, so two statuses with equal fields are equal only if
     * Entity's rules say so; hashCode follows the same source.
     */
    @Override
    public boolean equals(final Object obj)
    {
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    @Override
    public String toString()
    {
        // Text for display only; it leaves out framework, jobMetricName, datasourceId and apiKey.
        final StringBuilder builder = new StringBuilder();
        builder.append("JobStatus [jobId=");
        builder.append(jobId);
        builder.append(", jobType=");
        builder.append(jobType);
        builder.append(", intelliStreamid=");
        builder.append(intelliStreamid);
        builder.append(", parentDataCollectionid=");
        builder.append(parentDataCollectionid);
        builder.append(", inputDataCollection=");
        builder.append(inputDataCollection);
        builder.append(", outputDataCollection=");
        builder.append(outputDataCollection);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", success=");
        builder.append(success);
        builder.append(", numRecordsProcessed=");
        builder.append(numRecordsProcessed);
        builder.append(", numRecordsOutput=");
        builder.append(numRecordsOutput);
        builder.append(", numRecordsSavedToStore=");
        builder.append(numRecordsSavedToStore);
        builder.append(", numRecordsIndexed=");
        builder.append(numRecordsIndexed);
        builder.append(", extraProps=");
        builder.append(extraProps);
        builder.append("]");
        return builder.toString();
    }
}
