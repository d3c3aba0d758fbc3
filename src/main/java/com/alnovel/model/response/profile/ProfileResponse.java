package com.alnovel.model.response.profile;

import java.util.ArrayList;

public class ProfileResponse {

    private Details details;
    private ArrayList<ProfileStats> statsList;

    public Details getDetails() {
        return details;
    }

    public ArrayList<ProfileStats> getStatsList() {
        return statsList;
    }
}
