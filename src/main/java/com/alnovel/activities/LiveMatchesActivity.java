package com.alnovel.activities;

/**
 * The live matches of every tournament. Issue 5 ("Match lists and scoreboards ...") finishes it.
 */
public class LiveMatchesActivity extends BaseActivity {
}
