package com.soldenex.iconnect.feature.events;

import android.os.Bundle;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityEventsBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.util.SessionManager;

public class EventsActivity extends BaseActivity<ActivityEventsBinding,EventsPresenter> implements EventsView {

    /**
     * Assigned by EventsActivityInjector. setupTabs dereferences it, so it must be set before
     * onCreate runs.
     */
    SessionManager userSession;

    @Override    protected void inject(ActivityInjector injector) {        injector.inject(this);    }
    @Override    protected int getLayoutId() {        return R.layout.activity_events;    }

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.text_events));
        // Tabs must be added before setupViewPager, because the pager adapter takes its page count
        // from the tab count at that moment: 2 for non-admins, 3 for admins.
        setupTabs();
        setupViewPager();
        super.setupFabMenu(binding.navigationHolder);
        super.setupNavigation(binding.fabMenu, binding.drawerLayout, binding.toolbar);
    }
    /**
     * Runs on every return to this screen, closing the fab menu each time.
     */
    @Override protected void onResume() {
        super.onResume();
        if(binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        super.closeFabMenu(binding.navigationHolder);
    }

    /**
     * The adapter's page count is fixed here, so tabs added later would have no page.
     */
    private void setupViewPager() {
        binding.eventsViewPager.setAdapter(new EventsPagerAdapter(getSupportFragmentManager(), binding.eventsTabLayout.getTabCount()));
        binding.eventsTabLayout.setupWithViewPager(binding.eventsViewPager);
    }
    // The manage tab is only shown to admins
    private void setupTabs() {
        binding.eventsTabLayout.addTab(binding.eventsTabLayout.newTab().setText(R.string.text_today_events));
        binding.eventsTabLayout.addTab(binding.eventsTabLayout.newTab().setText(R.string.text_upcoming_events));
        if(userSession.isAdmin())
            binding.eventsTabLayout.addTab(binding.eventsTabLayout.newTab().setText(R.string.text_manage_events));
    }

}
