/*
 * Wraps the list of series, one SeriesFixture per row, handing the stored list out as is.
 */
package com.alnovel.model.response.seriesfixtures;

import java.util.List;

public class SeriesFixturesResponse {

    private List<SeriesFixture> seriesFixtureList;

    public List<SeriesFixture> getSeriesFixtureList() {
        return seriesFixtureList;
    }
}
