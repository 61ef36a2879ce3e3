/*
 * Binds the recognition dialog. Most views are found by id and exposed as fields, while the text
 * view at slot 1 and the image view at slot 2 are filled from a MessageSettings variable.
 * setEditor, or setVariable with id 5, stores the editor and sets dirty bit 0x1; invalidateAll
 * sets bit 0x2. executeBindings, scheduled through requestRebind, passes the editor's first
 * attachment to recognitionImage and the whole editor to recognitionText through ViewBindings.
 * Changes made inside the MessageSettings after setEditor are not observed; only another setEditor
 * call triggers a new pass.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;

public class RecognizeDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3 because slots 1 and 2 hold the two data-bound views, which mapBindings
     * locates by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button buttonCancel;
    public final Button buttonRecognize;
    public final ImageView buttonBack;
    public final TextView currentUserDesignation;
    public final ImageView currentUserImage;
    public final TextView currentUserName;
    public final LinearLayout recognitionCommentHolder;
    public final ImageView recognitionImage;
    public final TextView recognitionText;
    public final RelativeLayout recognitionUserHolder;
    public final RecyclerView skillsRecycler;
    public final RecyclerView usersRecycler;
    public final TextView toolbarTitle;
    /**
     * Stays null until setEditor runs; executeBindings handles null by passing nulls to both view
     * setters.
     */
    private MessageSettings editor;
    private final ScrollView scrollRoot;
    /**
     * -1 sets both the editor bit and the full-refresh bit, so the first pass always rebinds.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.button_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.recognition_user_holder, 5);
        sViewsWithIds.put(R.id.current_user_image, 6);
        sViewsWithIds.put(R.id.current_user_name, 7);
        sViewsWithIds.put(R.id.current_user_designation, 8);
        sViewsWithIds.put(R.id.recycler_view_users, 9);
        sViewsWithIds.put(R.id.recycler_view_skills_or_values, 10);
        sViewsWithIds.put(R.id.recognition_comment_holder, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_recognize, 13);
    }

    public RecognizeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root at 0, the bound text and image views at 1 and 2, and the
        // id-only views at 3 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.buttonCancel = (Button) bindings[12];
        this.buttonRecognize = (Button) bindings[13];
        this.buttonBack = (ImageView) bindings[3];
        this.currentUserDesignation = (TextView) bindings[8];
        this.currentUserImage = (ImageView) bindings[6];
        this.currentUserName = (TextView) bindings[7];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.recognitionCommentHolder = (LinearLayout) bindings[11];
        this.recognitionImage = (ImageView) bindings[2];
        // Slots 1 and 2 were reached through their tags, and those tags are cleared once the views
        // are captured.
        this.recognitionImage.setTag(null);
        this.recognitionText = (TextView) bindings[1];
        this.recognitionText.setTag(null);
        this.recognitionUserHolder = (RelativeLayout) bindings[5];
        this.skillsRecycler = (RecyclerView) bindings[10];
        this.usersRecycler = (RecyclerView) bindings[9];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either this bit
            // or the editor bit refreshes both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the editor's variable id, the same one notifyPropertyChanged uses in setEditor.
        // Any other id returns false so the caller knows this layout has no such variable.
        switch (variableId) {
            case 5:
                setEditor((MessageSettings) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEditor(MessageSettings Editor) {
        this.editor = Editor;
        synchronized (this) {
            // Setting the bit before requestRebind makes the scheduled pass see the new editor. No
            // updateRegistration call is made, so the editor's own property changes never reach
            // onFieldChange.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and nothing is registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: with a null editor, attachments and the first attachment stay null, and both
        // view setters still run with null. With attachments ["a.png", "b.png"] the first value is
        // "a.png". An empty list yields null, because getFromList returns null for an out-of-range
        // index.
        MessageSettings editorGetEditor = editor;
        java.lang.String editorGetEditorAttachmentsGet1 = null;
        java.util.ArrayList<java.lang.String> editorGetEditorAttachments;

        if ((dirtyFlags & 0x3L) != 0) {

            if (editorGetEditor != null) {
                // read editor.getAttachments()
                editorGetEditorAttachments = editorGetEditor.getAttachments();
            }
            else {
                editorGetEditorAttachments = null;
            }

            if (editorGetEditorAttachments != null) {
                // read editor.getAttachments().get(0)
                editorGetEditorAttachmentsGet1 = getFromList(editorGetEditorAttachments, 0);
            }
        }
        // Uses the same mask as the read block, so the views are written only in a pass where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImageOrHide(this.recognitionImage, editorGetEditorAttachmentsGet1);
            ViewBindings.setStyledTextWithDetails(this.recognitionText, editorGetEditor);
        }
    }

    public static RecognizeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged "layout/dialog_recognize_0", or one with no tag, raises a
        // RuntimeException naming the tag.
        if (!"layout/dialog_recognize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecognizeDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): null
    flag mapping end*/
}
