package com.alnovel.activities;

/**
 * The live scoreboard of the match whose id comes under bundle_match_id. Issue 5 ("Match lists and
 * scoreboards ...") finishes it.
 */
public class LiveScoreBoardActivity extends BaseActivity {
}
