package com.soldenex.iconnect.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Simple service to handle the showing of the incoming messages.
 * <p>
 * The 'data' of an incoming message is expected in this format:
 * <p>
 * {"data":
 * {
 * "title" : "Title of notification",
 * "message" : "The simple message",
 * "image" : "http link to image",
 * "with_image" : either: "yes" or "no"
 * }
 * }
 */
public class MessagingService extends FirebaseMessagingService {

    /**
     * Set in onCreate through the app component, so it is null before that point.
     */
    @Inject SessionManager preferences;

    /**
     * Builds the notification and posts it, unless it is a chat message from the user currently
     * being chatted with.
     */
    private void showNotification(Map<String, String> data) {

        // The router picks the target screen from the notification type.
        Intent intent = NotificationRouter.createIntent(this, data);

        // The above intent is routed and returns the appropriate intent.

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Each notification uses its own id as the request code, so its PendingIntent keeps its own
        // extras.
        int notificationId = (int)(new Date().getTime()%2147483647L);
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                notificationId /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        Notification n  = createBuilder(data)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setLargeIcon(icon)
                .build();

        // A "message" whose sender_id matches the stored chat partner (ignoring case) is not
        // posted; a null stored id never matches. Otherwise the id is milliseconds since epoch mod
        // 2147483647. For example, 3,000,000,000,123 ms → 2,112,828,911.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Stop notification if chatting with the same user
        if (data.containsKey("type") &&
                data.get("type").equalsIgnoreCase("message") &&
                data.containsKey("sender_id") &&
                data.get("sender_id").equalsIgnoreCase(preferences.getMessagingToUserId()) ) {
            Timber.d("Already chatting to same user!");
        } else{
            // Show the notification if not chatting to same user
            notificationManager.notify(notificationId, n);
        }
    }

    /**
     * Create a notification builder which can be used to show the notification.
     * A large icon is not set here.
     *
     * @param data of the incoming message
     * @return builder to be used to show the notification
     */
    private NotificationCompat.Builder createBuilder(Map<String, String> data) {

        // Creates the builder; a sound is added only when the user has it enabled.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Uri notificationSoundURI = defaultSoundUri;

        // Title and text start empty, so a missing key leaves a blank rather than null.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        // Set the basic components
        builder.setContentTitle("");
        builder.setContentText("");
        builder.setSmallIcon(R.drawable.ic_notifications_black_24dp);
        builder.setAutoCancel(true);

        if (preferences.isNotificationSoundEnabled()){
            builder.setSound(notificationSoundURI);
        }

        try {

            if(data.containsKey("title"))
                builder.setContentTitle(data.get("title"));

            if(data.containsKey("message"))
                builder.setContentText(data.get("message"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the exact lowercase "yes" selects the picture style. The key must be present with a
        // non-null value, because this call sits outside the try.
        if (data.get("with_image").equals("yes")) {
            // Create style with image
            builder.setStyle(createImageStyle(data));
        } else {
            // Create style without image
            builder.setStyle(createTextStyle(data));
        }

        return builder;
    }

    /**
     * Create a simple text style to be applied to the notification builder.
     *
     * @param remoteData of the incoming message
     * @return style which can be applied to the notification builder
     */
    private NotificationCompat.BigTextStyle createTextStyle(Map<String,String> remoteData) {
        // Defaults to empty strings; they are overridden only for keys that are present.
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle("");
        textStyle.bigText("");

        try {
            if (remoteData.containsKey("title"))
                textStyle.setBigContentTitle(remoteData.get("title"));

            if (remoteData.containsKey("message"))
                textStyle.bigText(remoteData.get("message"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return textStyle;
    }

    /**
     * Create a picture style from the image link, to be applied to the notification builder.
     *
     * @return style which can be applied to the notification builder
     */
    private NotificationCompat.Style createImageStyle(Map<String,String> remoteData) {

        // Downloads the image on the calling thread. A missing or malformed link, or a network
        // error, is caught, and the style is returned without a picture.
        NotificationCompat.BigPictureStyle imageStyle = new NotificationCompat.BigPictureStyle();
        imageStyle.setBigContentTitle("");
        imageStyle.setSummaryText("");

        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL myUrl = new URL(remoteData.get("image"));

            connection = (HttpURLConnection) myUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();

            // decodeStream returns null rather than throwing when the data is not an image.
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            Bitmap myLargeIcon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);

            // Title and message are set only after the download succeeds; on failure the style
            // keeps the empty strings.
            if (remoteData.containsKey("title"))
                imageStyle.setBigContentTitle(remoteData.get("title"));

            if (remoteData.containsKey("message"))
                imageStyle.setSummaryText(remoteData.get("message"));

            imageStyle.bigLargeIcon(myLargeIcon);
            imageStyle.bigPicture(myBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return imageStyle;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The superclass handles the intent first; a notification is built only when all six
        // required extras are present.
        super.handleIntent(intent);

        if(intent.hasExtra(IntentKeys.WITH_IMAGE) &&
                intent.hasExtra(IntentKeys.ID) &&
                intent.hasExtra(IntentKeys.TYPE)&&
                intent.hasExtra(IntentKeys.TYPE_ID) &&
                intent.hasExtra(IntentKeys.TITLE) &&
                intent.hasExtra(IntentKeys.MESSAGE)) {
            // If the above parameters are present, show notification

            // Update FCM count for client
            Intent countBroadcast = new Intent("NOTIFICATION_COUNT_RECEIVER");
            // The count broadcast goes out even when notifications are disabled in preferences,
            // since that check comes later.
            LocalBroadcastManager.getInstance(this).sendBroadcast(countBroadcast);

            Map<String, String> data = new HashMap<>();
            data.put(IntentKeys.WITH_IMAGE,
                    intent.getStringExtra(IntentKeys.WITH_IMAGE));
            data.put(IntentKeys.ID,
                    intent.getStringExtra(IntentKeys.ID));
            data.put(IntentKeys.TYPE,
                    intent.getStringExtra(IntentKeys.TYPE));
            data.put(IntentKeys.TYPE_ID,
                    intent.getStringExtra(IntentKeys.TYPE_ID));
            data.put(IntentKeys.TITLE,
                    intent.getStringExtra(IntentKeys.TITLE));
            data.put(IntentKeys.MESSAGE,
                    intent.getStringExtra(IntentKeys.MESSAGE));

            // The image link is copied only when it is non-empty.
            if (intent.hasExtra(IntentKeys.IMAGE) &&
                    !StatusUtils.isNullOrEmpty(intent.getStringExtra(IntentKeys.IMAGE))){
                data.put(IntentKeys.IMAGE,
                        intent.getStringExtra(IntentKeys.IMAGE));
            }

            if (intent.hasExtra(IntentKeys.GROUP_VISIBILITY)){
                data.put(IntentKeys.GROUP_VISIBILITY,
                        intent.getStringExtra(IntentKeys.GROUP_VISIBILITY));
            }

            if (intent.hasExtra(IntentKeys.SENDER_ID)){
                data.put(IntentKeys.SENDER_ID,
                        intent.getStringExtra(IntentKeys.SENDER_ID));
            }
            if (intent.hasExtra(IntentKeys.RECEIVER_ID)){
                data.put(IntentKeys.RECEIVER_ID,
                        intent.getStringExtra(IntentKeys.RECEIVER_ID));
            }

            Timber.d(data.toString());

            // Posting respects the user's notification setting.
            if (preferences.isNotificationEnabled()){
                showNotification(data);
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate(); preferences stays null until this runs.
        Injector.getAppComponent().inject(this);
    }
}
