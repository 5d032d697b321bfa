/*
 * Spring Data MongoDB stores each instance as a document of one user's feedback tied to a
 * collection, origin ids and a delivery context, and gives the five @Indexed fields their own
 * indexes for lookups. A view counter, a list of view times and three flag fields hold the
 * feedback itself; the flag setters accept only 0 or 1. Equality and hashing are left entirely to
 * Entity.
 */
package com.solratix.api.measure;

import com.solratix.api.Entity;
import com.bralavex.shaded.com.google.common.base.Preconditions;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class UserFeedback extends Entity {

    @Indexed
    private String userUuid;
    @Indexed
    private String collectionUuid;
    @Indexed
    private String collectionAncestorId;
    /**
     * There is no setter for this list or for viewTimes, so callers add entries through the
     * getter, which hands back the field itself; it starts empty rather than null.
     */
    @Indexed
    private List<String> originIds = Lists.newArrayList();
    @Indexed
    private String deliveryContextUuid;
    /**
     * Stored apart from viewTimes; nothing in this class keeps this count equal to that list's
     * size.
     */
    private long viewCount;
    private List<Long> viewTimes = Lists.newArrayList();
    private int like;
    private int dislike;
    private int needHelp;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getCollectionUuid() {
        return collectionUuid;
    }

    public void setCollectionUuid(String collectionUuid) {
        this.collectionUuid = collectionUuid;
    }

    public String getCollectionAncestorId() {
        return collectionAncestorId;
    }

    public void setCollectionAncestorId(String collectionAncestorId) {
        this.collectionAncestorId = collectionAncestorId;
    }

    public List<String> getOriginIds() {
        return originIds;
    }

    public String getDeliveryContextUuid() {
        return deliveryContextUuid;
    }

    public void setDeliveryContextUuid(String deliveryContextUuid) {
        this.deliveryContextUuid = deliveryContextUuid;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public List<Long> getViewTimes() {
        return viewTimes;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        // Preconditions.checkArgument throws IllegalArgumentException and fills %s with the value,
        // so setLike(2) fails with "Argument was 2 but expected either zero or one" and the field
        // keeps its old value.
        Preconditions.checkArgument(like == 0 || like == 1,"Argument was %s but expected either zero or one", like);
        this.like = like;
    }

    public int getDislike() {
        return dislike;
    }

    public void setDislike(int dislike) {
        // Same 0-or-1 rule as setLike; the check looks only at this one field.
        Preconditions.checkArgument(dislike == 0 || dislike == 1,"Argument was %s but expected either zero or one", dislike);
        this.dislike = dislike;
    }

    public int getNeedHelp() {
        return needHelp;
    }

    public void setNeedHelp(int needHelp) {
        Preconditions.checkArgument(needHelp == 0 || needHelp == 1,"Argument was %s but expected either zero or one", needHelp);
        this.needHelp = needHelp;
    }

    /**
     * Delegates only, so equality rests wholly on Entity and ignores every field declared in this
     * class.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
