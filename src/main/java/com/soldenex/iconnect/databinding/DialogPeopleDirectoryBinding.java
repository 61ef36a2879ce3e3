/*
 * Exposes the five action buttons of an inflated people-directory dialog (message, profile,
 * timeline, recognition and cancel) as public final fields so callers can attach listeners. No
 * data is bound. bind checks the root's layout tag, and the constructor maps the buttons through
 * the id table into a six-slot array with the LinearLayout root at slot 0. The only shared state
 * is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the people directory action dialog: message, profile, timeline, recognition and cancel.
 */
public class DialogPeopleDirectoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Message is slot 1, profile 2, timeline 3, recognition 4 and cancel 5. The fields are
        // declared and assigned in name order, so they do not follow these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_message, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_profile, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_timeline, 3);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_recognition, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.cancel_button, 5);
    }
    // views
    public final android.widget.Button cancelButton;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button messageButton;
    public final android.widget.Button profileButton;
    public final android.widget.Button recognitionButton;
    public final android.widget.Button timelineButton;

    public DialogPeopleDirectoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers slots 0 to 5. Adding a button means growing this size along with the id
        // table and the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. The buttons keep theirs.
        this.mboundView0.setTag(null);
        this.messageButton = (android.widget.Button) bindings[1];
        this.profileButton = (android.widget.Button) bindings[2];
        this.recognitionButton = (android.widget.Button) bindings[4];
        this.timelineButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit that hasPendingBindings looks at.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. Nothing is applied to the buttons.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogPeopleDirectoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is wrapped. A null or other tag throws.
        if (!"layout/dialog_people_directory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPeopleDirectoryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
