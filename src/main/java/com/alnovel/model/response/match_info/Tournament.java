/*
 * Names the tournament of a scorecard; a separate type from the points-table Tournament.
 */
package com.alnovel.model.response.match_info;

import java.io.Serializable;

public class Tournament implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
