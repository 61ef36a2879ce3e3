/*
 * Binds the message screen's layout: a drawer root holding a coordinator with an app bar, toolbar,
 * title and tab strip, plus three included layouts (navigation holder, message content, arc menu),
 * each with its own binding. The static tables tell mapBindings which view slots hold includes and
 * which ids to capture. The constructor then casts those slots into fields and registers the
 * children. Parent state is one dirty-bit word guarded by the instance lock: child change
 * callbacks set bits 1, 2 and 4, invalidateAll sets bit 8, and executeBindings clears the word and
 * then runs each child's pending bindings.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ContentMessageBinding contentMessage;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sIncludes = new IncludedLayouts(9);
        // Slot 0 (the drawer) includes the navigation holder at binding slot 4, and slot 1 (the
        // coordinator) includes content and menu at slots 2 and 3; these numbers must match the
        // casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4}, new int[]{R.layout.navigation_view_holder});
        sIncludes.setIncludes(1, new String[]{"content_message", "fab_arc_menu"}, new int[]{2, 3}, new int[]{R.layout.content_message, R.layout.fab_arc_menu});
        // Views with these ids carry no expressions but still get slots 5 to 8 so they are exposed
        // as fields, giving 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.sliding_tabs, 8);
    }

    public ActivityMessageBinding(DataBindingComponent component, View view) {
        // The last argument is the number of observed local fields, matching the three cases 0 to
        // 2 in onFieldChange.
        super(component, view, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        setContainedBinding(this.fabArcMenu);
        this.contentMessage = (ContentMessageBinding) bindings[2];
        setContainedBinding(this.contentMessage);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.tabLayout = (TabLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(view);
        // Replaces the -1 set above with the full-rebind bit and invalidates every child, so the
        // first pass binds everything.
        invalidateAll();
    }

    public static ActivityMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a missing tag makes equals return false,
        // and the exception message then shows null.
        if ("layout/activity_message_0".equals(view.getTag())) {
            return new ActivityMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding childBinding, int localFieldId) {
        // Only a change reported with field id 0 marks this binding dirty; any other id returns
        // false, so no rebind is scheduled for it.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContentMessage(ContentMessageBinding childBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFabArcMenu(ArcMenuBaseBinding childBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local slot the child was registered under: 0 navigation holder, 1 content,
        // 2 arc menu; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentMessage((ContentMessageBinding) object, fieldId);
            case 2:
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
        // Reading and resetting under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The parent has no expressions of its own, so a pass only forwards to each child.
        executeBindingsOn(this.contentMessage);
        executeBindingsOn(this.fabArcMenu);
        executeBindingsOn(this.navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 lies outside the three child bits, so it marks a full
            // rebind regardless of child state.
            this.mDirtyFlags = 8;
        }
        this.contentMessage.invalidateAll();
        this.fabArcMenu.invalidateAll();
        this.navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work: own flags first, then the children in
        // the order executeBindings runs them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentMessage.hasPendingBindings()) {
            return true;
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
