/*
 * Gives typed access to the views of a header card for creating a group: a left border, a data
 * holder, a text and a create button. There are no data variables, so the binding only resolves
 * the views once and executeBindings merely clears the dirty state.
 */
package com.soldenex.iconnect.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ListItemGroupCreateHeaderBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child is found by id alone in slots 1 to 4. Only the card in slot 0 has a binding tag,
     * and that tag is cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_item_left_border, 1);
        sViewsWithIds.put(R.id.list_item_data_holder, 2);
        sViewsWithIds.put(R.id.group_create_text, 3);
        sViewsWithIds.put(R.id.group_create_button, 4);
    }
    // views
    public final ImageButton createButton;
    public final TextView createText;
    public final RelativeLayout dataHolder;
    public final RelativeLayout leftBorder;
    public final CardView cardView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGroupCreateHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.createButton = (ImageButton) bindings[4];
        this.createText = (TextView) bindings[3];
        this.dataHolder = (RelativeLayout) bindings[2];
        this.leftBorder = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because nothing but a full invalidation can make this
            // binding dirty.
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
        // With no variables, the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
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

    public static ListItemGroupCreateHeaderBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // with the tag found in the message.
        if (!"layout/list_item_group_create_header_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemGroupCreateHeaderBinding(bindingComponent, v);
    }

}
