/*
 * Hosts the survey tabs. It sets the title, attaches a pager adapter and links the tab strip to
 * it, then sets up the floating menu and the navigation drawer through the base activity. Each
 * resume closes the drawer if it is open and closes the floating menu, so the screen comes back
 * with both collapsed.
 */
package com.soldenex.iconnect.feature.survey;

import android.os.Bundle;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivitySurveyBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;

public class SurveyActivity extends BaseActivity<ActivitySurveyBinding, SurveyPresenter>  implements SurveyView{

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.survey));
        binding.surveyViewPager.setAdapter(new SurveyPagerAdapter(getSupportFragmentManager()) );
        // This must follow setAdapter so the tab strip can take its titles from the adapter's page
        // titles.
        binding.slidingTabs.setupWithViewPager(binding.surveyViewPager);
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
