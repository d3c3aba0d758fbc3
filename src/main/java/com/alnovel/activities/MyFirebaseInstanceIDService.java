/*
 * Subclasses FirebaseInstanceIdService without overriding anything, so all of its behavior is
 * inherited.
 */
package com.alnovel.activities;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
}
