/*
 * Holds a points-table row as a list of strings, so columns are read by position and their count
 * follows the data.
 */
package com.alnovel.model.response.tournamentpoints;

import java.io.Serializable;
import java.util.List;

/**
 * One points-table row as column texts; a table's first row holds the column headings.
 */
public class Team implements Serializable {

    private List<String> columnsList;

    public List<String> getColumnsList() {
        return columnsList;
    }
}
