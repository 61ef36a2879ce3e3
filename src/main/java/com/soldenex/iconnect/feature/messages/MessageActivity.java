/*
 * Shows the messages screen: a ViewPager filled by MessagePagerAdapter with tabs linked to it,
 * plus the toolbar, floating action menu and navigation drawer set up through BaseActivity
 * helpers. On each resume it closes an open drawer and the fab menu, so the screen returns
 * collapsed.
 */
package com.soldenex.iconnect.feature.messages;

import android.os.Bundle;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityMessageBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessagePresenter> implements MessageView{
    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessagePagerAdapter adapter = new MessagePagerAdapter(getSupportFragmentManager());
        binding.contentMessage.pager.setAdapter(adapter);

        // Runs after the adapter is set because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.contentMessage.pager);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.message));
        super.setupFabMenu(binding.fabArcMenu);

        super.setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(binding.drawerLayout.isDrawerOpen(Gravity.START)){
            binding.drawerLayout.closeDrawer(Gravity.START);
        }


        super.closeFabMenu(binding.fabArcMenu);
    }
}
