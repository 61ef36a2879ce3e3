/*
 * Binds the timeline screen layout, which nests two included layouts: an arc menu inside the
 * coordinator layout and a navigation view holder at the drawer root. It has no variables of its
 * own. Its role is to expose the views and included bindings and to pass invalidation, pending
 * checks and binding passes on to the two nested bindings. A change reported by either nested
 * binding raises a bit in mDirtyFlags (0x1 for navigation, 0x2 for the menu), and invalidateAll
 * uses 0x4.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityTimelineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover every indexed entry; the includes below attach nested layouts to
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arc menu layout is included under the view at slot 1, the coordinator layout, and
        // bound into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"fab_arc_menu"},
            new int[] {2},
            new int[] { com.indosat.digioffice.iconnect.R.layout.fab_arc_menu});
        // The navigation holder layout is included under the root at slot 0 and bound into slot 3.
        sIncludes.setIncludes(0,
            new String[] {"navigation_view_holder"},
            new int[] {3},
            new int[] { com.indosat.digioffice.iconnect.R.layout.navigation_view_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.post_header_holder, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.post_header_input, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.groups_feed_tab_layout, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.groups_feed_view_pager, 10);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.soldenex.iconnect.databinding.ArcMenuBaseBinding fabMenu;
    public final android.support.design.widget.TabLayout groupsTabLayout;
    public final android.support.v4.view.ViewPager groupsViewPager;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final com.soldenex.iconnect.databinding.NavigationViewHolderBinding navigationHolder;
    public final android.support.v7.widget.CardView postHeaderHolder;
    public final android.widget.TextView postHeaderInput;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;

    public ActivityTimelineBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class to track two observed objects, the two nested bindings, under
        // local ids 0 and 1 as used in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[4];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fabMenu = (com.soldenex.iconnect.databinding.ArcMenuBaseBinding) bindings[2];
        // Registers fabMenu as nested in this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.fabMenu);
        this.groupsTabLayout = (android.support.design.widget.TabLayout) bindings[9];
        this.groupsViewPager = (android.support.v4.view.ViewPager) bindings[10];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationHolder = (com.soldenex.iconnect.databinding.NavigationViewHolderBinding) bindings[3];
        setContainedBinding(this.navigationHolder);
        this.postHeaderHolder = (android.support.v7.widget.CardView) bindings[7];
        this.postHeaderInput = (android.widget.TextView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The first pass flags this binding and both nested ones as dirty.
        invalidateAll();
    }

    public static ActivityTimelineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimelineBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this binding's flags to just the invalidate bit, then invalidates both
                // nested bindings before requesting one rebind for the whole tree.
                mDirtyFlags = 0x4L;
        }
        fabMenu.invalidateAll();
        navigationHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (fabMenu.hasPendingBindings()) {
            return true;
        }
        if (navigationHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is stored, and callers
        // always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is navigationHolder and 1 is fabMenu, matching flag bits 0x1 and 0x2; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationHolder((com.soldenex.iconnect.databinding.NavigationViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeFabMenu((com.soldenex.iconnect.databinding.ArcMenuBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationHolder(com.soldenex.iconnect.databinding.NavigationViewHolderBinding NavigationHolder, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false and is
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabMenu(com.soldenex.iconnect.databinding.ArcMenuBaseBinding FabMenu, int fieldId) {
        // Same rule as onChangeNavigationHolder, raising bit 0x2 for the arc menu.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This binding writes no views itself; after clearing its flags it runs the nested
            // bindings, arc menu first and then the navigation holder.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fabMenu);
        executeBindingsOn(navigationHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationHolder
        flag 1 (0x2L): fabMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
