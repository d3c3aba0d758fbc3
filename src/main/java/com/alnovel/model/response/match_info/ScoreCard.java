/*
 * Groups one scorecard's tournament and match; a match's details are reached as MatchInfo, then
 * getScoreCard, then getMatch.
 */
package com.alnovel.model.response.match_info;

import java.io.Serializable;

public class ScoreCard implements Serializable {

    private Tournament tournament;
    private Match match;

    public Tournament getTournament() {
        return tournament;
    }

    public Match getMatch() {
        return match;
    }
}
