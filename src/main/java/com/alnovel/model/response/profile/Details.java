/*
 * Holds the heading of a player's profile: full name, birth, major teams, batting and bowling
 * styles, playing role, country and a logo reference, all as display strings. Each field has only
 * a getter, and being Serializable the object can travel whole in an Intent or Bundle.
 */
package com.alnovel.model.response.profile;

import java.io.Serializable;

public class Details implements Serializable {

    private String fullName;
    private String born;
    /**
     * One string, not a list, even when several teams are named.
     */
    private String majorTeams;
    private String battingStyle;
    private String bowlingStyle;
    private String playingRole;
    private String playerCountryName;
    /**
     * Kept as text, so loading the image is left to whoever shows it.
     */
    private String playerLogo;

    public String getFullName() {
        return fullName;
    }

    public String getBorn() {
        return born;
    }

    public String getMajorTeams() {
        return majorTeams;
    }

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getPlayingRole() {
        return playingRole;
    }

    public String getPlayerCountryName() {
        return playerCountryName;
    }

    public String getPlayerLogo() {
        return playerLogo;
    }
}
