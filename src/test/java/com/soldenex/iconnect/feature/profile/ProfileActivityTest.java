/*
 * Robolectric tests of the profile screen, run against the test server and session that AppTest
 * exposes. A user's own profile is opened the way the dashboard drawer opens it, and someone
 * else's through a hand-built intent carrying USER_ID. The helpers read which URL Glide was given
 * by reflecting on the request kept in a view's tag, and click an edit button to fetch the dialog
 * fragment it adds under a known tag. Each test drives the screen and then checks that the screen,
 * the session and the server's stored profile agree.
 */
package com.soldenex.iconnect.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.profile.edit.ProfileContactDialog;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.profile2.ProfileResponse;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends AppTest {

    /**
     * The four edit buttons that together show whether the profile can be edited: each is VISIBLE
     * on one's own profile and GONE on anyone else's.
     */
    private static final int[] EDIT_BUTTONS = {R.id.personal_details_edit_button, R.id.contact_details_edit_button,
            R.id.about_me_edit_button, R.id.favourite_quote_edit_button};

    /** The URL that Glide last loaded into the view (its request rides on the view's tag). */
    private static Object imageUrl(View view) throws Exception {
        // If nothing was loaded the tag is null, and the next line then throws
        // NullPointerException instead of returning null.
        Object request = view.getTag();
        // Reads a private field by name, so a request class without a field called model makes
        // this throw NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The drawer header's avatar, the first view of the header beside its status icon. */
    private static View drawerAvatar(Activity activity) {
        // Depends on the header layout keeping the avatar as the first child of the status icon's
        // parent; reordering that layout makes this return some other view.
        return ((ViewGroup) activity.findViewById(R.id.navigation_header_user_status).getParent()).getChildAt(0);
    }

    /** Signs bob in and opens "My Profile" from the dashboard's drawer. */
    private ProfileActivity openOwnProfile() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Drawer position 1 is taken as My Profile. The intent is checked before use, so a
        // reordered drawer fails here rather than in a later assertion.
        Intent intent = openFromDrawer(dashboard, 1);
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("bob", intent.getStringExtra("USER_ID"));
        // Built from the dashboard's own intent, so the activity gets exactly the extras the
        // drawer sets.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The name is the signal that the profile has loaded; waiting for it keeps later
        // assertions from reading fields before they are filled.
        waitUntil(() -> "Bob Stone".equals(text(profile, R.id.profile_name)));
        return profile;
    }

    /**
     * The lookup goes through waitUntil because the fragment may not be in the manager yet when
     * performClick returns. It is then read again to get its view.
     */
    private static View openDialog(ProfileActivity profile, int button, String tag) {
        profile.findViewById(button).performClick();
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * Replaces a field's whole text in one step; the id must name a TextView or a subclass such as
     * EditText, or the cast fails.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void myProfileShowsMyDetailsAndEditingAndOpensMyTimeline() throws Exception {
        ProfileActivity profile = openOwnProfile();

        // The designation and the title both show the same job title.
        assertEquals("Software Engineer", text(profile, R.id.profile_designation));
        assertEquals("Software Engineer", text(profile, R.id.profile_title));
        assertEquals("Engineering", text(profile, R.id.profile_department));
        assertEquals("+10000000002", text(profile, R.id.profile_mobile));
        assertEquals("bob@company.example", text(profile, R.id.profile_email));
        // The expected avatar URL is built from the server's base URL, so the check holds whatever
        // base URL the test server has.
        assertEquals(server.baseUrl() + "files/bob.png", imageUrl(profile.findViewById(R.id.profile_image)));
        for (int button : EDIT_BUTTONS) assertEquals(View.VISIBLE, profile.findViewById(button).getVisibility());
        // No recognitions received yet: the skills and values lists stay empty once they are loaded.
        assertEquals("", text(profile, R.id.list_recognition_skills));
        assertEquals("", text(profile, R.id.list_recognition_values));

        // One's own timeline goes to TimelineActivity; the other-user test expects
        // OtherUserTimelineActivity and its extras instead.
        profile.findViewById(R.id.button_view_timeline).performClick();
        Intent timeline = shadowOf(profile).getNextStartedActivity();
        assertEquals(TimelineActivity.class.getName(), timeline.getComponent().getClassName());
    }

    @Test
    public void anothersProfileOffersNoEditingAndOpensTheirTimeline() throws Exception {
        signIn("bob", "bob123");
        // As the people directory's dialog opens it (PeopleDirectoryActivityTest checks that intent).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // USER_ID names someone other than the signed-in user, which is the case where every edit
        // button must be hidden.
        intent.putExtra("USER_ID", "carol");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        waitUntil(() -> "Carol Reyes".equals(text(profile, R.id.profile_name)));

        assertEquals("Product Designer", text(profile, R.id.profile_designation));
        assertEquals("Design", text(profile, R.id.profile_department));
        for (int button : EDIT_BUTTONS) assertEquals(View.GONE, profile.findViewById(button).getVisibility());
        // Tapping another person's photo must not start the picker, so no activity is started for
        // result.
        profile.findViewById(R.id.profile_image).performClick();
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        profile.findViewById(R.id.button_view_timeline).performClick();
        Intent timeline = shadowOf(profile).getNextStartedActivity();
        assertEquals(OtherUserTimelineActivity.class.getName(), timeline.getComponent().getClassName());
        // The timeline intent carries the viewer's id together with the owner's id, name and
        // avatar URL.
        assertEquals("bob", timeline.getStringExtra("USER_ID"));
        assertEquals("carol", timeline.getStringExtra("OTHER_USER_ID"));
        assertEquals("Carol Reyes", timeline.getStringExtra("OTHER_USER_NAME"));
        assertEquals(server.baseUrl() + "files/carol.png", timeline.getStringExtra("OTHER_USER_IMAGE"));
    }

    @Test
    public void aNewPhotoIsUploadedAndShownInTheProfileTheDrawerAndLaterLogins() throws Exception {
        ProfileActivity profile = openOwnProfile();
        // Granted beforehand, so the photo click below can be expected to start the picker
        // directly.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real file on disk, because the picked Uri is uploaded. Its generated name is what
        // later identifies the new photo in the stored URL.
        File photo = File.createTempFile("portrait", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        profile.findViewById(R.id.profile_image).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        // receiveResult answers the same intent, so the screen's result handling sees this request
        // code back.
        assertEquals(200, picker.requestCode);
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The session's URL naming the temporary file marks the point where the app has taken in
        // the new photo.
        waitUntil(() -> session().getUserImageUrl().contains(photo.getName()));
        String url = session().getUserImageUrl();
        // The same URL must then appear in four places: the server's thumbnail, the profile image,
        // the drawer avatar and a fresh login's response.
        assertEquals(url, api().getUserProfile("bob").execute().body().getUserDetails().getThumbnailPhoto());
        assertEquals(url, imageUrl(profile.findViewById(R.id.profile_image)));
        assertEquals(url, imageUrl(drawerAvatar(profile)));
        assertEquals(url, login("bob", "bob123").getImageUrl());
    }

    @Test
    public void aboutMeAndTheFavouriteQuoteAreCreatedThenUpdated() throws Exception {
        ProfileActivity profile = openOwnProfile();

        // About-me and quote editing share one dialog under PROFILE_EDIT_DIALOG; the button that
        // opened it decides which holder is hidden.
        View about = openDialog(profile, R.id.about_me_edit_button, "PROFILE_EDIT_DIALOG");
        assertEquals(View.GONE, about.findViewById(R.id.favourite_quote_holder).getVisibility());
        about.findViewById(R.id.birthday_text).performClick();
        // The birthday click has just opened this date picker, so it is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The latest selectable date lies before now, so a future birthday cannot be picked.
        assertTrue(picker.getDatePicker().getMaxDate() < System.currentTimeMillis());
        // DatePicker months count from zero, so index 2 is March.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chosen date is shown as day, month and year, each separated by a slash.
        waitUntil(() -> "05/03/1990".equals(text(about, R.id.birthday_text)));
        type(about, R.id.about_me_input, "Builds things.");
        about.findViewById(R.id.update_button).performClick();
        waitUntil(() -> "Builds things.".equals(text(profile, R.id.profile_about_me)));
        assertEquals("05/03/1990", text(profile, R.id.profile_birthday));
        assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());
        // The first dialog must be gone before the second opens under the same tag; otherwise
        // openDialog could find the old fragment and return its view.
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("PROFILE_EDIT_DIALOG") == null);

        View quote = openDialog(profile, R.id.favourite_quote_edit_button, "PROFILE_EDIT_DIALOG");
        assertEquals(View.GONE, quote.findViewById(R.id.about_me_holder).getVisibility());
        // The second dialog comes prefilled with the values just saved, so saving the quote does
        // not wipe the about text or the birthday, as the checks below confirm.
        assertEquals("Builds things.", text(quote, R.id.about_me_input));
        assertEquals("05/03/1990", text(quote, R.id.birthday_text));
        type(quote, R.id.favourite_quote_input, "Less is more.");
        quote.findViewById(R.id.update_button).performClick();
        waitUntil(() -> "Less is more.".equals(text(profile, R.id.profile_favourite_quote)));
        assertEquals("Builds things.", text(profile, R.id.profile_about_me));
        // The server's copy shows that both saves persisted, not only what the screen displays.
        ProfileResponse stored = api().getUserProfile("bob").execute().body();
        assertEquals("Less is more.", stored.getProfile().getFavouriteQuote());
        assertEquals("05/03/1990", stored.getProfile().getBirthday());
    }

    @Test
    public void workAndContactDetailsAreEditedInTheirOwnFields() throws Exception {
        ProfileActivity profile = openOwnProfile();
        // Both the work and contact editors are found under the dialog class's simple name.
        String tag = ProfileContactDialog.class.getSimpleName();

        View work = openDialog(profile, R.id.personal_details_edit_button, tag);
        assertEquals(View.GONE, work.findViewById(R.id.contact_1_holder).getVisibility());
        // name_input holds the designation, not the person's name.
        assertEquals("Software Engineer", text(work, R.id.name_input));
        assertEquals("Engineering", text(work, R.id.department_input));
        assertEquals("", text(work, R.id.office_input));
        type(work, R.id.name_input, "Staff Engineer");
        type(work, R.id.department_input, "Platform");
        type(work, R.id.office_input, "Head Office");
        work.findViewById(R.id.user_update_button).performClick();
        waitUntil(() -> "Platform".equals(text(profile, R.id.profile_department)));
        assertEquals("Staff Engineer", text(profile, R.id.profile_designation));
        assertEquals("Head Office", text(profile, R.id.profile_office));
        // The designation is also written to the session, not only to the screen.
        assertEquals("Staff Engineer", session().getUserDesignation());
        // Same reason as in the previous test: the shared tag must be free before the contact
        // dialog is looked up.
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag(tag) == null);

        View contact = openDialog(profile, R.id.contact_details_edit_button, tag);
        assertEquals(View.GONE, contact.findViewById(R.id.title_holder).getVisibility());
        assertEquals("+10000000002", text(contact, R.id.contact_1_input));
        // The second phone starts empty and is filled for the first time below.
        assertEquals("", text(contact, R.id.contact_2_input));
        assertEquals("bob@company.example", text(contact, R.id.email_input));
        type(contact, R.id.contact_1_input, "+10000000099");
        type(contact, R.id.contact_2_input, "+10000000100");
        type(contact, R.id.email_input, "bob.stone@company.example");
        contact.findViewById(R.id.user_update_button).performClick();
        waitUntil(() -> "bob.stone@company.example".equals(text(profile, R.id.profile_email)));
        assertEquals("+10000000099", text(profile, R.id.profile_mobile));
        assertEquals("+10000000100", text(profile, R.id.profile_phone));
        // The department still holds the value from the first dialog, so saving contact details
        // kept the work fields.
        assertEquals("Platform", text(profile, R.id.profile_department));
    }
}
