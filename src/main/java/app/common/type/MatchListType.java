/*
 * Names the ongoing, future and past match lists of a series.
 */
package app.common.type;

/**
 * The kinds of match list a series shows; only past matches open a scoreboard.
 */
public enum MatchListType {
    OnGoing, Future, Past
}
