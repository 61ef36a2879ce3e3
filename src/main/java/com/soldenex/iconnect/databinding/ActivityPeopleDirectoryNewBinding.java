/*
 * Binds the people directory screen: a drawer root with coordinator, app bar, toolbar and title,
 * plus three included layouts (directory content, arc menu, navigation holder) with their own
 * bindings. The screen variable is a presenter, observed at local field 3. Its default photo URL
 * is pushed into the content binding's image URL. Dirty bits under the instance lock record work:
 * 1, 2 and 4 for the children, 8 for the presenter, 16 for invalidateAll. executeBindings uses the
 * mask 24, that is 8 or 16, to decide when to re-read the presenter, then runs each child's
 * pending bindings.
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
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryPresenter;

public class ActivityPeopleDirectoryNewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ContentPeopleDirectoryNewBinding contentPeopleDirectoryNew;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    /**
     * Current presenter; null until setPeopleDirectory is called and allowed to stay null.
     */
    private PeopleDirectoryPresenter mPeopleDirectory;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sIncludes = new IncludedLayouts(8);
        // The drawer at slot 0 includes the navigation holder at slot 4, and the coordinator at
        // slot 1 includes content and menu at slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4}, new int[]{R.layout.navigation_view_holder});
        sIncludes.setIncludes(1, new String[]{"content_people_directory_new", "fab_arc_menu"}, new int[]{2, 3}, new int[]{R.layout.content_people_directory_new, R.layout.fab_arc_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }

    public ActivityPeopleDirectoryNewBinding(DataBindingComponent component, View view) {
        // Four observed local fields: three children plus the presenter, matching cases 0 to 3 in
        // onFieldChange.
        super(component, view, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        setContainedBinding(this.fabArcMenu);
        this.contentPeopleDirectoryNew = (ContentPeopleDirectoryNewBinding) bindings[2];
        // Registered as contained so its change callbacks reach onFieldChange at slot 1.
        setContainedBinding(this.contentPeopleDirectoryNew);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(view);
        // Overwrites the -1 above with bit 16 and invalidates all children, so the first pass
        // reads the presenter.
        invalidateAll();
    }

    public static ActivityPeopleDirectoryNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout tag is accepted; any other tag, including null, throws.
        if ("layout/activity_people_directory_new_0".equals(view.getTag())) {
            return new ActivityPeopleDirectoryNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding childBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContentPeopleDirectoryNew(ContentPeopleDirectoryNewBinding childBinding, int localFieldId) {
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

    private boolean onChangePeopleDirectory(PeopleDirectoryPresenter peopleDirectoryPresenter, int localFieldId) {
        // A presenter change reported with field id 0 sets bit 8, which the mask 24 in
        // executeBindings picks up to re-read the URL.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the children and 3 the presenter; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentPeopleDirectoryNew((ContentPeopleDirectoryNewBinding) object, fieldId);
            case 2:
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            case 3:
                return onChangePeopleDirectory((PeopleDirectoryPresenter) object, fieldId);
            default:
                return false;
        }
    }

    public void setPeopleDirectory(PeopleDirectoryPresenter PeopleDirectory) {
        // Moves observation on slot 3 to the new presenter, dropping the previous one; with null
        // nothing is observed there.
        updateRegistration(3, PeopleDirectory);
        this.mPeopleDirectory = PeopleDirectory;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies listeners using id 45, the same id setVariable routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 45 is accepted and cast to the presenter; a wrong object type there throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 45:
                setPeopleDirectory((PeopleDirectoryPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PeopleDirectoryPresenter peopleDirectoryPresenter = this.mPeopleDirectory;
        // Example: a presenter change leaves flags 8, and 8 & 24 = 8, so the URL is re-read; a
        // content-only change gives 2 & 24 = 0 and skips it.
        if ((dirtyFlags & 24) != 0) {
            // With no presenter the URL stays null and is still passed to the child, which clears
            // any earlier value.
            if (peopleDirectoryPresenter != null) {
                str = peopleDirectoryPresenter.getDefaultPhotoUrl();
            }
        }
        if ((dirtyFlags & 24) != 0) {
            this.contentPeopleDirectoryNew.setImageUrl(str);
        }
        // Child passes run after the URL is set, so the content binding sees the new value in this
        // same pass.
        executeBindingsOn(this.contentPeopleDirectoryNew);
        executeBindingsOn(this.fabArcMenu);
        executeBindingsOn(this.navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind marker; it also satisfies the mask 24, so the URL is
            // refreshed.
            this.mDirtyFlags = 16;
        }
        this.contentPeopleDirectoryNew.invalidateAll();
        this.fabArcMenu.invalidateAll();
        this.navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when own flags are set or any child still has pending bindings; the children are
        // checked in pass order.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentPeopleDirectoryNew.hasPendingBindings()) {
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
