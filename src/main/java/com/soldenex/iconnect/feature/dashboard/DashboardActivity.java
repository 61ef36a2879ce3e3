/*
 * Home screen that shows the user's mood highlight, a greeting, an announcement list and a
 * notification badge, and that posts new mood messages through the editor. onStart registers a
 * local broadcast receiver and asks the presenter to load the dashboard and the notification
 * count. The results arrive through showDashboard and updateNotificationCount. showDashboard
 * stores the response and the mood highlight, which the create-post button and onActivityResult
 * later read to prefill the editor and to publish. The notification count is kept in a field that
 * onCreateOptionsMenu reads each time invalidateOptionsMenu rebuilds the menu.
 */
package com.soldenex.iconnect.feature.dashboard;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feed.FeedItem;
import com.soldenex.iconnect.feed.FeedResponse;
import com.soldenex.iconnect.feed.ThoughtItem;
import com.soldenex.iconnect.feed.UserMood;
import com.soldenex.iconnect.notifications.NotificationCount;
import com.soldenex.iconnect.databinding.ActivityDashboardBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.util.Greeting;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

public class DashboardActivity extends BaseActivity<ActivityDashboardBinding, DashboardPresenter> implements DashboardView {

    /**
     * Null until the first showDashboard. onActivityResult checks it before reading the mood.
     */
    private FeedResponse dashboardData;
    private NotificationCountReceiver notificationReceiver;
    /**
     * Starts at 0, which keeps the badge text hidden until a count arrives.
     */
    private int notificationCount;
    /**
     * Null while no loaded response has carried a mood. In that case the create-post button opens
     * the editor with only its title and save label set.
     */
    private UserMood highlight;
    /**
     * Bound to the looper of the thread that constructs the activity. It is only used to schedule
     * resetExitPending.
     */
    private Handler handler = new Handler();
    /**
     * True for 2000 ms after a first back press. During that window a second press exits.
     */
    private boolean exitPending;

    private final Runnable resetExitPending = new Runnable() {
        @Override
        public void run() {
            exitPending = false;
        }
    };
    private DashboardAdapter adapter;


    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results that carry data and use request code 308, the code createPost uses, are
        // handled. A null data intent is ignored, so "Cancelled" appears only when the editor
        // returns data with a result other than OK.
        if (data != null && requestCode == 308) {
            if (resultCode == RESULT_OK) {
                MessageSettings settings = data.getParcelableExtra("EDITOR_RETURN_DATA");
                // If showDashboard has not run yet, the post is sent without media. When the loaded
                // page has a mood, highlight was set from it, so highlight.getId() is available here.
                boolean hasMood = dashboardData != null && dashboardData.getData().getUserMood()!=null;
                String imageUrl = "";
                long highlightId = 0;
                if (hasMood) {
                    // Only the first attachment is checked. If it contains "http" it is sent,
                    // while a first entry without "http", or an empty list, gives an empty
                    // imageUrl.
                    imageUrl = settings.getAttachments().size() > 0 && settings.getAttachments().get(0).contains("http")
                            ? settings.getAttachments().get(0) : "";
                    highlightId = highlight.getId();
                }
                // Without a mood the publish call gets an empty imageUrl, hasMood false and a
                // highlightId of 0.
                viewModel.publish(imageUrl, settings, hasMood, highlightId);

            } else showMessage("Cancelled");

        }

    }

    @Override
    public void onBackPressed() {
        // A second press inside the window closes the screen through super. Otherwise the first
        // press arms the window and shows a hint.
        if (exitPending)
            super.onBackPressed();
        else {
            if (preferences.isDigiOfficeLaunch() && exitPending)
                openOfficeHome();
            exitPending = true;
            showToast("Please click BACK again to exit");
            // For example, presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms only
            // re-arm the window, because the reset ran at 2000 ms.
            handler.postDelayed(resetExitPending, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.app_name));
        notificationReceiver = new NotificationCountReceiver();
        // Fixed size is off and nested scrolling is disabled on the list before the layout manager
        // and adapter are attached.
        binding.contentDashboard.feedList.setHasFixedSize(false);
        binding.contentDashboard.feedList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.contentDashboard.feedList.setLayoutManager(mLayoutManager);
        // The adapter starts with its own empty list. showDashboard later fills it through
        // setItems.
        adapter = new DashboardAdapter(this, new ArrayList<>());
        binding.contentDashboard.feedList.setAdapter(adapter);

        binding.contentDashboard.createPost.setOnClickListener(v -> {
            Intent intent = new Intent(DashboardActivity.this, EditorActivity.class);
            MessageSettings messageSettings = new MessageSettings(0);
            // The editor is prefilled from the current highlight, so a user who already has a mood
            // edits it instead of starting from blank.
            if (highlight != null) {
                messageSettings.setNote(highlight.getMoodMessage());
                messageSettings.setFontSize(highlight.getFontSize());
                messageSettings.setColor(highlight.getFontColor());
                messageSettings.setFont(highlight.getFontType());
                messageSettings.setFeeling(highlight.getFeeling());
                messageSettings.setActivity(highlight.getActivity());
                messageSettings.setCheckin(highlight.getCheckin());
                // Only a file containing "http" becomes an attachment, which is the same test
                // onActivityResult applies to the returned attachment.
                if (highlight.getFile() != null && highlight.getFile().contains("http")) {
                    ArrayList<String> attachments = new ArrayList<>();
                    attachments.add(highlight.getFile());
                    messageSettings.setAttachments(attachments);
                }
            }
            messageSettings.setTitle("Mood Message");
            messageSettings.setSaveLabel("Post");
            intent.putExtra("EDITOR_RETURN_DATA", messageSettings);
            // Request code 308 is what lets onActivityResult recognise this editor's result.
            startActivityForResult(intent, 308);
        });

        binding.contentDashboard.highlightMedia.setOnClickListener(view -> {
            // Opens the full-screen media dialog for any non-null file, without the "http" test
            // that the editor paths use.
            if (highlight != null && highlight.getFile() != null) {
                MediaDialogFragment dialog = MediaDialogFragment.newInstance(highlight.getFile());
                dialog.show(getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG");

            }
        });


        setupFabMenu(binding.fabArcMenu);
        setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        //office home
        MenuItem officeHome = menu.findItem(R.id.office_home);
        // When the preference flag is off, the item keeps whatever visibility the menu resource
        // gives it and gets no click listener.
        if (preferences.isDigiOfficeLaunch()) {
            officeHome.setVisible(true);
            officeHome.setOnMenuItemClickListener(item -> {
                openOfficeHome();
                return true;
            });
        }
        //notification count badge
        MenuItem notification_count = menu.findItem(R.id.notification_count);
        // The badge action view is inflated again every time the menu is rebuilt, so its text
        // always reflects the current notificationCount.
        MenuItemCompat.setActionView(notification_count, R.layout.notification_count_layout);
        RelativeLayout notificationCountBadge = (RelativeLayout) MenuItemCompat.getActionView(notification_count);

        ImageButton badgeIcon = (ImageButton) notificationCountBadge.findViewById(R.id.badge_icon);
        badgeIcon.setOnClickListener(view -> startActivity(new Intent(view.getContext(), NotificationActivity.class)));

        TextView badgeText = (TextView) notificationCountBadge.findViewById(R.id.badge_text);
        // A count of 42 shows "42", a count of 150 shows "99+", and 0 hides the text entirely.
        if (notificationCount <= 99)
            badgeText.setText(String.valueOf(notificationCount));
        else
            badgeText.setText("99+");
        if (notificationCount == 0) {
            if (badgeText.getVisibility() != View.GONE) badgeText.setVisibility(View.GONE);
        } else if (badgeText.getVisibility() != View.VISIBLE) badgeText.setVisibility(View.VISIBLE);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        // Removes a pending reset so the runnable does not run after the activity is destroyed.
        if (handler != null) handler.removeCallbacks(resetExitPending);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen always closes the drawer and the fab menu.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        closeFabMenu(binding.fabArcMenu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the pair balanced. Every start also
        // reloads the dashboard and the count, for example after returning from the editor or from
        // the notifications screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("NOTIFICATION_COUNT_RECEIVER"));
        viewModel.loadNotificationCount();
        viewModel.loadDashboard();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onStop();
    }

    /**
     * Copies the thought's text and font settings into the editor model bound in the content
     * layout.
     */
    private void prefillEditor(ThoughtItem be) {
        MessageSettings messageSettings = new MessageSettings(0);
        messageSettings.setNote(be.getContent());
        messageSettings.setFontSize(be.getFontSize());
        messageSettings.setColor(be.getFontColor());
        messageSettings.setFont(be.getFontType());
        binding.contentDashboard.setEditorModel(messageSettings);
    }

    private void bindGreeting(String userName) {
        binding.contentDashboard.greetingMessage.setText(getString(R.string.label_greeting_message, userName));
        // The greeting text and icon come from the shared Greeting instance, while the name comes
        // from the response.
        binding.contentDashboard.greetingName.setText(Greeting.getInstance().getGreeting());
        binding.contentDashboard.greetingIcon.setImageResource(Greeting.getInstance().getIconRes());
    }

    /**
     * The footer marker is appended to the list that was passed in, which is the response's own
     * config list, and then the adapter copies it. The footer therefore always ends the list, even
     * when the config list is empty.
     */
    private void addEmptyFooter(ArrayList<FeedItem> announcements) {
        FeedItem emptyFooter = new FeedItem();
        emptyFooter.setEmptyType("FOOTER_VIEW_EMPTY_LIST");
        announcements.add(emptyFooter);
        adapter.setItems(announcements);
    }


    /**
     * Launches a fixed component of another app. Any exception, such as that app not being
     * installed, is shown as a toast with its message.
     */
    private void openOfficeHome() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.iwork", "com.iwork.SplashActivity"));
            startActivity(intent);
        } catch (Exception ex) {
            showToast(ex.getMessage());
        }
    }

    @Override
    public void showDashboard(FeedResponse baseResponse) {
        // Saves the photo URL to preferences and loads it, circle-cropped, into the navigation
        // header avatar.
        preferences.setUserImageUrl(baseResponse.getData().getUser().getThumbnailPhoto());
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(this).load(baseResponse.getData().getUser().getThumbnailPhoto()).
                apply(options).into(binding.navigationViewHolder.headerBinding.avatar);
        dashboardData = baseResponse;
        // Only a non-null mood updates the highlight. A response without a mood leaves any earlier
        // highlight in place.
        if (dashboardData.getData().getUserMood() != null) {
            highlight = baseResponse.getData().getUserMood();
            showHighlight(baseResponse.getData().getUserMood());
        }

        if (dashboardData.getData().getConfig() != null) {
            addEmptyFooter((ArrayList<FeedItem>) dashboardData.getData().getConfig());
        }

        // The thought prefills the editor only when its content is not null or empty.
        if (dashboardData.getData().getThought() != null && !StatusUtils.isNullOrEmpty(dashboardData.getData().getThought().getContent()))
            prefillEditor(dashboardData.getData().getThought());

        bindGreeting(dashboardData.getData().getUser().getName());
    }

    @Override
    public void reload() {
        // Starts a new instance of this screen and finishes the current one, so everything is
        // rebuilt from onCreate.
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    public void showHighlight(UserMood feed) {
        // Unlike createPost, this always sets attachments and uses an empty list when the file
        // lacks "http".
        highlight = feed;
        MessageSettings messageSettings = new MessageSettings(0);
        messageSettings.setNote(feed.getMoodMessage());
        messageSettings.setFontSize(feed.getFontSize());
        messageSettings.setColor(feed.getFontColor());
        messageSettings.setFont(feed.getFontType());
        messageSettings.setFeeling(feed.getFeeling());
        messageSettings.setActivity(feed.getActivity());
        messageSettings.setCheckin(feed.getCheckin());
        if (feed.getFile() != null && feed.getFile().contains("http")) {
            ArrayList<String> attachments = new ArrayList<>();
            attachments.add(feed.getFile());
            messageSettings.setAttachments(attachments);
        } else messageSettings.setAttachments(new ArrayList<>());
        binding.contentDashboard.setSettings(messageSettings);
    }


    @Override
    public void updateNotificationCount(NotificationCount baseResponse) {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, which redraws the badge from
        // this field.
        this.notificationCount = baseResponse.getNotificationsCount().intValue();
        invalidateOptionsMenu();
    }

    /**
     * Each broadcast asks the view model to load the notification count again.
     */
    public class NotificationCountReceiver extends BroadcastReceiver {
        /**
         * The receiver is only registered between onStart and onStop, so broadcasts sent while the
         * screen is stopped are not received.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.loadNotificationCount();
        }
    }
}
