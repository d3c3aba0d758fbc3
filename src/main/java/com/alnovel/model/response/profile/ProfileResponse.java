package com.alnovel.model.response.profile;

/**
 * The feed's answer. Issue 6 ("Series: fixtures, ...") adds the members
 * PlayerProfileActivity reads.
 */
public class ProfileResponse {
}
