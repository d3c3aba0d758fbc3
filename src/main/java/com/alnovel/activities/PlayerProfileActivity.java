package com.alnovel.activities;

/**
 * The profile of the player whose id comes as the "playerId" extra. Issue 6 ("Series: fixtures, a
 * series' matches, ...") finishes it.
 */
public class PlayerProfileActivity extends BaseActivity {
}
