/*
 * Binds the dashboard screen's view tree to a DashboardPresenter and to three included layouts,
 * each of which has its own child binding. The constructor resolves every view from the static
 * include and id tables, registers the child bindings and then calls invalidateAll, so the first
 * binding pass pushes state. Setting the presenter, or a change it reports, sets bits in
 * dirtyFlags, and executeBindings reads and clears those bits under the lock. Only bits 3 and 4
 * cause the presenter's background URL and editor model to be copied into contentDashboard, while
 * the child bindings run on every pass.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.soldenex.iconnect.feature.dashboard.DashboardPresenter;

public class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * Records which layouts are included under which parent view index, sized for the eight view
     * slots that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the fixed slots 5 to 7 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.soldenex.iconnect.databinding.ArcMenuBaseBinding fabArcMenu;
    public final com.soldenex.iconnect.databinding.ContentDashboardBinding contentDashboard;
    /**
     * The current presenter. It may be null, and then executeBindings passes null for both values
     * it would otherwise read from it.
     */
    private DashboardPresenter dashboard;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final com.soldenex.iconnect.databinding.NavigationViewHolderBinding navigationViewHolder;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass. Bits 0 to 3 follow the flag mapping at the end of the class.
     */
    private long dirtyFlags = -1;
    static {
        // Index 1 (the coordinator layout) includes content_dashboard at slot 2 and fab_arc_menu
        // at slot 3, and index 0 (the drawer) includes navigation_view_holder at slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"content_dashboard", "fab_arc_menu"},
            new int[] {2, 3},
            new int[] {com.indosat.digioffice.iconnect.R.layout.content_dashboard,
                com.indosat.digioffice.iconnect.R.layout.fab_arc_menu});
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_holder"},
            new int[] {4},
            new int[] {com.indosat.digioffice.iconnect.R.layout.navigation_view_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 7);
    }
    public ActivityDashboardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observer slots 0 to 3, which are the same ids that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clearing the tags the layout placed on bound views leaves only the root tag, which
        // setRootTag sets below.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (com.soldenex.iconnect.databinding.ArcMenuBaseBinding) bindings[3];
        // Registering each included binding ties its lifecycle and its pending state to this
        // binding.
        setContainedBinding(this.fabArcMenu);
        this.contentDashboard = (com.soldenex.iconnect.databinding.ContentDashboardBinding) bindings[2];
        setContainedBinding(this.contentDashboard);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (com.soldenex.iconnect.databinding.NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Runs last so that the first pass sees every field already assigned.
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static ActivityDashboardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a view with no tag, which is rejected the same
        // way as a wrong tag.
        if (!"layout/activity_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any partial bits. 0x10 alone still meets the 0x18 mask
        // in executeBindings, so the next pass rebinds the presenter values.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        contentDashboard.invalidateAll();
        fabArcMenu.invalidateAll();
        navigationViewHolder.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included one has changes not yet executed.
        // It checks its own flags first and stops at the first hit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentDashboard.hasPendingBindings()) {
            return true;
        }
        if (fabArcMenu.hasPendingBindings()) {
            return true;
        }
        if (navigationViewHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 45 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        switch(variableId) {
            case 45 :
                setDashboard((DashboardPresenter) variable);
                return true;
        }
        return false;
    }

    public void setDashboard(DashboardPresenter dashboard) {
        // Slot 3 makes change notifications from the presenter come back through onFieldChange
        // case 3, and it is registered before the field is stored.
        updateRegistration(3, dashboard);
        this.dashboard = dashboard;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationViewHolder((com.soldenex.iconnect.databinding.NavigationViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeContentDashboard((com.soldenex.iconnect.databinding.ContentDashboardBinding) object, fieldId);
            case 2 :
                return onChangeFabArcMenu((com.soldenex.iconnect.databinding.ArcMenuBaseBinding) object, fieldId);
            case 3 :
                return onChangeDashboard((DashboardPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationViewHolder(com.soldenex.iconnect.databinding.NavigationViewHolderBinding NavigationViewHolder, int fieldId) {
        // Only field id 0 marks this child dirty. Any other id returns false and leaves the flags
        // unchanged, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDashboard(com.soldenex.iconnect.databinding.ContentDashboardBinding ContentDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabArcMenu(com.soldenex.iconnect.databinding.ArcMenuBaseBinding FabArcMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboard(DashboardPresenter Dashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets new bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dashboardBackgroundUrl = null;
        com.soldenex.iconnect.feature.editor.message.MessageSettings dashboardEditorModel = null;
        com.soldenex.iconnect.feature.dashboard.DashboardPresenter dashboard = this.dashboard;

        // 0x18 means bit 3 (presenter set or changed) or bit 4 (invalidateAll). For example,
        // setDashboard leaves 0x8, and 0x8 & 0x18 is nonzero, so both values are read. A change in
        // navigationViewHolder leaves only 0x1, 0x1 & 0x18 is 0, and the presenter is not read.
        if ((dirtyFlags & 0x18L) != 0) {



                if (dashboard != null) {
                    // read dashboard.backgroundUrl
                    dashboardBackgroundUrl = dashboard.getBackgroundUrl();
                    // read dashboard.editorModel
                    dashboardEditorModel = dashboard.getEditorModel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Pushes both values into the included content binding, which applies them in its own
            // pass.
            this.contentDashboard.setBackgroundUrl(dashboardBackgroundUrl);
            this.contentDashboard.setEditorModel(dashboardEditorModel);
        }
        // Runs unconditionally, so each included binding applies whatever it has pending,
        // whichever bits this binding had set.
        executeBindingsOn(contentDashboard);
        executeBindingsOn(fabArcMenu);
        executeBindingsOn(navigationViewHolder);
    }
    /* flag mapping
        flag 0 (0x1L): navigationViewHolder
        flag 1 (0x2L): contentDashboard
        flag 2 (0x4L): fabArcMenu
        flag 3 (0x8L): dashboard
        flag 4 (0x10L): null
    flag mapping end*/
}
