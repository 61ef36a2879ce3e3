package com.soldenex.iconnect.feature.timeline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** What the timeline tests share: posts written through the app's ApiService, the screens' lists and rows. */
abstract class TimelineTestBase extends AppTest {

    /** The timeline's group id, as the drawer, the arc menu and the profile give it (ViewState count 2). */
    static final int TIMELINE = 2;

    /** Writes a post on the timeline as the signed-in user, through the app's ApiService. */
    Post post(String message, String category, String... imageUrls) throws Exception {
        return postIn(TIMELINE, message, category, imageUrls);
    }

    /** The post as the server now has it, with its comments, read through the app's ApiService; null when gone. */
    Post stored(long id) {
        try {
            return api().getPostForCommetReply(TIMELINE, id).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user's timeline, opened as the arc menu of the dashboard opens it, with its first page shown. */
    TimelineActivity openTimeline() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.id_btn_timeline).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, intent).setup().get();
        waitUntil(() -> !loading(feed(timeline, 0)));
        return timeline;
    }

    /** The list of the pager's fragment that shows the given tab (0 Feeds, 1 My Feeds, 2 Popular). */
    static RecyclerView feed(FragmentActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == tab && f.getView() != null) {
                return f.getView().findViewById(R.id.group_feed_recycler_view);
            }
        }
        throw new AssertionError("no feed fragment for tab " + tab);
    }

    /** Whether the list's fragment still waits for a page (its progress bar shows). */
    static boolean loading(RecyclerView list) {
        return ((View) list.getParent().getParent()).findViewById(R.id.content_loading_progress_bar).getVisibility() == View.VISIBLE;
    }

    /** The texts of the list's post rows, one string a row (not the footer, an empty row after them). */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) rows.add(texts(row(list, i)));
        return rows;
    }

    /** The texts of a view's visible TextViews, joined by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** Answers the editor that the activity (or one of its fragments) started, as EditorActivity does on save. */
    static void saveInEditor(Activity activity, ShadowActivity.IntentForResult started, MessageSettings saved) {
        Intent result = new Intent();
        String key = started.intent.getStringExtra(AppConstants.editorModelExtraKey);
        result.putExtra(AppConstants.editorModelExtraKey, key == null ? "" : key);
        result.putExtra("EDITOR_RETURN_DATA", saved);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }
}
