/*
 * Maps a notification's data map to the Intent of the screen it should open. Gson turns the map
 * into JSON and parses it back as a Notification2. The type picks the target activity, and the
 * other fields fill that activity's extras. Types not listed open SplashActivity.
 */
package com.soldenex.iconnect.services;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.Map;

public class NotificationRouter {

    public static Intent createIntent(Context context, Map<String, String> data) {
        Intent intent;

        // Convert the notification data to its model through JSON
        Gson gson = new Gson();
        // Going through JSON lets Gson map the string keys onto Notification2's fields; by
        // default, keys with no matching field are dropped.
        String json = gson.toJson(data);
        String s = json;
        Notification2 n = gson.fromJson(s, Notification2.class);
        // Switching on a null String throws NullPointerException, so the data must carry a type.
        // Matching is case-sensitive, so "Event" goes to the default branch.
        switch (n.getType()) {
            case "event":
                intent = new Intent(context, RSVPNewEventActivity.class);
                intent.putExtra("from", IntentKeys.RSVP_EVENT);
                // Needs a type id. Event and survey send it as a String, while recognition passes
                // the value unchanged.
                intent.putExtra(IntentKeys.RSVP_EVENT_ID, n.getTypeId().toString());
                break;

            case "group":
                intent = new Intent(context, GroupFeedActivity.class);

                // Builds a GroupSummary from the type id, the title (used as the group name) and
                // the group visibility.
                GroupSummary group = new GroupSummary();
                group.setId(n.getTypeId());
                group.setGroupname(n.getTitle());
                group.setVisibility(n.getGroupVisibility());

                intent.putExtra(
                        "group_model",
                        group);
                break;

            case "message":
                intent = new Intent(context, DirectMessageActivity.class);
                // The receiver becomes USER_ID and the sender becomes OTHER_USER_ID, the same keys
                // OtherUserTimelineActivity reads.
                intent.putExtra("USER_ID", n.getReceiverId());
                intent.putExtra("OTHER_USER_ID", n.getSenderId());
                break;

            case "recognition":
                intent = new Intent(context, RecognitionItemActivity.class);
                intent.putExtra(IntentKeys.EXTRA_RECOGNITION_ID, n.getTypeId());
                break;

            case "survey":
                intent = new Intent(context, SurveyDetailActivity.class);
                intent.putExtra("SURVEY_ID", n.getTypeId().toString());
                break;

            default:
                intent = new Intent(context, SplashActivity.class);
                break;

        }

        return intent;
    }
}
