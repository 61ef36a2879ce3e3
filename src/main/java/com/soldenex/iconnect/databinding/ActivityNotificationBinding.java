/*
 * Binds the notification screen's layout: a drawer root whose coordinator holds the app bar,
 * toolbar and title, with three included layouts (notification content, arc menu, navigation
 * holder) that each keep their own binding. mapBindings fills an 8-slot array from the include
 * table and id table, and the constructor casts those slots into fields and registers the children
 * as contained bindings. A single dirty-bit word under the instance lock tracks work: child
 * callbacks set bits 1, 2 and 4 and invalidateAll sets bit 8. executeBindings clears the word and
 * forwards to each child.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityNotificationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ContentNotificationBinding contentNotification;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sIncludes = new IncludedLayouts(8);
        // The coordinator at slot 1 includes content and menu at binding slots 2 and 3, and the
        // drawer at slot 0 includes the navigation holder at slot 4.
        sIncludes.setIncludes(1, new String[]{"content_notification", "fab_arc_menu"}, new int[]{2, 3}, new int[]{R.layout.content_notification, R.layout.fab_arc_menu});
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4}, new int[]{R.layout.navigation_view_holder});
        // Plain views by id receive slots 5 to 7; with the includes this fills all 8 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }

    public ActivityNotificationBinding(DataBindingComponent component, View view) {
        // Three observed local fields, one per child binding, matching cases 0 to 2 in
        // onFieldChange.
        super(component, view, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Removes the tag mapBindings read from this view; the coordinator below gets the same
        // treatment.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        // Registering the child lets this binding receive its change callbacks and include it in
        // rebinding.
        setContainedBinding(this.fabArcMenu);
        this.contentNotification = (ContentNotificationBinding) bindings[2];
        setContainedBinding(this.contentNotification);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        // Stores this binding on the root so it can be fetched from the view afterwards.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws, so bind only accepts this layout's root.
        if ("layout/activity_notification_0".equals(view.getTag())) {
            return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding childBinding, int localFieldId) {
        // Field id 0 is the only change that marks this binding dirty; other ids return false and
        // trigger nothing.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContentNotification(ContentNotificationBinding childBinding, int localFieldId) {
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
        // Local slot 0 is the navigation holder, 1 the content, 2 the arc menu; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentNotification((ContentNotificationBinding) object, fieldId);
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
        // Copy and reset happen together under the lock, so bits set by a concurrent change
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.contentNotification);
        executeBindingsOn(this.fabArcMenu);
        executeBindingsOn(this.navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind marker, distinct from the child bits 1, 2 and 4.
            this.mDirtyFlags = 8;
        }
        // Children are invalidated too, so a full rebind reaches each included layout before the
        // pass is requested.
        this.contentNotification.invalidateAll();
        this.fabArcMenu.invalidateAll();
        this.navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock, then each child in turn; the first one with work
        // returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentNotification.hasPendingBindings()) {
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
