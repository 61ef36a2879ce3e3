/*
 * Binds the exit footer card and exposes it together with its single text view. With no variables
 * and one flag bit, a binding pass just clears the flags and leaves the views unchanged.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CardExitFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.group_member_exit_text_view, 1);
    }
    // views
    public final android.support.v7.widget.CardView exitCard;
    public final android.widget.TextView exitText;

    public CardExitFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root card, found by tag, and slot 1 is the text view mapped by
        // id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.exitCard = (android.support.v7.widget.CardView) bindings[0];
        this.exitCard.setTag(null);
        this.exitText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static CardExitFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/card_exit_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardExitFooterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is accepted and ignored.
        return true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
