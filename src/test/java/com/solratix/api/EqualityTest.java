/*
 * Checks equals and hashCode across admin types. Base Entity equality uses class and uuid alone,
 * so ApiKeys built with different arguments but one uuid are equal, while a DataSource with that
 * uuid is not. IntelliView, IntelliviewPreference and SensorConfig each add fields to the
 * comparison: a differing shared secret, intelliview id or datasource id breaks equality, whereas
 * url and refresh interval are ignored.
 */
package com.solratix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.solratix.api.admin.ApiKey;
import com.solratix.api.admin.DataSource;
import com.solratix.api.admin.IntelliView;
import com.solratix.api.admin.SensorConfig;
import com.solratix.api.preference.IntelliviewPreference;

import org.junit.jupiter.api.Test;

class EqualityTest {

    /**
     * Sets the uuid and returns the same entity with its subtype kept, so construction fits in one
     * expression.
     */
    private static <T extends Entity> T withUuid(T entity, String uuid) {
        entity.setUuid(uuid);
        return entity;
    }

    @Test
    void entitiesAreEqualByClassAndUuid() {
        ApiKey key = withUuid(new ApiKey("org-1", "dc-1", "abc"), "uuid-1");
        ApiKey sameUuid = withUuid(new ApiKey("org-2", "dc-2", "xyz"), "uuid-1");
        assertEquals(key, sameUuid);
        assertEquals(key.hashCode(), sameUuid.hashCode());
        assertNotEquals(key, withUuid(new ApiKey(), "uuid-2"));
        assertNotEquals(key, withUuid(new DataSource(), "uuid-1"));
    }

    @Test
    void intelliViewsCompareNameParentSecretAndTemplate() {
        IntelliView view = withUuid(new IntelliView(), "view-1");
        view.setTemplateId("template-1");
        IntelliView other = withUuid(new IntelliView(), "view-1");
        other.setTemplateId("template-1");
        other.setUrl("https://example.org/view");
        assertEquals(view, other);
        assertEquals(view.hashCode(), other.hashCode());

        other.setSharedSecret("secret");
        assertNotEquals(view, other);
    }

    @Test
    void intelliviewPreferencesIgnoreCase() {
        // User UUID and intelliview id compare ignoring case: User-1 matches user-1 and View-1
        // matches VIEW-1, and the hash codes agree, so hashing ignores case as well.
        IntelliviewPreference preference = withUuid(new IntelliviewPreference(), "preference-1");
        preference.setUserUUID("User-1");
        preference.setIntelliviewId("View-1");
        IntelliviewPreference other = withUuid(new IntelliviewPreference(), "preference-1");
        other.setUserUUID("user-1");
        other.setIntelliviewId("VIEW-1");
        assertEquals(preference, other);
        assertEquals(preference.hashCode(), other.hashCode());

        other.setIntelliviewId("view-2");
        assertNotEquals(preference, other);
    }

    @Test
    void sensorConfigsCompareSensorAndDatasource() {
        SensorConfig config = withUuid(new SensorConfig(), "config-1");
        config.setSensorId("sensor-1");
        SensorConfig other = withUuid(new SensorConfig(), "config-1");
        other.setSensorId("sensor-1");
        other.setRefreshInterval(60);
        assertEquals(config, other);

        other.setDatasourceId("ds-1");
        assertNotEquals(config, other);
    }
}
