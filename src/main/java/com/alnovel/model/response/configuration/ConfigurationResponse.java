/*
 * App-wide settings: whether a trending tournament exists and its details, and whether an update
 * is available or required. Every boolean is false until it is set.
 */
package com.alnovel.model.response.configuration;

public class ConfigurationResponse {

    private boolean hasTrending;
    private Trending trending;
    private boolean forceUpdateRequired;
    private boolean updateAvailable;

    public boolean isHasTrending() {
        return hasTrending;
    }

    public Trending getTrending() {
        return trending;
    }

    public boolean isForceUpdateRequired() {
        return forceUpdateRequired;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
}
