/*
 * One series of the fixtures list: an id, a name, a logo reference and start and end dates. The
 * dates are strings, so no ordering by date comes from this class, and being Serializable a series
 * can be passed whole in an Intent.
 */
package com.alnovel.model.response.seriesfixtures;

import java.io.Serializable;

public class SeriesFixture implements Serializable {

    private String id;
    private String name;
    private String logo;
    private String startDate;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
