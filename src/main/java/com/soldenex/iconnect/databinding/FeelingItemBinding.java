/*
 * Shows one choice as a Button whose text and selected state come from a FeelingItem. setFeeling,
 * or setVariable with id 48, stores the item, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings reads the item's text and isSelected value and applies both when bit 0x1 or the
 * full-invalidation bit 0x2 is set. Flags are taken and cleared under the object's lock, so a
 * setter called during a pass schedules another one.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds one feeling or activity option: its text, shown selected while it is the chosen one.
 */
public class FeelingItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button button;
    // variables
    private com.soldenex.iconnect.feature.editor.feeling.FeelingItem feeling;

    public FeelingItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // One slot: the Button is the root and is exposed so callers can reach it directly.
        this.button = (android.widget.Button) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is above the feeling bit, so the first pass sets the text and selected state
                // even before setFeeling is called.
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
        // Id 48 selects the feeling; other ids return false, and a value of another type throws
        // ClassCastException.
        switch(variableId) {
            case 48 :
                setFeeling((com.soldenex.iconnect.feature.editor.feeling.FeelingItem) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the item, then sets bit 0x1 under the lock and notifies id 48 before scheduling the
     * pass.
     */
    public void setFeeling(com.soldenex.iconnect.feature.editor.feeling.FeelingItem feeling) {
        this.feeling = feeling;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
        // With a null feeling these defaults reach the button: null text and not selected.
        java.lang.String feelingText = null;
        boolean feelingSelected = false;
        com.soldenex.iconnect.feature.editor.feeling.FeelingItem feeling = this.feeling;

        if ((dirtyFlags & 0x3L) != 0) {

                if (feeling != null) {
                    // read feeling.text
                    feelingText = feeling.getText();
                    // read feeling.selected
                    feelingSelected = feeling.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, feelingText);
            // onFieldChange always returns false, so a later change to the selected state of the
            // same FeelingItem shows only after setFeeling or invalidateAll runs again.
            this.button.setSelected(feelingSelected);
        }
    }

    /**
     * The tag must equal the list_item_feeling_or_activity layout tag exactly, otherwise a
     * RuntimeException naming the tag found is thrown.
     */
    public static FeelingItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_feeling_or_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeelingItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feeling
        flag 1 (0x2L): null
    flag mapping end*/
}
