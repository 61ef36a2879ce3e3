package com.soldenex.iconnect.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Runs when the Firebase instance token changes; the fetched token is handed to sendTokenToServer.
 */
public class MessageInstanceId extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        sendTokenToServer(refreshedToken);
    }

    /**
     * Receives the refreshed token; it is not used yet.
     * @param token refreshed from the FirebaseInstanceID
     */
    private void sendTokenToServer(String token) {

    }
}
