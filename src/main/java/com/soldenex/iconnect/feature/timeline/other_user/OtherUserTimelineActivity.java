/*
 * Shows another user's timeline: a header with the name and image from the launching Intent, a
 * one-tab pager holding that user's feed fragment, and the FAB menu and navigation drawer set up
 * by the base activity. onCreate reads the four extras and asks the presenter (viewModel) to load
 * the profile. It then draws the header, adds the tab and builds the pager. When the profile
 * arrives, onProfileLoaded fills in the designation and loads the thumbnail into the header image.
 * Activity results go to every attached fragment, and reload builds the pager again with a new
 * adapter.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.databinding.ActivityOtherUserTimelineBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.model.post.ViewState;

public class OtherUserTimelineActivity extends BaseActivity<ActivityOtherUserTimelineBinding, OtherUserTimelinePresenter>
        implements OtherUserTimelineView {

    /**
     * Filled from Intent extras in onCreate; otherUserId is used both for the profile request and
     * for the feed fragment.
     */
    private String userId, otherUserId, otherUserName, otherUserImage;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_user_timeline;
    }

    /**
     * Uses only the Intent values. Glide loads the image asynchronously with a circular crop, and
     * onProfileLoaded may later load the thumbnail into the same view.
     */
    private void showUserHeader() {
        binding.otherUserName.setText(otherUserName);
        RequestOptions myOptions = new RequestOptions().circleCrop();
        Glide.with(this)
                .load(otherUserImage)
                .apply(myOptions)
                .into(binding.otherUserImage);
    }

    private void setupViewPager() {

        // Requires a Serializable ViewState under GROUP_FEED_SETTER in the launching Intent; if it
        // is absent, viewState is null and the getCount call below throws.
        ViewState viewState = (ViewState) getIntent().getSerializableExtra(
                "GROUP_FEED_SETTER");

        // The ViewState count is passed as the adapter's group id, not as a page count; the adapter
        // always has exactly one page.
        OtherUserTimelinePagerAdapter adapter = new OtherUserTimelinePagerAdapter
                (getSupportFragmentManager(), viewState.getCount(), otherUserId);
        binding.groupsFeedViewPager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        binding.tabLayout.setupWithViewPager(
                binding.groupsFeedViewPager
        );
    }


    /**
     * setupViewPager runs after this and calls setupWithViewPager, which rebuilds the TabLayout's
     * tabs from the adapter's page titles.
     */
    private void setupTabs() {
        binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(R.string.timeline_my_feed));
    }


    /**
     * Forwards the returning results to all attached fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Skips null entries in the fragment list so only live fragments receive the result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string
                .timeline));

        // An absent extra gives null; a null otherUserId is passed on to both the profile request
        // and the adapter.
        userId = getIntent().getStringExtra("USER_ID");
        otherUserId = getIntent().getStringExtra("OTHER_USER_ID");
        otherUserName = getIntent().getStringExtra("OTHER_USER_NAME");
        otherUserImage = getIntent().getStringExtra("OTHER_USER_IMAGE");

        // The profile request starts first; its result arrives later through
        // onProfileLoaded, which sets the designation and image.
        viewModel.loadUser(otherUserId);

        showUserHeader();

        setupTabs();
        setupViewPager();

        super.setupFabMenu(binding.fabArcMenu);
        super.setupNavigation(
                binding.navigationViewHolder,
                binding.drawerLayout,
                binding.toolbar
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a drawer or FAB menu that was left open, so the user comes back to the plain
        // timeline.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.closeFabMenu(binding.fabArcMenu);
    }

    @Override
    public void onProfileLoaded(ProfileResponse profileResponse) {

        // Called from the presenter's success callback; getUserDetails is used without a null
        // check, so the response must carry user details.
        binding.otherUserDesignation.setText(profileResponse.getUserDetails().getDesignation());
        RequestOptions myOptions = new RequestOptions().circleCrop();
        Glide.with(this)
                .load(profileResponse.getUserDetails().getThumbnailPhoto())
                .apply(myOptions)
                .into(binding.otherUserImage);
    }

    /**
     * Creates a new adapter each time and reads the GROUP_FEED_SETTER extra again from the same
     * Intent.
     */
    public void reload() {
        setupViewPager();
    }
}
