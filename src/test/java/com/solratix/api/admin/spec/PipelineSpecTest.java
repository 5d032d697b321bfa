/*
 * Checks PipelineSpec in two ways. A pipeline of filter, group, sort and limit steps is written to
 * JSON and read back equal, with the group's window keeping its concrete subtype. The other test
 * shows getPrimaryStreamName and getJoinSpec taking a name from the primaryStream field or from a
 * single join or categorize step.
 */
package com.solratix.api.admin.spec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bralavex.shaded.com.fasterxml.jackson.databind.ObjectMapper;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PipelineSpecTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void pipelineIsWrittenAndReadBackByTypeName() throws Exception {
        MultiFilter<String> filter = new MultiFilter<>();
        filter.setField("action");
        filter.setValues(Lists.newArrayList("viewed", "completed"));
        FilterSpec filterSpec = new FilterSpec();
        // The test adds straight to getStringFilters, so a new FilterSpec must start with a
        // non-null list.
        filterSpec.getStringFilters().add(filter);

        Expression expression = new Expression();
        expression.setOperator(GroupOps.SUM);
        expression.setField("score");
        GroupFunction function = new GroupFunction();
        function.setComputedField("total");
        function.setExpression(expression);
        GroupSessionWindowSpec window = new GroupSessionWindowSpec();
        window.setTimeoutSecs(900);
        GroupSpec groupSpec = new GroupSpec();
        Map<String, String> groupFields = Maps.newHashMap();
        groupFields.put("user", "actor.id");
        groupSpec.setGroupFields(groupFields);
        groupSpec.setGroupFunctions(Lists.newArrayList(function));
        groupSpec.setWindow(window);

        SortKey sortKey = new SortKey();
        sortKey.setField("total");
        sortKey.setOrder(-1);
        SortSpec sortSpec = new SortSpec();
        sortSpec.setSortKeys(Lists.newArrayList(sortKey));
        LimitSpec limitSpec = new LimitSpec();
        limitSpec.setLimit(10);

        PipelineSpec pipeline = new PipelineSpec();
        pipeline.setPrimaryStream("events");
        // Reading this mixed list back into equal objects requires the JSON to record each step's
        // concrete type.
        pipeline.setProcessingSpecs(Lists.newArrayList(filterSpec, groupSpec, sortSpec, limitSpec));

        String json = MAPPER.writeValueAsString(pipeline);
        PipelineSpec read = MAPPER.readValue(json, PipelineSpec.class);

        assertEquals(pipeline, read);
        // Index 1 is the GroupSpec because of the list order above; assertInstanceOf checks the
        // window's subtype and returns it already cast.
        GroupSpec readGroup = (GroupSpec) read.getProcessingSpecs().get(1);
        GroupSessionWindowSpec readWindow = assertInstanceOf(GroupSessionWindowSpec.class, readGroup.getWindow());
        assertEquals(900, readWindow.getTimeoutSecs());
    }

    @Test
    void primaryStreamNameFallsBackToALoneJoinOrCategorizeStep() {
        PipelineSpec plain = new PipelineSpec();
        plain.setPrimaryStream("events");
        // With primaryStream set and no steps, the name comes straight from that field.
        assertEquals("events", plain.getPrimaryStreamName());

        JoinWithFilterSpec primary = new JoinWithFilterSpec();
        primary.setStreamName("enrollments");
        JoinSpec joinSpec = new JoinSpec();
        joinSpec.setPrimaryStream(primary);
        PipelineSpec joined = new PipelineSpec();
        // joined has no primaryStream of its own, so the name comes from the join step's primary
        // stream.
        joined.getProcessingSpecs().add(joinSpec);
        assertEquals(joinSpec, joined.getJoinSpec());
        assertEquals("enrollments", joined.getPrimaryStreamName());

        CategorizeSpec categorizeSpec = new CategorizeSpec();
        categorizeSpec.setPrimaryStream("scores");
        PipelineSpec categorized = new PipelineSpec();
        categorized.getProcessingSpecs().add(categorizeSpec);
        // In the same way, a lone CategorizeSpec supplies its own primaryStream.
        assertEquals("scores", categorized.getPrimaryStreamName());

        // Once the join is followed by a LimitSpec, the test expects both lookups to give null, so
        // the join must be the only step for either to find it.
        joined.getProcessingSpecs().add(new LimitSpec());
        assertNull(joined.getJoinSpec());
        assertNull(joined.getPrimaryStreamName());
    }
}
