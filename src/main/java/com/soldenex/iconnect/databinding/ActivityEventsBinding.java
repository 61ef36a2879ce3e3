/*
 * Binds the events screen. The constructor captures the drawer, toolbar, tab and pager views and
 * two included layouts, each wrapped in its own nested binding. A single EventsPresenter variable
 * supplies the background image URL. The presenter is registered as an observable, so its property
 * changes, like those of the two nested bindings, come back through onFieldChange and set bits in
 * mDirtyFlags. invalidateAll and hasPendingBindings both reach into the nested bindings, and
 * executeBindings always runs them after loading the image.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.events.EventsPresenter;
import com.soldenex.iconnect.util.ViewBindings;

public  class ActivityEventsBinding extends ViewDataBinding {
    /**
     * Declares one include inside slot 1 (the CoordinatorLayout), bound into slot 3, and one
     * inside slot 0 (the DrawerLayout), bound into slot 4. The 14 matches the size of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id fill slots 5 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"fab_arc_menu"},
            new int[] {3},
            new int[] {R.layout.fab_arc_menu});
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_holder"},
            new int[] {4},
            new int[] {R.layout.navigation_view_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.content_events_holder, 8);
        sViewsWithIds.put(R.id.label_header_text, 9);
        sViewsWithIds.put(R.id.header_image, 10);
        sViewsWithIds.put(R.id.events_tab_card_view, 11);
        sViewsWithIds.put(R.id.events_tab_layout, 12);
        sViewsWithIds.put(R.id.events_view_pager, 13);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout contentHolder;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @Nullable
    public final ArcMenuBaseBinding navigationHolder;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView headerLabel;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @Nullable
    public final NavigationViewHolderBinding fabMenu;
    @Nullable
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.support.v7.widget.CardView eventsTabCard;
    @NonNull
    public final android.support.design.widget.TabLayout eventsTabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager eventsViewPager;
    // variables
    @Nullable
    private EventsPresenter eventsViewModel;

    /**
     * The 3 passed to super reserves the local observable ids that onFieldChange dispatches on: 0
     * for fabMenu, 1 for navigationHolder and 2 for the presenter. setContainedBinding attaches
     * each nested binding to this one.
     */
    public ActivityEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.contentHolder = (android.widget.FrameLayout) bindings[8];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.eventsTabCard = (android.support.v7.widget.CardView) bindings[11];
        this.eventsTabLayout = (android.support.design.widget.TabLayout) bindings[12];
        this.eventsViewPager = (android.support.v4.view.ViewPager) bindings[13];
        this.navigationHolder = (ArcMenuBaseBinding) bindings[3];
        setContainedBinding(this.navigationHolder);
        this.headerImage = (android.widget.ImageView) bindings[10];
        this.headerLabel = (android.widget.TextView) bindings[9];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.fabMenu = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.fabMenu);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means fabMenu changed, 0x2 means navigationHolder changed, 0x4 means the presenter
     * was set or changed, and 0x8 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so a full refresh also redraws the included
        // layouts.
        navigationHolder.invalidateAll();
        fabMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so a caller sees the whole screen as
        // not yet bound.
        if (navigationHolder.hasPendingBindings()) {
            return true;
        }
        if (fabMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setEventsViewModel((EventsPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEventsViewModel(@Nullable EventsPresenter eventsViewModel) {
        // Registers the new presenter under local id 2, which replaces whatever was registered
        // there before. Its property notifications then arrive in onFieldChange.
        updateRegistration(2, eventsViewModel);
        this.eventsViewModel = eventsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private boolean onChangeFabMenu(NavigationViewHolderBinding FabMenu, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false, so no rebind
        // follows; the same rule holds in the two handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavigationHolder(ArcMenuBaseBinding NavigationHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, the same bit setEventsViewModel uses, so a property change on the presenter makes
     * executeBindings read the image URL again.
     */
    private boolean onChangeEventsViewModel(EventsPresenter EventsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFabMenu((NavigationViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeNavigationHolder((ArcMenuBaseBinding) object, fieldId);
            case 2 :
                return onChangeEventsViewModel((EventsPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventsViewModelImageUrl = null;
        EventsPresenter eventsViewModel = this.eventsViewModel;


        // Runs when the presenter changed (0x4) or on full invalidation (0x8). With no presenter
        // the URL stays null, and null is what loadImage receives.
        if ((dirtyFlags & 0xcL) != 0) {



                if (eventsViewModel != null) {
                    // read eventsViewModel.imageUrl
                    eventsViewModelImageUrl = eventsViewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.loadImage(this.backgroundImage, eventsViewModelImageUrl);
        }
        // Runs on every pass, whatever bits were set, and after this binding's own views have been
        // updated.
        executeBindingsOn(navigationHolder);
        executeBindingsOn(fabMenu);
    }
    @NonNull
    public static ActivityEventsBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventsBinding(bindingComponent, view);
    }
}
