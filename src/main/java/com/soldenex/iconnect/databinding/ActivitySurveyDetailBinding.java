/*
 * Connects the survey detail screen's views to a SurveyDetailPresenter, filling them from the
 * presenter's poll response and editor draft. The constructor maps nine slots with no included
 * layouts and queues a first full pass through invalidateAll. Setting the presenter, or a
 * whole-object change from it, sets bit 0x1 and requests a rebind. executeBindings then clears the
 * bits, reads the deadline, category, status and selected option from the response and the first
 * attachment from the draft, and updates five views. The deadline and status feed both the
 * deadline text and the submit button state.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailPresenter;

public class ActivitySurveyDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 8 are found by id; slots 0 to 5 are tagged views.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.options_recycler_view, 8);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final TextView deadlineText;
    private final TextView descriptionText;
    private final TextView categoryText;
    private final ImageView surveyImage;
    public final android.support.v7.widget.RecyclerView optionsRecyclerView;
    public final Button submitButton;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private SurveyDetailPresenter surveyDetailsViewModel;

    public ActivitySurveyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, for the presenter.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Views located by tag, slots 0 to 5, have their tag cleared once mapped.
        this.rootLayout.setTag(null);
        this.deadlineText = (TextView) bindings[1];
        this.deadlineText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.categoryText = (TextView) bindings[3];
        this.categoryText.setTag(null);
        this.surveyImage = (ImageView) bindings[4];
        this.surveyImage.setTag(null);
        this.optionsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        // Called last so that every field is assigned before the first pass.
        invalidateAll();
    }

    public static ActivitySurveyDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag makes bind throw instead of mapping views.
        if (!"layout/activity_survey_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit remains; it lies inside mask 0x3, so the next pass
                // rewrites all five views.
                mDirtyFlags = 0x2L;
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
        // 45 selects the presenter; other ids return false and change nothing.
        if (45 == variableId) {
            setSurveyDetailsViewModel((SurveyDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyDetailsViewModel(SurveyDetailPresenter SurveyDetailsViewModel) {
        // Observes the new presenter as local field id 0, so its change events reach
        // onChangeSurveyDetailsViewModel through onFieldChange.
        updateRegistration(0, SurveyDetailsViewModel);
        this.surveyDetailsViewModel = SurveyDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyDetailsViewModel((SurveyDetailPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole object changed
    private boolean onChangeSurveyDetailsViewModel(SurveyDetailPresenter SurveyDetailsViewModel, int fieldId) {
        // Other field ids are ignored and return false.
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
        // Snapshot and clear under the lock, so changes arriving mid-update set bits for a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The unboxed option starts at 0 and the other locals at null; these defaults reach the
        // views when a source is missing.
        long surveyDetailsViewModelResponseSelectedOptionGetValue1LongNull = 0;
        java.lang.String surveyDetailsViewModelResponseDeadline = null;
        java.lang.Long surveyDetailsViewModelResponseSelectedOption = null;
        com.soldenex.iconnect.api.model.poll.Poll surveyDetailsViewModelResponse = null;
        java.lang.String surveyDetailsViewModelResponseCategory = null;
        java.lang.String surveyDetailsViewModelResponseStatus = null;
        com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailPresenter surveyDetailsViewModel = this.surveyDetailsViewModel;
        com.soldenex.iconnect.feature.editor.message.MessageSettings surveyDetailsViewModelEditorDraft = null;
        java.lang.String surveyDetailsViewModelEditorDraftAttachmentsGetValue0JavaLangStringNull = null;
        java.util.ArrayList<java.lang.String> surveyDetailsViewModelEditorDraftAttachments = null;

        // 0x3 is presenter or invalidate-all, which covers every bit this binding ever sets.
        if ((dirtyFlags & 0x3L) != 0) {
            if (surveyDetailsViewModel != null) {
                // read surveyDetailsViewModel.response
                surveyDetailsViewModelResponse = surveyDetailsViewModel.response;
                // read surveyDetailsViewModel.editorDraft
                surveyDetailsViewModelEditorDraft = surveyDetailsViewModel.editorDraft;
            }
            // A null response leaves deadline, category, status and selected option all null.
            if (surveyDetailsViewModelResponse != null) {
                // read surveyDetailsViewModel.response.deadline
                surveyDetailsViewModelResponseDeadline = surveyDetailsViewModelResponse.getDeadline();
                // read surveyDetailsViewModel.response.category
                surveyDetailsViewModelResponseCategory = surveyDetailsViewModelResponse.getCategory();
                // read surveyDetailsViewModel.response.status
                surveyDetailsViewModelResponseStatus = surveyDetailsViewModelResponse.getStatus();
                // read surveyDetailsViewModel.response.selectedOption
                surveyDetailsViewModelResponseSelectedOption = surveyDetailsViewModelResponse.getSelectedOption();
            }
            if (surveyDetailsViewModelEditorDraft != null) {
                // read surveyDetailsViewModel.editorDraft.attachments
                surveyDetailsViewModelEditorDraftAttachments = surveyDetailsViewModelEditorDraft.getAttachments();
            }
            // read surveyDetailsViewModel.response.selectedOption, unboxed
            surveyDetailsViewModelResponseSelectedOptionGetValue1LongNull = safeUnbox(surveyDetailsViewModelResponseSelectedOption);
            // getFromList returns null for an empty list, so a draft with no attachments gives
            // loadImageOrHide a null URL.
            if (surveyDetailsViewModelEditorDraftAttachments != null) {
                // read surveyDetailsViewModel.editorDraft.attachments.get(0)
                surveyDetailsViewModelEditorDraftAttachmentsGetValue0JavaLangStringNull = getFromList(surveyDetailsViewModelEditorDraftAttachments, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Deadline and status are read once and shared with setSurveyButtonState below.
            com.soldenex.iconnect.util.ViewBindings.setEndDateText(this.deadlineText, surveyDetailsViewModelResponseDeadline, surveyDetailsViewModelResponseStatus);
            // descriptionText shows the response category, while categoryText below receives the
            // editor draft object.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, surveyDetailsViewModelResponseCategory);
            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.categoryText, surveyDetailsViewModelEditorDraft);
            com.soldenex.iconnect.util.ViewBindings.loadImageOrHide(this.surveyImage, surveyDetailsViewModelEditorDraftAttachmentsGetValue0JavaLangStringNull);
            // safeUnbox turned a null selected option into 0, so the button state gets 0 when
            // there is no response or no selection.
            com.soldenex.iconnect.util.ViewBindings.setSurveyButtonState(this.submitButton, surveyDetailsViewModelResponseSelectedOptionGetValue1LongNull, surveyDetailsViewModelResponseStatus, surveyDetailsViewModelResponseDeadline);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyDetailsViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
