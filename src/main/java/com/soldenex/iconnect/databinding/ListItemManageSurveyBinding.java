/*
 * Binds one survey row. The constructor finds nine views, two setters store a presenter or a
 * survey item and set dirty bits, and executeBindings writes only the changed values into the
 * views. The survey item's deadline and status go together into the title view, and the presenter
 * goes into the subtitle view. Bits are read and cleared under the instance lock, so a change made
 * during a pass schedules another one.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ListItemManageSurveyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 8 are found by view id. Slots 0 to 2, the card, subtitle and title, are found
     * through tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.list_item_left_border, 3);
        viewsWithIds.put(R.id.list_item_data_holder, 4);
        viewsWithIds.put(R.id.list_item_icon, 5);
        viewsWithIds.put(R.id.manage_button_holder, 6);
        viewsWithIds.put(R.id.edit_survey, 7);
        viewsWithIds.put(R.id.delete_survey, 8);
    }

    public final android.widget.ImageButton deleteSurvey;
    public final android.widget.ImageButton editSurvey;
    public final android.widget.RelativeLayout dataHolder;
    public final android.widget.ImageView listItemIcon;
    public final android.widget.RelativeLayout leftBorder;
    public final android.widget.TextView title;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView subtitle;
    public final android.widget.LinearLayout manageButtonHolder;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings presenter;
    private com.soldenex.iconnect.api.model.poll.summary.PollSummary surveyItem;

    @Override
    protected void executeBindings() {
        // Stays null unless a survey item is present, as does surveyItemStatus.
        java.lang.String surveyItemDeadline = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldenex.iconnect.feature.editor.message.MessageSettings presenter = this.presenter;
        com.soldenex.iconnect.api.model.poll.summary.PollSummary surveyItem = this.surveyItem;
        java.lang.String surveyItemStatus = null;

        // Mask 0x6 is the survey bit 0x2 plus the full-rebind bit 0x4. Flags of 0x1 from
        // setPresenter alone give 0, so the title keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no survey item, both values stay null and are still passed to
                // setTextWithStatus below.
                if (surveyItem != null) {
                    surveyItemStatus = surveyItem.getStatus();
                    surveyItemDeadline = surveyItem.getDeadline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.setTextWithStatus(this.title, surveyItemDeadline, surveyItemStatus);
        }
        // Mask 0x5 is the presenter bit 0x1 plus the full-rebind bit. After setSurveyItem alone,
        // 0x2 & 0x5 is 0 and the subtitle is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.subtitle, presenter);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks, so the next pass refreshes both the title and the
                // subtitle.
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
        // variable ids: 5 = presenter, 34 = survey item
        if (5 == variableId) {
            setPresenter((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (34 == variableId) {
            setSurveyItem((com.soldenex.iconnect.api.model.poll.summary.PollSummary) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPresenter(com.soldenex.iconnect.feature.editor.message.MessageSettings Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 5, the id that setVariable routes here, then only schedules a pass rather
        // than binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSurveyItem(com.soldenex.iconnect.api.model.poll.summary.PollSummary SurveyItem) {
        this.surveyItem = SurveyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 34 matches the id that setVariable accepts for the survey item.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public static ListItemManageSurveyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and reports the actual tag.
        if (!"layout/list_item_manage_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemManageSurveyBinding(bindingComponent, view);
    }
    public ListItemManageSurveyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Nine slots: the card, subtitle and title at 0 to 2, and the id-mapped views at 3 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.deleteSurvey = (android.widget.ImageButton) bindings[8];
        this.editSurvey = (android.widget.ImageButton) bindings[7];
        this.dataHolder = (android.widget.RelativeLayout) bindings[4];
        this.listItemIcon = (android.widget.ImageView) bindings[5];
        this.leftBorder = (android.widget.RelativeLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        // Clears the tag that located the title, leaving it free for other code.
        this.title.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[1];
        this.subtitle.setTag(null);
        this.manageButtonHolder = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass fills the title and
        // subtitle.
        invalidateAll();
    }
    // bits: 0x1 presenter, 0x2 survey item, 0x4 full rebind
    private long mDirtyFlags = -1;
}
