/*
 * Binds the navigation drawer layout. The constructor maps the header's icon, status, name and
 * designation views and the drawer RecyclerView into public fields, keeping the root LinearLayout
 * private. bind() is the checked entry point for an already inflated view and accepts it only when
 * its tag names this layout. Nothing is data-bound, so the rebind methods only move the dirty flag
 * between set and clear.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class DrawerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 for the header views and the RecyclerView; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView navigationDrawerRecycler;
    public final TextView navigationHeaderUserDesignation;
    public final ImageView navigationHeaderUserIcon;
    public final TextView navigationHeaderUserName;
    public final TextView navigationHeaderUserStatus;
    private final LinearLayout navigationHeaderRoot;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.navigation_header_user_icon, 1);
        sViewsWithIds.put(R.id.navigation_header_user_status, 2);
        sViewsWithIds.put(R.id.navigation_header_user_name, 3);
        sViewsWithIds.put(R.id.navigation_header_user_designation, 4);
        sViewsWithIds.put(R.id.navigation_drawer_recycler_view, 5);
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5. The casts below
        // must use the same indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.navigationHeaderRoot = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on that root.
        this.navigationHeaderRoot.setTag(null);
        this.navigationDrawerRecycler = (RecyclerView) bindings[5];
        this.navigationHeaderUserDesignation = (TextView) bindings[4];
        this.navigationHeaderUserIcon = (ImageView) bindings[1];
        this.navigationHeaderUserName = (TextView) bindings[3];
        this.navigationHeaderUserStatus = (TextView) bindings[2];
        setRootTag(root);
        // Narrows dirtyFlags from -1 to 0x1 and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all this pass does, which ends the
        // pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DrawerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/drawer_0" passes. An untagged view fails too, because
        // equals(null) is false, and the exception message then ends in "null".
        if (!"layout/drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
