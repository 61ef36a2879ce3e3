/*
 * Connects the survey creation screen's views to a SurveyCreatePresenter, writing the survey
 * deadline, the first editor attachment and the editor settings into three views. The constructor
 * maps nineteen slots with no included layouts, then invalidateAll queues a first full pass.
 * Setting the presenter, or a whole-object change from it, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, walks from the presenter to
 * the survey and editor data with a null check at each step, and updates all three views together.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreatePresenter;

public class ActivitySurveyCreateBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots 5 to 18 are found by id; slots 0 to 4 are the tagged views assigned in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_create_container, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_create_step_1_container, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.category_label, 10);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.deadline_label, 11);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.share_with_label, 12);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.spinner_holder, 13);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.spinner_select_group, 14);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.question_label, 15);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.options_label, 16);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.add_option_button, 17);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_create_survey, 18);
    }
    // views
    public final Button addOptionButton;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final Button buttonCreateSurvey;
    public final TextView categoryLabel;
    public final TextView stepOneTitle;
    public final TextView deadlineLabel;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final ImageView optionThumbnail;
    public final LinearLayout shareWithHolder;
    public final TextView optionsLabel;
    public final TextView groupNameText;
    public final TextView questionLabel;
    public final TextView shareWithLabel;
    public final RelativeLayout spinnerHolder;
    public final Spinner spinnerSelectGroup;
    public final ScrollView surveyCreateContainer;
    public final LinearLayout step1Container;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private SurveyCreatePresenter surveyCreateViewModel;

    public ActivitySurveyCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, reserved for the presenter.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addOptionButton = (Button) bindings[17];
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.buttonCreateSurvey = (Button) bindings[18];
        this.categoryLabel = (TextView) bindings[10];
        this.stepOneTitle = (TextView) bindings[1];
        // Each view located by tag, here and in slots 0, 2, 3 and 4, has its tag cleared once
        // mapped.
        this.stepOneTitle.setTag(null);
        this.deadlineLabel = (TextView) bindings[11];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionThumbnail = (ImageView) bindings[3];
        this.optionThumbnail.setTag(null);
        this.shareWithHolder = (LinearLayout) bindings[4];
        this.shareWithHolder.setTag(null);
        this.optionsLabel = (TextView) bindings[16];
        this.groupNameText = (TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.questionLabel = (TextView) bindings[15];
        this.shareWithLabel = (TextView) bindings[12];
        this.spinnerHolder = (RelativeLayout) bindings[13];
        this.spinnerSelectGroup = (Spinner) bindings[14];
        this.surveyCreateContainer = (ScrollView) bindings[8];
        this.step1Container = (LinearLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings sees all views assigned.
        invalidateAll();
    }

    public static ActivitySurveyCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, and puts the actual tag in the
        // exception message.
        if (!"layout/activity_survey_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyCreateBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit remains; it falls inside mask 0x3 in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 selects the presenter; other ids return false without touching state.
        if (45 == variableId) {
            setSurveyCreateViewModel((SurveyCreatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyCreateViewModel(SurveyCreatePresenter SurveyCreateViewModel) {
        // Moves the observer to the new presenter under local field id 0, which onFieldChange maps
        // back to onChangeSurveyCreateViewModel.
        updateRegistration(0, SurveyCreateViewModel);
        this.surveyCreateViewModel = SurveyCreateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable 45 changed, then schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyCreateViewModel((SurveyCreatePresenter) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole object changed
    private boolean onChangeSurveyCreateViewModel(SurveyCreatePresenter SurveyCreateViewModel, int fieldId) {
        // Other field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the update sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, and null is what a view receives when any link in its chain
        // is missing.
        java.lang.String surveyCreateViewModelEditorDataAttachmentsGetValue0JavaLangStringNull = null;
        java.lang.String surveyCreateViewModelSurveyDeadline = null;
        com.soldenex.iconnect.feature.survey.survey_create.SurveyCreatePresenter surveyCreateViewModel = this.surveyCreateViewModel;
        java.util.ArrayList<java.lang.String> surveyCreateViewModelEditorDataAttachments = null;
        com.soldenex.iconnect.poll.PollQuestion surveyCreateViewModelSurvey = null;
        com.soldenex.iconnect.feature.editor.message.MessageSettings surveyCreateViewModelEditorData = null;

        // 0x3 is presenter or invalidate-all; every bit this binding sets lies inside it, so any
        // pass recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each read depends on the one before: a null presenter, survey, editor data or
            // attachment list leaves every later value null.
            if (surveyCreateViewModel != null) {
                // read surveyCreateViewModel.survey
                surveyCreateViewModelSurvey = surveyCreateViewModel.survey;
                // read surveyCreateViewModel.editorData
                surveyCreateViewModelEditorData = surveyCreateViewModel.editorData;
            }
            if (surveyCreateViewModelSurvey != null) {
                // read surveyCreateViewModel.survey.deadline
                surveyCreateViewModelSurveyDeadline = surveyCreateViewModelSurvey.getDeadline();
            }
            if (surveyCreateViewModelEditorData != null) {
                // read surveyCreateViewModel.editorData.attachments
                surveyCreateViewModelEditorDataAttachments = surveyCreateViewModelEditorData.getAttachments();
            }
            // getFromList yields null when index 0 is out of range; for example, an empty
            // attachment list gives a null thumbnail URL.
            if (surveyCreateViewModelEditorDataAttachments != null) {
                // read surveyCreateViewModel.editorData.attachments.get(0)
                surveyCreateViewModelEditorDataAttachmentsGetValue0JavaLangStringNull = getFromList(surveyCreateViewModelEditorDataAttachments, 0);
            }
        }
        // All three setters run whenever the mask matches, each receiving null if its source was
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {
            // stepOneTitle gets the survey's deadline string, which is null when there is no
            // presenter or survey.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepOneTitle, surveyCreateViewModelSurveyDeadline);
            com.soldenex.iconnect.util.ViewBindings.loadImageOrHide(this.optionThumbnail, surveyCreateViewModelEditorDataAttachmentsGetValue0JavaLangStringNull);
            // Receives the whole editor settings object, or null when there is no presenter or
            // editor data.
            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.groupNameText, surveyCreateViewModelEditorData);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyCreateViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
