/*
 * Pairs a player's Details with the ProfileStats rows, one per statistic category.
 */
package com.alnovel.model.response.profile;

import java.util.List;

public class ProfileResponse {

    private Details details;
    private List<ProfileStats> statsList;

    public Details getDetails() {
        return details;
    }

    public List<ProfileStats> getStatsList() {
        return statsList;
    }
}
