/*
 * A player's bowling figures: overs and econamy as strings, which keeps their decimal form as
 * received, and wickets as an int.
 */
package com.alnovel.model.response.tournamentstats;

import java.io.Serializable;

public class Bowling implements Serializable {

    private String overs;
    private int wickets;
    private String econamy;

    public String getOvers() {
        return overs;
    }

    public int getWickets() {
        return wickets;
    }

    public String getEconamy() {
        return econamy;
    }
}
