/*
 * Gives code direct field access to the seven child views of the profile dialog layout, resolving
 * each view once when the binding is built. The layout declares no variables, so binding passes
 * never write to the views. A caller gets an instance from bind, which checks the root view's tag
 * before running the constructor. The constructor marks the binding dirty, and later passes only
 * clear that flag under the object's lock.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the profile about dialog: birthday, about me and favourite quote, each in its holder,
 * and the update button.
 */
public class DialogProfileEditBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 holds
     * the root, which has no entry here, so the seven ids plus the root give the size 8 passed
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.birthday_holder, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.birthday_text, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.about_me_holder, 3);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.about_me_input, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.favourite_quote_holder, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.favourite_quote_input, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.update_button, 7);
    }
    // views
    public final android.widget.LinearLayout aboutMeHolder;
    public final android.widget.EditText aboutMeInput;
    public final android.widget.LinearLayout birthdayHolder;
    public final android.widget.TextView birthdayText;
    public final android.widget.LinearLayout favouriteQuoteHolder;
    public final android.widget.EditText favouriteQuoteInput;
    /**
     * Root LinearLayout, kept private because the caller already holds it as the view passed to
     * bind.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button updateButton;

    public DialogProfileEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array length must cover the highest slot read below (7); each cast assumes the
        // layout's view has exactly that type, otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aboutMeHolder = (android.widget.LinearLayout) bindings[3];
        this.aboutMeInput = (android.widget.EditText) bindings[4];
        this.birthdayHolder = (android.widget.LinearLayout) bindings[1];
        this.birthdayText = (android.widget.TextView) bindings[2];
        this.favouriteQuoteHolder = (android.widget.LinearLayout) bindings[5];
        this.favouriteQuoteInput = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        this.updateButton = (android.widget.Button) bindings[7];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-invalidation bit
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Plain assignment of 0x1 is enough because this binding has no variable bits to keep.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag written
        // on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and clears them under the lock; with no bound expressions the snapshot is
     * unused and no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts only a view whose tag equals this exact layout tag string; a null or different tag
     * throws a RuntimeException that names the tag found.
     */
    public static DialogProfileEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_profile_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProfileEditBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
