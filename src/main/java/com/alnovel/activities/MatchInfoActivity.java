/*
 * Shows the details of one match, passed in the launching intent as a serialized MatchInfo, with
 * one table row per field. onCreate fills each row's text from the score card's match and hides
 * any row whose value is empty. If there is no score card, it hides the whole container instead.
 * It then sets up the toolbar and the banner ad. The man-of-the-match value is made clickable only
 * when that player exists, and onClick passes the player id stored in that view's tag to onResult.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.model.response.match_info.Match;
import com.alnovel.model.response.match_info.MatchInfo;
import com.alnovel.model.response.match_info.ScoreCard;
import com.alnovel.model.response.match_info.Tournament;
import com.google.android.gms.ads.AdView;

public class MatchInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.titleTV)
    TextView titleTV;

    @BindView(R.id.containerLL)
    LinearLayout containerLL;

    @BindView(R.id.tournamentNameTR)
    TableRow tournamentNameTR;

    @BindView(R.id.matchNameTR)
    TableRow matchNameTR;

    @BindView(R.id.resultTR)
    TableRow resultTR;

    @BindView(R.id.tossTR)
    TableRow tossTR;

    @BindView(R.id.venueTR)
    TableRow venueTR;

    @BindView(R.id.umpiresTR)
    TableRow umpiresTR;

    @BindView(R.id.tvUmpireTR)
    TableRow tvUmpireTR;

    @BindView(R.id.refereeTR)
    TableRow refereeTR;

    @BindView(R.id.reserveUmpireTR)
    TableRow reserveUmpireTR;

    @BindView(R.id.manOfTheMatchTR)
    TableRow manOfTheMatchTR;

    @BindView(R.id.tournamentNameTV)
    TextView tournamentNameTV;

    @BindView(R.id.matchNameTV)
    TextView matchNameTV;

    @BindView(R.id.resultTV)
    TextView resultTV;

    @BindView(R.id.tossTV)
    TextView tossTV;

    @BindView(R.id.venueTV)
    TextView venueTV;

    @BindView(R.id.umpiresTV)
    TextView umpiresTV;

    @BindView(R.id.tvUmpireTV)
    TextView tvUmpireTV;

    @BindView(R.id.refereeTV)
    TextView refereeTV;

    @BindView(R.id.reserveUmpireTV)
    TextView reserveUmpireTV;

    @BindView(R.id.manOfTheMatchTV)
    TextView manOfTheMatchTV;

    /**
     * Only manOfTheMatchTV is handled here; onCreate sets its tag and its listener together, so
     * the tag already holds the player id when a click arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manOfTheMatchTV:
                String playerId = manOfTheMatchTV.getTag().toString();
                onResult(playerId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_info);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String tournamentId = bundle.getString(getString(R.string.bundle_tournament_id));
            // Both keys are string resources, so whoever builds this bundle must use the same
            // resource strings.
            MatchInfo matchInfo = (MatchInfo) bundle.getSerializable(getString(R.string.bundle_match_info));
            ScoreCard scoreCard = matchInfo.getScoreCard();
            // Without a score card, the whole details container is hidden and none of the rows are
            // changed.
            if (scoreCard != null) {
                Tournament tournament = scoreCard.getTournament();
                // The tournament is only checked for presence, so a tournament with an empty name
                // still keeps its row visible.
                if (tournament != null) {
                    tournamentNameTV.setText(tournament.getName());
                } else {
                    tournamentNameTR.setVisibility(View.GONE);
                }
                Match match = scoreCard.getMatch();
                // If match is null, every row below stays visible with its layout text.
                if (match != null) {
                    // All fields below follow the same rule: TextUtils.isEmpty treats null and ""
                    // alike, and either one hides the row rather than showing a blank value.
                    if (!TextUtils.isEmpty(match.getName())) {
                        matchNameTV.setText(match.getName());
                    } else {
                        matchNameTR.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(match.getResult())) {
                        resultTV.setText(match.getResult());
                    } else {
                        resultTR.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(match.getToss())) {
                        tossTV.setText(match.getToss());
                    } else {
                        tossTR.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(match.getLocation())) {
                        venueTV.setText(match.getLocation());
                    } else {
                        venueTR.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(match.getUmpires())) {
                        umpiresTV.setText(match.getUmpires());
                    } else {
                        umpiresTR.setVisibility(View.GONE);
                    }
                    // TV umpire
                    if (!TextUtils.isEmpty(match.getTvUmpire())) {
                        tvUmpireTV.setText(match.getTvUmpire());
                    } else {
                        tvUmpireTR.setVisibility(View.GONE);
                    }
                    // Referee
                    if (!TextUtils.isEmpty(match.getReferee())) {
                        refereeTV.setText(match.getReferee());
                    } else {
                        refereeTR.setVisibility(View.GONE);
                    }
                    // Reserve Umpire
                    if (!TextUtils.isEmpty(match.getResUmpire())) {
                        reserveUmpireTV.setText(match.getResUmpire());
                    } else {
                        reserveUmpireTR.setVisibility(View.GONE);
                    }
                    // Status
                    if (match.getResult() != null) {
                        titleTV.setText(match.getResult());
                    }
                    // Man of the match
                    if (match.getManOfTheMatch() != null) {
                        manOfTheMatchTV.setText(match.getManOfTheMatch().getPlayerName());
                        manOfTheMatchTV.setTag(match.getManOfTheMatch().getPlayerId());
                        manOfTheMatchTV.setOnClickListener(this);
                    } else {
                        manOfTheMatchTR.setVisibility(View.GONE);
                    }
                }
            } else {
                containerLL.setVisibility(View.GONE);
            }
        }
        // The toolbar is set up whether or not extras were present. getSupportActionBar returns a
        // bar here because setSupportActionBar has just been called.
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        showLogo(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findLogoView(toolbar);
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
