/*
 * Three copies of one routine, one per match model, build a new row list from the given matches;
 * the input list is left as is, but its match objects are marked in place and reused as rows.
 */
package app.mapper;

import com.alnovel.model.response.comingmatches.ComingMatchesModel;
import com.alnovel.model.response.livematches.Information;
import com.alnovel.model.response.recentmatches.RecentMatchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns match lists into list rows: each match a row (matchType 0), with an ad row (matchType 1)
 * after every fifth match.
 */
public class MatchListMapper {

    public static List<ComingMatchesModel> mapComingMatches(List<ComingMatchesModel> matches) {
        List<ComingMatchesModel> rows = new ArrayList<>();
        for (ComingMatchesModel match : matches) {
            match.setMatchType(0);
            rows.add(match);
            // Five matches and their ad fill six rows, so a size of 5 mod 6 just after adding a
            // match means five matches since the last ad: 12 matches get ads at sizes 5 and 11 and
            // end as 14 rows.
            if (rows.size() % 6 == 5) {
                ComingMatchesModel ad = new ComingMatchesModel();
                ad.setMatchType(1);
                rows.add(ad);
            }
        }
        return rows;
    }

    public static List<Information> mapLiveMatches(List<Information> matches) {
        List<Information> rows = new ArrayList<>();
        for (Information match : matches) {
            match.setMatchType(0);
            rows.add(match);
            // Same six-row rule as the coming list; fewer than five matches get no ad row, and an
            // empty input gives an empty list.
            if (rows.size() % 6 == 5) {
                Information ad = new Information();
                ad.setMatchType(1);
                rows.add(ad);
            }
        }
        return rows;
    }

    public static List<RecentMatchModel> mapRecentMatches(List<RecentMatchModel> matches) {
        List<RecentMatchModel> rows = new ArrayList<>();
        for (RecentMatchModel match : matches) {
            match.setMatchType(0);
            rows.add(match);
            if (rows.size() % 6 == 5) {
                RecentMatchModel ad = new RecentMatchModel();
                ad.setMatchType(1);
                rows.add(ad);
            }
        }
        return rows;
    }
}
