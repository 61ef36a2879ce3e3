/*
 * Exposes the edit-comment dialog's text input and submit button from an inflated layout as public
 * final fields. Callers fill the input and handle the button, since nothing is bound from data.
 * bind checks the root's layout tag, and the constructor fills a three-slot array through the id
 * table. Only one dirty bit is kept, set by invalidateAll and cleared by executeBindings.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the edit-comment dialog: the comment input and its submit button.
 */
public class DialogEditCommentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The input maps to slot 1 and the submit button to slot 2. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.dialog_edit_comment_input, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.dialog_edit_comment_submit_button, 2);
    }
    // views
    public final android.widget.EditText dialogEditCommentInput;
    public final android.widget.Button dialogEditCommentSubmitButton;
    private final android.widget.LinearLayout mboundView0;

    public DialogEditCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 3 matches slots 0 to 2. A view of another type at either id makes the cast
        // below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogEditCommentInput = (android.widget.EditText) bindings[1];
        this.dialogEditCommentSubmitButton = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the bits under the lock. There are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogEditCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact layout tag passes. A null tag also throws.
        if (!"layout/dialog_edit_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
