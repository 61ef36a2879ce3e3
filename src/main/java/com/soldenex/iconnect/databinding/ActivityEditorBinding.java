/*
 * Binds the editor screen. The constructor captures 22 views from the inflated tree into fields,
 * and two variables drive what is shown: a MessageSettings item and a category string. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs changed. The category
 * picks which of the five category chips gets the selected background, and the MessageSettings
 * item styles the content EditText through ViewBindings. The static bind method builds an instance
 * only for a root tagged with this layout's tag.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;

public  class ActivityEditorBinding extends ViewDataBinding {
    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array, filling slots 7 to 21. Slots 0 to 6
     * hold the root, the five chips and the content EditText, and those are located by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_toolbar, 7);
        sViewsWithIds.put(R.id.im_navigation_back, 8);
        sViewsWithIds.put(R.id.editor_label, 9);
        sViewsWithIds.put(R.id.editor_button_save, 10);
        sViewsWithIds.put(R.id.editor_category_scroll, 11);
        sViewsWithIds.put(R.id.editor_feeling_or_activity_text_holder, 12);
        sViewsWithIds.put(R.id.editor_check_in_text_holder, 13);
        sViewsWithIds.put(R.id.recycler_view_gallery_image, 14);
        sViewsWithIds.put(R.id.editor_container, 15);
        sViewsWithIds.put(R.id.editor_category_container, 16);
        sViewsWithIds.put(R.id.editor_font_button, 17);
        sViewsWithIds.put(R.id.editor_emoticon_button, 18);
        sViewsWithIds.put(R.id.editor_feeling_or_activity_button, 19);
        sViewsWithIds.put(R.id.editor_camera_button, 20);
        sViewsWithIds.put(R.id.editor_check_in_button, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView chipFun;
    @NonNull
    public final android.widget.TextView chipGeneral;
    @NonNull
    public final android.widget.TextView chipHelp;
    @NonNull
    public final android.widget.TextView chipIdea;
    @NonNull
    public final android.widget.TextView chipOfficial;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.ImageView cameraButton;
    @NonNull
    public final android.widget.HorizontalScrollView categoryScroll;
    @NonNull
    public final android.widget.ImageButton checkInButton;
    @NonNull
    public final android.widget.TextView checkInText;
    @NonNull
    public final android.widget.FrameLayout editorContainer;
    @NonNull
    public final android.widget.ImageView emoticonButton;
    @NonNull
    public final android.widget.TextView feelingButton;
    @NonNull
    public final android.widget.TextView feelingText;
    @NonNull
    public final android.widget.ImageButton fontButton;
    @NonNull
    public final android.widget.RelativeLayout editorToolbar;
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final android.widget.TextView editorLabel;
    @NonNull
    public final android.widget.LinearLayout categoryContainer;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private MessageSettings editorItem;
    /**
     * Compared against each chip's string resource in executeBindings; null leaves every chip on
     * the plain background.
     */
    @Nullable
    private String category;
    @NonNull
    public final android.support.v7.widget.RecyclerView galleryRecycler;

    /**
     * Passes 0 to super because no observable fields are registered for either variable.
     * mapBindings walks the root into a 22-slot array, and each field is cast from its slot, so a
     * view of another type in the layout throws ClassCastException here. The closing invalidateAll
     * sets the full-invalidation bit so the first pass binds everything.
     */
    public ActivityEditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.chipFun = (android.widget.TextView) bindings[3];
        // Views found through binding tags have that tag cleared once they are captured; the
        // id-mapped views are left as they are.
        this.chipFun.setTag(null);
        this.chipGeneral = (android.widget.TextView) bindings[1];
        this.chipGeneral.setTag(null);
        this.chipHelp = (android.widget.TextView) bindings[4];
        this.chipHelp.setTag(null);
        this.chipIdea = (android.widget.TextView) bindings[2];
        this.chipIdea.setTag(null);
        this.chipOfficial = (android.widget.TextView) bindings[5];
        this.chipOfficial.setTag(null);
        this.saveButton = (android.widget.Button) bindings[10];
        this.cameraButton = (android.widget.ImageView) bindings[20];
        this.categoryScroll = (android.widget.HorizontalScrollView) bindings[11];
        this.checkInButton = (android.widget.ImageButton) bindings[21];
        this.checkInText = (android.widget.TextView) bindings[13];
        this.editorContainer = (android.widget.FrameLayout) bindings[15];
        this.emoticonButton = (android.widget.ImageView) bindings[18];
        this.feelingButton = (android.widget.TextView) bindings[19];
        this.feelingText = (android.widget.TextView) bindings[12];
        this.fontButton = (android.widget.ImageButton) bindings[17];
        this.editorToolbar = (android.widget.RelativeLayout) bindings[7];
        this.contentEdit = (android.widget.EditText) bindings[6];
        this.contentEdit.setTag(null);
        this.editorLabel = (android.widget.TextView) bindings[9];
        this.categoryContainer = (android.widget.LinearLayout) bindings[16];
        this.backButton = (android.widget.ImageButton) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.galleryRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means editorItem changed, 0x2 means category changed and 0x4 means everything is
     * invalid. The -1 set here is replaced by 0x4 when the constructor calls invalidateAll, and
     * 0x4 is included in both masks used by executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already selects every update branch.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setEditorItem((MessageSettings) variable);
            }
            else if (33 == variableId) {
                setCategory((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies listeners with id 5 and schedules a
     * rebind. No view is touched until executeBindings runs.
     */
    public void setEditorItem(@Nullable MessageSettings editorItem) {
        this.editorItem = editorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Follows the same sequence as setEditorItem with bit 0x2 and id 33. Setting the same string
     * again still schedules a rebind.
     */
    public void setCategory(@Nullable String category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A setter called while binding is in
        // progress then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSettings editorItem = this.editorItem;
        Drawable chipFunBackground = null;
        Drawable chipOfficialBackground = null;
        Drawable chipIdeaBackground = null;
        Drawable chipHelpBackground = null;
        Drawable chipGeneralBackground = null;
        java.lang.String category = this.category;

        // Runs when category changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // The match flags start false, so a null category skips the comparisons and every chip
            // keeps chip_background.
            boolean categoryEqualsChipHelpTextResourceStringTextHelpBoolean0 = false;
            boolean categoryEqualsChipIdeaTextResourceStringTextIdeaBoolean0 = false;
            boolean categoryEqualsChipOfficialTextResourceStringTextOfficialBoolean0 = false;
            boolean categoryEqualsChipGeneralTextResourceStringTextGeneralBoolean0 = false;
            boolean categoryEqualsChipFunTextResourceStringTextFunBoolean0 = false;

            // read category == null ? false : category.equals(@string/...) for each chip
            if (category != null) {
                // Each chip's expected label comes from its own string resource and is compared
                // with equals, so a match must be exact and case-sensitive. For example, a
                // category equal to the text_help string turns only the help flag true: chipHelp
                // gets chip_selected_background and the other four get chip_background.
                categoryEqualsChipHelpTextResourceStringTextHelpBoolean0 = category.equals(chipHelp.getResources().getString(R.string.text_help));
                categoryEqualsChipIdeaTextResourceStringTextIdeaBoolean0 = category.equals(chipIdea.getResources().getString(R.string.text_idea));
                categoryEqualsChipOfficialTextResourceStringTextOfficialBoolean0 = category.equals(chipOfficial.getResources().getString(R.string.text_official));
                categoryEqualsChipGeneralTextResourceStringTextGeneralBoolean0 = category.equals(chipGeneral.getResources().getString(R.string.text_general));
                categoryEqualsChipFunTextResourceStringTextFunBoolean0 = category.equals(chipFun.getResources().getString(R.string.text_fun));
            }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryEqualsChipHelpTextResourceStringTextHelpBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryEqualsChipIdeaTextResourceStringTextIdeaBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryEqualsChipOfficialTextResourceStringTextOfficialBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryEqualsChipGeneralTextResourceStringTextGeneralBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryEqualsChipFunTextResourceStringTextFunBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read category.equals(@string/text_help) ? @drawable/chip_selected_background : @drawable/chip_background
                chipHelpBackground = ((categoryEqualsChipHelpTextResourceStringTextHelpBoolean0) ? (getDrawableFromResource(chipHelp, R.drawable.chip_selected_background)) : (getDrawableFromResource(chipHelp, R.drawable.chip_background)));
                // read category.equals(@string/text_idea) ? @drawable/chip_selected_background : @drawable/chip_background
                chipIdeaBackground = ((categoryEqualsChipIdeaTextResourceStringTextIdeaBoolean0) ? (getDrawableFromResource(chipIdea, R.drawable.chip_selected_background)) : (getDrawableFromResource(chipIdea, R.drawable.chip_background)));
                // read category.equals(@string/text_official) ? @drawable/chip_selected_background : @drawable/chip_background
                chipOfficialBackground = ((categoryEqualsChipOfficialTextResourceStringTextOfficialBoolean0) ? (getDrawableFromResource(chipOfficial, R.drawable.chip_selected_background)) : (getDrawableFromResource(chipOfficial, R.drawable.chip_background)));
                // read category.equals(@string/text_general) ? @drawable/chip_selected_background : @drawable/chip_background
                chipGeneralBackground = ((categoryEqualsChipGeneralTextResourceStringTextGeneralBoolean0) ? (getDrawableFromResource(chipGeneral, R.drawable.chip_selected_background)) : (getDrawableFromResource(chipGeneral, R.drawable.chip_background)));
                // read category.equals(@string/text_fun) ? @drawable/chip_selected_background : @drawable/chip_background
                chipFunBackground = ((categoryEqualsChipFunTextResourceStringTextFunBoolean0) ? (getDrawableFromResource(chipFun, R.drawable.chip_selected_background)) : (getDrawableFromResource(chipFun, R.drawable.chip_background)));
        }
        // Backgrounds are applied under the same mask that computed them, so a change to
        // editorItem alone leaves the chips untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.chipFun, chipFunBackground);
            ViewBindingAdapter.setBackground(this.chipGeneral, chipGeneralBackground);
            ViewBindingAdapter.setBackground(this.chipHelp, chipHelpBackground);
            ViewBindingAdapter.setBackground(this.chipIdea, chipIdeaBackground);
            ViewBindingAdapter.setBackground(this.chipOfficial, chipOfficialBackground);
        }
        // Runs when editorItem changed (0x1) or on full invalidation (0x4). A null item is passed
        // to ViewBindings.setEditTextStyle as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setEditTextStyle(this.contentEdit, editorItem);
        }
    }
    /**
     * Rejects any view whose tag is not exactly this layout's tag string, including a view with a
     * null tag. The RuntimeException message carries the actual tag.
     */
    @NonNull
    public static ActivityEditorBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditorBinding(bindingComponent, view);
    }
}
