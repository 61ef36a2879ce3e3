/*
 * Shows a paged, category-filtered list of posts for one feed type and group, and lets the user
 * like, open, manage, view media of and create posts. Each of the six category chips and
 * swipe-to-refresh runs the same reset: set the filter, go back to page 1, clear the adapter,
 * rebuild the scroll listener, then call loadFeed. loadFeed asks TimelineFeedPresenter for a page.
 * The presenter answers through onFeedLoaded on success or showProgress(false) on failure, and
 * both clear the loading flag. The loading and reloadPending flags keep one page request in flight
 * at a time. Posting goes through EditorActivity with request code 308 and then the presenter's
 * createPost.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import android.app.Activity;
import android.content.Context;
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
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class TimelineFeedFragment extends BaseDialogFragment<FragmentTimelineFeedBinding, TimelineFeedPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, CommentsDialogFragment.CommentCountListener, TimelineAdapter.FeedActionListener, TimelineFeedView, ManageFeedDialog.ManageFeedListener {
    @Inject
    SessionManager settings;
    private TimelineAdapter adapter;
    /**
     * True from the moment loadFeed sends a request until onFeedLoaded or showProgress(false) ends
     * it. While it is true, endless scrolling does nothing and loadFeed only marks a reload.
     */
    private boolean loading;
    /**
     * Set when the list is reset while a page request is in flight; that response is then dropped
     * and page 1 is requested instead.
     */
    private boolean reloadPending;

    /**
     * Category string sent with every request and given to the adapter. It is "All" until a chip
     * changes it.
     */
    private String filter;
    /**
     * Page last requested. Every reset sets it to 1, and the endless-scroll listener raises it by
     * one before each further request.
     */
    private int page;

    /**
     * Both are read from the arguments in onViewCreated. feedType picks the presenter's endpoint:
     * 0, 1, or any other value.
     */
    private int groupId, feedType;

    /**
     * The "type" and "groupId" keys must match the reads in onViewCreated. A missing key reads
     * back as 0, which selects feed type 0.
     */
    public static TimelineFeedFragment newInstance(int type, int groupId) {
        TimelineFeedFragment fragment = new TimelineFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("groupId", groupId);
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

        feedType = getArguments().getInt("type");
        groupId = getArguments().getInt("groupId");

        binding.setCategory("All");
        filter = "All";

        // The adapter starts empty with the "All" filter. Rows arrive only through onFeedLoaded,
        // which appends them.
        adapter = new TimelineAdapter(filter, new ArrayList<>(), this);
        setupRecyclerView();

        binding.groupFeedRecyclerView.setAdapter(adapter);
        binding.fragmentGroupListSwipeRefresh.setOnRefreshListener(this);

        // Clearing the items and rebuilding the layout manager and listener restarts endless
        // scrolling from the top for the new category. If a request is still in flight, loadFeed
        // only sets reloadPending, and page 1 of this filter is fetched when that response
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


        // The header view belongs to the host activity, so its layout must contain
        // post_header_holder, or findViewById returns null and this line throws.
        getActivity().findViewById(R.id.post_header_holder).setOnClickListener(v -> {
            openEditor(v);
        });
        // First load of the current filter.
        page = 1;
        loadFeed(page);
    }


    @Override
    public void onRefresh() {
        // Same reset as the chips but keeps the current filter. The swipe spinner stays until
        // onFeedLoaded or showProgress(false) stops it.
        page = 1;
        adapter.clearItems();
        setupRecyclerView();
        loadFeed(page);
    }

    // Gives the feed list a fresh layout manager and an endless scroll listener that loads the next page.
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.groupFeedRecyclerView.setLayoutManager(layoutManager);
        // Removes the previous endless listener so that only one listener can ask for more pages
        // after each reset.
        binding.groupFeedRecyclerView.clearOnScrollListeners();
        binding.groupFeedRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The listener's currentPage is ignored and the fragment's own counter is used
                // instead. Example: page 1 is shown, the list reaches its end, and page becomes 2
                // and is requested; further scroll events during that request neither raise page
                // nor send anything.
                if(!loading) {
                    page++;
                    loadFeed(page);
                }
            }
        });
    }

    private void loadFeed(int page) {
        // Records whether a request is already in flight. If one is, nothing is sent now and
        // onFeedLoaded resends with the current page field. If none is, any old mark is cleared.
        // Example: the user taps Idea while page 3 of All is loading, so filter becomes Idea, page
        // becomes 1 and reloadPending becomes true. When page 3 arrives it is dropped and Idea
        // page 1 is requested.
        reloadPending = loading;
        if(!loading) {
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE) {
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            }
            loading = true;
            // The category label and the adapter filter change only when a request is actually
            // sent, so a deferred reload updates them when it resends.
            binding.setCategory(filter);
            adapter.setFilter(filter);
            viewModel.fetchFeed(feedType, filter, groupId, page);
        }
    }

    private void openEditor(View v) {
        Intent intent = new Intent(getContext(), EditorActivity.class);
        // The editor receives these settings under EDITOR_RETURN_DATA and returns them under the
        // same key, where onActivityResult reads them.
        MessageSettings messageSettings = new MessageSettings(3);
        messageSettings.setTitle("Timeline");
        messageSettings.setSaveLabel("Post");

        intent.putExtra("EDITOR_RETURN_DATA", messageSettings);
        // Request code 308 must match the check in onActivityResult.
        startActivityForResult(intent, 308);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent or any other request code is ignored, with no "Cancelled" message.
        if (data != null && requestCode == 308) {
            if (resultCode == Activity.RESULT_OK) {
                showMessage("Posting Feed");
                MessageSettings messageSettings = data.getParcelableExtra("EDITOR_RETURN_DATA");
                // The post is sent with "public" visibility and the fixed group 2, not this
                // fragment's groupId.
                viewModel.createPost("public", 2, messageSettings);
            } else {
                showMessage("Cancelled");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // The button tag must already hold the current like state as a Boolean. An unset tag makes
        // this unboxing throw.
        boolean b = (boolean) button.getTag();
        // The icon, tag and adapter row flip at once, before the server answers. Example: tag true
        // (liked) shows the border icon and sets the tag to false.
        if (b) {
            button.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            button.setTag(false);
            adapter.updateLike(position, false);
        } else {
            button.setImageResource(R.drawable.ic_favorite_black_24dp);
            button.setTag(true);
            adapter.updateLike(position, true);
        }
        // The presenter gets the state from before the tap, and that state chooses like or unlike.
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
        // Passing this fragment as listener routes the dialog's updateItem and removeItem calls
        // back here.
        ManageFeedDialog manageFeedDialog = ManageFeedDialog.newInstance(this, position, "Public", post);
        manageFeedDialog.show(getFragmentManager(), ManageFeedDialog.class.getName());
    }

    @Override
    public void onFeedPosted(Post post) {
        // The host must be a TimelineActivity, or the cast throws ClassCastException. Reloading
        // the feed is left to the host.
        showMessage("Feed Posted Successfully!");
        ((TimelineActivity) getActivity()).reload();
    }

    @Override
    public void onFeedLoaded(PostListResponse response) {
        // A reset happened while this page was loading, so the response belongs to an old filter
        // or page. loading is cleared first so that loadFeed really sends, and the progress bar
        // stays visible.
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
        // Appends the page's posts in arrival order. The data is cast to ArrayList, so the
        // response list must be one.
        adapter.addItems((ArrayList<Post>) response.getData());
        // Cleared only after the rows are added, so endless scrolling cannot request the next page
        // before this one is shown.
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
        // After a post is edited, the whole feed reloads from page 1 with the current filter
        // instead of changing the single row.
        onRefresh();
    }

    @Override
    public void removeItem(int position) {
        // Position is the index the manage dialog was opened with.
        adapter.removeItem(position);
    }

    @Override
    public void onCommentCountChanged(int position, int count) {
        // Position comes from the comments dialog and must still match the adapter's row.
        adapter.updateCommentCount(position, count);
    }
}
