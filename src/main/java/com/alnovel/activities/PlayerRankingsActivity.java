package com.alnovel.activities;

/**
 * The ranked players. Issue 7 ("Rankings, the navigation drawer, ...") finishes it.
 */
public class PlayerRankingsActivity extends BaseActivity {
}
