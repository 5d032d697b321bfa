/*
 * Holds the properties of a Samza job, each field bound by Jackson to its dotted Samza key, so
 * writing an instance as JSON gives the flat key/value pairs Samza configuration uses, and reading
 * such JSON fills the fields back. Every field starts with a default and can be replaced through
 * its setter; nothing is checked or derived. All values, numbers included, are kept as strings.
 */
package com.solratix.api.admin;

import com.bralavex.shaded.com.fasterxml.jackson.annotation.JsonProperty;

public class SamzaConfig {

    /**
     * Factory Samza uses to launch the job; the default class submits it to YARN.
     */
    @JsonProperty("job.factory.class")
    private String jobFactoryClass = "org.apache.samza.job.yarn.YarnJobFactory";

    /**
     * Samza tells running jobs apart by job.name together with job.id.
     */
    @JsonProperty("job.name")
    private String jobName = "solratix-job-RENAME";

    @JsonProperty("job.id")
    private String jobId = "DYNAMIC_INPUT";

    @JsonProperty("yarn.package.path")
    private String yarnPackagePath = "http://packages.example/solratix-job-package/target/solratix-job-package-0.4.2-dist.tar.gz";

    /**
     * Memory per YARN container in megabytes, kept as a string: 1024 here, twice the 512 given to
     * the application master below.
     */
    @JsonProperty("yarn.container.memory.mb")
    private String yarnContainerMemoryMB = "1024";

    @JsonProperty("yarn.am.container.memory.mb")
    private String yarnAMContainerMemberMB = "512";

    /**
     * Fully qualified name of the task class the job runs; Samza loads it by name, so a wrong name
     * fails when the job starts, not at compile time.
     */
    @JsonProperty("task.class")
    private String taskClass = "com.solratix.streaming.samza.EchoTask";

    /**
     * Input streams written as system.stream; the system part, kafka, must match the system
     * defined by the systems.kafka.* keys below.
     */
    @JsonProperty("task.inputs")
    private String taskInputs = "kafka.stream1";

    /**
     * Registers a serde under the name json, the middle part of the key;
     * systems.kafka.samza.msg.serde refers to it by that name, so renaming one means renaming the
     * other.
     */
    @JsonProperty("serializers.registry.json.class")
    private String serializersRegistryJSONClass = "org.apache.samza.serializers.JsonSerdeFactory";

    @JsonProperty("systems.kafka.samza.factory")
    private String systemsKafkaSamzaFactory = "org.apache.samza.system.kafka.KafkaSystemFactory";

    @JsonProperty("systems.kafka.samza.msg.serde")
    private String systemsKafkaSamzaMsgSerde = "json";

    /**
     * Comma-separated host:port list of ZooKeeper nodes the Kafka consumer connects to.
     */
    @JsonProperty("systems.kafka.consumer.zookeeper.connect")
    private String systemsKafkaConsumerZookeeperConnect = "devops2.zookeeper.service.example:2181,yarn-rm.zookeeper.service.example:2181,yarn-node1.zookeeper.service.example:2181";

    /**
     * Comma-separated host:port list of Kafka brokers the producer first contacts.
     */
    @JsonProperty("systems.kafka.producer.metadata.broker.list")
    private String systemsKafkaProdMetaDataBrokerList = "yarn11.kafka.service.example:9092,yarn12.kafka.service.example:9092";

    /**
     * The producer sends synchronously, and the batch setting below allows one message per batch;
     * both are strings that Kafka parses.
     */
    @JsonProperty("systems.kafka.producer.producer.type")
    private String systemsKafkaProducerType = "sync";

    @JsonProperty("systems.kafka.producer.batch.num.messages")
    private String systemsKafkaProducerBatchNumMessages = "1";

    public String getJobFactoryClass() {
        return jobFactoryClass;
    }

    public void setJobFactoryClass(String jobFactoryClass) {
        this.jobFactoryClass = jobFactoryClass;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getYarnPackagePath() {
        return yarnPackagePath;
    }

    public void setYarnPackagePath(String yarnPackagePath) {
        this.yarnPackagePath = yarnPackagePath;
    }

    public String getYarnContainerMemoryMB() {
        return yarnContainerMemoryMB;
    }

    public void setYarnContainerMemoryMB(String yarnContainerMemoryMB) {
        this.yarnContainerMemoryMB = yarnContainerMemoryMB;
    }

    public String getYarnAMContainerMemberMB() {
        return yarnAMContainerMemberMB;
    }

    public void setYarnAMContainerMemberMB(String yarnAMContainerMemberMB) {
        this.yarnAMContainerMemberMB = yarnAMContainerMemberMB;
    }

    public String getTaskClass() {
        return taskClass;
    }

    public void setTaskClass(String taskClass) {
        this.taskClass = taskClass;
    }

    public String getTaskInputs() {
        return taskInputs;
    }

    public void setTaskInputs(String taskInputs) {
        this.taskInputs = taskInputs;
    }

    public String getSerializersRegistryJSONClass() {
        return serializersRegistryJSONClass;
    }

    public void setSerializersRegistryJSONClass(String serializersRegistryJSONClass) {
        this.serializersRegistryJSONClass = serializersRegistryJSONClass;
    }

    public String getSystemsKafkaSamzaFactory() {
        return systemsKafkaSamzaFactory;
    }

    public void setSystemsKafkaSamzaFactory(String systemsKafkaSamzaFactory) {
        this.systemsKafkaSamzaFactory = systemsKafkaSamzaFactory;
    }

    public String getSystemsKafkaSamzaMsgSerde() {
        return systemsKafkaSamzaMsgSerde;
    }

    public void setSystemsKafkaSamzaMsgSerde(String systemsKafkaSamzaMsgSerde) {
        this.systemsKafkaSamzaMsgSerde = systemsKafkaSamzaMsgSerde;
    }

    public String getSystemsKafkaConsumerZookeeperConnect() {
        return systemsKafkaConsumerZookeeperConnect;
    }

    public void setSystemsKafkaConsumerZookeeperConnect(String systemsKafkaConsumerZookeeperConnect) {
        this.systemsKafkaConsumerZookeeperConnect = systemsKafkaConsumerZookeeperConnect;
    }

    public String getSystemsKafkaProdMetaDataBrokerList() {
        return systemsKafkaProdMetaDataBrokerList;
    }

    public void setSystemsKafkaProdMetaDataBrokerList(String systemsKafkaProdMetaDataBrokerList) {
        this.systemsKafkaProdMetaDataBrokerList = systemsKafkaProdMetaDataBrokerList;
    }

    public String getSystemsKafkaProducerType() {
        return systemsKafkaProducerType;
    }

    public void setSystemsKafkaProducerType(String systemsKafkaProducerType) {
        this.systemsKafkaProducerType = systemsKafkaProducerType;
    }

    public String getSystemsKafkaProducerBatchNumMessages() {
        return systemsKafkaProducerBatchNumMessages;
    }

    public void setSystemsKafkaProducerBatchNumMessages(String systemsKafkaProducerBatchNumMessages) {
        this.systemsKafkaProducerBatchNumMessages = systemsKafkaProducerBatchNumMessages;
    }
}
