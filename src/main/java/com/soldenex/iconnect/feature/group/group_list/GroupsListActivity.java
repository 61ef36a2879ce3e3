package com.soldenex.iconnect.feature.group.group_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityGroupsBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;

/**
 * Hosts the public, closed and private group tabs and a create button, and reloads the visible tab
 * after a group is created.
 */
public class GroupsListActivity extends BaseActivity<ActivityGroupsBinding, GroupsListPresenter> implements GroupsListView {

    private GroupsPagerAdapter pagerAdapter;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groups;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 must match the request code used by the create button below. Only a successful
        // result reloads the current tab, which restarts at page 1 with an empty query.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (pagerAdapter.getCurrentFragment() != null) {
                pagerAdapter.getCurrentFragment().onRefresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(R.string.groups);
        setupTabs();

        binding.groupsTabLayout.setupWithViewPager(binding.groupsViewPager);
        // The adapter stores the tab count read here and never updates it, so the tabs must
        // already exist at this point.
        pagerAdapter = new GroupsPagerAdapter(getSupportFragmentManager(), binding.groupsTabLayout.getTabCount());
        binding.groupsViewPager.setAdapter(pagerAdapter);
        binding.createGroupButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupCreateUpdateActivity.class);
            startActivityForResult(intent, 100);
        });

        setupFabMenu(binding.navigationViewHolder);
        setupNavigation(binding.fabArcMenu, binding.drawerLayout, binding.toolbar);
    }

    private void setupTabs() {
        // Tab order public, closed, private must match the positions 0, 1, 2 used in
        // GroupsPagerAdapter.
        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.group_public));
        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.group_closed));
        binding.groupsTabLayout.addTab(binding.groupsTabLayout.newTab().setText(R.string.group_private));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.group_list_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
        //fab menu
        closeFabMenu(binding.navigationViewHolder);
    }
}
