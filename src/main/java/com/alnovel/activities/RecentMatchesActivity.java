package com.alnovel.activities;

/**
 * The finished matches of every tournament, with results. Issue 5 ("Match lists and scoreboards
 * ...") finishes it.
 */
public class RecentMatchesActivity extends BaseActivity {
}
