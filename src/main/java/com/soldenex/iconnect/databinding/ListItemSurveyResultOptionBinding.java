/*
 * Binds one survey result row: the option's name, plus a formatted line built from its percentage
 * and its vote count. setOption stores a SurveyData, sets bit 0x1 and requests a rebind. When the
 * option bit or the invalidate-all bit 0x2 is set, executeBindings reads the values, formats the
 * line from the text_option_percentage_with_voters resource and sets both texts. The option
 * background box is exposed by id but not bound.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ListItemSurveyResultOptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background box is fixed at slot 3; the row root, the option text and the percentage
        // text take slots 0, 1 and 2 from binding tags.
        sViewsWithIds.put(R.id.option_background_box, 3);
    }
    // views
    public final android.widget.RelativeLayout optionBackground;
    public final android.widget.LinearLayout optionBox;
    public final android.widget.TextView percentageText;
    public final android.widget.TextView optionText;
    // variables
    private com.soldenex.iconnect.feature.survey.model.SurveyData option;

    public ListItemSurveyResultOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.optionBackground = (android.widget.RelativeLayout) bindings[3];
        this.optionBox = (android.widget.LinearLayout) bindings[0];
        this.optionBox.setTag(null);
        this.percentageText = (android.widget.TextView) bindings[2];
        this.percentageText.setTag(null);
        this.optionText = (android.widget.TextView) bindings[1];
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemSurveyResultOptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_survey_result_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSurveyResultOptionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 routes to setOption and matches the id that setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (26 == variableId) {
            setOption((com.soldenex.iconnect.feature.survey.model.SurveyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(com.soldenex.iconnect.feature.survey.model.SurveyData option) {
        this.option = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null option leaves these defaults of 0 and null in place: both numbers are formatted
        // as 0 and the name text is cleared.
        int optionPosition = 0;
        java.lang.String stringFormat0 = null;
        long dirtyFlags = 0;
        long optionDeadline = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionQuestion = null;
        com.soldenex.iconnect.feature.survey.model.SurveyData option = this.option;

        if ((dirtyFlags & 0x3L) != 0) {



                // optionDeadline receives getPercent and optionPosition receives getVotes; they
                // fill the format's first and second arguments, in that order.
                if (option != null) {
                    // read option.deadline
                    optionDeadline = option.getPercent();
                    // read option.position
                    optionPosition = option.getVotes();
                    // read option.question
                    optionQuestion = option.getName();
                }


                // read String.format(percentageText.getResources().getString(R.string.text_option_percentage_with_voters), optionDeadline, optionPosition)
                stringFormat0 = String.format(percentageText.getResources().getString(R.string.text_option_percentage_with_voters), optionDeadline, optionPosition);
        }
        // The format runs on every option change or invalidation, even when only the name differs.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, stringFormat0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, optionQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
