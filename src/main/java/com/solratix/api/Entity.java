package com.solratix.api;

import java.util.Objects;

import org.springframework.data.annotation.Id;

/**
 * Base of every admin document: a uuid stored as the document's _id, a name and a version.
 * Equality is by class and uuid alone; subclasses add their own fields on top of it.
 */
public class Entity {

    @Id
    private String uuid;

    private String name;

    private int version;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(uuid, ((Entity) obj).uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uuid);
    }
}
