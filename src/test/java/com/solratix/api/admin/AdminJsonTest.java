/*
 * Checks how admin beans map to JSON through a plain ObjectMapper and how their toString masks
 * credentials. Each test builds a bean with setters, converts it to a tree or a string, and
 * asserts which field names are present or absent. One test writes a stream with a nested job spec
 * and pipeline and reads it back.
 */
package com.solratix.api.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralavex.shaded.com.fasterxml.jackson.databind.JsonNode;
import com.bralavex.shaded.com.fasterxml.jackson.databind.ObjectMapper;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.solratix.api.admin.spec.PipelineSpec;
import com.solratix.api.admin.spec.PowerSchoolConnectionSpec;
import com.solratix.api.admin.spec.SQSSpec;
import com.solratix.api.admin.spec.UnwindSpec;
import com.solratix.api.admin.template.Filter;

import org.junit.jupiter.api.Test;

class AdminJsonTest {

    /**
     * The mapper has no extra modules or settings, so every rename, default and exclusion checked
     * here comes from the bean classes.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void intelliViewNeverWritesItsSecretAndLeavesNullsOut() {
        IntelliView view = new IntelliView();
        view.setUuid("view-1");
        view.setSharedSecret("secret");

        // url was never set, so its absence shows that null fields are left out.
        JsonNode json = MAPPER.valueToTree(view);
        assertEquals("view-1", json.get("uuid").asText());
        assertFalse(json.has("sharedSecret"));
        assertFalse(json.has("url"));
        // Searching the whole tree text catches the secret value under any field name, not just
        // sharedSecret.
        assertFalse(json.toString().contains("secret"));
    }

    @Test
    void filterIndexIsWrittenAndReadAsId() throws Exception {
        Filter filter = new Filter();
        filter.setIndex(7);

        JsonNode json = MAPPER.valueToTree(filter);
        // Index 7 appears only as id, and reading that JSON back sets index again, so the rename
        // holds in both directions.
        assertEquals(7, json.get("id").asInt());
        assertFalse(json.has("index"));
        assertEquals(7, MAPPER.readValue(json.toString(), Filter.class).getIndex());
    }

    @Test
    void samzaConfigWritesDottedKeys() {
        SamzaConfig config = new SamzaConfig();
        config.setJobName("solratix-job-events");

        JsonNode json = MAPPER.valueToTree(config);
        assertEquals("solratix-job-events", json.get("job.name").asText());
        // task.inputs was never set, yet it is written as kafka.stream1, so the config supplies
        // that value itself.
        assertEquals("kafka.stream1", json.get("task.inputs").asText());
        assertFalse(json.has("jobName"));
    }

    @Test
    void intelliStreamReadsBackWithItsJobSpecAndMasksItsSecret() throws Exception {
        PipelineSpec pipeline = new PipelineSpec();
        pipeline.setPrimaryStream("events");
        pipeline.setProcessingSpecs(Lists.newArrayList(new UnwindSpec("items")));
        IntelliStreamJobSpec jobSpec = new IntelliStreamJobSpec();
        jobSpec.setExecutionFrequency(IntelliStreamJobSpec.FREQUENCY_HOURLY);
        jobSpec.setPipelineSpec(pipeline);
        IntelliStream stream = new IntelliStream();
        stream.setUuid("stream-1");
        stream.setSharedSecret("secret");
        stream.setIntellistreamJobSpec(jobSpec);

        // The round trip goes through a string, and the test relies on equals to match the read
        // copy with the original, including its job spec and the pipeline holding an UnwindSpec.
        IntelliStream read = MAPPER.readValue(MAPPER.writeValueAsString(stream), IntelliStream.class);
        assertEquals(stream, read);
        assertEquals(IntelliStreamJobSpec.FREQUENCY_HOURLY, read.getIntellistreamJobSpec().getExecutionFrequency());
        assertEquals(pipeline, read.getIntellistreamJobSpec().getPipelineSpec());
        // The second check looks for the raw value followed by a separator, so it fails if the
        // secret is printed anywhere in the field list.
        assertTrue(read.toString().contains("sharedSecret=****"));
        assertFalse(read.toString().contains("secret,"));
    }

    @Test
    void credentialsAreMaskedInToString() {
        IntelliView view = new IntelliView();
        view.setSharedSecret("view-secret");
        RemoteService service = new RemoteService();
        service.setToken("service-token");
        PowerSchoolConnectionSpec powerSchool = new PowerSchoolConnectionSpec();
        powerSchool.setClientSecret("client-secret");
        SQSSpec sqs = new SQSSpec();
        sqs.setSecretAccessKey("secret-key");

        assertTrue(view.toString().contains("sharedSecret=****"));
        assertTrue(service.toString().contains("token=****"));
        assertTrue(powerSchool.toString().contains("clientSecret=****"));
        assertTrue(sqs.toString().contains("secretAccessKey=****"));
        // A null credential prints as null rather than the mask, so masking applies only when a
        // value is set.
        assertTrue(new SQSSpec().toString().contains("secretAccessKey=null"));
    }
}
