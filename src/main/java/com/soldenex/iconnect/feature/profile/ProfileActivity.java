/*
 * Shows one user's profile, picked by the USER_ID extra, and lets the owner edit it. Each onResume
 * asks ProfilePresenter to load the profile. The presenter calls onProfileLoaded, which stores the
 * response and requests skills. showSkillsAndValues then fills the two lists and hides the
 * progress indicator. For the owner, tapping the image asks for storage permission and opens the
 * Matisse picker; onActivityResult passes the chosen Uri to uploadImages, and showProfileImages
 * shows the returned thumbnail. Whether the viewed user is the session user decides which buttons
 * show, where back navigation goes and which timeline opens.
 */
package com.soldenex.iconnect.feature.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.profile2.ProfileSkills;
import com.soldenex.iconnect.databinding.ActivityProfileBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialog;
import com.soldenex.iconnect.feature.profile.edit.ProfileContactDialog;
import com.soldenex.iconnect.feature.profile.model.ProfileImageResponse;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.model.post.ViewState;
import com.soldenex.iconnect.util.SessionManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfilePresenter> implements ProfileView, View.OnClickListener {

    /**
     * Set by ProfileActivityMembersInjector. Its user id, compared without case, decides whether
     * the viewer owns this profile.
     */
    SessionManager session;

    private String userId;
    /**
     * Stays null until the first onProfileLoaded. The edit dialogs and the other-user timeline
     * read it.
     */
    private ProfileResponse profile;

    /**
     * Used only by pickImages to request storage permission.
     */
    RxPermissions permissions;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the end of showSkillsAndValues calls setProgressVisible(false).
        setProgressVisible(true);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.profile));

        // Without the extra, userId is null and the next comparison throws a NullPointerException.
        userId = getIntent().getStringExtra("USER_ID");

        // On someone else's profile the edit, share and more buttons are hidden. Their listeners
        // are still attached below, but hidden views take no clicks.
        if (!userId.equalsIgnoreCase(session.getUserId())) {
            binding.contentProfile.editProfileButton.setVisibility(View.GONE);
            binding.contentProfile.editButton.setVisibility(View.GONE);
            binding.contentProfile.shareButton.setVisibility(View.GONE);
            binding.contentProfile.moreButton.setVisibility(View.GONE);
        }

        // Only the owner can tap the image to change it.
        if (userId.equalsIgnoreCase(session.getUserId()))
            binding.contentProfile.profileImage.setOnClickListener(v -> {
                pickImages();
            });

        binding.contentProfile.timelineButton.setOnClickListener(this);
        binding.contentProfile.editProfileButton.setOnClickListener(this);
        binding.contentProfile.editButton.setOnClickListener(this);
        binding.contentProfile.shareButton.setOnClickListener(this);
        binding.contentProfile.moreButton.setOnClickListener(this);

        super.setupFabMenu(binding.fabArcMenu);

        super.setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
    }

    /**
     * id is 0 from the about-me button and 1 from the favourite-quote button. Each text field left
     * null becomes "". isExists is false only when the profile section is null. If profile itself
     * is still null, the exception is caught and the dialog opens with empty strings and isExists
     * true.
     */
    private void showProfileEditDialog(int id) {
        String aboutMe = "";
        String favouriteQuote = "";
        String birthday = "";
        boolean isExists = true;
        try {
            if (profile.getProfile() != null) {
                if (profile.getProfile().getAboutMe() != null)
                    aboutMe = profile.getProfile().getAboutMe();

                if (profile.getProfile().getFavouriteQuote() != null)
                    favouriteQuote = profile.getProfile().getFavouriteQuote();

                if (profile.getProfile().getBirthday() != null)
                    birthday = profile.getProfile().getBirthday();
            } else {
                isExists = false;
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        ProfileAboutDialog dialogFragment = ProfileAboutDialog.newInstance(isExists, id, birthday, aboutMe, favouriteQuote);
        dialogFragment.show(getSupportFragmentManager(), "PROFILE_EDIT_DIALOG");
    }

    /**
     * id is 0 from the personal-details button and 1 from the contact-details button. The user
     * details are read without a null check, so profile must already be loaded.
     */
    private void showContactDetailsDialog(int id) {
        ProfileContactDialog dialogFragment = ProfileContactDialog.newInstance(id,
                profile.getUserDetails().getDepartment(),
                profile.getUserDetails().getMail(),
                profile.getUserDetails().getDesignation(),
                profile.getUserDetails().getMobile(),
                profile.getUserDetails().getContact2(),
                profile.getUserDetails().getCompany());
        dialogFragment.show(getSupportFragmentManager(), ProfileContactDialog.class.getSimpleName());
    }

    private void pickImages() {
        this.permissions.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // On denial or error a message is shown and no picker opens.
                        if (granted) {
                            // Allows one PNG or JPEG in portrait. The chosen image comes back to
                            // onActivityResult under request code 200.
                            Matisse.from(ProfileActivity.this)
                                    .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                                    .countable(true)
                                    .maxSelectable(1)
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dimen_thumbnail))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(200);
                        } else {
                            ProfileActivity.this.showMessage("Permission denied");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProfileActivity.this.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the image picker request started in pickImages()
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // maxSelectable(1) caps this at one Uri. An empty result skips the upload.
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected.size() > 0)
                    viewModel.uploadImages(mSelected);
            } else {
                // Any result other than RESULT_OK, such as backing out of the picker, shows
                // "Cancelled".
                showMessage("Cancelled");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false even after handling the home button.
        if (item.getItemId() == android.R.id.home)
            navigateBack();
        return false;
    }

    /**
     * The owner goes to DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the
     * activities stacked above an existing dashboard. A visitor just finishes this screen.
     */
    private void navigateBack() {
        if(session.getUserId().equalsIgnoreCase(userId)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else
            finish();
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same rule as the toolbar's home button.
        navigateBack();
    }

    /**
     * Reloading on every resume picks up changes made in the edit dialogs or on other screens.
     * Each load also triggers a skills request through onProfileLoaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The drawer and the FAB menu are closed so the screen comes back collapsed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        super.closeFabMenu(binding.fabArcMenu);
        viewModel.loadProfile(userId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_view_timeline:
                openTimeline();
                break;
            case R.id.about_me_edit_button:
                showProfileEditDialog(0);
                break;
            case R.id.favourite_quote_edit_button:
                showProfileEditDialog(1);
                break;
            case R.id.personal_details_edit_button:
                showContactDetailsDialog(0);
                break;
            case R.id.contact_details_edit_button:
                showContactDetailsDialog(1);
                break;
        }
    }

    /**
     * The owner's timeline needs only the ViewState. Another user's timeline also needs both ids,
     * plus the display name and thumbnail from profile, so that branch requires a loaded profile.
     */
    private void openTimeline() {
        ViewState viewState = new ViewState(false);
        viewState.setCount(2);
        viewState.setLabel("Timeline");

        if (session.getUserId().equalsIgnoreCase(userId)) {
            Intent intent = new Intent(this, TimelineActivity.class);
            intent.putExtra("GROUP_FEED_SETTER", viewState);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OtherUserTimelineActivity.class);
            intent.putExtra("USER_ID", session.getUserId());
            intent.putExtra("OTHER_USER_ID", userId);
            intent.putExtra("OTHER_USER_NAME", profile.getUserDetails().getDisplayName());
            intent.putExtra("OTHER_USER_IMAGE", profile.getUserDetails().getThumbnailPhoto());
            intent.putExtra("GROUP_FEED_SETTER", viewState);
            startActivity(intent);
        }
    }

    /**
     * Unlike onResume, this also refreshes the navigation header before reloading, setting its
     * email field from session.getUserDesignation().
     */
    public void reloadProfile() {
        binding.navigationViewHolder.headerBinding.setEmail(session.getUserDesignation());
        viewModel.loadProfile(userId);
    }

    @Override
    public void onProfileLoaded(ProfileResponse response) {
        // The response is stored before the skills request, so the dialogs and openTimeline can
        // use it even while skills are still loading.
        this.profile = response;
        viewModel.loadSkillsAndValues(userId);
    }

    @Override
    public void showProfileImages(ProfileImageResponse response) {
        // The new thumbnail URL goes into the session, then is loaded circle-cropped into both the
        // profile image and the drawer header avatar.
        session.setUserImageUrl(response.getThumbnailPhoto());

        RequestOptions options = new RequestOptions();
        options.circleCrop();

        Glide.with(this).load(response.getThumbnailPhoto()).apply(options)
                .into(binding.contentProfile.profileImage);

        Glide.with(this).load(response.getThumbnailPhoto()).apply(options)
                .into(binding.navigationViewHolder.headerBinding.avatar);

    }

    @Override
    public void showSkillsAndValues(List<ProfileSkills> skills) {
        // A null list returns early, so the progress indicator stays visible.
        if (skills == null)
            return;

        List<String> list;
        String skillsTemp = "";
        String valuesTemp = "";
        for (ProfileSkills skill : skills) {
            // An entry counts as skills when its skills string is non-empty, and as values
            // otherwise. The text is split on commas and the spaces around them, so "Java ,
            // Kotlin" becomes "•Java\n•Kotlin\n". An empty values string splits to [""], which
            // adds "•\n".
            if (!skill.getSkills().isEmpty()) {
                list = Arrays.asList(skill.getSkills().split("\\s*,\\s*"));
                for (String item : list)
                    skillsTemp += "\u2022" + item + "\n";
            } else {
                list = Arrays.asList(skill.getValues().split("\\s*,\\s*"));
                for (String item : list)
                    valuesTemp += "\u2022" + item + "\n";
            }
        }

        // The texts are replaced rather than appended, so a reload on resume doesn't duplicate
        // entries.
        binding.contentProfile.skillsList.setText(skillsTemp);
        binding.contentProfile.valuesList.setText(valuesTemp);

        setProgressVisible(false);
    }
}
