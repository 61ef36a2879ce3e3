/*
 * Connects the survey edit screen's views to two plain variables, a Poll and a MessageSettings,
 * neither of which is observed. Each setter stores its value, sets its own dirty bit and requests
 * a rebind; executeBindings then refreshes only the views tied to the bits that are set. The Poll
 * fills the title with its deadline and the people text with the first group's name, or with a
 * string resource when there are no groups. The MessageSettings drives the background image and
 * the shared-with text. Because neither variable is registered, changes made inside either object
 * show up only after a setter or invalidateAll runs again.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;

public class ActivitySurveyEditBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Slots 5 to 15 are found by id; slots 0 to 4 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_create_container, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_create_step_1_container, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.category_label, 10);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.deadline_label, 11);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.share_with_label, 12);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.question_label, 13);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.options_label, 14);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.lv_options, 15);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final TextView categoryLabel;
    public final TextView titleText;
    public final TextView deadlineLabel;
    public final ListView optionsListView;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final ImageView backgroundImage;
    public final TextView optionsLabel;
    public final TextView sharedWithText;
    public final TextView questionLabel;
    public final TextView shareWithLabel;
    public final TextView peopleText;
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    public final LinearLayout contentHolder;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private Poll surveyDetailViewModel;
    private MessageSettings surveyEditorViewModel;

    public ActivitySurveyEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: no variable takes part in change events.
        super(bindingComponent, root, 0);
        // 16 covers slots 0 through 15.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.categoryLabel = (TextView) bindings[10];
        this.titleText = (TextView) bindings[1];
        // Views located by tag have that tag cleared once mapped.
        this.titleText.setTag(null);
        this.deadlineLabel = (TextView) bindings[11];
        this.optionsListView = (ListView) bindings[15];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[4];
        this.backgroundImage.setTag(null);
        this.optionsLabel = (TextView) bindings[14];
        this.sharedWithText = (TextView) bindings[3];
        this.sharedWithText.setTag(null);
        this.questionLabel = (TextView) bindings[13];
        this.shareWithLabel = (TextView) bindings[12];
        this.peopleText = (TextView) bindings[2];
        this.peopleText.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[8];
        this.contentHolder = (LinearLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        // With all fields set, the root is tagged with this binding and a full first pass is
        // queued.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySurveyEditBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw.
        if (!"layout/activity_survey_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyEditBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so every bound view is rewritten.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 selects the Poll and 5 the MessageSettings; any other id returns false.
        if (35 == variableId) {
            setSurveyDetailViewModel((Poll) variable);
        }
        else if (5 == variableId) {
            setSurveyEditorViewModel((MessageSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyDetailViewModel(Poll SurveyDetailViewModel) {
        // No observer is registered, so later edits inside the Poll are not seen until this setter
        // or invalidateAll runs again.
        this.surveyDetailViewModel = SurveyDetailViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes only the title and people text, because 0x2 & 0x5 = 0 leaves the
            // image and shared-with text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setSurveyEditorViewModel(MessageSettings SurveyEditorViewModel) {
        this.surveyEditorViewModel = SurveyEditorViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the image and shared-with text, because 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observables, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-update sets bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null and false, and these are what the views receive when a source is
        // missing.
        int surveyDetailViewModelGroupsSizeInt0 = 0;
        com.soldenex.iconnect.feature.editor.message.MessageSettings surveyEditorViewModel = this.surveyEditorViewModel;
        java.lang.String surveyDetailViewModelGroupsGet0GroupNamePeopleTextResourcesGetStringRString = null;
        com.soldenex.iconnect.api.model.poll.Poll surveyDetailViewModel = this.surveyDetailViewModel;
        com.soldenex.iconnect.api.model.poll.PollGroup surveyDetailViewModelGroupsGet0 = null;
        java.lang.String surveyDetailViewModelDeadline = null;
        java.util.ArrayList<java.lang.String> surveyEditorViewModelAttachments = null;
        java.util.List<com.soldenex.iconnect.api.model.poll.PollGroup> surveyDetailViewModelGroups = null;
        java.lang.String surveyEditorViewModelAttachmentsGetValue0JavaLangStringNull = null;
        java.lang.String surveyDetailViewModelGroupsGet0GroupName = null;
        boolean androidDatabindingCollectionsSizesurveyDetailViewModelGroupsInt0SurveyDetailViewModelGroupsNotNullBooleanTrueBooleanFalse = false;

        // 0x7 means any of editor, Poll or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (surveyEditorViewModel != null) {
                    // read surveyEditorViewModel.attachments
                    surveyEditorViewModelAttachments = surveyEditorViewModel.getAttachments();
                }
                // getFromList yields null for an empty list, so no attachments gives a null image
                // URL.
                if (surveyEditorViewModelAttachments != null) {
                    // read surveyEditorViewModel.attachments.get(0)
                    surveyEditorViewModelAttachmentsGetValue0JavaLangStringNull = getFromList(surveyEditorViewModelAttachments, 0);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null Poll, groups and deadline stay null and the group count falls to 0.
                if (surveyDetailViewModel != null) {
                    // read surveyDetailViewModel.groups
                    surveyDetailViewModelGroups = surveyDetailViewModel.getGroups();
                    // read surveyDetailViewModel.deadline
                    surveyDetailViewModelDeadline = surveyDetailViewModel.getDeadline();
                }
                // read surveyDetailViewModel.groups.size(), 0 for no list
                surveyDetailViewModelGroupsSizeInt0 = ((surveyDetailViewModelGroups) != null) ? surveyDetailViewModelGroups.size() : 0;
                // read surveyDetailViewModel.groups.size() > 0
                androidDatabindingCollectionsSizesurveyDetailViewModelGroupsInt0SurveyDetailViewModelGroupsNotNullBooleanTrueBooleanFalse = surveyDetailViewModelGroupsSizeInt0 > 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Records the chosen branch as a bit in the local copy only, 0x10 for at least one
                // group and 0x8 for none; these bits are never written back to mDirtyFlags.
                if (androidDatabindingCollectionsSizesurveyDetailViewModelGroupsInt0SurveyDetailViewModelGroupsNotNullBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // get(0) is read only when groups exist; for example, two groups give 0x10 and the
            // first group's name, while a null first element leaves the name null.
            if ((dirtyFlags & 0x10L) != 0) {
                // read surveyDetailViewModel.groups.get(0)
                surveyDetailViewModelGroupsGet0 = surveyDetailViewModelGroups != null ? getFromList(surveyDetailViewModelGroups, 0) : null;
                if (surveyDetailViewModelGroupsGet0 != null) {
                    // read surveyDetailViewModel.groups.get(0).groupName
                    surveyDetailViewModelGroupsGet0GroupName = surveyDetailViewModelGroupsGet0.getGroupName();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null Poll gives size 0, hence false, so the people text falls back to the
                // text_people string read from the people view's resources.
                if (androidDatabindingCollectionsSizesurveyDetailViewModelGroupsInt0SurveyDetailViewModelGroupsNotNullBooleanTrueBooleanFalse) {
                    surveyDetailViewModelGroupsGet0GroupNamePeopleTextResourcesGetStringRString = surveyDetailViewModelGroupsGet0GroupName;
                }
                else {
                    surveyDetailViewModelGroupsGet0GroupNamePeopleTextResourcesGetStringRString = this.peopleText.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_people);
                }
            }
        }
        // The Poll-driven views update when bit 0x2 or invalidate-all is set.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, surveyDetailViewModelDeadline);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleText, surveyDetailViewModelGroupsGet0GroupNamePeopleTextResourcesGetStringRString);
        }
        // The MessageSettings-driven views update when bit 0x1 or invalidate-all is set;
        // setStyledTextWithDetails receives the object itself, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.loadImageOrHide(this.backgroundImage, surveyEditorViewModelAttachmentsGetValue0JavaLangStringNull);
            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.sharedWithText, surveyEditorViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyEditorViewModel
        flag 1 (0x2L): surveyDetailViewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): surveyDetailViewModel.groups.size() > 0 is false
        flag 4 (0x10L): surveyDetailViewModel.groups.size() > 0 is true
    flag mapping end*/
}
