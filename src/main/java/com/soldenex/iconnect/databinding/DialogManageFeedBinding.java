/*
 * Exposes the edit, delete and cancel buttons of an inflated bottom-sheet layout as public final
 * fields for callers to attach listeners to. No data is bound. bind checks the root's layout tag,
 * and the constructor maps the buttons through the id table into a four-slot array with the root
 * at slot 0. invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the manage-post bottom sheet: edit, delete and cancel.
 */
public class DialogManageFeedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Edit is slot 1, delete slot 2 and cancel slot 3. The fields below are assigned in name
        // order, not slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.feed_edit, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.feed_delete, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.cancel_button, 3);
    }
    // views
    public final android.widget.Button cancelButton;
    public final android.widget.Button deleteButton;
    public final android.widget.Button editButton;
    private final android.widget.LinearLayout mboundView0;

    public DialogManageFeedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers slots 0 to 3. A non-Button view at any of the three ids fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[3];
        this.deleteButton = (android.widget.Button) bindings[2];
        this.editButton = (android.widget.Button) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. The buttons are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the bit set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the bits under the lock. There are no bound views to refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogManageFeedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything but this exact layout tag, a null tag included, throws.
        if (!"layout/dialog_manage_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogManageFeedBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
