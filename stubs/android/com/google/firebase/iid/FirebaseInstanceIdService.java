package com.google.firebase.iid;

import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in for Firebase Instance ID's FirebaseInstanceIdService, which no registry here serves for
 * a support-library app: only the members the app calls. Each start (the manifest's
 * INSTANCE_ID_EVENT) calls onTokenRefresh on the service's worker thread.
 */
public class FirebaseInstanceIdService extends IntentService {

    public FirebaseInstanceIdService() {
        super("FirebaseInstanceIdService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        onTokenRefresh();
    }

    public void onTokenRefresh() {
    }
}
