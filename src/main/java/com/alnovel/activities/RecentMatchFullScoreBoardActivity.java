package com.alnovel.activities;

/**
 * The full scoreboard of a finished match, given as bundle_recent_match_model or bundle_match_id.
 * Issue 5 ("Match lists and scoreboards ...") finishes it.
 */
public class RecentMatchFullScoreBoardActivity extends BaseActivity {
}
