/*
 * Binds the about-group header card. It locates the card and its three child views and exposes the
 * edit button, the visibility spinner and the about text for callers to use. It declares no
 * variables, so its binding pass only clears the dirty flags and writes nothing to the views. The
 * single flag bit, 0x1, is the one invalidateAll sets.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CardAboutGroupHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.group_edit_button, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.id_spinner_group_visibility, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.tv_about_group, 3);
    }
    // views
    public final android.widget.ImageView editButton;
    public final android.widget.Spinner visibilitySpinner;
    private final android.support.v7.widget.CardView aboutCard;
    public final android.widget.TextView aboutText;

    public CardAboutGroupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root card, found by tag, and slots 1 to 3 come from the id map
        // above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editButton = (android.widget.ImageView) bindings[1];
        this.visibilitySpinner = (android.widget.Spinner) bindings[2];
        this.aboutCard = (android.support.v7.widget.CardView) bindings[0];
        // Only the root card had a binding tag to clear; the id-mapped children keep theirs.
        this.aboutCard.setTag(null);
        this.aboutText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static CardAboutGroupHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including a null tag, with a
        // RuntimeException naming the tag found.
        if (!"layout/card_about_group_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardAboutGroupHeaderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit makes hasPendingBindings report true until
                // executeBindings clears it.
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
