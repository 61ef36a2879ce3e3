/*
 * Binds the navigation drawer container, which holds a drawer RecyclerView and an included header
 * that has its own NavigationHeaderBinding. The container has no variables of its own; its job is
 * to keep the header binding in step. invalidateAll and hasPendingBindings forward to the header,
 * and executeBindings runs the header's pending bindings through executeBindingsOn. The header is
 * registered as observed local field 0, so a change it reports with field id 0 marks this binding
 * dirty.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.indosat.digioffice.iconnect.R;

public class NavigationViewHolderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    private final LinearLayout container;

    public final RecyclerView drawerRecycler;

    public final NavigationHeaderBinding headerBinding;

    public final NavigationView navigationView;
    private long dirtyFlags = -1L;

    static {
        // Four slots: the navigation_header layout is included inside slot 1, and its binding is
        // placed in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1,
            new String[] {"navigation_header"},
            new int[] {2},
            new int[] { com.indosat.digioffice.iconnect.R.layout.navigation_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.navigation_drawer_recycler_view, 3);
    }

    public NavigationViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which the header binding occupies as field 0.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);

        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.drawerRecycler = (RecyclerView) bindings[3];
        this.headerBinding = (NavigationHeaderBinding) bindings[2];
        // Registers the header as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerBinding);
        this.navigationView = (NavigationView) bindings[0];
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so both bindings are fully rebound on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, and the header is asked only
            // after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@SuppressWarnings("unchecked")
private boolean onChangeHeaderBinding(NavigationHeaderBinding HeaderBinding, int fieldId) {
    switch (fieldId) {
        // Field id 0 from the header sets bit 0x1 and returns true to request a rebind; any other
        // id is ignored.
        case 0 :
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
}

public static NavigationViewHolderBinding bind(View root, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from this layout.
        if (!"layout/navigation_view_holder_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NavigationViewHolderBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, so its changes go to onChangeHeaderBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((NavigationHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings, if any, as part of this pass.
        executeBindingsOn(headerBinding);
    }
}
