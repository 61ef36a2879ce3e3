/*
 * Gives callers the comment list, the text input and the send button of an inflated comments
 * dialog as public final fields. Callers attach the list's adapter and the button's listener
 * themselves, since no data is bound. bind checks the root's layout tag before the constructor
 * maps views. The constructor fills a four-slot array from the id table, and invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the comments dialog: the comment list and the input row.
 */
public class DialogCommentsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The list is slot 1, the input slot 2 and the button slot 3. The root takes slot 0 and
        // needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.comments_recycler_view, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.comment_input, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.comment_input_button, 3);
    }
    // views
    public final android.widget.EditText commentInput;
    public final android.widget.ImageView commentInputButton;
    public final android.support.v7.widget.RecyclerView commentsRecyclerView;
    private final android.widget.LinearLayout mboundView0;

    public DialogCommentsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 4 must cover every slot read below. The casts throw ClassCastException if the
        // layout holds other view types at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentInput = (android.widget.EditText) bindings[2];
        this.commentInputButton = (android.widget.ImageView) bindings[3];
        this.commentsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. The three child views are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The only bit that gets set is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the bits under the lock. Nothing else happens, because no view has a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogCommentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that was not inflated from this layout, or that has no tag, throws here.
        if (!"layout/dialog_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCommentsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
