/*
 * Binds one navigation entry to a row made of an icon image, a label and a divider inside a
 * relative layout. A caller supplies the entry through setNavigationItem or setVariable. Either
 * one records a dirty bit and asks for a rebind, and executeBindings later reads the entry's text
 * and icon resource and pushes them into the views. mDirtyFlags, guarded by the instance lock, is
 * the state shared between the setter and the binding pass. bind is the entry point for an already
 * inflated view and accepts it only when the view's tag matches the layout tag.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class NavigatorItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 3 of the bindings array is located by the divider's view id instead of by a tag, so
     * this map must send that id to 3 for the divider cast in the constructor to find it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation_item_divider, 3);
    }
    // views
    public final android.view.View divider;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;
    public final android.widget.RelativeLayout rootLayout;
    // variables
    private com.soldenex.iconnect.model.icon.IconItem navigationItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means every view is stale; executeBindings
     * rebinds when either bit is set. The field starts at -1 with all bits set, but the
     * constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NavigatorItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: indices 0 to 2 come from tagged views and index 3 from the id map, and the
        // casts below must use these same indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, which changes
                // nothing because 0x2 alone already triggers a full pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id the setter reports to listeners; any other
        // id returns false and leaves state untouched.
        if (24 == variableId) {
            setNavigationItem((com.soldenex.iconnect.model.icon.IconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationItem(com.soldenex.iconnect.model.icon.IconItem NavigationItem) {
        this.navigationItem = NavigationItem;
        // The field is written before the bit is raised under the lock, so a pass that sees 0x1
        // after taking the same lock also sees the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass raises the
            // bit again and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navigationItemText = null;
        int navigationItemIconRes = 0;
        com.soldenex.iconnect.model.icon.IconItem navigationItem = this.navigationItem;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves text null and the icon resource 0, and both are still pushed
                // to the views below.
                if (navigationItem != null) {
                    // read navigationItem.text, navigationItem.iconRes
                    navigationItemText = navigationItem.getText();
                    navigationItemIconRes = navigationItem.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.loadImageResource(this.iconImage, navigationItemIconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, navigationItemText);
        }
    }

    public static NavigatorItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this equals check, so the exception message then ends in null.
        if (!"layout/list_item_navigator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigatorItemBinding(bindingComponent, view);
    }
}
