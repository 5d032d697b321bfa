/*
 * Saves and reads admin documents through Spring's MongoTemplate, backed by an in-memory
 * MongoServer started fresh for each test. It checks that an IntelliView comes back with its
 * referenced filters and permissions intact, that the unique indexes declared on DynamicStyler and
 * IntelliviewPreference refuse duplicates once created, and that UserFeedback keeps its lists.
 */
package com.solratix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bralavex.shaded.com.google.common.collect.Lists;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.solratix.api.admin.DynamicStyler;
import com.solratix.api.admin.IntelliView;
import com.solratix.api.admin.template.Filter;
import com.solratix.api.admin.template.FilterType;
import com.solratix.api.measure.UserFeedback;
import com.solratix.api.preference.IntelliviewPreference;
import com.solratix.api.security.Permission;

import java.net.InetSocketAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.index.IndexDefinition;
import org.springframework.data.mongodb.core.index.IndexResolver;

class MongoDocumentsTest {

    private MongoServer server;
    private MongoClient client;
    private MongoTemplate template;

    @BeforeEach
    void start() {
        // A new memory backend for each test means every test starts with an empty store; bind
        // picks a free local address for the client to connect to.
        server = new MongoServer(new MemoryBackend());
        InetSocketAddress address = server.bind();
        client = MongoClients.create("mongodb://" + address.getHostString() + ":" + address.getPort());
        template = new MongoTemplate(client, "backend");
    }

    @AfterEach
    void stop() {
        client.close();
        server.shutdown();
    }

    /**
     * Resolves the index definitions declared on the class from the mapping context and creates
     * each on that class's collection; the duplicate checks rely on this running before their
     * saves.
     */
    private void createIndexes(Class<?> type) {
        IndexResolver resolver = IndexResolver.create(template.getConverter().getMappingContext());
        for (IndexDefinition index : resolver.resolveIndexFor(type)) {
            template.indexOps(type).createIndex(index);
        }
    }

    private static <T extends Entity> T withUuid(T entity, String uuid) {
        entity.setUuid(uuid);
        return entity;
    }

    @Test
    void intelliViewComesBackWithItsReferencedFiltersAndPermissions() {
        Filter filter = withUuid(new Filter(), "filter-1");
        filter.setField("course");
        filter.setIndex(3);
        filter.setCustomtype(FilterType.ROLE_FILTER);
        Permission permission = withUuid(new Permission(), "permission-1");
        // Filter and permission are saved on their own first, since the view refers to them and
        // reading it back resolves those references.
        template.save(filter);
        template.save(permission);

        IntelliView view = withUuid(new IntelliView(), "view-1");
        view.setName("Progress");
        view.setSharedSecret("secret");
        view.setFilters(Lists.newArrayList(filter));
        view.setPermissions(Lists.newArrayList(permission));
        template.save(view);

        IntelliView read = template.findById("view-1", IntelliView.class);
        // The check on index 3 shows the referenced filter came back with its data, not only its
        // uuid.
        assertEquals(view, read);
        assertEquals(view.getFilters(), read.getFilters());
        assertEquals(3, read.getFilters().get(0).getIndex());
        assertEquals(view.getPermissions(), read.getPermissions());
    }

    @Test
    void declaredUniqueIndexesRefuseDuplicates() {
        createIndexes(DynamicStyler.class);
        template.save(styler("styler-1", 1));
        template.save(styler("styler-2", 2));
        // styler-2 differs from styler-1 only in uuid and version and is accepted; styler-3
        // differs only in uuid and is refused, so version is among the indexed fields.
        assertThrows(DuplicateKeyException.class, () -> template.save(styler("styler-3", 1)));

        createIndexes(IntelliviewPreference.class);
        template.save(preference("preference-1", "view-1"));
        template.save(preference("preference-2", "view-2"));
        // Likewise a preference with the same user and intelliview id as preference-1 is refused,
        // while another view id is allowed.
        assertThrows(DuplicateKeyException.class, () -> template.save(preference("preference-3", "view-1")));
    }

    private static DynamicStyler styler(String uuid, int version) {
        DynamicStyler styler = withUuid(new DynamicStyler(), uuid);
        styler.setAppliedTo(DynamicStyler.INTELLIVIEW);
        styler.setAppliedToUUID("view-1");
        styler.setVersion(version);
        return styler;
    }

    private static IntelliviewPreference preference(String uuid, String intelliviewId) {
        IntelliviewPreference preference = withUuid(new IntelliviewPreference(), uuid);
        preference.setUserUUID("user-1");
        preference.setIntelliviewId(intelliviewId);
        return preference;
    }

    @Test
    void userFeedbackKeepsItsViewTimesAndOriginIds() {
        UserFeedback feedback = withUuid(new UserFeedback(), "feedback-1");
        // A new UserFeedback already returns lists from both getters, which the test fills in
        // place.
        feedback.getViewTimes().add(1500L);
        feedback.getOriginIds().add("origin-1");
        template.save(feedback);

        UserFeedback read = template.findById("feedback-1", UserFeedback.class);
        // 1500L must come back as a Long, since a list holding an Integer 1500 would not equal
        // this one.
        assertEquals(Lists.newArrayList(1500L), read.getViewTimes());
        assertEquals(Lists.newArrayList("origin-1"), read.getOriginIds());
    }
}
