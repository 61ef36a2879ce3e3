package com.soldenex.iconnect.feature.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.event.summary.EventSummary;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.rsvp.GoingRequest;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.robolectric.shadows.ShadowActivity;

/** What the events tests share: events made through the app's ApiService, and reading and pulling lists. */
public abstract class EventsTestBase extends AppTest {

    protected static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * Creates an event for the "Public" group as the signed-in admin, at 11:59 PM on the date, with RSVP open until
     * then when rsvp, and the name's image if one is given; returns its id.
     */
    protected long createEvent(String name, LocalDate date, boolean rsvp, MultipartBody.Part... nameImage) throws Exception {
        String day = date.format(DATE);
        api().createEvent(text(name), text(day), text("11:59 PM"), text("Default"), text("Medium"), text("#000000"),
                nameImage, text(name + " details"), text("Default"), text("Medium"), text("#000000"),
                new MultipartBody.Part[0], rsvp, text(rsvp ? day : ""), text(rsvp ? "11:59 PM" : ""), text("Main hall"), 1L)
                .execute();
        EventSummary newest = api().getEventSummary(1).execute().body().getData().get(0);
        assertEquals(name, newest.getEventname());
        return newest.getId();
    }

    /** Answers the event's RSVP ("Yes", "No", "Maybe") as the signed-in user, through the app's ApiService. */
    protected void answer(long id, String going) throws Exception {
        GoingRequest request = new GoingRequest();
        request.setGoing(going);
        api().rsvpEvent(String.valueOf(id), request).execute();
    }

    /** Lays the list out at full length and gives its rows' views, in order, bound (as the next frame would). */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(bound(list.getLayoutManager().findViewByPosition(i)));
        return rows;
    }

    /** The texts of the shown text views in a row, in order, joined by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) all.append(all.length() == 0 ? "" : "|").append(text);
            }
        }
        return all.toString();
    }

    /** Answers the editor the activity opened with this request code (309 name, 310 details): settings, RESULT_OK. */
    protected static void editorReturns(Activity activity, int requestCode, MessageSettings settings) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("EDITOR_RETURN_DATA", settings));
    }
}
