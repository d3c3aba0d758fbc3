/*
 * A player's batting totals for a tournament: runs as score, centuries, fifties, sixes and fours,
 * all ints that read 0 when absent, so a missing figure and a true zero look the same.
 */
package com.alnovel.model.response.tournamentstats;

import java.io.Serializable;

public class Batting implements Serializable {

    private int score;
    private int centuries;
    private int fifties;
    private int sixes;
    private int fours;

    public int getScore() {
        return score;
    }

    public int getCenturies() {
        return centuries;
    }

    public int getFifties() {
        return fifties;
    }

    public int getSixes() {
        return sixes;
    }

    public int getFours() {
        return fours;
    }
}
