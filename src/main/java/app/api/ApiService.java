/*
 * Declares the GET endpoints that Retrofit turns into calls: each method takes the request URL at
 * call time and returns a Call whose JSON body is mapped into the named response type by the Gson
 * converter that RetrofitProvider adds. Nothing is sent until the caller runs execute() or
 * enqueue() on the returned Call, and each Call can run only once.
 */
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

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<TeamRankingsResponse> getTeamRankings(@Url String url);

    @GET
    Call<SeriesFixtureDetailsResponse> getSeriesFixtureDetails(@Url String url);

    @GET
    Call<TournamentStatsResponse> getTournamentStats(@Url String url);

    @GET
    Call<ConfigurationResponse> getConfiguration(@Url String url);

    @GET
    Call<SeriesFixturesResponse> getSeriesFixtures(@Url String url);

    @GET
    Call<LiveMatchesListResponse> getLiveMatches(@Url String url);

    @GET
    Call<ComingMatchesListResponse> getComingMatches(@Url String url);

    @GET
    Call<PlayerRankingsResponse> getPlayerRankings(@Url String url);

    @GET
    Call<RecentMatchesListResponse> getRecentMatches(@Url String url);

    @GET
    Call<TournamentPointsResponse> getTournamentPoints(@Url String url);

    @GET
    Call<ProfileResponse> getProfile(@Url String url);

    @GET
    Call<NewsResponse> getNews(@Url String url);
}
