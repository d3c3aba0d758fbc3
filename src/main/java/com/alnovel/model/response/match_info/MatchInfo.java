/*
 * Top of the match-info response, wrapping only the scorecard that holds the tournament and the
 * match.
 */
package com.alnovel.model.response.match_info;

import java.io.Serializable;

public class MatchInfo implements Serializable {

    private ScoreCard scoreCard;

    public ScoreCard getScoreCard() {
        return scoreCard;
    }
}
