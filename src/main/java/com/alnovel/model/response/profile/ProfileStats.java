/*
 * One statistic row of a profile: category names the row, and the other four fields hold its value
 * in first-class, T20, ODI and Test cricket as strings, so values are shown without number
 * parsing.
 */
package com.alnovel.model.response.profile;

public class ProfileStats {

    private String category;
    private String firstClass;
    private String t20;
    private String odi;
    private String tests;

    public String getCategory() {
        return category;
    }

    public String getFirstClass() {
        return firstClass;
    }

    public String getT20() {
        return t20;
    }

    public String getOdi() {
        return odi;
    }

    public String getTests() {
        return tests;
    }
}
