package app.api;

import com.alnovel.model.response.comingmatches.ComingMatchesListResponse;
import com.alnovel.model.response.configuration.ConfigurationResponse;
import com.alnovel.model.response.iccRankings.TeamRankingsResponse;
import com.alnovel.model.response.livematches.LiveMatchesListResponse;
import com.alnovel.model.response.news.NewsResponse;
import com.alnovel.model.response.playerrankings.PlayerRankingsResponse;
import com.alnovel.model.response.profile.ProfileResponse;
import com.alnovel.model.response.recentmatches.RecentMatchesListResponse;
import com.alnovel.model.response.seriesfixturedetails.SeriesFixtureDetailsResponse;
import com.alnovel.model.response.seriesfixtures.SeriesFixturesResponse;
import com.alnovel.model.response.tournamentpoints.TournamentPointsResponse;
import com.alnovel.model.response.tournamentstats.TournamentStatsResponse;

import m.a0.d;
import m.a0.t;

public interface ApiService {

    @d
    m.d<TeamRankingsResponse> getTeamRankings(@t String url);

    @d
    m.d<SeriesFixtureDetailsResponse> getSeriesFixtureDetails(@t String url);

    @d
    m.d<TournamentStatsResponse> getTournamentStats(@t String url);

    @d
    m.d<ConfigurationResponse> getConfiguration(@t String url);

    @d
    m.d<SeriesFixturesResponse> getSeriesFixtures(@t String url);

    @d
    m.d<LiveMatchesListResponse> getLiveMatches(@t String url);

    @d
    m.d<ComingMatchesListResponse> getComingMatches(@t String url);

    @d
    m.d<PlayerRankingsResponse> getPlayerRankings(@t String url);

    @d
    m.d<RecentMatchesListResponse> getRecentMatches(@t String url);

    @d
    m.d<TournamentPointsResponse> getTournamentPoints(@t String url);

    @d
    m.d<ProfileResponse> getProfile(@t String url);

    @d
    m.d<NewsResponse> getNews(@t String url);
}
