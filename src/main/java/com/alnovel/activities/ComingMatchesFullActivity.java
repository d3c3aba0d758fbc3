/*
 * Shows the details of one upcoming match passed in the intent and counts down to its GMT start.
 * onCreate reads the match and joins its date and GMT time into matchDateTime. It then finds every
 * view and calls refreshDetails, which fills the texts and starts the timer only when the device
 * is online. startTimer runs a one-second CountDownTimer whose onFinish starts another, so
 * updateCountdown repeats about every second until onDestroy cancels the timer held in
 * countDownTimer.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alnovel.R;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.comingmatches.ComingMatchesModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.net.NetworkChecker;
import app.util.TciDialog;
import app.util.AppLogger;
import app.util.DialogManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ComingMatchesFullActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener {

    private Toolbar toolbar;
    private FragmentDrawer drawerFragment;
    /**
     * Rewritten from NetworkChecker by every refresh and every timer tick.
     */
    public Boolean isConnected = false;
    private ProgressBar progressBar;
    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Stays null when the intent carries no extras.
     */
    private ComingMatchesModel match = null;
    /**
     * Always holds the newest timer, since each restart overwrites it; onDestroy relies on that.
     */
    public CountDownTimer countDownTimer;
    TextView titleText;
    TextView typeText;
    TextView dateText;
    TextView localTimeText, istTimeText;
    TextView locationText;
    TextView daysText;
    TextView hoursText;
    TextView minutesText;
    TextView secondsText;
    /**
     * Match date and GMT time as the model's text; updateCountdown parses it each second.
     */
    String matchDateTime;
    AdView adView;

    public void refreshDetails() {

        isConnected = networkChecker.checkConnection(getApplicationContext());

        if (isConnected && match != null) {
            adView.loadAd(new AdRequest.Builder().build());
            titleText.setText(match.getTournamentName());
            typeText.setText(match.getTor_type());
            dateText.setText(match.getMatchDate());
            localTimeText.setText(match.getMatchLocalTime() + "/" + match.getMatchGMTTime());
            istTimeText.setText(match.getMatchISTTime());
            locationText.setText(match.getLocation());
            progressBar.setVisibility(View.INVISIBLE);

            // Filling the digits first makes them show at once instead of after the first tick.
            updateCountdown();
            startTimer();

        } else {
            progressBar.setVisibility(View.INVISIBLE);
            // The dialog's button closes it and calls this method again, so the user can retry
            // until a connection is found.
            DialogManager.showNoInternetDialog(ComingMatchesFullActivity.this, new TciDialog.OnDialogButtonClickListener() {
                @Override
                public void onClick(TciDialog dialog, View button) {
                    dismissDialog(dialog);
                    refreshDetails();
                }
            });
        }

    }

    /**
     * Splits the time to kick-off into days, hours, minutes and seconds, each padded to two
     * digits. For example, 93,784,000 ms left gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3
     * minutes and 93784 % 60 = 4 seconds, shown as 01, 02, 03, 04.
     */
    public void updateCountdown() {

        // Time left until the match starts, both sides read in GMT
        DateFormat utcFormat = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Printing now and parsing it back drops the milliseconds, so the difference is in whole
        // seconds.
        String nowDateGMT = utcFormat.format(new Date());

        SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
        sf.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date d1 = sf.parse(nowDateGMT);
            // parse reads only the leading date and time, so any text after the seconds is
            // ignored, and the four-digit year is read literally.
            Date d2 = sf.parse(matchDateTime);

            if (d1.before(d2)) {
                long diff;
                long seconds;
                long minutes;
                long hours;
                long days;

                diff = d2.getTime() - d1.getTime();
                seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60;
                minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
                hours = TimeUnit.MILLISECONDS.toHours(diff) % 24;
                days = TimeUnit.MILLISECONDS.toDays(diff);

                // Padding adds just one zero, so 100 days or more shows three digits.
                if (days > 9) daysText.setText(String.valueOf(days));
                else daysText.setText("0" + days);

                if (hours > 9) hoursText.setText(String.valueOf(hours));
                else hoursText.setText("0" + hours);

                if (minutes > 9) minutesText.setText(String.valueOf(minutes));
                else minutesText.setText("0" + minutes);

                if (seconds > 9) secondsText.setText(String.valueOf(seconds));
                else secondsText.setText("0" + seconds);
            } else {
                // A start that has passed, or is exactly now, shows all zeros.
                daysText.setText("00");
                hoursText.setText("00");
                minutesText.setText("00");
                secondsText.setText("00");
            }

        } catch (Exception e) {
            // On a parse error the digits keep their last values.
            AppLogger.logError(e);
        }
    }

    public void startTimer() {
        // The length and the interval are both one second, so each short timer gives about one
        // tick before onFinish.
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isConnected = networkChecker.checkConnection(getApplicationContext());
                if (isConnected) {
                    updateCountdown();
                } else {
                    // While offline the digits freeze and this toast repeats about every second.
                    Toast.makeText(getApplicationContext(), "Please check Network Connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                // Chaining a new timer keeps the countdown going with no end of its own.
                startTimer();
            }
        }.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_matches_full);
        toolbar = findViewById(R.id.cmmingapp_bar);
        setToolbarTitle(toolbar, "Coming Match Details");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra's key comes from a string resource, so the sending screen must use the
            // same resource.
            match = (ComingMatchesModel) bundle.getSerializable(getString(R.string.bundle_coming_match_model));
            matchDateTime = match.getMatchDate() + " " + match.getMatchGMTTime();
        }

        // All views are found before refreshDetails, which writes to each of them.
        titleText = findViewById(R.id.match_title);
        typeText = findViewById(R.id.match_type);
        dateText = findViewById(R.id.cmminmatch_date);
        localTimeText = findViewById(R.id.cmminmatch_localtime);
        istTimeText = findViewById(R.id.cmminmatch_isttime);
        locationText = findViewById(R.id.cmminmatch_location);
        daysText = findViewById(R.id.timer_days);
        hoursText = findViewById(R.id.timer_hrs);
        minutesText = findViewById(R.id.timer_mints);
        secondsText = findViewById(R.id.timer_sec);

        adView = findViewById(R.id.adView);

        progressBar = findViewById(R.id.cmmingfull_progressBar);
        progressBar.setVisibility(View.VISIBLE);

        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.cmmfragment_navigation_drawer);
        drawerFragment.setupDrawer(R.id.cmmfragment_navigation_drawer, findViewById(R.id.cmmingdrawer_layout), toolbar);
        drawerFragment.setDrawerItemSelectedListener(this);

        refreshDetails();
    }


    @Override
    protected void onDestroy() {

        // Cancelling first stops further ticks from touching the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemSelected(View view, int position) {

        // The details screen is no drawer row, so each row opens its screen.
        openScreen(-1, position);

    }
}
