/*
 * Describes the trending tournament: its id, an image address and a home screen logo, all kept as
 * strings with no checks.
 */
package com.alnovel.model.response.configuration;

public class Trending {

    private String tournamentId;
    private String trendingImageUrl;
    private String homeScreenLogo;

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTrendingImageUrl() {
        return trendingImageUrl;
    }

    public String getHomeScreenLogo() {
        return homeScreenLogo;
    }
}
