/*
 * Binds one String to a single TextView, using it both as the shown text and as the input that
 * picks the view's skill icon. setText or setVariable stores the string, sets dirty bit 0x1 under
 * the instance lock and requests a rebind, and executeBindings then applies both in order. bind
 * checks the skills-or-values layout tag first.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

public class RecognizeSkillsItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView textView;
    // variables
    private java.lang.String text;
    /**
     * Bit 0x1 marks new text and 0x2 a full invalidate; executeBindings runs when either is set.
     */
    private long mDirtyFlags = -1L;

    public RecognizeSkillsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the TextView is itself the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled, the id setText reports; other ids return false.
        if (17 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Snapshot and clear under the lock, so text set during this pass gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set before setSkillIcon, which receives the same string, and a null string
            // reaches both calls.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            com.soldenex.iconnect.util.ViewBindings.setSkillIcon(this.textView, text);
        }
    }

    public static RecognizeSkillsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException.
        if (!"layout/list_item_recognize_skills_or_values_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecognizeSkillsItemBinding(bindingComponent, view);
    }
}
