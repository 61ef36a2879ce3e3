/*
 * Binds one survey card with a title, a voted-status line, and one text that shows either the
 * deadline or, when there is none, the status. Two variables feed it: setEditor sets bit 0x1 and
 * drives only the title, while setSurvey sets bit 0x2 and drives the other two texts; bit 0x4 is
 * invalidate-all. executeBindings takes and clears the flags, works out values only for the groups
 * whose bits are set, and records whether it took the deadline or the status branch in extra local
 * bits 0x10 and 0x8. The left border, the data holder and the icon are exposed by id but never
 * bound.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ListItemSurveyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 6; the card, the title, the deadline text and the status
        // text take slots 0 to 3 from binding tags.
        sViewsWithIds.put(R.id.list_item_left_border, 4);
        sViewsWithIds.put(R.id.list_item_data_holder, 5);
        sViewsWithIds.put(R.id.list_item_icon, 6);
    }
    // views
    public final android.widget.RelativeLayout dataHolder;
    public final android.widget.ImageView iconView;
    public final android.widget.RelativeLayout leftBorder;
    public final android.widget.TextView deadlineText;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView titleText;
    public final android.widget.TextView statusText;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings editor;
    private com.soldenex.iconnect.api.model.poll.summary.PollSummary survey;

    public ListItemSurveyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dataHolder = (android.widget.RelativeLayout) bindings[5];
        this.iconView = (android.widget.ImageView) bindings[6];
        this.leftBorder = (android.widget.RelativeLayout) bindings[4];
        this.deadlineText = (android.widget.TextView) bindings[2];
        this.deadlineText.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemSurveyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSurveyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x4 here because bits 0x1 and 0x2 belong to the two
                // variables.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setEditor and id 34 to setSurvey; each setter passes its own id to
        // notifyPropertyChanged, and any other id returns false.
        if (5 == variableId) {
            setEditor((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (34 == variableId) {
            setSurvey((com.soldenex.iconnect.api.model.poll.summary.PollSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditor(com.soldenex.iconnect.feature.editor.message.MessageSettings editor) {
        this.editor = editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSurvey(com.soldenex.iconnect.api.model.poll.summary.PollSummary survey) {
        this.survey = survey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldenex.iconnect.feature.editor.message.MessageSettings editor = this.editor;
        com.soldenex.iconnect.api.model.poll.summary.PollSummary survey = this.survey;
        java.lang.Boolean surveyIsVoted = null;
        boolean surveyIsVotedSafeUnboxSurveyIsVoted = false;
        boolean surveyDeadlineNotNull = false;
        java.lang.String surveyDeadline = null;
        java.lang.String surveyDeadlineStringFormatDeadlineTextResourcesGetStringSurveyDeadlineSurveyDeadline = null;
        java.lang.String surveyStatusStringFormatStatusTextResourcesGetStringSurveyStatusSurveyStatus = null;
        java.lang.String deadlineOrStatusText = null;

        // Mask 0x6 means the survey changed or everything was invalidated; a change to the editor
        // alone (0x1) skips this block and leaves the two survey texts as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (survey != null) {
                    // read survey.isVoted
                    surveyIsVoted = survey.getIsVoted();
                    // read survey.deadline
                    surveyDeadline = survey.getDeadline();
                }
                // safeUnbox turns a null isVoted into false, so a survey with no vote data shows
                // as not voted.
                surveyIsVotedSafeUnboxSurveyIsVoted = safeUnbox(surveyIsVoted);
                surveyDeadlineNotNull = surveyDeadline != null;
            // Exactly one of 0x10 (deadline present) or 0x8 (deadline null) gets set, so exactly
            // one of the next two blocks formats a string.
            if((dirtyFlags & 0x6L) != 0) {
                if(surveyDeadlineNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The status is read only on the no-deadline path; a null survey also ends up here and
        // formats a null status.
        if ((dirtyFlags & 0x8L) != 0) {
                // read survey.status
                java.lang.String surveyStatus = survey != null ? survey.getStatus() : null;
                surveyStatusStringFormatStatusTextResourcesGetStringSurveyStatusSurveyStatus = String.format(deadlineText.getResources().getString(R.string.survey_status), surveyStatus);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: when a deadline is present, 0x10 is set, so only survey_deadline is
                // formatted with it and the status is never read.
                surveyDeadlineStringFormatDeadlineTextResourcesGetStringSurveyDeadlineSurveyDeadline = String.format(deadlineText.getResources().getString(R.string.survey_deadline), surveyDeadline);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the deadline is shown when there is one, the status otherwise
                deadlineOrStatusText = surveyDeadlineNotNull ? surveyDeadlineStringFormatDeadlineTextResourcesGetStringSurveyDeadlineSurveyDeadline : surveyStatusStringFormatStatusTextResourcesGetStringSurveyStatusSurveyStatus;
        }
        // Both survey texts update together whenever the survey bit or the invalidate-all bit is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineText, deadlineOrStatusText);
            com.soldenex.iconnect.util.ViewBindings.setVotedStatus(this.statusText, surveyIsVotedSafeUnboxSurveyIsVoted);
        }
        // Mask 0x5 is the editor bit or invalidate-all; the title comes from the editor settings,
        // not from the survey.
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.titleText, editor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): survey
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): survey.deadline == null
        flag 4 (0x10L): survey.deadline != null
    flag mapping end*/
}
