/*
 * Wraps a header card that holds a create button and a text, and exposes five views while binding
 * no data. executeBindings only clears the dirty flags, so a rebind has nothing to update.
 * ListItemManageEventHeaderBinding drives it as a contained child through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ListItemManageEventCreateHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 are found by view id. Slot 0, the card root, is found through its tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.list_item_left_border, 1);
        viewsWithIds.put(R.id.list_item_data_holder, 2);
        viewsWithIds.put(R.id.event_create_text, 3);
        viewsWithIds.put(R.id.manage_event_create_button, 4);
    }

    public final android.widget.TextView eventCreateText;
    public final android.widget.RelativeLayout dataHolder;
    public final android.widget.RelativeLayout leftBorder;
    public final android.widget.ImageButton manageEventCreateButton;
    public final android.support.v7.widget.CardView card;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but never tested, because no view here depends on a variable.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. It keeps hasPendingBindings true until
                // the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flag, since it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passes zero local fields to super.
        return false;
    }

    public static ListItemManageEventCreateHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and puts the actual tag in the
        // message.
        if (!"layout/list_item_manage_event_create_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemManageEventCreateHeaderBinding(bindingComponent, view);
    }
    public ListItemManageEventCreateHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the card at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.eventCreateText = (android.widget.TextView) bindings[3];
        this.dataHolder = (android.widget.RelativeLayout) bindings[2];
        this.leftBorder = (android.widget.RelativeLayout) bindings[1];
        this.manageEventCreateButton = (android.widget.ImageButton) bindings[4];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        // Clears the card's locating tag once mapBindings has used it.
        this.card.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so a first pass runs and clears it.
        invalidateAll();
    }
    private long mDirtyFlags = -1;
}
