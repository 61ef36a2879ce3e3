package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the recognition tests share: the screens' lists and rows, the selector as the drawer opens it, the editor's answer;
 * on a screen tall and wide enough for every row of the lists to show, unless a test says otherwise.
 */
@Config(qualifiers = "w1000dp-h4000dp")
abstract class RecognitionTestBase extends AppTest {

    static final List<String> VALUES = List.of("Integrity", "Customer Focus", "Innovation", "Respect", "Excellence");
    static final List<String> SKILLS = List.of("Communication", "Leadership", "Problem Solving", "Teamwork", "Creativity",
            "Time Management");

    /** The texts of the text views under a view, in layout order, empty ones left out. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** A list's rows as the screen shows them, each scrolled into view: one string a row, its texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = shown(list, i);
            // The list changed meanwhile: the caller's wait reads it again.
            if (row == null) break;
            rows.add(String.join(" | ", texts(row)));
        }
        return rows;
    }

    /** The list's row at this position after the list scrolled to it and drew its next frames, or null. */
    static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        drawFrames();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The row of a list whose texts include this one, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = shown(list, i);
            if (row != null && texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text + ": " + rows(list));
    }

    /** Taps the view (a row, or the text in a row) and lets the list's change animation end. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text view of a list's row that shows this text. */
    static TextView label(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        row(list, text).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** The selector as the dashboard's drawer opens it, for the signed-in user, with its values listed. */
    static SkillsOrValuesSelectorActivity openSelector() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent intent = openFromDrawer(dashboard, 3);
        assertEquals(SkillsOrValuesSelectorActivity.class.getName(), intent.getComponent().getClassName());
        SkillsOrValuesSelectorActivity selector = Robolectric.buildActivity(SkillsOrValuesSelectorActivity.class, intent).setup().get();
        waitUntil(() -> VALUES.equals(rows(selector.findViewById(R.id.recycler_view_skills_values))));
        return selector;
    }

    /** Picks these values (type 1) or skills (type 0) in the selector opened from the drawer and opens the people selection. */
    static RecognitionUserActivity choose(int type, String... names) {
        SkillsOrValuesSelectorActivity selector = openSelector();
        RecyclerView list = selector.findViewById(R.id.recycler_view_skills_values);
        if (type == 0) {
            selector.findViewById(R.id.button_type_skills).performClick();
            waitUntil(() -> SKILLS.equals(rows(list)));
        }
        for (String name : names) tap(label(list, name));
        selector.findViewById(R.id.btn_next).performClick();
        return Robolectric.buildActivity(RecognitionUserActivity.class, shadowOf(selector).getNextStartedActivity()).setup().get();
    }

    /** Searches the people selection for this text and taps each of these people in the results. */
    static void pick(RecognitionUserActivity users, String search, String... names) {
        RecyclerView list = users.findViewById(R.id.recycler_view_recognition_user);
        ((EditText) users.findViewById(R.id.user_search_bar)).setText(search);
        waitUntil(() -> rows(list).containsAll(List.of(names)));
        for (String name : names) tap(row(list, name));
    }

    /** The recognize dialog that a Done opened on the activity, once its view is there. */
    static SkillsValuesSelectorDialog dialogOf(FragmentActivity activity) {
        return (SkillsValuesSelectorDialog) fragmentShown(activity, SkillsValuesSelectorDialog.class.getSimpleName());
    }

    /** The text of the Snackbar that a dialog shows, or null. */
    static String snackbarText(DialogFragment dialog) {
        View text = dialog.getDialog().getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Taps the toolbar's Done (the action view the screens give action_done). */
    static void done(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_done).getActionView().performClick();
    }

    /** Taps the dialog's comment, checks that the editor was asked (request 308) and answers it with this note. */
    static void writeComment(Activity host, View dialog, String note) {
        dialog.findViewById(R.id.recognition_text).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(308, editor.requestCode);
        shadowOf(host).getNextStartedActivity();
        MessageSettings saved = editor.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        saved.setNote(note);
        shadowOf(host).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("EDITOR_RETURN_DATA", saved));
        waitUntil(() -> texts(dialog).contains(note));
    }
}
