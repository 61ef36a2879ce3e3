/*
 * Shows another user's posts in one group as a paged, category-filtered list with
 * swipe-to-refresh, and lets the viewer like, open, manage, view media of and post to that
 * timeline. The category chips and refresh all run one reset: set the filter, go back to page 1,
 * clear the adapter, rebuild the scroll listener, then call loadFeed. loadFeed calls
 * OtherUserTimelinePresenter.fetchPosts. That call ends in onFeedLoaded or showProgress(false),
 * and both clear the loading flag. The loading and reloadPending flags keep one page request in
 * flight and replace a response made stale by a reset. A post written in EditorActivity comes back
 * through request code 308 and is sent for this user in this group.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.databinding.FragmentTimelineFeedBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment;
import com.soldenex.iconnect.feature.timeline.feed.TimelineAdapter;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

public class OtherUserTimelineFragment extends BaseDialogFragment<FragmentTimelineFeedBinding, OtherUserTimelinePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, CommentsDialogFragment.CommentCountListener,
        TimelineAdapter.FeedActionListener, OtherUserTimelineView, ManageFeedDialog.ManageFeedListener {
    private TimelineAdapter adapter;
    /**
     * True from the moment a request is sent until onFeedLoaded or showProgress(false). While it
     * is true, endless scrolling is idle and loadFeed only marks a reload.
     */
    private boolean loading;
    /**
     * Set when the list is reset while a page request is in flight; that response is then dropped
     * and page 1 of the current filter is requested instead.
     */
    private boolean reloadPending;

    /**
     * Read from the arguments and used for both fetching and posting.
     */
    private int groupId;
    private String filter;
    /**
     * Id of the user whose timeline is shown, sent with every fetch and post.
     */
    private String otherUserId;
    /**
     * Page last requested. It returns to 1 on every reset and rises by one for each endless-scroll
     * load.
     */
    private int page;

    public static OtherUserTimelineFragment newInstance(int groupId, String otherUserId) {
        OtherUserTimelineFragment fragment = new OtherUserTimelineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        // The "groupId" and "OTHER_USER_ID" keys must match the reads in onViewCreated.
        bundle.putString("OTHER_USER_ID", otherUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline_feed;
    }

    @Override
    protected void inject(FeatureInjector featureInjector) {
        featureInjector.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        groupId = getArguments().getInt("groupId");
        otherUserId = getArguments().getString("OTHER_USER_ID");

        binding.setCategory("All");
        filter = "All";

        // The adapter starts empty with the "All" filter, and onFeedLoaded appends to it.
        adapter = new TimelineAdapter(filter, new ArrayList<>(), this);
        setupRecyclerView();

        binding.groupFeedRecyclerView.setAdapter(adapter);
        binding.fragmentGroupListSwipeRefresh.setOnRefreshListener(this);

        // Each chip clears the list and rebuilds the listener so that paging restarts for the new
        // category. When a request is in flight, loadFeed defers page 1 until that response
        // arrives.
        binding.allChip.setOnClickListener(v -> {
            filter = "All";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.generalChip.setOnClickListener(v -> {
            filter = "General";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.ideaChip.setOnClickListener(v -> {
            filter = "Idea";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.funChip.setOnClickListener(v -> {
            filter = "Fun";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.helpChip.setOnClickListener(v -> {
            filter = "Help";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.officialChip.setOnClickListener(v -> {
            filter = "Official";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });


        // The host activity's layout must contain post_header_holder, or this line throws on a
        // null view.
        getActivity().findViewById(R.id.post_header_holder).setOnClickListener(v -> {
            openEditor(v);
        });
        page = 1;
        loadFeed(page);
    }


    @Override
    public void onRefresh() {
        // Keeps the current filter. The swipe spinner is stopped by onFeedLoaded or
        // showProgress(false).
        page = 1;
        adapter.clearItems();
        setupRecyclerView();
        loadFeed(page);
    }

    // Gives the feed list a fresh layout manager and an endless scroll listener that loads the next page.
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.groupFeedRecyclerView.setLayoutManager(layoutManager);
        // Drops the previous endless listener so that a single listener drives paging after a
        // reset.
        binding.groupFeedRecyclerView.clearOnScrollListeners();
        binding.groupFeedRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The fragment's own page counter is used, not currentPage. Example: with page 2
                // loading, further scroll events do nothing, so page 3 is requested only after
                // page 2 arrives.
                if (!loading) {
                    page++;
                    loadFeed(page);
                }
            }
        });

    }

    private void loadFeed(int page) {
        // Marks that a request is already in flight, in which case nothing is sent now and
        // onFeedLoaded resends. Example: the user taps Fun while page 2 of All loads, so page 1 of
        // Fun is requested after page 2 is dropped.
        reloadPending = loading;
        if (!loading) {
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE) {
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            }
            loading = true;
            // The label and adapter filter are updated only when a request is actually sent.
            binding.setCategory(filter);
            adapter.setFilter(filter);
            viewModel.fetchPosts(groupId, otherUserId, filter, page);
        }
    }

    private void openEditor(View v) {
        Intent intent = new Intent(getContext(), EditorActivity.class);
        MessageSettings messageSettings = new MessageSettings(3);
        messageSettings.setTitle("Timeline");
        messageSettings.setSaveLabel("Post");

        intent.putExtra("EDITOR_RETURN_DATA", messageSettings);
        // Request code 308 must match the check in onActivityResult, and the settings come back
        // under the same EDITOR_RETURN_DATA key.
        startActivityForResult(intent, 308);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent or any other request code is ignored without a message.
        if (data != null && requestCode == 308) {
            if (resultCode == Activity.RESULT_OK) {
                showMessage("Posting Feed");
                MessageSettings messageSettings = data.getParcelableExtra("EDITOR_RETURN_DATA");
                // The post is addressed to the shown user's timeline in this fragment's group.
                viewModel.createPost(groupId, otherUserId, messageSettings);
            } else {
                showMessage("Cancelled");
            }
        }
    }

    @Override
    public void onImageClick(View view, String url) {
        // A null or empty url opens nothing.
        if (!StatusUtils.isNullOrEmpty(url)) {

            MediaDialogFragment
                    .newInstance(url)
                    .show(getActivity().getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG");
        }
    }

    @Override
    public void onLikeClick(View v, int position, Post post) {
        ImageButton button = (ImageButton) v;
        // The adapter must have set the button tag to a Boolean. A missing tag makes this unboxing
        // throw.
        boolean b = (boolean) button.getTag();
        // The icon, tag and adapter row flip immediately. The presenter then gets the state from
        // before the tap to choose the request. Example: tag false means not liked, so the filled
        // icon is shown and likePost is sent.
        if (b) {
            button.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            button.setTag(false);
            adapter.updateLike(position, false);
        } else {
            button.setImageResource(R.drawable.ic_favorite_black_24dp);
            button.setTag(true);
            adapter.updateLike(position, true);
        }
        viewModel.toggleLike(post, b);
    }

    @Override
    public void onItemClick(View view, int position, Post post) {
        Intent intent = new Intent(getActivity(), SingleFeedActivity.class);
        intent.putExtra("GROUP_ID", post.getGroupId());
        intent.putExtra("POST_ID", post.getId());
        startActivity(intent);
    }

    @Override
    public void onManageClick(View view, int position, Post post) {
        // This fragment is the listener, so the dialog's updateItem and removeItem calls land
        // here.
        ManageFeedDialog manageFeedDialog = ManageFeedDialog.newInstance(this, position, "Public", post);
        manageFeedDialog.show(getFragmentManager(), ManageFeedDialog.class.getName());
    }

    @Override
    public void onFeedPosted(Post post) {
        // The host must be an OtherUserTimelineActivity, or the cast throws. The host does the
        // reload.
        showMessage("Feed Posted Successfully!");
        ((OtherUserTimelineActivity) getActivity()).reload();
    }

    @Override
    public void onFeedLoaded(PostListResponse response) {
        // The response was requested before a reset and is dropped. loading is cleared first so
        // that loadFeed actually sends page 1 of the current filter, and the progress bar stays
        // visible.
        if (reloadPending) {
            reloadPending = false;
            loading = false;
            loadFeed(page);
            return;
        }
        if (binding.fragmentGroupListSwipeRefresh.isRefreshing()) {
            binding.fragmentGroupListSwipeRefresh.setRefreshing(false);
        }
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        // Appends the page in arrival order, and the response list must be an ArrayList for this
        // cast.
        adapter.addItems((ArrayList<Post>) response.getData());
        // Cleared after the rows are added, so the next page cannot be requested early.
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: that request is over, so the next one
     * may start.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        if (!isShowProgress) {
            binding.fragmentGroupListSwipeRefresh.setRefreshing(false);
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    @Override
    public void updateItem(Post post) {
        // An edited post triggers a full reload from page 1 rather than a single-row change.
        onRefresh();
    }

    @Override
    public void removeItem(int position) {
        // Position is the adapter index the manage dialog was opened with.
        adapter.removeItem(position);
    }

    @Override
    public void onCommentCountChanged(int position, int count) {
        // Position comes from the comments dialog and must still match the adapter row.
        adapter.updateCommentCount(position, count);
    }


}
