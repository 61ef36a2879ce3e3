/*
 * Binds a list item to a single button and pushes the item's text and selected state onto it.
 * setFontOption stores the item, raises dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits, then copies the values onto the button. mDirtyFlags is shared
 * state and is read and written under synchronized(this). The constructor calls invalidateAll,
 * which sets bit 0x2 so that the first pass runs even before any item is set. bind checks the root
 * view's tag before it builds a binding.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds one font size or typeface option: its text, shown selected while it is the chosen one.
 * The adapter sizes or styles the button itself.
 */
public class FontOptionItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button button;
    // variables
    private com.soldenex.iconnect.feature.editor.font.FontOptionItem fontOption;

    public FontOptionItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped, and slot 0 is the root button itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[0];
        // The layout tag that bind checked is cleared here so that setRootTag can point the root
        // view at this binding.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. That is harmless
                // because executeBindings tests both bits with mask 0x3.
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
        switch(variableId) {
            // Only this id, the same one raised by notifyPropertyChanged below, is accepted. Any
            // other id returns false.
            case 49 :
                setFontOption((com.soldenex.iconnect.feature.editor.font.FontOptionItem) variable);
                return true;
        }
        return false;
    }

    public void setFontOption(com.soldenex.iconnect.feature.editor.font.FontOptionItem fontOption) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.fontOption = fontOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setFontOption during this pass
            // leaves a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontOptionText = null;
        boolean fontOptionSelected = false;
        com.soldenex.iconnect.feature.editor.font.FontOptionItem fontOption = this.fontOption;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults. For example, after setFontOption(null) the
                // button shows no text and is not selected.
                if (fontOption != null) {
                    // read fontOption.text
                    fontOptionText = fontOption.getText();
                    // read fontOption.selected
                    fontOptionSelected = fontOption.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, fontOptionText);
            this.button.setSelected(fontOptionSelected);
        }
    }

    public static FontOptionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view was inflated from the expected layout.
        if (!"layout/list_item_font_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FontOptionItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontOption
        flag 1 (0x2L): null
    flag mapping end*/
}
