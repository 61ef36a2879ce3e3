/*
 * Connects the survey screen's views to a SurveyPresenter and to two included sub-bindings, and
 * loads the presenter's image URL into the background image. The constructor maps the view tree
 * into fourteen slots, assigns the fields, then calls invalidateAll to queue a first full pass.
 * Setting the presenter, or a change reported by it or by either included binding, sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits. It refreshes the image only when the presenter or invalidate-all bit is set, and it
 * forwards execution to both included bindings on every pass.
 */
package com.soldenex.iconnect.databinding;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.iconnect.feature.survey.SurveyPresenter;

public class ActivitySurveyBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which tagged parent views hold include tags, the include names, the slot each
     * included binding gets, and its layout resource.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count and matches the count given to mapBindings; slots 0 to 4 are
        // found by tag and slots 5 to 13 by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds the fab_arc_menu include, whose binding lands in slot 3; the
        // next call puts the include inside slot 0 into slot 4.
        sIncludes.setIncludes(1,
                        new String[] {"fab_arc_menu"},
                        new int[] {3},
                        new int[] {com.indosat.digioffice.iconnect.R.layout.fab_arc_menu});
        sIncludes.setIncludes(0,
                        new String[] {"navigation_view_holder"},
                        new int[] {4},
                        new int[] {com.indosat.digioffice.iconnect.R.layout.navigation_view_holder});
        // Views found by resource id, each mapped to a fixed slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.content_survey_holder, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.label_header_text, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.header_image, 10);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_tab_card_view, 11);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.sliding_tabs, 12);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.survey_view_pager, 13);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout contentSurveyHolder;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final ArcMenuBaseBinding fabArcMenu;
    public final ImageView headerImage;
    public final TextView labelHeaderText;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final ImageView backgroundImage;
    public final NavigationViewHolderBinding navigationViewHolder;
    public final TabLayout slidingTabs;
    public final android.support.v7.widget.CardView surveyTabCardView;
    public final android.support.v4.view.ViewPager surveyViewPager;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private SurveyPresenter surveyViewModel;

    public ActivitySurveyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, local field ids 0 to 2, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.contentSurveyHolder = (android.widget.FrameLayout) bindings[8];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Views located by tag have that tag cleared once they are mapped; views found by id are
        // left alone.
        this.drawerLayout.setTag(null);
        this.fabArcMenu = (ArcMenuBaseBinding) bindings[3];
        // Links the included binding to this one as its container; the same is done for the
        // navigation include below.
        setContainedBinding(this.fabArcMenu);
        this.headerImage = (ImageView) bindings[10];
        this.labelHeaderText = (TextView) bindings[9];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.navigationViewHolder = (NavigationViewHolderBinding) bindings[4];
        setContainedBinding(this.navigationViewHolder);
        this.slidingTabs = (TabLayout) bindings[12];
        this.surveyTabCardView = (android.support.v7.widget.CardView) bindings[11];
        this.surveyViewPager = (android.support.v4.view.ViewPager) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        // The root is tagged with this binding, then invalidateAll runs last because it
        // dereferences fabArcMenu and navigationViewHolder, which are still null before their
        // assignments above.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySurveyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or none, throws
        // before any slot is mapped.
        if (!"layout/activity_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, keeping only the invalidate-all bit;
                // both masks in executeBindings include 0x8, so this alone forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty flags, so each one has to be invalidated
        // separately.
        fabArcMenu.invalidateAll();
        navigationViewHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the id this layout uses for the presenter; any other id leaves state untouched and
        // returns false, so the caller can tell it was not handled.
        if (45 == variableId) {
            setSurveyViewModel((SurveyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyViewModel(SurveyPresenter SurveyViewModel) {
        // Observes the new presenter under local field id 2, which is how onFieldChange later
        // routes its change events to onChangeSurveyViewModel.
        updateRegistration(2, SurveyViewModel);
        this.surveyViewModel = SurveyViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload the image even when the same presenter is set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings and 2 is the presenter; an unknown id returns
        // false, meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationViewHolder((NavigationViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeFabArcMenu((ArcMenuBaseBinding) object, fieldId);
            case 2 :
                return onChangeSurveyViewModel((SurveyPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole object changed
    private boolean onChangeNavigationViewHolder(NavigationViewHolderBinding NavigationViewHolder, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies outside mask 0xc, so this does not reload the image, but the next pass
                // still forwards to the included bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabArcMenu(ArcMenuBaseBinding FabArcMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyViewModel(SurveyPresenter SurveyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyViewModelImageUrl = null;
        com.soldenex.iconnect.feature.survey.SurveyPresenter surveyViewModel = this.surveyViewModel;

        // 0xc is presenter (0x4) or invalidate-all (0x8); for example, flags 0x2 from a menu
        // change give 0x2 & 0xc = 0, which skips the image.
        if ((dirtyFlags & 0xcL) != 0) {
            // With no presenter the URL stays null, and null is still handed to loadImage below.
            if (surveyViewModel != null) {
                // read surveyViewModel.imageUrl
                surveyViewModelImageUrl = surveyViewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.soldenex.iconnect.util.ViewBindings.loadImage(this.backgroundImage, surveyViewModelImageUrl);
        }
        // The included bindings run their own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(fabArcMenu);
        executeBindingsOn(navigationViewHolder);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationViewHolder
        flag 1 (0x2L): fabArcMenu
        flag 2 (0x4L): surveyViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
