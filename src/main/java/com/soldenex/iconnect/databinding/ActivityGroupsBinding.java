/*
 * Binds the groups list screen, whose one variable is a GroupsListPresenter. The constructor
 * resolves fifteen slots, including two nested bindings and a logo image. setPresenter registers
 * the presenter for property changes as local field 2 and sets bit 0x4. executeBindings reads the
 * presenter's image URL into the logo when bit 0x4 or the invalidate-all bit 0x8 is set, then runs
 * both nested bindings. invalidateAll and hasPendingBindings cover this binding and both nested
 * ones.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.group.group_list.GroupsListPresenter;

public class ActivityGroupsBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1, the coordinator, hosts fab_arc_menu in slot 3; slot 0, the drawer, hosts
        // navigation_view_holder in slot 4.
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(1,
    new String[] {"fab_arc_menu"},
    new int[] {3},
    new int[] {R.layout.fab_arc_menu});
        INCLUDES.setIncludes(0,
    new String[] {"navigation_view_holder"},
    new int[] {4},
    new int[] {R.layout.navigation_view_holder});
        // Views located by resource id take slots 5 to 14; slots 0 to 2 are found by tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 7);
        VIEWS_WITH_IDS.put(R.id.content_groups_holder, 8);
        VIEWS_WITH_IDS.put(R.id.label_header_text, 9);
        VIEWS_WITH_IDS.put(R.id.header_image, 10);
        VIEWS_WITH_IDS.put(R.id.button_create_group, 11);
        VIEWS_WITH_IDS.put(R.id.groups_tab_card_view, 12);
        VIEWS_WITH_IDS.put(R.id.groups_tab_layout, 13);
        VIEWS_WITH_IDS.put(R.id.groups_view_pager, 14);
    }

    // views
    public final AppBarLayout appBarLayout;
    public final Button createGroupButton;
    public final FrameLayout contentGroupsHolder;
    public final DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding navigationViewHolder;
    public final CardView groupsTabCardView;
    public final TabLayout groupsTabLayout;
    public final ViewPager groupsViewPager;
    public final ImageView headerImage;
    public final TextView labelHeaderText;
    private final CoordinatorLayout rootLayout;
    private final ImageView logoImage;
    public final NavigationViewHolderBinding fabArcMenu;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private GroupsListPresenter presenter;
    // 0x1 fabArcMenu, 0x2 navigationViewHolder, 0x4 presenter, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ActivityGroupsBinding(DataBindingComponent bindingComponent, View root) {
        // There are three observable local fields: 0 fabArcMenu, 1 navigationViewHolder and 2 the
        // presenter registered in setPresenter.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.createGroupButton = (Button) bindings[11];
        this.contentGroupsHolder = (FrameLayout) bindings[8];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        // Slot 3, the fab_arc_menu include, is stored as navigationViewHolder, and slot 4, the
        // navigation_view_holder include, as fabArcMenu below.
        this.navigationViewHolder = (ArcMenuBaseBinding) bindings[3];
        setContainedBinding(this.navigationViewHolder);
        this.groupsTabCardView = (CardView) bindings[12];
        this.groupsTabLayout = (TabLayout) bindings[13];
        this.groupsViewPager = (ViewPager) bindings[14];
        this.headerImage = (ImageView) bindings[10];
        this.labelHeaderText = (TextView) bindings[9];
        this.rootLayout = (CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        // The logo image is the only view an expression writes to, so it was found by its tag,
        // which is cleared here.
        this.logoImage.setTag(null);
        this.fabArcMenu = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.fabArcMenu);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        // This must come after the nested bindings are assigned because it calls into them. It
        // sets the flags to 0x8, so the first pass loads the logo even if no presenter is set yet.
        invalidateAll();
    }

    public static ActivityGroupsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_groups_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupsBinding(bindingComponent, view);
    }

    private boolean onChangeNavigationViewHolder(ArcMenuBaseBinding navigationViewHolder, int fieldId) {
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

    private boolean onChangePresenter(GroupsListPresenter Presenter, int fieldId) {
        // Only property id 0 sets the presenter bit 0x4 and returns true; other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setPresenter(GroupsListPresenter Presenter) {
        // Registering under local field 2 before storing is what routes the presenter's later
        // change events to onChangePresenter.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 45 is the id setVariable routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 45 returns false so the caller knows the variable was not taken.
        if (45 == variableId) {
            setPresenter((GroupsListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each index matches a bit: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4; any other index returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeFabArcMenu((NavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeNavigationViewHolder((ArcMenuBaseBinding) object, fieldId);
            case 2:
                return onChangePresenter((GroupsListPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets changes that arrive during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String presenterGroupsImageUrl = null;
        GroupsListPresenter presenter = this.presenter;

        // Mask 0xc is the presenter bit 0x4 plus the invalidate-all bit 0x8. If only a nested
        // binding changed (flags 0x1 or 0x2), the logo is left alone and only the nested bindings
        // run.
        if ((dirtyFlags & 0xcL) != 0) {


                // With no presenter the URL stays null, and that null is what the logo is given
                // below.
                if (presenter != null) {
                    // read presenter.groupsImageUrl
                    presenterGroupsImageUrl = presenter.getGroupsImageUrl();
                }
        }
        // This uses the same 0xc mask as the read above, so the URL written here is the one just
        // read.
        if ((dirtyFlags & 0xcL) != 0) {


                com.soldenex.iconnect.util.ViewBindings.loadImage(this.logoImage, presenterGroupsImageUrl);
        }
        // Both nested bindings run on each pass, whatever bits were set.
        executeBindingsOn(navigationViewHolder);
        executeBindingsOn(fabArcMenu);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites any pending bits with 0x8, which the 0xc mask includes, so the
                // next pass reloads the logo.
                dirtyFlags = 0x8L;
        }
        navigationViewHolder.invalidateAll();
        fabArcMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and become 0x8 in the constructor, so this is true until the
            // first pass.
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
