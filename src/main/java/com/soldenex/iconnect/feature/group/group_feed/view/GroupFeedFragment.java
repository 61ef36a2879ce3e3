/*
 * Shows one group's posts in a paged, category-filtered list and lets the user write, like,
 * comment on, manage or open posts. loadFeed asks GroupFeedPresenter for a page, and the presenter
 * answers through onFeedLoaded on success or through showProgress(false) on failure. The page,
 * loading and reloadPending fields tie these calls together so that at most one page request runs
 * at a time. Category taps, pull-to-refresh and updateItem each clear the list and start again at
 * page 1. A new post goes from EditorActivity through onActivityResult to createPost, and on
 * success the host GroupFeedActivity reloads.
 */
package com.soldenex.iconnect.feature.group.group_feed.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.databinding.FragmentGroupFeedBinding;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment;
import com.soldenex.iconnect.feature.timeline.feed.TimelineAdapter;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

/**
 * This one instance is the presenter's GroupFeedView and also the listener for refresh, list
 * actions, comment counts and the manage dialog, so all of those callbacks land here.
 */
public class GroupFeedFragment extends BaseDialogFragment<FragmentGroupFeedBinding, GroupFeedPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommentsDialogFragment.CommentCountListener, GroupFeedView, TimelineAdapter.FeedActionListener, ManageFeedDialog.ManageFeedListener {
    private TimelineAdapter adapter;
    /**
     * This is the last page number requested. It is set to 1 on each reset and raised by one on
     * each scroll to the end, so the first scroll after a reset asks for page 2.
     */
    private int page;
    /**
     * Set when a page request is sent and cleared when its response or failure arrives; while it
     * is set, both loadFeed and onLoadMore hold back.
     */
    private boolean loading;
    /**
     * Set when the list is reset while a page request is in flight; that response is then dropped
     * and page 1 is requested instead.
     */
    private boolean reloadPending;
    private String filter;
    private int groupId;
    private String groupVisibility;
    private int postType;

    /**
     * These argument keys must match the reads in onViewCreated. A type of 1 fetches recent
     * posts; any other value fetches popular ones.
     */
    public static GroupFeedFragment newInstance(int type, int groupId, String groupVisibility) {
        GroupFeedFragment f = new GroupFeedFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("groupId", groupId);
        args.putString("GROUP_VISIBILITY", groupVisibility);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_feed;
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    /**
     * This runs at setup and on each reset. clearOnScrollListeners removes the previous endless
     * listener before the new one is added, so this method leaves the list with only one such
     * listener.
     */
    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.groupFeedRecyclerView.setHasFixedSize(false);
        binding.groupFeedRecyclerView.setLayoutManager(layoutManager);
        binding.groupFeedRecyclerView.clearOnScrollListeners();
        binding.groupFeedRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int totalItemsCount) {
                // A scroll to the end during a request is ignored and page is not raised, so no
                // page number is skipped.
                if (!loading) {
                    page++;
                    loadFeed(page);
                }
            }
        });
    }

    /**
     * Does nothing while loading is set. The flag is set here and cleared in onFeedLoaded, or in
     * showProgress when the request fails.
     */
    private void loadFeed(int pageNumber) {
        // Example: tapping Fun while page 3 is loading sets reloadPending and sends nothing. When
        // page 3 returns, onFeedLoaded drops it and calls loadFeed(1). A call made while idle
        // clears any leftover flag.
        reloadPending = loading;
        if (!loading) {
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE)
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            loading = true;
            binding.setCategory(this.filter);
            adapter.setFilter(this.filter);
            viewModel.fetchPosts(postType, this.filter, groupId, pageNumber);
        }
    }

    private void openEditor(View view) {
        Intent intent = new Intent(getContext(), EditorActivity.class);
        MessageSettings settings = new MessageSettings(3);
        settings.setTitle("Group");
        settings.setSaveLabel("Post");
        intent.putExtra("EDITOR_RETURN_DATA", settings);
        // Request code 308 links the editor result to the matching branch in onActivityResult.
        startActivityForResult(intent, 308);
    }

    @Override
    public void onCommentCountChanged(int position, int count) {
        adapter.updateCommentCount(position, count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the data intent is null, nothing happens: no post is created and no message is
        // shown.
        if (data != null) {
            if (requestCode == 308) {
                if (resultCode == Activity.RESULT_OK) {
                    showMessage("Posting Feed");
                    MessageSettings settings = data.getParcelableExtra("EDITOR_RETURN_DATA");
                    // The visibility string is lowercased before it is sent. The list changes only
                    // later, through onPostPublished, or a failure is shown through showProgress
                    // and showMessage.
                    viewModel.createPost(groupVisibility.toLowerCase(), groupId, settings);
                } else {
                    showMessage("Cancelled");
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, Post post) {
        // The comment button opens the post's comments, whose count comes back to this list.
        if (view.getId() == R.id.group_feed_comment_button) {
            CommentsDialogFragment.newInstance(this, groupId, post.getId().intValue(), position)
                    .show(getFragmentManager(), CommentsDialogFragment.class.getName());
            return;
        }
        Intent intent = new Intent(getActivity(), SingleFeedActivity.class);
        intent.putExtra("GROUP_ID", post.getGroupId());
        intent.putExtra("POST_ID", post.getId());
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read before the loadFeed call at the end of this method, which
        // uses postType and groupId.
        postType = getArguments().getInt("type");
        groupId = getArguments().getInt("groupId");
        groupVisibility = getArguments().getString("GROUP_VISIBILITY");
        binding.setCategory("All");
        filter = "All";
        adapter = new TimelineAdapter(filter, new ArrayList<>(), this);

        setupRecyclerView();

        binding.groupFeedRecyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Every category label repeats this reset: set the filter, go back to page 1, empty the
        // list, renew the scroll listener, then request.
        binding.allTextView.setOnClickListener(view1 -> {
            filter = "All";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });

        binding.generalTextView.setOnClickListener(view1 -> {
            filter = "General";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();

            loadFeed(page);
        });
        binding.ideaTextView.setOnClickListener(view1 -> {
            filter = "Idea";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });
        binding.funTextView.setOnClickListener(view1 -> {
            filter = "Fun";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });

        binding.helpTextView.setOnClickListener(view1 -> {
            filter = "Help";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });

        binding.officialTextView.setOnClickListener(view1 -> {
            filter = "Official";
            page = 1;
            adapter.clearItems();
            setupRecyclerView();
            loadFeed(page);
        });

        // The header is found through getActivity(), not through this fragment's binding.
        getActivity().findViewById(R.id.post_header_holder).setOnClickListener(view1 -> {
            openEditor(view1);
        });

        page = 1;
        loadFeed(page);

    }

    @Override
    public void onImageClick(View view, String url) {
        // Null or empty media URLs are ignored, so no dialog opens for a post without media.
        if (!StatusUtils.isNullOrEmpty(url)) {
            MediaDialogFragment newFragment = MediaDialogFragment.newInstance(url);
            newFragment.show(getActivity().getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG");

        }
    }

    @Override
    public void onPostPublished(Post post) {
        // The refresh is left to the host's reload, and this list is not changed here; the host
        // must be a GroupFeedActivity for the cast to succeed.
        showMessage("Feed Posted Successfully!");
        ((GroupFeedActivity) getActivity()).reload();
    }

    @Override
    public void onFeedLoaded(PostListResponse res) {
        // A reset happened while this response was in flight, so its posts belong to the old
        // filter or page. They are dropped, and the current page, now 1, is requested.
        if (reloadPending) {
            reloadPending = false;
            loading = false;
            loadFeed(page);
            return;
        }
        if (binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE)
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        // New posts are appended after those already shown, which is how later pages extend the
        // list.
        adapter.addItems((ArrayList) res.getData());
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
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    @Override
    public void onLikeClick(View view, int position, Post post) {
        // The button's tag holds its liked state as a Boolean. The icon, tag and adapter row all
        // flip before the server answers.
        ImageButton likeButton = (ImageButton) view;
        boolean isLiked = (Boolean) likeButton.getTag();

        if (isLiked) {
            likeButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            likeButton.setTag(false);
            adapter.updateLike(position, false);
        } else {
            likeButton.setImageResource(R.drawable.ic_favorite_black_24dp);
            likeButton.setTag(true);
            adapter.updateLike(position, true);
        }

        // The state from before the flip is sent, so the presenter calls likePost when it was
        // false and removeLike when it was true.
        viewModel.toggleLike(post, isLiked);
    }

    @Override
    public void onManageClick(View view, int position, Post post) {
        ManageFeedDialog.newInstance(this, position, "Public", post).show(getFragmentManager(), ManageFeedDialog.class.getName());
    }

    @Override
    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void updateItem(Post post) {
        // Any change from the manage dialog reloads the whole feed from page 1; the post passed in
        // is not used.
        this.onRefresh();
    }

    @Override
    public void onRefresh() {
        // This is the same reset as a category tap, but it keeps the current filter. The swipe
        // spinner stops in onFeedLoaded or in showProgress.
        page = 1;
        adapter.clearItems();
        setupRecyclerView();
        loadFeed(page);
    }
}
