/*
 * Holds one batsman's scorecard line: id, name, runs, balls, fours, six, descout and strike rate.
 * Every count is a string and is shown as it is. Strike rate is a double, and LiveBatsmanAdapter
 * drops its fraction when showing it. The getters and setters read and write the fields directly,
 * with no checks.
 */
package com.alnovel.model;

public class BatsmanModel {

    /**
     * This is the value passed to StringCallback.onResult when the batsman's name is tapped.
     */
    private String id;
    private String batsman;
    private String runs;
    private String balls;
    private String fours;
    private String six;
    private String descout;
    /**
     * Defaults to 0.0 when never set, which the row then shows as 0.
     */
    private double strickrate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public String getDescout() {
        return descout;
    }

    public void setDescout(String descout) {
        this.descout = descout;
    }

    public double getStrickrate() {
        return strickrate;
    }

    public void setStrickrate(double strickrate) {
        this.strickrate = strickrate;
    }
}
