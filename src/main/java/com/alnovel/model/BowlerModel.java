/*
 * Holds one bowler's scorecard line: id, bowlername, overs, maidenover, runs, wickets and eco.
 * Every field is a string, so values are stored exactly as received, and any arithmetic on them
 * needs parsing first. The getters and setters read and write the fields directly, with no checks.
 */
package com.alnovel.model;

public class BowlerModel {

    private String id;
    private String bowlername;
    /**
     * Kept as text, so a value such as 3.4 stays exactly as received and is never turned into a
     * number.
     */
    private String overs;
    private String maidenover;
    private String runs;
    private String wickets;
    private String eco;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBowlername() {
        return bowlername;
    }

    public void setBowlername(String bowlername) {
        this.bowlername = bowlername;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getMaidenover() {
        return maidenover;
    }

    public void setMaidenover(String maidenover) {
        this.maidenover = maidenover;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getEco() {
        return eco;
    }

    public void setEco(String eco) {
        this.eco = eco;
    }
}
