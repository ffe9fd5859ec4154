/*
 * Wraps a BadgeEntity together with a justUpdateBadgeUrl flag, which only the two-argument
 * constructor or the setter can turn on.
 */
package com.telvaro.paobu.event;

import com.telvaro.paobu.my.model.BadgeEntity;

public class BadgeRequestSuccessEvent {

    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean justUpdateBadgeUrl = false;

    private BadgeEntity badgeEntity;

    public BadgeRequestSuccessEvent(BadgeEntity badgeEntity) {
        this.badgeEntity = badgeEntity;
    }

    public BadgeEntity getBadgeEntity() {
        return badgeEntity;
    }

    public boolean isJustUpdateBadgeUrl() {
        return justUpdateBadgeUrl;
    }

    public void setBadgeEntity(BadgeEntity badgeEntity) {
        this.badgeEntity = badgeEntity;
    }

    public void setJustUpdateBadgeUrl(boolean justUpdateBadgeUrl) {
        this.justUpdateBadgeUrl = justUpdateBadgeUrl;
    }

    @Override
    public String toString() {
        // Only the entity is printed; the flag is left out of the string.
        return "BadgeRequestSuccessEvent{" +
                "badgeEntity=" + badgeEntity +
                '}';
    }

    public BadgeRequestSuccessEvent(BadgeEntity badgeEntity, boolean justUpdateBadgeUrl) {
        this.badgeEntity = badgeEntity;
        this.justUpdateBadgeUrl = justUpdateBadgeUrl;
    }
}
