package com.solratix.api.admin;

import com.solratix.api.admin.spec.PipelineSpec;

import java.util.List;

/**
 * Mutable job settings. Only executionType, timestampField, the output and cursor settings and the
 * runOnce fields start with set defaults. Everything else is null or 0 until a setter runs.
 */
public class IntelliStreamJobSpec {

    /**
     * Allowed values for executionFrequency. That field has no default, so it stays null until
     * set, and its setter stores any string without checking it against these.
     */
    public static final String FREQUENCY_MINUTE = "MINUTE";
    public static final String FREQUENCY_FIFTEEN_MINUTE = "FIFTEEN_MINUTE";
    public static final String FREQUENCY_THIRTY_MINUTE = "THIRTY_MINUTE";
    public static final String FREQUENCY_HOURLY_ROLLING = "HOURLY_ROLLING";
    public static final String FREQUENCY_HOURLY = "HOURLY";
    public static final String FREQUENCY_DAILY = "DAILY";

    /**
     * Allowed values for executionType. The field starts as ONGOING, and its setter accepts any
     * string.
     */
    // BOUNDED is for bounded streams like files or input from a database
    // ONGOING is for live, continuously growing streams
    public static final String EXECUTION_TYPE_ONGOING = "ONGOING";
    public static final String EXECUTION_TYPE_BOUNDED = "BOUNDED";

    /**
     * Key names only. No field of this class holds these values.
     */
    // Keys for the time range of the last run
    public static final String LAST_RUN_START_TIME = "lastRunStartTime";
    public static final String LAST_RUN_END_TIME = "lastRunEndTime";

    /**
     * Allowed values for timeSlice. A sixth of an hour is 10 minutes and a sixth of a day is 4
     * hours. A third is 20 minutes or 8 hours.
     */
    // Time slice names for fractions of the hour or day
    public static final String FIRST_HALF = "first_half";
    public static final String SECOND_HALF = "second_half";

    public static final String FIRST_THIRD = "first_third";
    public static final String SECOND_THIRD = "second_third";
    public static final String THIRD_THIRD = "third_third";

    public static final String FIRST_SIXTH = "first_sixth";
    public static final String SECOND_SIXTH = "second_sixth";
    public static final String THIRD_SIXTH = "third_sixth";
    public static final String FOURTH_SIXTH = "fourth_sixth";
    public static final String FIFTH_SIXTH = "fifth_sixth";
    public static final String SIXTH_SIXTH = "sixth_sixth";

    // Given Spark Job Class
    private String jobClass;

    // Given Spark Job Compute Class
    private String computeLogicClass;

    // Given Data Collection
    private String dataCollection;

    // Restricted Group
    private List<String>  sensorIds;
    private List<String>  actions;

    private String executionType  =  IntelliStreamJobSpec.EXECUTION_TYPE_ONGOING;

    // Given execution frequency
    private String executionFrequency;

    // Offset applied to the job occurrence
    private long executionOffset = 0;

    // Time slice of the run (default null)
    private String timeSlice = null;

    // Samza Streams Default (timestamp)
    private String timestampField = "timestamp";
    /**
     * These are primitive longs, so an unset bound reads as 0 rather than null. Nothing here
     * checks that start is not after end.
     */
    private long   startTimestamp;
    private long   endTimestamp;

     // Given last N days
    private String daysToCalculate;

    // Given Output Collection
    private String outputCollection;

    // Whether the output is stored and indexed
    private boolean outputStored = true;
    private boolean outputIndexed = true;
    /**
     * bulkSaveIndex defaults to true on its own. Turning off outputIndexed leaves bulkSaveIndex
     * unchanged.
     */
    private boolean bulkSaveIndex = true;

    // BatchSize used with Cursor on records ingest (Default to 500)
    private int cursorBatchSize = 500;

    // Whether the shared join stream cache is used to access messages
    private boolean usingSharedJoinStreamCache = false;

    // Config to alter the runOnce Logic in certain Jobs
    private int runOnceBatchSize = -1;
    /**
     * Both default to -1, which is what a reader sees when neither was set. The setters accept any
     * int, including zero and negatives.
     */
    private int runOnceTotalRecordsSize = -1;
    /**
     * This defaults to the same name as timestampField, but the two are independent. Changing one
     * leaves the other as it was.
     */
    private String runOnceSortField = "timestamp";

    // Simplified PipelineSpec
    private PipelineSpec pipelineSpec;


    public PipelineSpec getPipelineSpec() {
        return pipelineSpec;
    }

    public void setPipelineSpec(PipelineSpec pipelineSpec) {
        this.pipelineSpec = pipelineSpec;
    }

    public String getJobClass() {
        return jobClass;
    }

    public void setJobClass(String jobClass) {
        this.jobClass = jobClass;
    }

    public String getComputeLogicClass() {
        return computeLogicClass;
    }

    public void setComputeLogicClass(String computeLogicClass) {
        this.computeLogicClass = computeLogicClass;
    }

    public String getExecutionFrequency() {
        return executionFrequency;
    }

    public void setExecutionFrequency(String executionFrequency) {
        this.executionFrequency = executionFrequency;
    }

    public String getDataCollection() {
        return dataCollection;
    }

    public void setDataCollection(String dataCollection) {
        this.dataCollection = dataCollection;
    }

    public String getDaysToCalculate() {
        return daysToCalculate;
    }

    public void setDaysToCalculate(String daysToCalculate) {
        this.daysToCalculate = daysToCalculate;
    }

    public String getOutputCollection() {
        return outputCollection;
    }

    public void setOutputCollection(String outputCollection) {
        this.outputCollection = outputCollection;
    }

    public List<String> getSensorIds() {
        return sensorIds;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list show through this
     * spec. The same holds for actions, and both accept null.
     */
    public void setSensorIds(List<String> sensorIds) {
        this.sensorIds = sensorIds;
    }

    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    @Override
    public String toString() {
        // Only identity, collection, restriction and frequency fields are printed. Timestamps,
        // offset, timeSlice, flags and batch sizes are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("IntelliStreamJobSpec [");

        builder.append("jobClass=")
                .append(jobClass)
                .append(", computeLogicClass=")
                .append(computeLogicClass)
                .append(", dataCollection=")
                .append(dataCollection)
                .append(", sensorIds=")
                .append(sensorIds)
                .append(", actions=")
                .append(actions)
                .append(", executionFrequency=")
                .append(executionFrequency)
                .append(", daysToCalculate=")
                .append(daysToCalculate)
                .append(", outputCollection=")
                .append(outputCollection)
                .append(", pipelineSpec=")
                .append(pipelineSpec);
        builder.append("]");
        return builder.toString();
    }

    public String getTimestampField() {
        return timestampField;
    }

    public void setTimestampField(String timestampField) {
        this.timestampField = timestampField;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getExecutionType() {
        return executionType;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }

    public long getExecutionOffset() {
        return executionOffset;
    }

    public void setExecutionOffset(long executionOffset) {
        this.executionOffset = executionOffset;
    }

    public boolean isBulkSaveIndex() {
        return bulkSaveIndex;
    }

    public void setBulkSaveIndex(boolean bulkSaveIndex) {
        this.bulkSaveIndex = bulkSaveIndex;
    }

    public int getCursorBatchSize() {
        return cursorBatchSize;
    }

    public void setCursorBatchSize(int cursorBatchSize) {
        this.cursorBatchSize = cursorBatchSize;
    }

    public String getTimeSlice() {
        return timeSlice;
    }

    public void setTimeSlice(String timeSlice) {
        this.timeSlice = timeSlice;
    }

    public boolean isUsingSharedJoinStreamCache() {
        return usingSharedJoinStreamCache;
    }

    public void setUsingSharedJoinStreamCache(boolean usingSharedJoinStreamCache) {
        this.usingSharedJoinStreamCache = usingSharedJoinStreamCache;
    }

    public boolean isOutputStored() {
        return outputStored;
    }

    public void setOutputStored(boolean outputStored) {
        this.outputStored = outputStored;
    }

    public boolean isOutputIndexed() {
        return outputIndexed;
    }

    public void setOutputIndexed(boolean outputIndexed) {
        this.outputIndexed = outputIndexed;
    }

    public int getRunOnceBatchSize() {
        return runOnceBatchSize;
    }

    public void setRunOnceBatchSize(int runOnceBatchSize) {
        this.runOnceBatchSize = runOnceBatchSize;
    }

    public int getRunOnceTotalRecordsSize() {
        return runOnceTotalRecordsSize;
    }

    public void setRunOnceTotalRecordsSize(int runOnceTotalRecordsSize) {
        this.runOnceTotalRecordsSize = runOnceTotalRecordsSize;
    }

    public String getRunOnceSortField() { return runOnceSortField; }

    public void setRunOnceSortField(String runOnceSortField) { this.runOnceSortField = runOnceSortField; }
}
