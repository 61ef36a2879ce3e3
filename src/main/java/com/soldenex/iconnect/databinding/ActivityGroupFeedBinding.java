/*
 * Binds the group feed screen: drawer, coordinator, toolbar, a post header card, and a tab layout
 * with its view pager. The constructor resolves eleven slots, two of which are nested bindings for
 * included layouts. There are no variables, so the only state is dirtyFlags. A nested binding's
 * change sets a bit, invalidateAll overwrites it, and executeBindings clears it before running
 * both nested bindings. hasPendingBindings checks these flags first and then each nested binding.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityGroupFeedBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the drawer, hosts navigation_view_holder in slot 3; slot 1, the coordinator,
        // hosts fab_arc_menu in slot 2.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0,
    new String[] {"navigation_view_holder"},
    new int[] {3},
    new int[] {R.layout.navigation_view_holder});
        INCLUDES.setIncludes(1,
    new String[] {"fab_arc_menu"},
    new int[] {2},
    new int[] {R.layout.fab_arc_menu});
        // Views located by resource id take slots 4 to 10, and the constructor reads each one back
        // by the same number.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 6);
        VIEWS_WITH_IDS.put(R.id.post_header_holder, 7);
        VIEWS_WITH_IDS.put(R.id.post_header_input, 8);
        VIEWS_WITH_IDS.put(R.id.groups_feed_tab_layout, 9);
        VIEWS_WITH_IDS.put(R.id.groups_feed_view_pager, 10);
    }

    // views
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding navigationViewHolder;
    public final TabLayout groupsFeedTabLayout;
    public final ViewPager groupsFeedViewPager;
    private final CoordinatorLayout rootLayout;
    public final NavigationViewHolderBinding fabArcMenu;
    public final CardView postHeaderHolder;
    public final TextView postHeaderInput;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // 0x1 fabArcMenu, 0x2 navigationViewHolder, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public ActivityGroupFeedBinding(DataBindingComponent bindingComponent, View root) {
        // The two observable local fields match the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The drawer was found by its tag, which is cleared now that it is held.
        this.drawerLayout.setTag(null);
        // Slot 2, the fab_arc_menu include, is stored under the name navigationViewHolder, and
        // slot 3, the navigation_view_holder include, under fabArcMenu.
        this.navigationViewHolder = (ArcMenuBaseBinding) bindings[2];
        setContainedBinding(this.navigationViewHolder);
        this.groupsFeedTabLayout = (TabLayout) bindings[9];
        this.groupsFeedViewPager = (ViewPager) bindings[10];
        this.rootLayout = (CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.fabArcMenu = (NavigationViewHolderBinding) bindings[3];
        setContainedBinding(this.fabArcMenu);
        this.postHeaderHolder = (CardView) bindings[7];
        this.postHeaderInput = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        setRootTag(root);
        // This must follow every assignment above because it calls invalidateAll on both nested
        // bindings. It also replaces the all-ones starting flags with 0x4.
        invalidateAll();
    }

    public static ActivityGroupFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_group_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupFeedBinding(bindingComponent, view);
    }

    private boolean onChangeNavigationViewHolder(ArcMenuBaseBinding navigationViewHolder, int fieldId) {
        // Only property id 0 sets bit 0x2 and returns true so a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFabArcMenu(NavigationViewHolderBinding fabArcMenu, int fieldId) {
        // Only property id 0 sets bit 0x1.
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
        // There are no variables in this layout, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is fabArcMenu and index 1 is navigationViewHolder; any other index returns
        // false.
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
        // Zeroing the flags under the lock lets changes that arrive mid-pass mark the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both nested bindings run on each pass, whatever the bits were.
        executeBindingsOn(navigationViewHolder);
        executeBindingsOn(fabArcMenu);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: earlier bits are dropped in favour of 0x4.
                dirtyFlags = 0x4L;
        }
        navigationViewHolder.invalidateAll();
        fabArcMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so this holds until the first pass clears them.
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
