/*
 * Shows the scorecard for one innings, built from a JSON object. newInstance stores the object's
 * text in the arguments, onCreate parses it back into inningsJson, and onCreateView looks up the
 * text and list views. onActivityCreated then calls populateInnings to fill them. populateInnings
 * writes the score line, extras, total and run rate, splits the batting rows into a batsman list
 * and a yet-to-bat line, lists the bowlers and joins the fall-of-wickets entries. Views are filled
 * in that order, so a JSON error part way through leaves the later views as they were.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.BatsmanAdapter;
import com.alnovel.adapter.BowlerAdapter;
import com.alnovel.model.BatsmanModel;
import com.alnovel.model.BowlerModel;

import app.util.AppLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InningsFragment extends BaseFragment {

    /**
     * Parsed in onCreate from the "jsonObject" argument; stays null when there are no arguments or
     * the text does not parse.
     */
    private JSONObject inningsJson;

    /**
     * Looked up in onCreateView and written only by populateInnings; team1Score gets the batting
     * side's score line and team2Score gets the "tname" of the first bowler row.
     */
    private TextView team1Score;
    private TextView team2Score;
    private TextView extras;
    private TextView totalScore;
    private TextView runRate;
    private TextView yetToBat;
    private TextView fallOfWickets;
    private RecyclerView batsmenRecycler;
    private RecyclerView bowlersRecycler;

    /**
     * Skipped when getActivity() is null or isAdded() is false. A missing required key throws JSONException, which
     * is logged and ends the method; views filled before it keep their text.
     */
    private void populateInnings() {
        // Returns early when the fragment has no host, because the adapters below are given
        // getActivity() as their context.
        if (getActivity() == null || !isAdded()) return;
        JSONArray bowlerArray;
        JSONObject batsmenObjects;
        JSONObject bowlerObjects;
        JSONArray battingArray;
        JSONArray fallOfWicketsArray;

        try {
            // All three arrays are required: if any of these keys is missing, getJSONArray throws
            // before any view is written.
            battingArray = inningsJson.getJSONArray("batsman");
            bowlerArray = inningsJson.getJSONArray("bowler");
            fallOfWicketsArray = inningsJson.getJSONArray("fallofwks");

            // Same test as length() != 0; with no batting rows, the score, extras, total, run
            // rate, batsman list and yet-to-bat views keep their current text.
            if (!String.valueOf(battingArray.length()).equals("0")) {// if Batsman records exist.

                // With name "X", score "120", wickets "4" and overs "20", this shows "X 120/4 ( 20
                // )"; each getString throws on a missing key, which ends the method before any
                // view in this block is set.
                team1Score.setText(inningsJson.getString("name") + " " + inningsJson.getString("score") + "/" + inningsJson.getString("wickets") + " ( " + inningsJson.getString("overs") + " )");
                String extrasText = "Extras : b - " + inningsJson.getString("byes") + ", w - " + inningsJson.getString("wides") + ", nb - " + inningsJson.getString("noballs") + ", lb - " + inningsJson.getString("lbyes");
                String totalText = "Total : " + inningsJson.getString("score") + "/" + inningsJson.getString("wickets");
                String runRateText = "RR : " + inningsJson.getString("runrate");

                extras.setText(extrasText);
                totalScore.setText(totalText);
                runRate.setText(runRateText);


                StringBuilder sb = new StringBuilder();
                // outBatsMen only counts the rows sent to the yet-to-bat line; the text shown is
                // built from sb.
                ArrayList<String> outBatsMen = new ArrayList<String>();
                ArrayList<BatsmanModel> arrBatsmen = new ArrayList<>();

                for (int i = 0; i < battingArray.length(); i++) {
                    batsmenObjects = battingArray.getJSONObject(i);

                    // A row whose "out" value is exactly "*" goes to the yet-to-bat line instead
                    // of the batsman list; any other value, empty included, becomes a list row
                    // with "out" as its dismissal text.
                    if (batsmenObjects.optString("out").equals("*")) {
                        outBatsMen.add(batsmenObjects.optString("name"));
                        sb.append(batsmenObjects.optString("name") + ", ");
                        Log.e("out", batsmenObjects.optString("name") + "," + batsmenObjects.optString("out"));
                    } else {
                        // optString returns an empty string for a missing key, so a row with
                        // missing fields is still listed, with blanks.
                        BatsmanModel bats = new BatsmanModel();
                        bats.setId(batsmenObjects.optString("id"));
                        bats.setBatsman(batsmenObjects.optString("name"));
                        bats.setRuns(batsmenObjects.optString("runs"));
                        bats.setBalls(batsmenObjects.optString("balls"));
                        bats.setFours(batsmenObjects.optString("fours"));
                        bats.setSix(batsmenObjects.optString("sixes"));
                        bats.setDescout(batsmenObjects.optString("out"));
                        arrBatsmen.add(bats);
                    }
                }

                // The adapter is set even when every row went to yet-to-bat; the batsman list is
                // then empty.
                setupRecyclerView(batsmenRecycler);
                BatsmanAdapter adapBatsman = new BatsmanAdapter(getActivity(), arrBatsmen);
                batsmenRecycler.setAdapter(adapBatsman);

                if (!String.valueOf(outBatsMen.size()).equals("0")) {
                    // Each name was followed by ", ", so cutting at the last comma drops the
                    // trailing separator: "A, B, " gives lastComma 4 and the text "A, B".
                    int lastComma = sb.toString().lastIndexOf(",");

                    if (lastComma >= 0) {
                        yetToBat.setText("Yet to bat : " + sb.substring(0, lastComma));
                    }
                } else {
                    // Cleared when no row was marked "*".
                    yetToBat.setText("");
                }
            }

            // Bowler fields are read with optString, so missing values show as blanks; only
            // "tname" on the first row is required.
            ArrayList<BowlerModel> arrBowlerData = new ArrayList<>();

            if (!String.valueOf(bowlerArray.length()).equals("0")) {// if bowler records exist.

                // The second label comes only from the first bowler row's "tname"; if that key is
                // missing, getString throws and the bowler list is not set.
                bowlerObjects = bowlerArray.getJSONObject(0);
                team2Score.setText(bowlerObjects.getString("tname"));

                for (int i = 0; i < bowlerArray.length(); i++) {

                    bowlerObjects = bowlerArray.getJSONObject(i);

                    BowlerModel bwl = new BowlerModel();
                    bwl.setId(bowlerObjects.optString("id"));
                    bwl.setBowlername(bowlerObjects.optString("name"));
                    bwl.setOvers(bowlerObjects.optString("overs"));
                    bwl.setMaidenover(bowlerObjects.optString("madin"));
                    bwl.setRuns(bowlerObjects.optString("runs"));
                    bwl.setWickets(bowlerObjects.optString("wickets"));
                    bwl.setEco(bowlerObjects.optString("eco"));
                    arrBowlerData.add(bwl);
                }
                setupRecyclerView(bowlersRecycler);
                BowlerAdapter adapBowler = new BowlerAdapter(getActivity(), arrBowlerData);
                bowlersRecycler.setAdapter(adapBowler);
            }

            // Strings from each object's "tfallofwks" array are joined in order with no separator
            // added; an object without that array throws, and the fall-of-wickets view keeps its
            // current text.
            if (!String.valueOf(fallOfWicketsArray.length()).equals("0")) {// if fall of wickets records exist.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fallOfWicketsArray.length(); i++) {
                    JSONObject objectfow = fallOfWicketsArray.getJSONObject(i);
                    JSONArray arrFow = objectfow.getJSONArray("tfallofwks");
                    for (int k = 0; k < arrFow.length(); k++) {
                        sb.append(arrFow.getString(k));
                    }
                }
                fallOfWickets.setText("Fall of wickets : " + sb.toString());
            }
        } catch (JSONException ex) {
            AppLogger.logError(ex);
        }
    }

    public InningsFragment() {
    }

    /**
     * Fragments built here carry the innings under "jsonObject", the key that onCreate reads.
     */
    public static InningsFragment newInstance(JSONObject inningDetails) {
        InningsFragment fragment = new InningsFragment();
        Bundle args = new Bundle();
        // JSONObject is not Serializable, so it travels as its string form and is reparsed in onCreate.
        args.putSerializable("jsonObject", inningDetails.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that populateInnings writes to are already looked
        // up; when inningsJson is null, nothing is filled.
        if (inningsJson != null) {
            populateInnings();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String jsonObject = getArguments().getString("jsonObject");
            try {
                // A parse failure is logged and leaves inningsJson null, so onActivityCreated then skips
                // populateInnings.
                this.inningsJson = new JSONObject(jsonObject);
            } catch (JSONException e) {
                AppLogger.logError(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the container adds the returned view itself;
        // the lookups below set every view field that populateInnings uses.
        View view = inflater.inflate(
                R.layout.fragment_one, container, false);
        try {

            team1Score = view.findViewById(R.id.tab1_team1sore);
            team2Score = view.findViewById(R.id.tab1_team2sore);
            extras = view.findViewById(R.id.tab1_extras);
            totalScore = view.findViewById(R.id.tab1_totalscore);
            runRate = view.findViewById(R.id.tab1_runrate);
            yetToBat = view.findViewById(R.id.tab1_yettobat);
            fallOfWickets = view.findViewById(R.id.tab1_fallofwckt);
            batsmenRecycler = view.findViewById(R.id.tab1_listbatsmandetails);
            bowlersRecycler = view.findViewById(R.id.tab1_listbowlerdetails);
        } catch (InflateException e) {
            AppLogger.logError(e);
        }
        return view;
    }

}
