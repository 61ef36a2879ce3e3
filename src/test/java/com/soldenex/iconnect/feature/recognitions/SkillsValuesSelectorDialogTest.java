/*
 * Drives the recognition flow end to end under Robolectric: a signed-in sender picks skills or
 * values and recipients, opens the recognize dialog, writes a comment and then sends or cancels.
 * Each test checks the outcome through the app's API as well as on screen. Shared steps come from
 * RecognitionTestBase; recognize chains picking people, confirming and fetching the dialog, and
 * received flattens a user's stored recognitions into strings that are easy to compare. Tests
 * switch sessions with signIn, so whichever user's token is active decides what the API calls
 * return.
 */
package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;
import com.soldenex.iconnect.model.group.GroupData;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.profile2.ProfileSkills;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SkillsValuesSelectorDialogTest extends RecognitionTestBase {

    /** The recognize dialog for these people, after alice chose these values. */
    private static SkillsValuesSelectorDialog recognize(RecognitionUserActivity users, String... people) {
        // The three steps run in this order on the same activity, so the dialog is fetched only
        // after the chosen people have been confirmed.
        pick(users, "o", people);
        done(users);
        return dialogOf(users);
    }

    /** What the user received, as "skills/values". */
    private List<String> received(String userId) throws Exception {
        List<String> got = new ArrayList<>();
        // Each entry becomes its skills, a slash, then its values; a recognition with no skill and
        // the values Integrity and Respect reads "/Integrity,Respect", and one with only the skill
        // Leadership reads "Leadership/".
        for (ProfileSkills s : api().getReceivedRecognitions(userId).execute().body()) got.add(s.getSkills() + "/" + s.getValues());
        return got;
    }

    /**
     * Covers the whole path: the refused empty comment, the navigation and toast after a send, the
     * records of both recipients, the timeline card built from the post, and the notification that
     * leads a recipient back to that post.
     */
    @Test
    public void aRecognitionReachesEachRecipientTheTimelineAndTheirNotificationsThenTheDashboard() throws Exception {
        signIn("alice", "alice123");
        RecognitionUserActivity users = choose(1, "Integrity", "Respect");
        SkillsValuesSelectorDialog dialog = recognize(users, "Bob Stone", "Carol Reyes");
        View view = dialog.getView();
        // Clicking before any comment is written must only raise the snackbar; the same button is
        // clicked again once the comment is in, so the refusal must leave it usable.
        view.findViewById(R.id.btn_recognize).performClick();
        waitUntil(() -> "Please add comment".equals(snackbarText(dialog)));

        writeComment(users, view, "Thanks for the launch");
        view.findViewById(R.id.btn_recognize).performClick();

        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still finds it after the wait.
        waitUntil(() -> shadowOf(users).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(users).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Recognition Posted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(users.isFinishing());
        assertEquals(List.of("/Integrity,Respect"), received("bob"));
        assertEquals(List.of("/Integrity,Respect"), received("carol"));

        // Its post on the timeline, as the timeline's recognition card reads it.
        Post post = api().getTimelineFeeds(2, "All", 1).execute().body().getData().get(0);
        assertEquals("Recognition", post.getBusinessCategory());
        assertEquals("Alice Hart", post.getUserName());
        // parseRecognitionData must run on the message before getRecognitionData is read; the card
        // then holds the comment as its group name, the values as admin names and the recipients
        // in the order they were picked.
        post.parseRecognitionData(post.getMessage());
        GroupData card = post.getRecognitionData();
        assertEquals("Thanks for the launch", card.getGroupName());
        assertEquals(List.of("Integrity", "Respect"), card.getAdminNames());
        List<String> names = new ArrayList<>();
        for (Recipient r : card.getRecipients()) names.add(r.getName());
        assertEquals(List.of("Bob Stone", "Carol Reyes"), names);

        // Signing in as a recipient switches the session, so the calls below return that
        // recipient's notifications; the first one's type id must resolve to a recognition tied to
        // the same post.
        signIn("carol", "carol123");
        Notification2 note = api().getNotifications(1).execute().body().getData().get(0);
        assertEquals("recognition", note.getType());
        Endorsement recognition = api().getRecognition(note.getTypeId()).execute().body();
        assertEquals(post.getId(), recognition.getPostId());
    }

    /**
     * Recipients can be removed down to one; removing the last is refused with a snackbar, and the
     * send then reaches only the one left.
     */
    @Test
    public void aRemovedRecipientIsLeftOutAndTheLastOneStays() throws Exception {
        signIn("alice", "alice123");
        // choose with 0 records a skill and choose with 1 records values, which is why this test
        // expects "Leadership/" and the others a leading slash.
        RecognitionUserActivity users = choose(0, "Leadership");
        SkillsValuesSelectorDialog dialog = recognize(users, "Bob Stone", "Carol Reyes");
        View view = dialog.getView();
        RecyclerView recipients = view.findViewById(R.id.recycler_view_users);

        tap(row(recipients, "Carol Reyes").findViewById(R.id.user_remove_icon));
        assertEquals(List.of("Bob Stone"), rows(recipients));
        tap(row(recipients, "Bob Stone").findViewById(R.id.user_remove_icon));
        waitUntil(() -> "Minimum 1 person required".equals(snackbarText(dialog)));
        assertEquals(List.of("Bob Stone"), rows(recipients));

        writeComment(users, view, "Steady hands");
        view.findViewById(R.id.btn_recognize).performClick();
        waitUntil(() -> shadowOf(users).peekNextStartedActivity() != null);
        assertEquals(List.of("Leadership/"), received("bob"));
        // The removed recipient has no record at all, so the removal changed what was sent and not
        // just the list.
        assertEquals(List.of(), received("carol"));
    }

    /**
     * Cancel ignores the written comment: it moves straight to the dashboard and finishes, and
     * nothing is stored.
     */
    @Test
    public void cancelSendsNothingAndGoesToTheDashboard() throws Exception {
        signIn("alice", "alice123");
        RecognitionUserActivity users = choose(1, "Innovation");
        View view = recognize(users, "Bob Stone").getView();
        writeComment(users, view, "Not now");

        view.findViewById(R.id.btn_cancel).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(users).getNextStartedActivity().getComponent().getClassName());
        assertTrue(users.isFinishing());
        assertEquals(List.of(), received("bob"));
    }

    /**
     * A send the server refuses must not navigate or toast; it must show the status code and leave
     * the button enabled so the same dialog can send again.
     */
    @Test
    public void aRefusedRecognitionIsNotReportedAsSent() throws Exception {
        signIn("alice", "alice123");
        RecognitionUserActivity users = choose(1, "Innovation");
        SkillsValuesSelectorDialog dialog = recognize(users, "Bob Stone");
        writeComment(users, dialog.getView(), "Well done");
        // The token is kept so it can be restored before the record check and the retry; replacing
        // it makes the next request fail with 401.
        String token = session().getUserToken();
        session().setUserToken("Token expired");

        dialog.getView().findViewById(R.id.btn_recognize).performClick();
        waitUntil(() -> "401".equals(snackbarText(dialog)));
        assertNull(shadowOf(users).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        session().setUserToken(token);
        assertEquals(List.of(), received("bob"));

        // The button is there again for a retry, which is sent.
        View button = dialog.getView().findViewById(R.id.btn_recognize);
        assertTrue(button.isEnabled());
        button.performClick();
        waitUntil(() -> shadowOf(users).peekNextStartedActivity() != null);
        assertEquals(List.of("/Innovation"), received("bob"));
    }

    /**
     * Entering from another app: the launch extras carry the user to sign in, a task id and the
     * person to recognize, and after the send the app must return to the calling app's dashboard
     * with the task data.
     */
    @Test
    public void aTaskRecognitionFromTheTaskAppGoesBackToIt() throws Exception {
        // The task app launches this one for a task of Dave's.
        Intent launch = new Intent().putExtra("user_key", "carol").putExtra("token", "carol123")
                .putExtra("taskId", "task-7").putExtra("givenTo", "dave");
        // Each screen is built from the intent the previous one started, so the test follows the
        // same route as a user, from launch to the selector to the recipient container.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        SkillsOrValuesSelectorActivity selector = Robolectric.buildActivity(SkillsOrValuesSelectorActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView values = selector.findViewById(R.id.recycler_view_skills_values);
        waitUntil(() -> VALUES.equals(rows(values)));
        tap(label(values, "Excellence"));
        selector.findViewById(R.id.btn_next).performClick();
        ContainerAppUserActivity container = Robolectric.buildActivity(ContainerAppUserActivity.class,
                shadowOf(selector).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(container.findViewById(android.R.id.content)).contains("Dave Okafor"));
        done(container);
        View view = dialogOf(container).getView();
        writeComment(container, view, "Closed the deal");

        view.findViewById(R.id.btn_recognize).performClick();
        waitUntil(() -> shadowOf(container).peekNextStartedActivity() != null);
        Intent back = shadowOf(container).getNextStartedActivity();
        // The returned intent targets the calling app's dashboard, keeps taskId unchanged and
        // upper-cases givenTo, so "dave" comes back as "DAVE".
        assertEquals(new ComponentName("com.iwork", "com.pms.ui.dashboard.NewManagerDashBoardActivity"), back.getComponent());
        assertEquals("task-7", back.getStringExtra("taskId"));
        assertEquals("DAVE", back.getStringExtra("givenTo"));
        assertEquals(List.of("/Excellence"), received("dave"));
    }
}
