/*
 * Binds the skills-or-values selector activity: a drawer root holding a coordinator, which
 * includes a content selector and an arc menu, plus a navigation holder included under the drawer.
 * The presenter's image URL is the only value pushed, into the content include. Each child binding
 * is invalidated together with this one, counted in hasPendingBindings(), and executed after the
 * URL is handed down. The three includes and the presenter are observed as local fields 0 to 3,
 * each with its own dirty bit.
 */
package com.soldenex.iconnect.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.BR;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesPresenter;

/**
 * Dirty bits are 0x1 for the navigation holder, 0x2 for the content selector, 0x4 for the arc
 * menu, 0x8 for the presenter and 0x10 for the full refresh from invalidateAll().
 */
public class SkillsValuesSelectorActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Includes under view index 1, the coordinator, fill slots 2 and 3; the include under
        // index 0, the drawer, fills slot 4.
        sIncludes.setIncludes(1, new String[]{"content_skills_or_values_selector", "fab_arc_menu"}, new int[]{2, 3},
                new int[]{R.layout.content_skills_or_values_selector, R.layout.fab_arc_menu});
        sIncludes.setIncludes(0, new String[]{"navigation_view_holder"}, new int[]{4}, new int[]{R.layout.navigation_view_holder});
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }

    private long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ContentSkillsOrValuesSelectorBinding contentSkillsOrValuesSelector;
    private final CoordinatorLayout coordinatorLayout;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public SkillsValuesSelectorActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observed local fields: 0 navigation holder, 1 content selector, 2 arc menu and 3
        // presenter, matching the cases in onFieldChange().
        super(bindingComponent, root, 4);
        // Eight slots: 0 drawer, 1 coordinator, 2 to 4 the included bindings, and 5 to 7 the app
        // bar, toolbar and title.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        // Registering each include as contained routes a rebind that the include requests through
        // this binding.
        setContainedBinding(this.fabArcMenu);
        this.contentSkillsOrValuesSelector = (ContentSkillsOrValuesSelectorBinding) bindings[2];
        setContainedBinding(this.contentSkillsOrValuesSelector);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    private SkillsOrValuesPresenter presenter;

    public static SkillsValuesSelectorActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_skills_or_values_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SkillsValuesSelectorActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so earlier bits are dropped; 0x10 alone still passes the
            // 0x18 mask in executeBindings().
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so hasPendingBindings() stays true until each of
        // them has run too.
        contentSkillsOrValuesSelector.invalidateAll();
        fabArcMenu.invalidateAll();
        navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in declaration order; the first include with pending work ends the search.
        if (contentSkillsOrValuesSelector.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeContentSkillsOrValuesSelector((ContentSkillsOrValuesSelectorBinding) object, fieldId);
            case 2:
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            case 3:
                return onChangePresenter((SkillsOrValuesPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding navigationViewHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSkillsOrValuesSelector(ContentSkillsOrValuesSelectorBinding contentSkillsOrValuesSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabArcMenu(ArcMenuBaseBinding fabArcMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(SkillsOrValuesPresenter presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 so the next executeBindings() rereads the image URL. The variable id 45 in
     * setVariable(int, Object) routes here.
     */
    public void setPresenter(SkillsOrValuesPresenter presenter) {
        // Local field 3 is moved to the new presenter, which drops the listener on the old one;
        // passing null leaves nothing observed.
        updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // The id is the same one that setVariable() routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45 :
                setPresenter((SkillsOrValuesPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterImageUrl = null;
        com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesPresenter presenter = this.presenter;

        // Mask 0x18 takes a presenter change (0x8) or a full refresh (0x10), while the include
        // bits 0x1 to 0x4 skip the read. Example: dirty 0x4 gives 0x4 & 0x18 = 0, so the content
        // include keeps its previous URL.
        if ((dirtyFlags & 0x18L) != 0) {
            if (presenter != null) {
                presenterImageUrl = presenter.getImageUrl();
            }
        }
        // With no presenter, null is pushed as the image URL.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentSkillsOrValuesSelector.setImageUrl(presenterImageUrl);
        }
        // The includes run after the URL is set, so the content selector binds the new value in
        // this same pass.
        executeBindingsOn(contentSkillsOrValuesSelector);
        executeBindingsOn(fabArcMenu);
        executeBindingsOn(navigationViewHolder);
    }
}
