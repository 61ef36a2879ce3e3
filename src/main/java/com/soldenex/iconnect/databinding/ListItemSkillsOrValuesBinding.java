/*
 * Binds one chip-style list row for a RecognitionSelection: the label shows its text, the icon is
 * chosen from that same text, and the label background shows whether the selection is enabled.
 * setSkillValue stores the selection, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags, works out the text, the enabled state and the background drawable, and
 * applies all three when the selection bit or the invalidate-all bit 0x2 is set. No view ids are
 * mapped, so all three views come from the layout's binding tags.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ListItemSkillsOrValuesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    // variables
    private com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection skill;

    public ListItemSkillsOrValuesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root layout at 0, the icon at 1 and the label at 2; each view's tag is
        // cleared once the view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemSkillsOrValuesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_skills_or_values_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSkillsOrValuesBinding(bindingComponent, view);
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
        // Id 22 routes to setSkillValue and matches the id that setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (22 == variableId) {
            setSkillValue((com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkillValue(com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection skill) {
        this.skill = skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String skillValueText = null;
        android.graphics.drawable.Drawable skillLabelBackground = null;
        boolean skillValueSelected = false;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection skill = this.skill;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selection leaves the text null and the enabled state false, so the label
                // gets null text and the white background.
                if (skill != null) {
                    // read skill.text
                    skillValueText = skill.getText();
                    // read skill.enabled
                    skillValueSelected = skill.isEnabled();
                }
            // Bits 0x8 and 0x4 are set only on the local copy, to record which branch was taken;
            // they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(skillValueSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read skillValueSelected ? @drawable/chip_selected_background : @drawable/white_chip_background
                skillLabelBackground = skillValueSelected ? getDrawableFromResource(label, R.drawable.chip_selected_background) : getDrawableFromResource(label, R.drawable.white_chip_background);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is picked from the selection's text, so the same text always gives the same
            // icon.
            com.soldenex.iconnect.util.ViewBindings.setSkillImage(this.icon, skillValueText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.label, skillLabelBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, skillValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): skill not selected
        flag 3 (0x8L): skill selected
    flag mapping end*/
}
