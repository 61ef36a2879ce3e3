/*
 * Connects a layout made of a root drawer and a coordinator to three nested layout bindings
 * (content, floating arc menu and navigation holder) and to a RecognitionUserPresenter.
 * Construction maps the inflated views into a fixed index array, links the nested bindings and
 * marks everything dirty. Setting the presenter, or a change reported on an observed slot, sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * pushes the presenter's default image URL into the content binding as its search text, and then
 * runs the nested bindings. After construction, dirtyFlags is only changed under the instance
 * lock.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserPresenter;

public class ActivityRecognitionUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final RecognitionUserBinding contentRecognitionUser;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final CoordinatorLayout coordinatorLayout;
    private RecognitionUserPresenter viewModel;
    /**
     * Bit 1 marks the navigation holder, 2 the content binding, 4 the arc menu, 8 the presenter
     * and 16 a full refresh. The starting value of -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the coordinator, hosts the content and arc-menu layouts at binding indexes 2 and
        // 3. Root slot 0 hosts the navigation holder at index 4.
        INCLUDES.setIncludes(1, new String[]{"content_recognition_user", "fab_arc_menu"},
                new int[]{2, 3},
                new int[]{R.layout.content_recognition_user,
                        R.layout.fab_arc_menu});
        INCLUDES.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4},
                new int[]{R.layout.navigation_view_holder});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views reached only by id take indexes 5 to 7, after the includes, which is why
        // mapBindings is asked for 8 entries; they get fields but no bound values.
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 7);
    }

    public ActivityRecognitionUserBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observable slots 0 to 3, the same numbers that onFieldChange switches on
        // and that setViewModel registers with.
        super(bindingComponent, root, 4);
        // Array indexes follow the static block: 0 drawer, 1 coordinator, 2 to 4 nested bindings,
        // 5 to 7 plain views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this bound view.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        // Linking makes the nested binding forward its rebind requests to this one, so its work
        // runs through executeBindingsOn below.
        setContainedBinding(this.fabArcMenu);
        this.contentRecognitionUser = (RecognitionUserBinding) bindings[2];
        setContainedBinding(this.contentRecognitionUser);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        // Must come last because it touches all three nested binding fields, which have to be
        // assigned by then. It sets the full-refresh bit so that the first pass binds the
        // presenter value.
        invalidateAll();
    }

    public static ActivityRecognitionUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted; any other tag,
        // including null, throws before construction.
        if (!"layout/activity_recognition_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecognitionUserBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 is handled, and it sets bit 2. Any other field id returns false and leaves
     * the flags as they were. The three handlers below repeat this with bits 4, 1 and 8.
     */
    private boolean onChangeContentRecognitionUser(RecognitionUserBinding mContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFabArcMenu(ArcMenuBaseBinding mFabMenuState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding mNavigationHolderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RecognitionUserPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RecognitionUserPresenter viewModel) {
        // Registering on slot 3 before storing the value moves the observer to the new presenter,
        // so its later changes arrive at onFieldChange case 3. Null is allowed and leads
        // executeBindings to send null search text.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // Announces variable id 45 to this binding's listeners and then requests a pass; bit 8
        // alone is enough to refresh the search text.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 45 is accepted, and a value that is not a RecognitionUserPresenter fails with
        // ClassCastException. Any other id returns false and stores nothing.
        switch (variableId) {
            case 45:
                setViewModel((RecognitionUserPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler and so the dirty bit: 0 navigation holder, 1 content,
        // 2 arc menu, 3 presenter. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentRecognitionUser((RecognitionUserBinding) object, fieldId);
            case 2:
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            case 3:
                return onChangeViewModel((RecognitionUserPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change made during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchString = null;
        RecognitionUserPresenter viewModel = this.viewModel;
        // Mask 0x18 covers bit 8 (presenter) and bit 16 (full refresh). After invalidateAll the
        // flags are 16, and 16 & 0x18 = 16, so the text is pushed. A flags value of 2 from a
        // content change gives 0 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                searchString = viewModel.getDefaultImageUrl();
            }
        }
        // With no presenter set, searchString keeps its initial null and null is passed on.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentRecognitionUser.setSearchText(searchString);
        }
        // The nested bindings run after the search text is set, so the content binding sees the
        // new value in the same pass.
        executeBindingsOn(contentRecognitionUser);
        executeBindingsOn(fabArcMenu);
        executeBindingsOn(navigationViewHolder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: any earlier bits are replaced by the single full-refresh bit,
            // which already satisfies the presenter mask in executeBindings.
            dirtyFlags = 16;
        }
        contentRecognitionUser.invalidateAll();
        fabArcMenu.invalidateAll();
        navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any nested binding counts, and the children are asked only
            // when this binding's own flags are zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentRecognitionUser.hasPendingBindings()) {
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

}
