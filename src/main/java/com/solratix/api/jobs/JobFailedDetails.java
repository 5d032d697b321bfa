/*
 * Holds a stored record of one job run, built by copying every field from a JobStatus in
 * initFromJobStatus and persisted as a Spring Data MongoDB document. The fields fall into three
 * groups: string identifiers for the job and the data it read and wrote, timing values, and record
 * counters plus a free-form string map. Nothing is validated or derived, since every setter just
 * assigns, so any field can stay unset and duration can disagree with startTime and endTime.
 * Equality and hashing come entirely from Entity, not from the fields declared here.
 */
package com.solratix.api.jobs;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonIgnore;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Mapped to a MongoDB collection by Spring Data; the class adds no persistence logic of its own
 * beyond the two index annotations below.
 */
@Document
public class JobFailedDetails extends Entity
{
    /**
     * Indexed so stored records can be looked up by job id; the index is not marked unique, so
     * several records may share one id.
     */
    @Indexed
    private String jobId;
    private String framework;
    private String jobType;
    private String jobMetricName;
    /**
     * Also indexed, so lookups by stream id can use the index.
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
     * Stored as given rather than computed from endTime minus startTime, so with start 1000 and
     * end 4000 it reads 3000 only if the source set it that way.
     */
    private long duration;

    private boolean success;

    /**
     * The four counters default to 0, so a copy from a status that never set them reads 0, not
     * missing.
     */
    private long numRecordsProcessed;
    private long numRecordsOutput;
    private long numRecordsSavedToStore;
    private long numRecordsIndexed;

    /**
     * Starts as an empty map, but initFromJobStatus and setExtraProps replace it outright, so
     * after either call it can be the caller's map or null.
     */
    private Map<String, String> extraProps = Maps.newHashMap();

    /**
     * Copies each field of jobStatus onto this object and overwrites whatever was set before. A
     * null jobStatus throws NullPointerException at the first getter, before anything is changed.
     */
    @JsonIgnore
    public void initFromJobStatus(final JobStatus jobStatus)
    {
        setJobId(jobStatus.getJobId());
        setFramework(jobStatus.getFramework());
        setJobType(jobStatus.getJobType());
        setJobMetricName(jobStatus.getJobMetricName());
        setIntelliStreamid(jobStatus.getIntelliStreamid());
        setDatasourceId(jobStatus.getDatasourceId());
        setParentDataCollectionid(jobStatus.getParentDataCollectionid());
        setApiKey(jobStatus.getApiKey());
        setInputDataCollection(jobStatus.getInputDataCollection());
        setOutputDataCollection(jobStatus.getOutputDataCollection());
        setStartTime(jobStatus.getStartTime());
        setEndTime(jobStatus.getEndTime());
        setDuration(jobStatus.getDuration());
        setSuccess(jobStatus.isSuccess());
        setNumRecordsProcessed(jobStatus.getNumRecordsProcessed());
        setNumRecordsOutput(jobStatus.getNumRecordsOutput());
        setNumRecordsSavedToStore(jobStatus.getNumRecordsSavedToStore());
        setNumRecordsIndexed(jobStatus.getNumRecordsIndexed());
        // The map is shared, not copied, so adding a key here later also changes the source
        // JobStatus's map, and the reverse holds too.
        setExtraProps(jobStatus.getExtraProps());
    }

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

    public Map<String, String> getExtraProps()
    {
        return extraProps;
    }

    /**
     * Keeps the given reference as is, including null, in which case toString prints
     * extraProps=null.
     */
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
     * Delegates to Entity, so none of this class's own fields affect equality; hashCode below does
     * the same, which keeps the two consistent.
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
        // Builds a bracketed field list for display; framework, jobMetricName, datasourceId and
        // apiKey are left out, so they never appear in this text.
        final StringBuilder builder = new StringBuilder();
        builder.append("JobFailedDetails [jobId=");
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
