/*
 * Deletes the Firebase instance id and then requests a token again, which makes Firebase issue a
 * new one.
 */
package com.soldenex.iconnect.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class UpdateFCMToken extends IntentService {

    /**
     * Used as the IntentService name, which also names its worker thread.
     */
    public static final String TAG = UpdateFCMToken.class.getSimpleName();

    public UpdateFCMToken() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // These calls block, so they run in onHandleIntent off the main thread. The new token
            // is not kept, and an IOException is only printed.
            FirebaseInstanceId.getInstance().deleteInstanceId();
            FirebaseInstanceId.getInstance().getToken();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
