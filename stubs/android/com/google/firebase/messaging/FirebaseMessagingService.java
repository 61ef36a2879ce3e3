package com.google.firebase.messaging;

import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no registry here serves
 * for a support-library app: only the members the app calls. Each start (the manifest's
 * MESSAGING_EVENT, whose extras carry the message data) hands the intent to handleIntent on the
 * service's worker thread.
 */
public class FirebaseMessagingService extends IntentService {

    public FirebaseMessagingService() {
        super("FirebaseMessagingService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent != null) {
            handleIntent(intent);
        }
    }

    public void handleIntent(Intent intent) {
    }
}
