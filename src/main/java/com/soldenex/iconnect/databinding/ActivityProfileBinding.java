/*
 * Binds the profile screen: a drawer root with coordinator, app bar, toolbar and title, plus three
 * included layouts (profile content, arc menu, navigation holder). The screen variable is a
 * profile presenter at local field 4, and the editable profile details it returns are observed at
 * local field 3. executeBindings pushes the default image URL and the details model into the
 * content binding. Dirty bits under the instance lock are 1, 2 and 4 for children, 8 for the
 * details, 16 for the presenter and 32 for invalidateAll. Masks 48 (16 or 32) and 56 (8, 16 or 32)
 * choose which values to refresh.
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
import com.soldenex.iconnect.feature.profile.ProfilePresenter;
import com.soldenex.iconnect.feature.profile.model.ProfileDetailsModel;

public class ActivityProfileBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ProfileContentBinding contentProfile;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    /**
     * Current presenter; may be null, in which case both values passed to the content binding are
     * null.
     */
    private ProfilePresenter mProfile;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sIncludes = new IncludedLayouts(8);
        // The coordinator at slot 1 includes content and menu at binding slots 2 and 3, and the
        // drawer at slot 0 includes the navigation holder at slot 4.
        sIncludes.setIncludes(1, new String[]{"content_profile", "fab_arc_menu"}, new int[]{2, 3}, new int[]{R.layout.content_profile, R.layout.fab_arc_menu});
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4}, new int[]{R.layout.navigation_view_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }

    public ActivityProfileBinding(DataBindingComponent component, View view) {
        // Five observed local fields: three children, the details model and the presenter,
        // matching cases 0 to 4 in onFieldChange.
        super(component, view, 5);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        setContainedBinding(this.fabArcMenu);
        this.contentProfile = (ProfileContentBinding) bindings[2];
        // Registered as contained so its callbacks arrive at onFieldChange slot 1.
        setContainedBinding(this.contentProfile);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(view);
        // Overwrites the -1 above with bit 32 and invalidates the children, so the first pass sets
        // both image URL and profile.
        invalidateAll();
    }

    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout tag is bound; other tags, including null, throw.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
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

    private boolean onChangeContentProfile(ProfileContentBinding childBinding, int localFieldId) {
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

    private boolean onChangeProfileDetails(ProfileDetailsModel profileDetails, int localFieldId) {
        // A details change reported with field id 0 sets bit 8; since 8 is in mask 56 but not 48,
        // only the profile is re-pushed.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeProfile(ProfilePresenter profile, int localFieldId) {
        // A presenter change sets bit 16, which both masks include, so the URL and the details are
        // re-read.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are children, 3 the details model and 4 the presenter; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentProfile((ProfileContentBinding) object, fieldId);
            case 2:
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            case 3:
                return onChangeProfileDetails((ProfileDetailsModel) object, fieldId);
            case 4:
                return onChangeProfile((ProfilePresenter) object, fieldId);
            default:
                return false;
        }
    }

    public void setProfile(ProfilePresenter Profile) {
        // Switches observation on slot 4 to the new presenter; with null nothing is observed
        // there.
        updateRegistration(4, Profile);
        this.mProfile = Profile;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies with id 45, the same id setVariable routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 45 is cast to ProfilePresenter, so a wrong object type throws ClassCastException;
        // other ids return false.
        switch (variableId) {
            case 45:
                setProfile((ProfilePresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String str = null;
        long dirtyFlags;
        // Snapshot and reset under the lock so changes during the pass set new bits for a later
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfilePresenter profilePresenter = this.mProfile;
        ProfileDetailsModel profileDetailsModel = null;
        // Example: flags 8 (details changed) gives 8 & 56 = 8, so the details are fetched again,
        // while 8 & 48 = 0 leaves the URL alone.
        if ((dirtyFlags & 56) != 0) {
            if (profilePresenter != null) {
                profileDetailsModel = profilePresenter.getEditableProfile();
            }
            // Re-registers slot 3 to whatever details object the presenter now returns, so later
            // edits to it are observed; null stops observing slot 3.
            updateRegistration(3, profileDetailsModel);
            if ((dirtyFlags & 48) != 0 && profilePresenter != null) {
                str = profilePresenter.getDefaultImageUrl();
            }
        }
        // The URL is set only for presenter or full changes; a details-only change leaves the
        // previous URL in the child.
        if ((dirtyFlags & 48) != 0) {
            this.contentProfile.setImageUrl(str);
        }
        if ((dirtyFlags & 56) != 0) {
            this.contentProfile.setProfile(profileDetailsModel);
        }
        // Child passes run after both values are set, so the content binding applies them in this
        // same pass.
        executeBindingsOn(this.contentProfile);
        executeBindingsOn(this.fabArcMenu);
        executeBindingsOn(this.navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies above the data bits and falls inside both masks 48 and 56.
            this.mDirtyFlags = 32;
        }
        this.contentProfile.invalidateAll();
        this.fabArcMenu.invalidateAll();
        this.navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if own flags are nonzero or any child has pending bindings; children are checked in
        // pass order.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentProfile.hasPendingBindings()) {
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
