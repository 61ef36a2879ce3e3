/*
 * Shows the user's notifications as a paged list with pull-to-refresh and endless scrolling, and
 * opens the screen that matches a tapped notification. Pages are requested through the presenter
 * in viewModel and come back through NotificationView callbacks: showNotifications appends a page,
 * and showProgress(false) ends a failed request. The loading and reloadPending flags keep at most
 * one page request active. They also make a refresh that lands during a request drop the stale
 * reply and fetch page 1. Tapping an unseen notification first marks it read on the server;
 * openNotification or openGroupFeed then continues once the server answers.
 */
package com.soldenex.iconnect.feature.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.notifications.NotificationList;
import com.soldenex.iconnect.databinding.ActivityNotificationBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding, NotificationPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, NotificationAdapter.OnItemClickListener, NotificationView {

    /**
     * Its list starts empty and only grows through addItems as pages arrive.
     */
    private NotificationAdapter adapter;
    /**
     * Last page requested: 1 after creation or refresh, raised by one on each scroll-triggered
     * load.
     */
    private int currentPage;
    /**
     * Allows one page request in flight at a time. It is cleared in showNotifications, or in
     * showProgress when the request fails.
     */
    private boolean loading;
    /**
     * Set when the list is reset while a page request is in flight; that response is then dropped
     * and page 1 is requested instead.
     */
    private boolean reloadPending;

    @Override
    protected int getLayoutId() { return R.layout.activity_notification; }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer is closed on return, so coming back from a screen opened through it does not
        // show it still open.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
        super.closeFabMenu(binding.fabArcMenu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be set before the first page is loaded below.
        currentPage = 1;
        super.setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.notifications));
        adapter = new NotificationAdapter(new ArrayList<>(), this);
        setupRecyclerView();
        binding.contentNotification.recyclerView.setAdapter(adapter);
        binding.contentNotification.swipeRefresh.setOnRefreshListener(this);

        super.setupFabMenu(binding.fabArcMenu);
        super.setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
        // Loaded once here, not on every start, so returning to the screen does not append the
        // current page again.
        loadPage(currentPage);
    }

    /**
     * reloadPending ends up true only when a request is already active. For example, a refresh
     * during a page-3 request sends nothing here, and showNotifications later drops the page-3
     * reply and calls loadPage(1). When idle, this clears reloadPending, sets loading, shows the
     * spinner and asks the presenter.
     */
    private void loadPage(int page) {
        reloadPending = loading;
        if (!loading) {
            loading = true;
            if (binding.contentNotification.progressBar.getVisibility() != View.VISIBLE) {
                binding.contentNotification.progressBar.setVisibility(View.VISIBLE);
            }
            viewModel.loadNotifications(page);
        }
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentNotification.recyclerView.setLayoutManager(layoutManager);
        // onRefresh calls this method again, so the old endless-scroll listener is removed rather
        // than left to trigger loads beside the new one.
        binding.contentNotification.recyclerView.clearOnScrollListeners();
        binding.contentNotification.recyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number passed in is ignored; currentPage is the activity's own counter.
                // Skipping while loading keeps it from being raised twice for one request.
                if (!loading) {
                    ++currentPage;
                    loadPage(currentPage);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The page is reset and the adapter cleared before loading, because showNotifications
        // appends; otherwise page 1 would land after the stale rows.
        currentPage = 1;
        adapter.clear();
        setupRecyclerView();
        loadPage(currentPage);
    }

    @Override
    public void onItemClick(View view, int position, Notification2 notification) {
        // Unseen notifications are marked as read on the server before they are opened.
        if (!notification.getSeen()) {
            setProgressVisible(true);
            // On success the presenter calls openNotification. On failure it calls
            // showProgress(false) and shows the error, and the item is not opened.
            viewModel.markAsRead(position, notification);
        } else {
            openNotification(position, notification);
        }
    }

    @Override
    public void openNotification(int position, Notification2 notification) {
        // True when reached through a successful markAsRead, since the local item is still unseen;
        // its row is updated here without another request.
        if (!notification.getSeen()) {
            adapter.markAsRead(position);
            setProgressVisible(false);
        }
        Intent intent = null;
        // The type is matched as a string, so a null type would throw NullPointerException here.
        switch (notification.getType()) {
            case "recognition":
                intent = new Intent(NotificationActivity.this, RecognitionItemActivity.class);
                intent.putExtra(IntentKeys.EXTRA_RECOGNITION_ID, notification.getTypeId());
                break;
            case "message":
                intent = new Intent(NotificationActivity.this, DirectMessageActivity.class);
                // The conversation opens with the notification's receiver as the user and its
                // sender as the other party.
                intent.putExtra("USER_ID", notification.getReceiverId());
                intent.putExtra("OTHER_USER_ID", notification.getSenderId());
                break;
            case "survey":
                intent = new Intent(NotificationActivity.this, SurveyDetailActivity.class);
                // Survey and event ids are passed as strings, while the recognition id is passed
                // as the raw type id.
                intent.putExtra("SURVEY_ID", notification.getTypeId().toString());
                break;
            case "event":
                intent = new Intent(NotificationActivity.this, RSVPNewEventActivity.class);
                intent.putExtra("from", IntentKeys.RSVP_EVENT);
                intent.putExtra(IntentKeys.RSVP_EVENT_ID, notification.getTypeId().toString());
                break;
            case "group":
                // Group navigation needs the group details first. It continues in
                // openGroupFeed once loadGroup returns.
                setProgressVisible(true);
                viewModel.loadGroup(notification.getTypeId());
                return;
        }

        // Unknown notification types fall back to the splash screen.
        if(intent==null)
             intent = new Intent(NotificationActivity.this, SplashActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openGroupFeed(GroupDetail groupDetail) {

        setProgressVisible(false);
        GroupSummary _groupSummary = new GroupSummary();
        _groupSummary.setId(groupDetail.getId());
        _groupSummary.setGroupname(groupDetail.getGroupname());
        _groupSummary.setVisibility(groupDetail.getVisibility());
        Intent intent = new Intent(this, GroupFeedActivity.class);
        intent.putExtra("group_model", _groupSummary);
        startActivity(intent);
    }

    @Override
    public void showNotifications(NotificationList data) {
        // The reply belongs to a request made before a refresh. Its data is discarded, and loading
        // is cleared first so that loadPage actually sends the new request.
        if (reloadPending) {
            reloadPending = false;
            loading = false;
            loadPage(currentPage);
            return;
        }

        if (binding.contentNotification.swipeRefresh.isRefreshing()) {
            binding.contentNotification.swipeRefresh.setRefreshing(false);
        }

        if (binding.contentNotification.progressBar.getVisibility() != View.GONE) {
            binding.contentNotification.progressBar.setVisibility(View.GONE);
        }

        // Rows are appended, never replaced; a fresh list depends on onRefresh having cleared the
        // adapter.
        adapter.addItems(data.getData());
        // Cleared only after the rows are added, so the scroll listener cannot request the next
        // page before this one is in place.
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: that request is over, so the next one
     * may start.
     */
    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
        if (!value) {
            binding.contentNotification.swipeRefresh.setRefreshing(false);
            binding.contentNotification.progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }
}
