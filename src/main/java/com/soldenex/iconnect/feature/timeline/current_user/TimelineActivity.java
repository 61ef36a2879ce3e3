/*
 * Shows a timeline screen with a toolbar, a three-tab pager of feed fragments, a floating action
 * menu and a navigation drawer, all reached through the binding object the base class supplies.
 * onCreate builds the tabs first and then the pager, whose adapter gets the tab count and a number
 * read from the launching Intent's ViewState. Activity results are passed on to the fragments held
 * by the activity's fragment manager. reload rebuilds the pager from the same Intent.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityTimelineBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.model.post.ViewState;

import java.util.List;

public class TimelineActivity extends BaseActivity<ActivityTimelineBinding, TimelinePresenter> implements TimelineView {

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timeline;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A request started with the activity's own startActivityForResult, as ManageFeedDialog
        // does, returns its result only to the activity, so it is passed on here. Only fragments
        // held directly by this activity's support fragment manager receive it, and null entries
        // in the list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);

        binding.toolbarTitle.setText(getString(R.string.timeline));

        // The tabs must exist before setupViewPager, because the pager adapter is sized from the tab
        // count, which is 3.
        setupTabs();

        setupViewPager();

        super.setupFabMenu(binding.fabMenu);

        super.setupNavigation(binding.navigationHolder, binding.drawerLayout, binding.toolbar);
    }

    private void setupTabs() {

        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.timeline_feed));
        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.timeline_my_feed));
        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.timeline_popular_feed));

    }

    private void setupViewPager() {

        // The launching Intent must carry a ViewState under this key; without it viewState is null
        // and the getCount() call throws. The count it returns is passed as the adapter's groupId
        // argument.
        ViewState viewState = (ViewState) getIntent().getSerializableExtra("GROUP_FEED_SETTER");
        // setupWithViewPager below rebuilds the tabs from the adapter, one per page, labelled with
        // getPageTitle, so the texts set in setupTabs are replaced by the adapter's titles.
        TimelineFeedPagerAdapter groupFeedPagerAdapter = new TimelineFeedPagerAdapter(getSupportFragmentManager(), binding.groupsTabLayout.getTabCount(), viewState.getCount());
        binding.groupsViewPager.setAdapter(groupFeedPagerAdapter);

        binding.groupsTabLayout.setupWithViewPager(binding.groupsViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the drawer is closed if open and the FAB menu is handed to closeFabMenu.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);

        super.closeFabMenu(binding.fabMenu);
    }

    /**
     * Builds a new adapter from the same Intent extra and re-links the tabs, so it needs that
     * ViewState extra just as onCreate does.
     */
    public void reload() {
        setupViewPager();

    }


}
