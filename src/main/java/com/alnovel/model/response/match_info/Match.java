/*
 * Holds a match's summary from its scorecard: name, result, toss and location texts, the officials
 * as plain strings, and the player of the match. Every field has only a getter, so nothing in the
 * app changes a Match after it is read, and a field the response leaves out stays null.
 */
package com.alnovel.model.response.match_info;

import java.io.Serializable;

public class Match implements Serializable {

    private String name;
    private String result;
    private String toss;
    private String location;
    /**
     * All on-field umpires come in this one string, not as a list.
     */
    private String umpires;
    private String tvUmpire;
    private String referee;
    private String resUmpire;
    /**
     * Nested object that is null when the scorecard has none, so check it before reading the
     * player.
     */
    private ManOfTheMatch manOfTheMatch;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getToss() {
        return toss;
    }

    public String getLocation() {
        return location;
    }

    public String getUmpires() {
        return umpires;
    }

    public String getTvUmpire() {
        return tvUmpire;
    }

    public String getReferee() {
        return referee;
    }

    public String getResUmpire() {
        return resUmpire;
    }

    public ManOfTheMatch getManOfTheMatch() {
        return manOfTheMatch;
    }
}
