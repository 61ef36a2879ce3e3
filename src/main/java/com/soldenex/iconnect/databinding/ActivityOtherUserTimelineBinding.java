/*
 * Binds the other-user timeline screen: a drawer root and coordinator holding an app bar, toolbar,
 * title, the other user's image, name and designation, a post header card with its input text, and
 * a tab layout with a view pager. Two included layouts, navigation holder and arc menu, keep their
 * own bindings. mapBindings fills 14 slots from the tables, and the constructor casts them into
 * fields. Dirty state is one word under the instance lock: the navigation holder sets bit 1, the
 * arc menu bit 2 and invalidateAll bit 4. executeBindings clears it and forwards to both children.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityOtherUserTimelineBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final TabLayout tabLayout;
    public final ViewPager groupsFeedViewPager;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final TextView otherUserDesignation;
    public final ImageView otherUserImage;
    public final TextView otherUserName;
    public final CardView postHeaderHolder;
    public final TextView postHeaderInput;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sIncludes = new IncludedLayouts(14);
        // The drawer at slot 0 includes the navigation holder at binding slot 3, and the
        // coordinator at slot 1 includes the arc menu at slot 2.
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{3}, new int[]{R.layout.navigation_view_holder});
        sIncludes.setIncludes(1, new String[]{"fab_arc_menu"}, new int[]{2}, new int[]{R.layout.fab_arc_menu});
        // Plain views take slots 4 to 13; the tab layout id maps to slot 12, which the constructor
        // stores in the tabLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.other_user_image, 7);
        sViewsWithIds.put(R.id.other_user_name, 8);
        sViewsWithIds.put(R.id.other_user_designation, 9);
        sViewsWithIds.put(R.id.post_header_holder, 10);
        sViewsWithIds.put(R.id.post_header_input, 11);
        sViewsWithIds.put(R.id.groups_feed_tab_layout, 12);
        sViewsWithIds.put(R.id.groups_feed_view_pager, 13);
    }

    public ActivityOtherUserTimelineBinding(DataBindingComponent component, View view) {
        // Two observed local fields, one per child, matching cases 0 and 1 in onFieldChange.
        super(component, view, 2);
        this.mDirtyFlags = -1;
        // The count 14 must cover the highest slot, 13 for the view pager, or mapBindings would
        // have nowhere to place it.
        Object[] bindings = mapBindings(component, view, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag mapBindings used to find the drawer.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[2];
        setContainedBinding(this.fabArcMenu);
        this.tabLayout = (TabLayout) bindings[12];
        this.groupsFeedViewPager = (ViewPager) bindings[13];
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[3];
        setContainedBinding(this.navigationViewHolder);
        this.otherUserDesignation = (TextView) bindings[9];
        this.otherUserImage = (ImageView) bindings[7];
        this.otherUserName = (TextView) bindings[8];
        this.postHeaderHolder = (CardView) bindings[10];
        this.postHeaderInput = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        // Attaches this binding to the root view so it can be looked up from it later.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityOtherUserTimelineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other value or null leads to the exception
        // below.
        if ("layout/activity_other_user_timeline_0".equals(view.getTag())) {
            return new ActivityOtherUserTimelineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding childBinding, int localFieldId) {
        // Only field id 0 marks dirty here; other ids return false so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFabArcMenu(ArcMenuBaseBinding childBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The arc menu uses bit 2 in this class, since only two children exist.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the navigation holder and slot 1 the arc menu; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so changes during the pass set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.fabArcMenu);
        executeBindingsOn(this.navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the two child bits and marks a full rebind.
            this.mDirtyFlags = 4;
        }
        // Invalidating both children makes the full rebind reach the included layouts.
        this.fabArcMenu.invalidateAll();
        this.navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if own flags are nonzero or either child still has pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fabArcMenu.hasPendingBindings()) {
            return true;
        }
        if (this.navigationViewHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
