/*
 * Robolectric tests of EditorActivity, each opening it with an intent whose MessageSettings (type,
 * title and save label) sits under EDITOR_RETURN_DATA, as callers build it. Tests type into the
 * input, tap tools and list rows, then save reads the MessageSettings returned under that same key
 * once the save is accepted. Every click and open is followed by drawFrames so views and lists are
 * ready before the next lookup. Image tests go through openPicker, which grants storage permission
 * and captures the picker request, and pick, which feeds back a picker result built from PNG files
 * that png writes into a temporary folder.
 */
package com.soldenex.iconnect.feature.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.AppConstants;
import com.soldenex.iconnect.util.StatusUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class EditorActivityTest extends AppTest {

    /** The intent the openers build: a MessageSettings of the type under EDITOR_RETURN_DATA. */
    private static Intent intent(int type, String title, String saveLabel) {
        MessageSettings settings = new MessageSettings(type);
        settings.setTitle(title);
        settings.setSaveLabel(saveLabel);
        // The intent names EditorActivity explicitly, so it can be passed straight to
        // buildActivity.
        return new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("EDITOR_RETURN_DATA", settings);
    }

    private static EditorActivity open(Intent intent) {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Frames are drawn after opening so the layout and list rows exist before tests look them
        // up.
        drawFrames();
        return editor;
    }

    private static EditorActivity open(int type, String title, String saveLabel) {
        return open(intent(type, title, saveLabel));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        drawFrames();
    }

    /** Taps the row at the position of the list the tool shows. */
    private static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The row must already be laid out; an unlaid or off-screen position gives a null holder
        // and the test fails there.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        drawFrames();
    }

    private static EditText input(Activity editor) {
        return editor.findViewById(R.id.editor_input_text);
    }

    private static MessageSettings save(Activity editor) {
        click(editor, R.id.editor_button_save);
        // RESULT_OK is set only when the editor accepts the save; a refused save leaves the
        // activity's default result.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The result intent carries the edited MessageSettings under the same key that opened the
        // editor.
        return shadowOf(editor).getResultIntent().getParcelableExtra("EDITOR_RETURN_DATA");
    }

    @Test
    public void typedTextIsReturnedWithTheCallersKey() {
        // The manage-feed dialog sends the post's JSON along under editorModelExtraKey.
        EditorActivity editor = open(intent(3, "Timeline", "Post").putExtra(AppConstants.editorModelExtraKey, "{\"id\":7}"));
        assertEquals("Timeline", text(editor, R.id.editor_label));
        assertEquals("Post", text(editor, R.id.editor_button_save));

        // Leading and trailing spaces are trimmed before the note is returned.
        input(editor).setText("  Hello team  ");
        MessageSettings result = save(editor);

        assertEquals("Hello team", result.getNote());
        assertEquals(3, result.getType());
        // The caller's extra is passed back untouched alongside the settings.
        assertEquals("{\"id\":7}", shadowOf(editor).getResultIntent().getStringExtra(AppConstants.editorModelExtraKey));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void blankTextWithoutImagesIsRefused() {
        EditorActivity editor = open(0, "Mood Message", "Post");
        // Text of only spaces counts as empty, and with no images there is nothing to post.
        input(editor).setText("   ");

        click(editor, R.id.editor_button_save);

        assertEquals("Please add content", snackbarText(editor));
        // Nothing was set, so the result stays at the default RESULT_CANCELED with no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void feedPostReturnsTheChosenCategory() {
        EditorActivity editor = open(3, "Timeline", "Post");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor_category_container).getVisibility());
        input(editor).setText("An idea");

        click(editor, R.id.editor_chip_idea);

        assertEquals("Idea", save(editor).getCategory());
    }

    @Test
    public void otherTypesHideTheChipsButKeepTheToolBar() {
        EditorActivity editor = open(1, "Survey", "Submit");

        assertEquals(View.GONE, editor.findViewById(R.id.editor_category_container).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor_toolbar).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor_font_button).getVisibility());
        // Plain styled text has no feeling or check-in.
        assertEquals(View.GONE, editor.findViewById(R.id.editor_feeling_or_activity_button).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.editor_check_in_button).getVisibility());
    }

    @Test
    public void fontOptionsStyleTheInputAndTheResult() {
        EditorActivity editor = open(0, "Mood Message", "Post");
        input(editor).setText("Styled");

        click(editor, R.id.editor_font_button);
        click(editor, R.id.font_size);
        // Rows are found by their label's index in the options list, so the test does not depend
        // on list order.
        clickRow(editor, R.id.recycler_view_font_choice, AppConstants.sizeOptions.indexOf("Large"));
        // The size option is turned into pixels by scaling with scaledDensity; the tolerance
        // absorbs float rounding.
        assertEquals(StatusUtils.getTextSize(editor, "Large") * editor.getResources().getDisplayMetrics().scaledDensity,
                input(editor).getTextSize(), 0.01f);

        click(editor, R.id.editor_font_button);
        click(editor, R.id.font_color);
        // Row 4 of the colour list is the one whose colour is #0070C0.
        clickRow(editor, R.id.recycler_view_font_choice, 4);
        assertEquals(Color.parseColor("#0070C0"), input(editor).getCurrentTextColor());

        click(editor, R.id.editor_font_button);
        click(editor, R.id.font_typeface);
        clickRow(editor, R.id.recycler_view_font_choice, AppConstants.fontOptions.indexOf("Futura"));
        assertEquals(StatusUtils.getTypeface(editor, "Futura"), input(editor).getTypeface());

        MessageSettings result = save(editor);
        assertEquals("Large", result.getFontSize());
        assertEquals("#0070C0", result.getColor());
        assertEquals("Futura", result.getFont());
    }

    @Test
    public void emoticonIsInsertedAtTheCursor() {
        EditorActivity editor = open(0, "Mood Message", "Post");
        input(editor).setText("Hi all");
        // Cursor sits after "Hi", so the emoticon must land between "Hi" and " all".
        input(editor).setSelection(2);

        click(editor, R.id.editor_emoticon_button);
        clickRow(editor, R.id.recycler_view_emoticons, 1);

        // The emoji is outside the Basic Multilingual Plane, so it is built from its code point as
        // a two-char string.
        String emoji = new String(Character.toChars(0x1f602));
        assertEquals("Hi" + emoji + " all", input(editor).getText().toString());
        assertEquals("Hi" + emoji + " all", save(editor).getNote());
    }

    @Test
    public void feelingAndActivityExcludeEachOther() {
        EditorActivity editor = open(0, "Mood Message", "Post");
        input(editor).setText("Friday");

        click(editor, R.id.editor_feeling_or_activity_button);
        click(editor, R.id.feeling_button);
        clickRow(editor, R.id.recycler_view_feeling_or_activity, AppConstants.moodOptions.indexOf("Happy"));
        assertEquals("is feeling Happy", text(editor, R.id.editor_feeling_or_activity_text_holder));
        // Saving ends the activity, but under Robolectric the test can keep using it to check a
        // second choice.
        assertEquals("Happy", save(editor).getFeeling());

        click(editor, R.id.editor_feeling_or_activity_button);
        click(editor, R.id.activity_button);
        clickRow(editor, R.id.recycler_view_feeling_or_activity, AppConstants.statusOptions.indexOf("Reading"));
        assertEquals("is Reading", text(editor, R.id.editor_feeling_or_activity_text_holder));
        MessageSettings result = save(editor);
        assertEquals("Reading", result.getActivity());
        // Picking an activity clears the earlier feeling to an empty string rather than null.
        assertEquals("", result.getFeeling());
    }

    @Test
    public void checkInPlaceIsKeptAndShown() {
        EditorActivity editor = open(0, "Mood Message", "Post");
        input(editor).setText("Out");

        click(editor, R.id.editor_check_in_button);
        ((EditText) editor.findViewById(R.id.check_in_input)).setText(" Jakarta ");
        click(editor, R.id.check_in_button);

        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor_check_in_text_holder).getVisibility());
        assertEquals("at Jakarta", text(editor, R.id.editor_check_in_text_holder));
        assertEquals("Jakarta", save(editor).getCheckin());
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A PNG file of the given size in a temp folder. */
    private Uri png(String name, int bytes) throws Exception {
        File file = folder.newFile(name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Writes an eight-byte header, then setLength extends the file with zeros to exactly
            // the requested size; only the length matters to the size check.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            out.setLength(bytes);
        }
        return Uri.fromFile(file);
    }

    /** Taps the camera button with the storage permission granted; returns the picker's request. */
    private static ShadowActivity.IntentForResult openPicker(EditorActivity editor) {
        // Granting first means the tap goes straight to the picker instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(editor, R.id.editor_camera_button);
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Only JPEG and PNG images may be chosen.
        assertEquals(Arrays.asList("image/jpeg", "image/png"),
                Arrays.asList(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        return picker;
    }

    /** The system picker answers with the chosen Uris. */
    private static void pick(EditorActivity editor, ShadowActivity.IntentForResult picker, Uri first, Uri... rest) {
        Intent data = new Intent().setData(first);
        // A single choice is returned in data alone; several choices also go into ClipData, with
        // the first Uri repeated as the clip's first item, as a multi-select picker answers.
        if (rest.length > 0) {
            ClipData clip = ClipData.newRawUri("images", first);
            for (Uri uri : rest) {
                clip.addItem(new ClipData.Item(uri));
            }
            data.setClipData(clip);
        }
        // Delivers the answer to the exact request the editor made, so it reaches the editor's
        // result handler.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, data);
        drawFrames();
    }

    @Test
    public void postImagesArePickedShownAndRemoved() throws Exception {
        EditorActivity editor = open(3, "Timeline", "Post");
        ShadowActivity.IntentForResult picker = openPicker(editor);
        // Type 3 lets the picker return several images, up to ten.
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(10, picker.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        Uri first = png("first.png", 2048);
        Uri second = png("second.png", 4096);

        pick(editor, picker, first, second);
        RecyclerView strip = editor.findViewById(R.id.recycler_view_gallery_image);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, strip.getAdapter().getItemCount());

        // Tapping close on the first thumbnail removes that image, leaving only the second.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_button).performClick();
        drawFrames();
        assertEquals(1, strip.getAdapter().getItemCount());
        // Images alone are enough to save.
        assertEquals(Arrays.asList(second.toString()), save(editor).getAttachments());
    }

    @Test
    public void moodTakesOneImageOfAtMostThreeMegabytes() throws Exception {
        EditorActivity editor = open(0, "Mood Message", "Post");
        ShadowActivity.IntentForResult picker = openPicker(editor);
        // Type 0 asks the picker for at most one image.
        assertEquals(1, picker.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));

        // The file is 3 × 1024 × 1024 + 1024 = 3,146,752 bytes, just over the limit, so it is
        // rejected with a toast and nothing is added.
        pick(editor, picker, png("large.png", 3 * 1024 * 1024 + 1024));
        assertEquals("Image at position 0 should be smaller than 3MB", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) editor.findViewById(R.id.recycler_view_gallery_image)).getAdapter().getItemCount());

        // A fresh picker request is needed for each pick; the 1024-byte file is within the limit
        // and is kept.
        pick(editor, openPicker(editor), png("small.png", 1024));
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.recycler_view_gallery_image)).getAdapter().getItemCount());

        // The one image a mood holds is taken: the picker stays closed.
        click(editor, R.id.editor_camera_button);
        assertEquals("Please remove old image", snackbarText(editor));
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }
}
