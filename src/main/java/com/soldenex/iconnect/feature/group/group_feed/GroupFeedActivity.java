/*
 * Shows one group's feed as a two-tab view pager, recent and popular, for the group passed in the
 * intent extra "group_model". onCreate adds the tabs, builds the pager adapter from the tab count
 * and the group's id and visibility, then sets the toolbar title and the navigation and FAB menu
 * from BaseActivity. reload rebuilds the pager the same way. Results delivered to the activity are
 * passed on to its fragments.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.databinding.ActivityGroupFeedBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;

public class GroupFeedActivity extends BaseActivity<ActivityGroupFeedBinding, GroupFeedPresenter> implements GroupFeedView {

    GroupFeedPagerAdapter pagerAdapter;
    private GroupSummary groupModel;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_feed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to each fragment the manager holds, whatever its request code.
        // The list can hold null entries, hence the check.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);

        // Must run before setupViewPager, which reads the tab count when it builds the pager adapter.
        setupTabs();
        setupViewPager();

        // groupModel is set only inside setupViewPager, so this line must come after it.
        binding.toolbarTitle.setText(groupModel.getGroupname());

        super.setupFabMenu(binding.navigationViewHolder);
        super.setupNavigation(binding.fabArcMenu, binding.drawerLayout, binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen always shows the drawer and the FAB menu closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        super.closeFabMenu(binding.navigationViewHolder);
    }

    private void setupViewPager() {

        // The extra is required: without it groupModel is null and the next line throws.
        groupModel = (GroupSummary) getIntent().getSerializableExtra("group_model");
        pagerAdapter = new GroupFeedPagerAdapter(getSupportFragmentManager(), binding.groupsFeedTabLayout.getTabCount(), groupModel.getId().intValue(), groupModel.getVisibility());
        binding.groupsFeedViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager replaces the tabs with ones titled from the adapter's getPageTitle,
        // so the two tabs from setupTabs only supply the count.
        binding.groupsFeedTabLayout.setupWithViewPager(binding.groupsFeedViewPager);
    }

    public void reload() {
        setupViewPager();
    }

    private void setupTabs(){

        binding.groupsFeedTabLayout.addTab(binding.groupsFeedTabLayout.newTab().setText(R.string.group_feed_recent));
        binding.groupsFeedTabLayout.addTab(binding.groupsFeedTabLayout.newTab().setText(R.string.group_feed_popular));
    }
}
