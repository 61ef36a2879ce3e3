/*
 * Activity that edits a MessageSettings passed in as the "EDITOR_RETURN_DATA" extra and returns it
 * under the same key. onCreate reads the model, registers the activity as a java.util.Observer on
 * it, binds its fields to the views and wires the toolbar buttons. Tool buttons swap option
 * fragments into editor_container, and the model is exposed to them through getSettings. When the
 * model notifies, update switches on its getProgress code to refresh one part of the screen. Save
 * writes the trimmed text into the model, puts it in the result intent with the caller's key and
 * finishes.
 */
package com.soldenex.iconnect.feature.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityEditorBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;
import com.soldenex.iconnect.feature.editor.emoticon.EmoticonFragment;
import com.soldenex.iconnect.feature.editor.feeling.FeelingFragment;
import com.soldenex.iconnect.feature.editor.font.FontOptionFragment;
import com.soldenex.iconnect.feature.editor.gallery.GalleryFragment;
import com.soldenex.iconnect.feature.editor.gallery.ItemSpacingDecoration;
import com.soldenex.iconnect.feature.editor.location.LocationFragment;
import com.soldenex.iconnect.util.AppConstants;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class EditorActivity extends BaseActivity<ActivityEditorBinding, EditorPresenter>
        implements SettingsHolder, ItemClickListener, EditorContract, Observer {

    /**
     * Filled by EditorActivity_MembersInjector.
     */
    @Inject FragmentManager fragmentManager;

    private MessageSettings editorModel;
    private ImageAdapter imageAdapter;
    /**
     * Key the caller sent, echoed back in the result; empty when the intent had none.
     */
    private String returnKey;

    /**
     * Codes 100 to 104 open one option fragment each, replacing whatever is already in the
     * container. Any other code takes the save path; the save button uses 106.
     */
    private void selectTool(int id)
    {
        switch (id)
        {
            case 100:
                fragmentManager.beginTransaction().replace(R.id.editor_container, new FontOptionFragment()).commit();
                break;
            case 101:
                fragmentManager.beginTransaction().replace(R.id.editor_container, new EmoticonFragment()).commit();
                break;
            case 102:
                fragmentManager.beginTransaction().replace(R.id.editor_container, new FeelingFragment()).commit();
                break;
            case 103:
                fragmentManager.beginTransaction().replace(R.id.editor_container, new GalleryFragment()).commit();
                break;
            case 104:
                fragmentManager.beginTransaction().replace(R.id.editor_container, new LocationFragment()).commit();
                break;
            default:
                // Any other action saves the note and hands it back to the caller
                String description = binding.contentEdit.getText().toString().trim();
                // Whitespace-only text counts as empty. Empty text with no attachments stays on
                // screen with a prompt, but text like " hi " is saved as "hi".
                if (description.isEmpty() && (editorModel.getAttachments().size() <= 0))
                    showMessage("Please add content");
                else
                {
                    editorModel.setNote(description);
                    showToast("Saved");
                    Intent intent = new Intent();
                    // Sending the key back lets the caller match the result to its request.
                    intent.putExtra(AppConstants.editorModelExtraKey, returnKey);
                    intent.putExtra("EDITOR_RETURN_DATA", editorModel);
                    // The result must be set before finish so the caller receives it.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Copies the model into the views. It installs the text field's touch handling and hides the
     * feeling and check-in buttons for type 1. It then fills the label texts, shows any existing
     * feeling, activity or check-in, and makes tapping them clear the value. The image list is set
     * up last, once these views are filled.
     */
    private void bindEditorModel(MessageSettings editorModel)
    {
        // While the text field is being touched the parent may not intercept, so the field can
        // scroll its own text; ACTION_UP releases this. Returning false lets the field handle the
        // touch as usual.
        binding.contentEdit.setOnTouchListener((v, event) -> {
                    if (v.getId() == R.id.editor_input_text) {
                        // Disallow the touch request for parent scroll on touch of child view
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                // Allow parent to intercept touch events.
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    return false;
                }
        );

        if (editorModel.getType() == 1)
        {
            binding.feelingButton.setVisibility(View.GONE);
            binding.checkInButton.setVisibility(View.GONE);
        }

        binding.editorLabel.setText(editorModel.getTitle());
        binding.saveButton.setText(editorModel.getSaveLabel());
        binding.setEditorItem(editorModel);
        if (!editorModel.getFeeling().isEmpty())
        {
            binding.feelingText.setVisibility(View.VISIBLE);
            binding.feelingText.setText(getString(R.string.editor_feeling_text_holder, editorModel.getFeeling()));
        }
        // The feeling and the activity share feelingText. When both are set, the activity text is
        // shown because it is written last.
        if (!editorModel.getActivity().isEmpty())
        {
            binding.feelingText.setVisibility(View.VISIBLE);
            binding.feelingText.setText(getString(R.string.editor_activity_text_holder, editorModel.getActivity()));
        }
        if (!editorModel.getCheckin().isEmpty())
        {
            binding.checkInText.setVisibility(View.VISIBLE);
            binding.checkInText.setText(getString(R.string.editor_check_in_text_holder, editorModel.getCheckin()));
        }
        // Tapping the shared label clears both feeling and activity in the model, since either may
        // be what it shows.
        binding.feelingText.setOnClickListener(view -> {
            this.editorModel.setFeeling("");
            this.editorModel.setActivity("");
            ((TextView) view).setText("");
            view.setVisibility(View.GONE);
        });
        // Clears only the check-in, both in the model and on screen.
        binding.checkInText.setOnClickListener(view -> {
            this.editorModel.setCheckin("");
            ((TextView) view).setText("");
            view.setVisibility(View.GONE);
        });

        setupImageList();
    }

    /**
     * Keeps the model and the binding in step so the chip state and the saved category agree.
     */
    private void setCategory(String item)
    {
        editorModel.setCategory(item);
        binding.setCategory(item);
    }

    private void updateImages(ArrayList<String> images) {imageAdapter.setImages(images);}

    /**
     * The category row is shown only for type 3, but the current category is applied and the chips
     * are wired for every type. Each chip stores a fixed category name.
     */
    private void setupCategoryChips()
    {
        if (editorModel.getType() == 3)
            binding.categoryContainer.setVisibility(View.VISIBLE);
        else binding.categoryContainer.setVisibility(View.GONE);

        setCategory(getSettings().getCategory());
        binding.chipGeneral.setOnClickListener(view -> setCategory("General"));
        binding.chipIdea.setOnClickListener(view -> setCategory("Idea"));
        binding.chipFun.setOnClickListener(view -> setCategory("Fun"));
        binding.chipHelp.setOnClickListener(view -> setCategory("Help"));
        binding.chipOfficial.setOnClickListener(view -> setCategory("Official"));
    }

    /**
     * Two-column vertical staggered grid with spacing 16. The adapter copies the attachment list.
     * The grid is made visible here only when attachments exist; otherwise it keeps its layout
     * visibility until update reports new images.
     */
    private void setupImageList()
    {
        binding.galleryRecycler.setHasFixedSize(false);
        binding.galleryRecycler.setNestedScrollingEnabled(false);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.galleryRecycler.setLayoutManager(staggeredGridLayoutManager);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(16);
        binding.galleryRecycler.addItemDecoration(itemSpacingDecoration);
        imageAdapter = new ImageAdapter(editorModel.getAttachments(), this);
        binding.galleryRecycler.setAdapter(imageAdapter);
        if (editorModel.getAttachments().size() > 0)
            binding.galleryRecycler.setVisibility(View.VISIBLE);
    }

    @Override protected void inject(ActivityInjector injector) { injector.inject(this); }

    /**
     * ImageAdapter has already removed the same index from its own copy. For example, closing "b"
     * in [a, b, c] removes index 1 from both lists, leaving [a, c] in each.
     */
    @Override public void onItemClicked(View view, int position) { editorModel.getAttachments().remove(position); }

    @Override protected int getLayoutId() { return R.layout.activity_editor; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without an incoming key the result carries an empty string.
        if (getIntent().hasExtra(AppConstants.editorModelExtraKey)) {
            returnKey = getIntent().getStringExtra(AppConstants.editorModelExtraKey);
        } else returnKey = "";

        // The intent must carry the model; if it does not, addObserver below fails on null.
        editorModel = getIntent().getParcelableExtra("EDITOR_RETURN_DATA");
        // Registered before binding, so changes made by the tool fragments reach update.
        editorModel.addObserver(this);
        bindEditorModel(editorModel);
        setupCategoryChips();

        binding.fontButton.setOnClickListener(view -> selectTool(100));
        binding.emoticonButton.setOnClickListener(view -> selectTool(101));
        binding.feelingButton.setOnClickListener(view -> selectTool(102));
        binding.cameraButton.setOnClickListener(view -> selectTool(103));
        binding.checkInButton.setOnClickListener(view -> selectTool(104));
        // 106 has no case of its own, so it reaches the save branch of selectTool.
        binding.saveButton.setOnClickListener(view -> selectTool(106));
        binding.backButton.setOnClickListener(view -> finish());
    }

    @Override protected void onPause() { super.onPause(); }

    @Override public MessageSettings getSettings() { return editorModel; }

    /**
     * Reads only the model's progress code and ignores both arguments; codes other than 300 to 307
     * change nothing.
     */
    @Override
    public void update(Observable observable, Object object) {
        switch (editorModel.getProgress()) {
            case 300:
                // The stored font size is scaled through the inherited session before being
                // applied.
                binding.contentEdit.setTextSize(session.getScaledTextSize(editorModel.getFontSize()));
                break;
            case 301:
                // Color.parseColor throws IllegalArgumentException if the stored colour string
                // cannot be parsed.
                binding.contentEdit.setTextColor(Color.parseColor(editorModel.getColor()));
                break;
            case 302:
                binding.contentEdit.setTypeface(session.getTypeface(editorModel.getFont()));
                break;
            case 303:
                // The emoticon is inserted at the cursor position, not appended at the end.
                binding.contentEdit.getText().insert(binding.contentEdit.getSelectionStart(), editorModel.getEmoticon());
                break;
            case 304:
                // Feeling and activity write to the same label, so whichever notifies last is
                // shown.
                binding.feelingText.setVisibility(View.VISIBLE);
                binding.feelingText.setText(getString(R.string.editor_feeling_text_holder, editorModel.getFeeling()));
                break;
            case 305:
                binding.feelingText.setVisibility(View.VISIBLE);
                binding.feelingText.setText(getString(R.string.editor_activity_text_holder, editorModel.getActivity()));
                break;
            case 306:
                // Shows the grid and replaces the adapter's copy with the model's current
                // attachments.
                binding.galleryRecycler.setVisibility(View.VISIBLE);
                updateImages(editorModel.getAttachments());
                break;
            case 307:
                binding.checkInText.setVisibility(View.VISIBLE);
                binding.checkInText.setText(getString(R.string.editor_check_in_text_holder, editorModel.getCheckin()));
                break;
            default:
                break;
        }
    }
}
