/*
 * Binds the company life screen's view tree. The constructor resolves ten view slots once through
 * mapBindings and keeps typed references to the views and to two nested bindings. It then requests
 * a first pass. The layout has no variables, so its only state is the dirtyFlags bit set: the
 * change callbacks and invalidateAll write it under the object's lock, and executeBindings takes a
 * copy and clears it. Each pass only forwards to the two nested bindings, and pending work is
 * reported if this binding or either nested one has any.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityCompanyLifeBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 0 and 1 are the drawer and the coordinator, and each hosts one included layout.
        // The drawer's navigation_view_holder binding lands in slot 3 and the coordinator's
        // fab_arc_menu binding in slot 2.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(1,
    new String[] {"fab_arc_menu"},
    new int[] {2},
    new int[] {R.layout.fab_arc_menu});
        INCLUDES.setIncludes(0,
    new String[] {"navigation_view_holder"},
    new int[] {3},
    new int[] {R.layout.navigation_view_holder});
        // Views located by resource id take slots 4 to 9 of the array mapBindings returns; the
        // constructor reads each one back by the same number, so a change here must be matched
        // there.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 6);
        VIEWS_WITH_IDS.put(R.id.content_indosat_life_holder, 7);
        VIEWS_WITH_IDS.put(R.id.content_loading_progress_bar, 8);
        VIEWS_WITH_IDS.put(R.id.recycler_view_gallery_list, 9);
    }

    // views
    public final AppBarLayout appBarLayout;
    public final FrameLayout contentCompanyLifeHolder;
    public final ContentLoadingProgressBar contentLoadingProgressBar;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding navigationViewHolder;
    private final CoordinatorLayout rootLayout;
    public final NavigationViewHolderBinding fabArcMenu;
    public final RecyclerView galleryList;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // 0x1 fabArcMenu, 0x2 navigationViewHolder, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public ActivityCompanyLifeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable local fields, matching the two cases onFieldChange
        // routes.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.contentCompanyLifeHolder = (FrameLayout) bindings[7];
        this.contentLoadingProgressBar = (ContentLoadingProgressBar) bindings[8];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // mapBindings finds slot 0 and slot 1 by their tags; once the reference is held the tag is
        // cleared.
        this.drawerLayout.setTag(null);
        // Slot 2 holds the binding of the fab_arc_menu include and is stored under the name
        // navigationViewHolder; slot 3, the navigation_view_holder include, goes to fabArcMenu
        // below.
        this.navigationViewHolder = (ArcMenuBaseBinding) bindings[2];
        setContainedBinding(this.navigationViewHolder);
        this.rootLayout = (CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.fabArcMenu = (NavigationViewHolderBinding) bindings[3];
        setContainedBinding(this.fabArcMenu);
        this.galleryList = (RecyclerView) bindings[9];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        setRootTag(root);
        // This must stay after every field assignment, because invalidateAll calls into both
        // nested bindings and would fail on a null one. It replaces the all-ones starting flags
        // with 0x4 and requests the first rebind.
        invalidateAll();
    }

    public static ActivityCompanyLifeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with a RuntimeException rather than cast
        // into these fields.
        if (!"layout/activity_indosat_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyLifeBinding(bindingComponent, view);
    }

    private boolean onChangeNavigationViewHolder(ArcMenuBaseBinding navigationViewHolder, int fieldId) {
        // Only property id 0 sets bit 0x2 and returns true so a rebind follows; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFabArcMenu(NavigationViewHolderBinding fabArcMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to fabArcMenu (bit 0x1) and 1 to navigationViewHolder (bit 0x2);
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFabArcMenu((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeNavigationViewHolder((ArcMenuBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change arriving during this
        // pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both nested bindings run on each pass, whichever bits were set.
        executeBindingsOn(navigationViewHolder);
        executeBindingsOn(fabArcMenu);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the single
                // invalidate-all bit.
                dirtyFlags = 0x4L;
        }
        navigationViewHolder.invalidateAll();
        fabArcMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and become 0x4 in the constructor, so this is true until the
            // first executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigationViewHolder.hasPendingBindings()) {
            return true;
        }
        if (fabArcMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
