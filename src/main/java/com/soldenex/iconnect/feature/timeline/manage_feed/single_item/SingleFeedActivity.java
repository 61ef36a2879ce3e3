/*
 * Shows one post, fetched by the group and post ids in the launch intent, with its comments listed
 * page by page below it. onCreate asks the presenter for the post. showPost draws one of three
 * card layouts by business category, rebuilds the endless scroll listener and requests the current
 * comment page, which arrives in onCommentsLoaded. Pull to refresh and updateItem reset
 * currentPage to 1, empty the adapter and fetch the post again, so the same path repeats. Adding,
 * editing and deleting comments and liking go through the presenter, which calls back the
 * SingleFeedView methods here.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.Comment;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.group.post.GroupPost;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.databinding.ActivitySingleFeedBinding;
import com.soldenex.iconnect.databinding.DialogEditCommentBinding;
import com.soldenex.iconnect.databinding.SingleItemTimelineFeedBinding;
import com.soldenex.iconnect.databinding.SingleItemTimelineRecognitionViewBinding;
import com.soldenex.iconnect.databinding.TimelineSurveyResultBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recognitions.item.RecipientAdapter;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesAdapter;
import com.soldenex.iconnect.feature.survey.model.SurveyData;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyOptionAdapter;
import com.soldenex.iconnect.feature.timeline.ImageSlideAdapter;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.model.group.GroupData;
import com.soldenex.iconnect.model.post.PostResponse;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public class SingleFeedActivity extends BaseActivity<ActivitySingleFeedBinding, SingleFeedPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ManageFeedDialog.ManageFeedListener, CommentAdapter.CommentClickListener, SingleFeedView {

    /**
     * Null until the first showPost; the click, comment and refresh handlers read its ids and so
     * depend on that call having run.
     */
    private Post feed;
    /**
     * Page number of the comments, starting at 1; it is reset on create, refresh and updateItem
     * and raised only in onLoadMore.
     */
    private int currentPage;
    private CommentAdapter commentAdapter;
    /**
     * True while a comment page request is outstanding. It is set in loadComments and cleared in
     * onCommentsLoaded, when a page arrives, or in showProgress(false), when a request fails.
     */
    private boolean loading;
    /**
     * Set when the list is reset while a page request is in flight; that response is then dropped
     * and page 1 is requested instead.
     */
    private boolean reloadPending;

    @Override
    public void onCommentDeleted(int position) {
        // position is the row captured when Delete was chosen; the presenter calls this only after
        // the server confirms.
        commentAdapter.removeComment(position);
    }

    /**
     * Integer division truncates: 1 vote of 3 gives 100 / 3 = 33. A zero total returns 0 instead
     * of dividing by zero.
     */
    private long calculatePercent(int totalVotes, int votes) {
        long percent = 0;

        if (totalVotes > 0) percent = votes * 100 / totalVotes;

        return percent;
    }

    @Override
    public void onCommentClick(final int position, final com.soldenex.iconnect.model.post.Post post) {
        // Only the owner's own comments open the action dialog; taps on others' comments do
        // nothing.
        if (!post.getIsOwner())
            return;

        new AlertDialog.Builder(this)
                .setTitle("Choose action")
                .setPositiveButton("Update", (dialogInterface, i) -> {
                    showEditDialog(position, post);
                })
                .setNegativeButton("Delete", (dialogInterface, i) -> {
                    viewModel.deleteComment(feed.getGroupId(), feed.getId(), position, post);
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public void onCommentUpdated(int position, String comment) {
        commentAdapter.updateCommentText(position, comment);
    }

    /**
     * Drops the call while a page is pending, so repeated scroll events cannot fire duplicate
     * loads. fetchComments fetches a comment page here, and the result lands in onCommentsLoaded.
     */
    private void loadComments(int currentPage, boolean isLiked) {
        // Example: a refresh calls showPost while page 2 is still pending. loading is true, so
        // reloadPending becomes true and no request is sent. When page 2 arrives, it is discarded
        // and page 1 is requested. A call made while idle clears any earlier pending mark.
        reloadPending = loading;
        if (!loading) {
            loading = true;
            viewModel.fetchComments(feed.getGroupId(), feed.getId(), currentPage, isLiked);
        }
    }

    /**
     * One SurveyData row per poll option, with its name, raw vote count and percent. Example:
     * votes 2, 1, 1 give a total of 4 and 50, 25, 25. No options gives an empty list.
     */
    private Single<ArrayList<SurveyData>> buildSurveyChoices(List<PollOption> options) {
        // fromCallable defers the work until subscribe, and with no scheduler it runs on the
        // subscribing thread.
        return Single.fromCallable((Callable<ArrayList<SurveyData>>) () -> {
            int totalVotes = 0;
            ArrayList<SurveyData> choices = new ArrayList<>();

            // The total must be known before any percent is computed, hence two passes over the
            // options.
            for (PollOption option : options)
                totalVotes += option.getVotes();

            for (PollOption option : options) {
                SurveyData choice = new SurveyData();

                choice.setName(option.getOptionName());
                choice.setVotes(option.getVotes());
                // Each percent is truncated on its own, so the sum may fall short of 100: votes 1,
                // 1, 1 give 33 each, 99 in all.
                choice.setPercent(calculatePercent(totalVotes, option.getVotes()));
                choices.add(choice);
            }

            return choices;
        });
    }

    private void showEditDialog(final int position, final com.soldenex.iconnect.model.post.Post post) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final DialogEditCommentBinding dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_edit_comment, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(true)
                .create();

        dialog.show();
        // The input starts with the current text, so the user edits rather than retypes.
        dialogBinding.dialogEditCommentInput.setText(post.getComment());
        dialogBinding.dialogEditCommentSubmitButton.setOnClickListener(view -> {
            String comment = dialogBinding.dialogEditCommentInput.getText().toString();

            // Empty input keeps the dialog open with a message. The adapter's text changes only
            // later, in onCommentUpdated, once the server accepts the edit.
            if (!StatusUtils.isNullOrEmpty(comment)) {
                Comment commentContent = new Comment();
                commentContent.setComment(comment);
                dialog.dismiss();
                viewModel.updateComment(feed.getGroupId(), feed.getId(), position, post.getId(), commentContent);
            } else {
                showMessage("Please enter some comment");
            }
        });
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    /**
     * Receives a page of comments: it appends them and reopens paging. isLiked is
     * not used.
     */
    @Override
    public void onCommentsLoaded(PostResponse data, boolean isLiked) {
        if (reloadPending) {
            reloadPending = false;
            // loading is cleared before the call below, or loadComments would drop the new request
            // as a duplicate.
            loading = false;
            loadComments(currentPage, false);
            return;
        }
        // Pages are appended, so the list grows as the user scrolls; only clearComments empties
        // it.
        commentAdapter.addComments(data.getData());
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: a comment page may be asked for again,
     * and a pull's spinner stops.
     */
    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
        if (!value) {
            binding.swipeRefreshFeed.setRefreshing(false);
            // Clearing loading after a failure lets the next scroll event request a page again.
            loading = false;
        }
    }

    @Override
    public void removeItem(int position) {
        // The position is ignored: the screen holds a single post, so removing it closes the
        // activity.
        finish();
    }

    private Single<Post> prepareFeed(final Post feed) {
        return Single.fromCallable((Callable<Post>) () -> {
            // The passed post is changed in place, not copied, and its recognition data is parsed
            // from its message.
            feed.parseRecognitionData(feed.getMessage());
            return feed;
        });
    }

    @Override
    public void showPost(final Post feed) {
        // Earlier cards are removed first, so showing the post again after a refresh replaces the
        // card instead of stacking a second one.
        binding.singleFeedHolder.removeAllViews();
        this.feed = feed;

        // Switching on a null category String throws NullPointerException. Any category other than
        // the two named cases uses the plain feed layout.
        switch (feed.getBusinessCategory()) {
            case "Recognition": {
                final SingleItemTimelineRecognitionViewBinding recognitionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.single_item_timeline_recognition_view, binding.singleFeedHolder, false
                );

                recognitionBinding.mediaImage.setOnClickListener(this);
                recognitionBinding.likeButton.setOnClickListener(this);
                // With no scheduler the callback runs on the calling thread. runOnUiThread then
                // applies the view changes on the main thread, at once if already there.
                prepareFeed(feed)
                        .subscribe((io.reactivex.functions.Consumer<Post>) post -> {
                            MessageSettings settings = new MessageSettings(2);
                            settings.setNote(post.getMessage());
                            settings.setFontSize(post.getFontSize());
                            settings.setColor(post.getFontColor());
                            settings.setFont(post.getFontType());
                            settings.setFeeling(post.getFeeling());
                            settings.setActivity(post.getActivity());
                            settings.setAttachments((ArrayList<String>) post.getFile());
                            settings.setCheckin(post.getCheckin());

                            GroupData recognitionData = post.getRecognitionData();
                            // This replaces the note set from the message above; the last setNote
                            // call is the one kept.
                            settings.setNote(recognitionData.getGroupName());

                            // The member names are used when there are any; otherwise the admin
                            // names fill the second list.
                            ArrayList<String> values = recognitionData.getMemberNames().size() > 0 ? recognitionData.getMemberNames() : recognitionData.getAdminNames();
                            RecipientAdapter recipientAdapter = new RecipientAdapter(recognitionData.getRecipients(), false);
                            SkillsValuesAdapter skillsAdapter = new SkillsValuesAdapter(values);

                            runOnUiThread(() -> {
                                recognitionBinding.usersList.setAdapter(recipientAdapter);
                                recognitionBinding.skillsList.setAdapter(skillsAdapter);
                                recognitionBinding.setFeedPost(post);
                                recognitionBinding.setFeedCategory(settings);
                                binding.singleFeedHolder.addView(recognitionBinding.getRoot());
                            });
                        });
                break;
            }

            case "Survey": {
                TimelineSurveyResultBinding surveyBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.single_item_timeline_survey_result, binding.singleFeedHolder, false
                );

                surveyBinding.thumbnailImage.setOnClickListener(this);
                surveyBinding.favoriteButton.setOnClickListener(this);

                MessageSettings settings = new MessageSettings(2);
                settings.setNote(feed.getSurveyData().getQuestion());
                settings.setFontSize(feed.getSurveyData().getFontSize());
                settings.setColor(feed.getSurveyData().getFontColor());
                settings.setFont(feed.getSurveyData().getFontType());
                ArrayList<String> attachment = new ArrayList<>();
                // The survey has at most one attachment, added only when its file name is not null
                // or empty.
                if (!StatusUtils.isNullOrEmpty(feed.getSurveyData().getFile()))
                    attachment.add(feed.getSurveyData().getFile());

                settings.setAttachments(attachment);

                surveyBinding.setFeedItem(feed);
                surveyBinding.setSurveyResult(feed.getSurveyData());
                surveyBinding.setEditorItem(settings);

                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                // getRealSize gives the full display size in pixels, including system decoration
                // areas; its width goes to the option adapter.
                display.getRealSize(size);
                int width = size.x;
                final SurveyOptionAdapter optionAdapter = new SurveyOptionAdapter(new ArrayList<>(), width);
                surveyBinding.resultsRecycler.setNestedScrollingEnabled(false);
                surveyBinding.resultsRecycler.setAdapter(optionAdapter);

                buildSurveyChoices(feed.getSurveyData().getResults())
                        .subscribe((io.reactivex.functions.Consumer<ArrayList<SurveyData>>) choices -> {
                            runOnUiThread(() -> {
                                optionAdapter.setItems(choices);
                                // The survey card is attached only after its options are set, so
                                // it never appears with an empty results list.
                                binding.singleFeedHolder.addView(surveyBinding.getRoot());
                            });
                        });

                break;
            }

            default: {
                SingleItemTimelineFeedBinding feedBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.single_item_timeline_feed, binding.singleFeedHolder, false
                );

                feedBinding.mediaImage.setOnClickListener(this);
                feedBinding.likeButton.setOnClickListener(this);

                MessageSettings settings = new MessageSettings(2);
                settings.setNote(feed.getMessage());
                settings.setFontSize(feed.getFontSize());
                settings.setColor(feed.getFontColor());
                settings.setFont(feed.getFontType());
                settings.setFeeling(feed.getFeeling());
                settings.setActivity(feed.getActivity());
                settings.setAttachments((ArrayList<String>) feed.getFile());
                settings.setCheckin(feed.getCheckin());

                feedBinding.setFeedPost(feed);
                feedBinding.setFeedCategory(settings);

                // getFile must not be null here; the slider and its indicator are shown only when
                // there is at least one file.
                if (feed.getFile().size() > 0) {
                    feedBinding.slider.setVisibility(View.VISIBLE);
                    ImageSlideAdapter imageSlideAdapter = new ImageSlideAdapter((ArrayList<String>) feed.getFile());
                    feedBinding.slider.setAdapter(imageSlideAdapter);
                    feedBinding.sliderIndicator.setViewPager(feedBinding.slider);
                } else {
                    feedBinding.slider.setVisibility(View.GONE);
                }

                binding.singleFeedHolder.addView(feedBinding.getRoot());

                break;
            }
        }

        // A pull to refresh ends here, once the new post is drawn.
        if (binding.swipeRefreshFeed.isRefreshing()) binding.swipeRefreshFeed.setRefreshing(false);

        setProgressVisible(false);
        // The scroll listener is rebuilt on every showPost, and old listeners are cleared first so
        // they do not pile up. The comments for currentPage are then requested, which after a
        // reset is page 1.
        setupRecyclerView();
        loadComments(currentPage, false);
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties the list before reloading. Comments come back through
        // showPost, which calls loadComments.
        currentPage = 1;
        commentAdapter.clearComments();
        viewModel.loadFeed(feed.getGroupId(), feed.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_feed;
    }

    @Override
    public void updateItem(Post post) {
        // The comments are listed again from page 1 once the post is back, as on a refresh.
        currentPage = 1;
        commentAdapter.clearComments();
        // The ids come from the post passed in, not from the feed field.
        viewModel.loadFeed(post.getGroupId(), post.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (Fragment fragment : getSupportFragmentManager().getFragments())
            if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manage_feed_button:
                ManageFeedDialog.newInstance(this, 0, "Public", feed)
                        .show(getSupportFragmentManager(), ManageFeedDialog.class.getName());
                break;

            case R.id.recognition_comment_image: {
                // The first file opens full screen only if it exists and is not an empty string.
                if (feed.getFile().size() > 0 && !StatusUtils.isNullOrEmpty(feed.getFile().get(0))) {
                    MediaDialogFragment
                            .newInstance(feed.getFile().get(0))
                            .show(getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG");
                }
                break;
            }

            case R.id.group_feed_like_button: {
                // The like count view is looked up in the whole activity layout, so the first view
                // with this id is the one updated.
                android.view.View likesView = findViewById(R.id.group_feed_total_likes);
                TextView likeCount = (TextView) likesView;

                ImageButton imageButton = (ImageButton) view;
                // The button's tag must already hold a Boolean; a missing tag makes this unboxing
                // cast throw.
                boolean isLiked = (boolean) imageButton.getTag();

                // The view and count change before the request is sent, and the presenter gets the
                // state before the tap. Example: liked with 5 likes becomes unliked with 4, and
                // removeLike is called.
                if (isLiked) {
                    imageButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                    imageButton.setTag(false);
                    imageButton.setColorFilter(ContextCompat.getColor(imageButton.getContext(), R.color.darkerGrey));
                    feed.setNoOfLikes(feed.getNoOfLikes() - 1);
                    likeCount.setText(getString(R.string.feed_total_likes, feed.getNoOfLikes()));
                } else {
                    imageButton.setImageResource(R.drawable.ic_favorite_black_24dp);
                    imageButton.setTag(true);
                    imageButton.setColorFilter(ContextCompat.getColor(imageButton.getContext(), R.color.colorPrimary));
                    feed.setNoOfLikes(feed.getNoOfLikes() + 1);
                    likeCount.setText(getString(R.string.feed_total_likes, feed.getNoOfLikes()));
                }

                viewModel.toggleLike(feed, isLiked);
                break;
            }
        }
    }

    private void postComment() {
        String comment = binding.commentInput.getText().toString();
        // The input is cleared as soon as the request is sent; the comment itself is shown only
        // when onCommentAdded arrives.
        if (!StatusUtils.isNullOrEmpty(comment)) {
            GroupCommentRequest commentRequest = new GroupCommentRequest();
            commentRequest.setComment(comment);
            viewModel.addComment(feed.getGroupId(), feed.getId(), commentRequest);
            binding.commentInput.setText("");
        } else {
            showMessage("Please enter some text");
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commentsRecyclerView.setLayoutManager(layoutManager);
        binding.commentsRecyclerView.clearOnScrollListeners();
        binding.commentsRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Uses the activity's own currentPage and ignores the page argument; the page
                // number is raised before the request. Example: after page 1 loads, reaching the
                // end requests page 2.
                if (!loading) {
                    ++currentPage;
                    loadComments(currentPage, false);
                }
            }
        });
    }

    @Override
    public void onCommentAdded(GroupPost groupPost) {
        // The API's GroupPost is copied field by field into the model Post that the adapter binds.
        com.soldenex.iconnect.model.post.Post comment = new com.soldenex.iconnect.model.post.Post();
        comment.setName(groupPost.getName());
        comment.setComment(groupPost.getComment());
        comment.setId(groupPost.getId());
        comment.setIsOwner(groupPost.getIsowner());
        comment.setGroupId(groupPost.getGroupid());
        comment.setPostId(groupPost.getPostid());
        comment.setPhoto(groupPost.getPhoto());
        comment.setUpdatedDateTime(groupPost.getUpdateddatetime());

        commentAdapter.addComment(comment);
        // The new comment is at the end of the list, so the list scrolls toward the end to show
        // it.
        binding.commentsRecyclerView.smoothScrollToPosition(commentAdapter.getCommentCount());

        // The comment counter is read from the card's text ("3 Comments"), whose first word is the
        // count. Cards without that view are skipped.
        if (binding.singleFeedHolder.getChildCount() > 0) {
            // getRootView returns the top of the window's view tree, so the lookup below searches
            // the whole window, not only the card.
            View rootView = binding.singleFeedHolder.getChildAt(0).getRootView();
            TextView totalComments = (TextView) rootView.findViewById(R.id.group_feed_total_comments);

            if (totalComments != null) {
                // If the text's first word is not a number, parseInt throws NumberFormatException.
                int comments = Integer.parseInt(totalComments.getText().toString().split(" ")[0]);
                totalComments.setText(getString(R.string.feed_total_comments, String.valueOf(++comments)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.timeline));
        setProgressVisible(true);

        // getExtras must not be null; a missing key gives -1.
        long groupId = getIntent().getExtras().getLong("GROUP_ID", -1L);
        long postId = getIntent().getExtras().getLong("POST_ID", -1L);

        binding.commentsRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list, so it shows the placeholder until the first page
        // arrives.
        commentAdapter = new CommentAdapter(new ArrayList<>(), this);
        binding.commentsRecyclerView.setAdapter(commentAdapter);
        binding.commentInputButton.setOnClickListener(view -> postComment());
        binding.swipeRefreshFeed.setOnRefreshListener(this);
        binding.commentInput.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ooredoolight.ttf"));

        // The page is set before loadFeed, because showPost requests comments for currentPage.
        currentPage = 1;
        viewModel.loadFeed(groupId, postId);
    }
}
