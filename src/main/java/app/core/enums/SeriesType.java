/*
 * Each constant fixes three strings through the constructor: the feed status and the prefixes for
 * a series' start and end dates. So Future gives "future", "Starts: " and "Ends: ", and the
 * getters just return them.
 */
package app.core.enums;

/**
 * The three series lists: the feed's status for each, and the labels put before its dates.
 */
public enum SeriesType {

    OnGoing("ongoing", "Started: ", "Ends: "),
    Future("future", "Starts: ", "Ends: "),
    Past("past", "Started: ", "Ended: ");

    private final String status;
    private final String startDateLabel;
    private final String endDateLabel;

    SeriesType(String status, String startDateLabel, String endDateLabel) {
        this.status = status;
        this.startDateLabel = startDateLabel;
        this.endDateLabel = endDateLabel;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDateLabel() {
        return startDateLabel;
    }

    public String getEndDateLabel() {
        return endDateLabel;
    }
}
