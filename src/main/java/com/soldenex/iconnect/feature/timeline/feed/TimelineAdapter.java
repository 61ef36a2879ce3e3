/*
 * Feeds a RecyclerView timeline of Post items, showing each as a plain feed card, a recognition
 * card or a survey-result card according to its business category. An extra footer row follows the
 * last item, and a single placeholder row appears when the list is empty. getItemCount and
 * getItemViewType agree on that extra row, onCreateViewHolder inflates one layout per view type,
 * and onBindViewHolder fills the binding and rebuilds the inline comment list on every bind. The
 * list is shared with the caller and changed through addItems, clearItems, removeItem and the like
 * and comment updaters, each of which notifies the adapter. Taps on card views go back through
 * FeedActionListener with the position and the post.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.model.group.GroupData;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemGroupFeedCommentViewBinding;
import com.soldenex.iconnect.databinding.ListItemTimelineCommentHeaderBinding;
import com.soldenex.iconnect.databinding.ListItemTimelineFeedBinding;
import com.soldenex.iconnect.databinding.ListItemTimelineRecognitionViewBinding;
import com.soldenex.iconnect.databinding.ListItemTimelineSurveyResultBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recognitions.item.RecipientAdapter;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesAdapter;
import com.soldenex.iconnect.feature.survey.model.SurveyData;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyOptionAdapter;
import com.soldenex.iconnect.feature.timeline.ImageSlideAdapter;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Category filter name: only a case-insensitive match with "All" shows each card's category
     * holder, and any other value hides it. It must be non-null when a card is bound, since
     * equalsIgnoreCase is called on it.
     */
    private String filter;
    /**
     * The caller's own list, not a copy, so addItems, clearItems and removeItem also change the
     * list the caller holds.
     */
    private ArrayList<Post> items;
    private FeedActionListener listener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code not
     * matched there gets a feed holder.
     */
    private  static int TYPE_FEED = 1;
    private  static int TYPE_RECOGNITION = 2;
    private  static int TYPE_SURVEY = 3;
    private  static int TYPE_EMPTY = 4;
    private  static int TYPE_FOOTER = 5;
    public TimelineAdapter(String filter, ArrayList<Post> items, FeedActionListener listener) {
        this.filter = filter;
        this.items = items;
        this.listener = listener;
    }

    // An empty list shows a single placeholder row; otherwise the row after the last item is the footer.
    @Override
    public int getItemViewType(int position) {
        // Traced: with 0 items any position gives TYPE_EMPTY. With 3 items, position 3 gives
        // TYPE_FOOTER, and positions 0 to 2 give TYPE_RECOGNITION or TYPE_SURVEY when the business
        // category equals "Recognition" or "Survey" ignoring case, else TYPE_FEED. The category
        // must be non-null for item rows.
        return items.size() == 0?TYPE_EMPTY: items.size() > 0 && position == items.size() ? TYPE_FOOTER :items.size() > 0 && items.get(position).getBusinessCategory().equalsIgnoreCase("Recognition") ? TYPE_RECOGNITION : items.size() > 0 && items.get(position).getBusinessCategory().equalsIgnoreCase("Survey")?TYPE_SURVEY:TYPE_FEED ;
    }

    /**
     * Holds the placeholder row shown when there are no items; its label is set in
     * onBindViewHolder.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Holds the footer row after the last item; nothing is bound to it.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private EmptyFooterViewBinding binding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Holder for plain feed cards; one click handler serves the card, media, like, comment and
     * comment-area views.
     */
    private class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemTimelineFeedBinding binding;

        FeedViewHolder(ListItemTimelineFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
            this.binding.mediaView.setOnClickListener(this);
            this.binding.likeButton.setOnClickListener(this);
            this.binding.commentButton.setOnClickListener(this);
            this.binding.commentHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION (-1) comes back when the row has been removed or the adapter is
            // mid-update, and returning here keeps items.get from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Views are told apart by resource id: the like-button id goes to onLikeClick, the
            // manage id goes to onManageClick, and every other registered view goes to
            // onItemClick.
            switch (view.getId()) {
                case R.id.group_feed_like_button:
                    listener.onLikeClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
                case R.id.manage_feed_button:
                    listener.onManageClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
                default:
                    listener.onItemClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Holder for recognition cards; unlike the feed card, a view with the comment-image id reports
     * a URL through onImageClick instead of the post.
     */
    private class RecognitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemTimelineRecognitionViewBinding binding;

        RecognitionViewHolder(ListItemTimelineRecognitionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
            this.binding.likeButton.setOnClickListener(this);
            this.binding.commentButton.setOnClickListener(this);
            this.binding.image.setOnClickListener(this);
            this.binding.commentHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.group_feed_like_button:
                    listener.onLikeClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
                case R.id.recognition_comment_image:
                    // Sends the first attached file, or an empty string when the post has none, so
                    // the listener never gets an index error.
                    String url = items.get(getAdapterPosition()).getFile().size()>0?items.get(getAdapterPosition()).getFile().get(0):"";
                    listener.onImageClick(view, url);
                    break;
                default:
                    listener.onItemClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
            }

        }
    }

    /**
     * Holder for survey-result cards, using the same id-based dispatch as the feed card.
     */
    private class SurveyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemTimelineSurveyResultBinding binding;

        SurveyViewHolder(ListItemTimelineSurveyResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
            this.binding.surveyIcon.setOnClickListener(this);
            this.binding.likeButton.setOnClickListener(this);
            this.binding.commentButton.setOnClickListener(this);
            this.binding.commentHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.group_feed_like_button:
                    listener.onLikeClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
                case R.id.manage_feed_button:
                    listener.onManageClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
                default:
                    listener.onItemClick(view, getAdapterPosition(), items.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Parses the recognition payload out of the post's own message into the same Post and emits
     * it. No scheduler is set, so the parsing runs at subscribe time on whichever thread
     * subscribes.
     */
    private Single<Post> prepareItem(Post post) {
        return Single.fromCallable((Callable<Post>) () -> {
            post.parseRecognitionData(post.getMessage());

            return post;
        });
    }
    /**
     * The value is only stored and the adapter is not notified, so rows already bound keep their
     * category visibility until they are rebound.
     */
    public void setFilter(String filter){
        this.filter = filter;
    }
    /**
     * The first pass sums all votes so each option's percentage uses the final total. Each
     * SurveyData gets the option name, the vote count and the percentage.
     */
    private Single<ArrayList<SurveyData>> buildSurveyItems(List<PollOption> options) {
        // No scheduler is set, so both passes run on the subscribing thread when subscribe is
        // called. An empty option list gives a total of 0 and an empty result.
        return Single.fromCallable((Callable<ArrayList<SurveyData>>) () -> {
            int total = 0;
            for (PollOption option : options) {
                total += option.getVotes();
            }

            ArrayList<SurveyData> items = new ArrayList<>();

            for (PollOption option : options) {
                SurveyData data = new SurveyData();
                data.setName(option.getOptionName());
                data.setVotes(option.getVotes());
                data.setPercent(calculatePercentage(total, option.getVotes()));
                items.add(data);
            }

            return items;
        });
    }

    /**
     * Integer percentage, truncated: a total of 3 with 1 vote gives 100 / 3 = 33, so the parts may
     * not add up to 100. A total of 0 returns 0 instead of dividing by zero.
     */
    private long calculatePercentage(int total, int votes) {
        return total > 0 ? (votes * 100) / total : 0;
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the footer row; with no items the single row is the
        // placeholder. This matches getItemViewType.
        return items.size() == 0 ? 1 : items.size() + 1;
    }

    /**
     * Appends to the shared list and rebinds every row, since the footer position moves as well.
     */
    public void addItems(ArrayList<Post> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list, after which getItemCount reports 1 and the placeholder row is shown.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Position is the adapter position, which equals the list index for item rows; a footer or
     * placeholder position would be out of range for the list.
     */
    public void updateCommentCount(int position, int noOfComments) {
        items.get(position).setNoOfComments((long) noOfComments);
        notifyItemChanged(position);
    }

    /**
     * Flips the liked flag and moves the count by one in step: liking a post with 4 likes gives 5,
     * and unliking it gives 3. The post is passed along as the change payload.
     */
    public void updateLike(int position, boolean liked) {
        Post post = items.get(position);
        post.setLiked(liked);

        if (liked) {
            post.setNoOfLikes(post.getNoOfLikes() + 1);
        } else {
            post.setNoOfLikes(post.getNoOfLikes() - 1);
        }

        notifyItemChanged(position, post);
    }

    /**
     * Only this row is animated out, and the rows below it, footer included, move up by one.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type picks its own layout. Inflating with the parent but without attaching
        // lets RecyclerView add the row itself while the layout params still fit the parent.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_EMPTY) {
           EmptyDataItemBinding view  =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
           holder  = new EmptyViewHolder(view);
        } else if (viewType == TYPE_RECOGNITION) {
            ListItemTimelineRecognitionViewBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_timeline_recognition_view, parent, false);
            holder = new RecognitionViewHolder(view);
        } else if (viewType == TYPE_SURVEY) {
            ListItemTimelineSurveyResultBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_timeline_survey_result, parent, false);
            holder = new SurveyViewHolder(view);
        }else if (viewType == TYPE_FOOTER) {
        EmptyFooterViewBinding view  =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
         holder  = new FooterViewHolder(view);
        }else {
            ListItemTimelineFeedBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_timeline_feed, parent, false);
            holder = new FeedViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's class, chosen by view type in onCreateViewHolder, selects the binding
            // path; the footer holder has nothing to bind and falls through.
            if (holder instanceof FeedViewHolder) {
                Post post = items.get(position);
                // Post fields are mapped onto the editor settings of the same names.
                MessageSettings settings = new MessageSettings(2);
                settings.setNote(post.getMessage());
                settings.setFontSize(post.getFontSize());
                settings.setColor(post.getFontColor());
                settings.setFont(post.getFontType());
                settings.setFeeling(post.getFeeling());
                settings.setActivity(post.getActivity());
                settings.setAttachments((ArrayList<String>) post.getFile());
                settings.setCheckin(post.getCheckin());
                // Both branches set visibility so that a reused holder never keeps the state from
                // an earlier post under a different filter.
                if(!filter.equalsIgnoreCase("All")){
                    ((FeedViewHolder) holder).binding.categoryHolder.setVisibility(View.GONE);
                }else{
                    ((FeedViewHolder) holder).binding.categoryHolder.setVisibility(View.VISIBLE);
                }
                ((FeedViewHolder) holder).binding.setFeed(post);
                ((FeedViewHolder) holder).binding.setEditor(settings);

                // The slider is shown only when the post has files. getFile() must be non-null
                // and, because of the casts, an ArrayList at runtime. A new ImageSlideAdapter is
                // built on every bind, and the indicator is tied to the slider.
                if (post.getFile().size() > 0) {
                    ((FeedViewHolder) holder).binding.feedSlider.setVisibility(View.VISIBLE);
                    ImageSlideAdapter adapter = new ImageSlideAdapter((ArrayList<String>) post.getFile());
                    ((FeedViewHolder) holder).binding.feedSlider.setAdapter(adapter);
                    ((FeedViewHolder) holder).binding.sliderIndicator.setViewPager(((FeedViewHolder) holder).binding.feedSlider);
                } else {
                    ((FeedViewHolder) holder).binding.feedSlider.setVisibility(View.GONE);
                }

                ((FeedViewHolder) holder).binding.commentHolder.removeAllViews();

                    // The old comment rows are cleared just above because holders are reused;
                    // without that, a recycled card would also show the previous post's comments.
                    // The header is added only when there is at least one comment, followed by one
                    // row per comment in list order.
                    if (post.getComments() != null && post.getComments().size() > 0) {
                    ListItemTimelineCommentHeaderBinding binding = (ListItemTimelineCommentHeaderBinding)
                            DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_timeline_comment_header, null, false);

                    ((FeedViewHolder) holder).binding.commentHolder.addView(binding.getRoot());

                    // Comments are typed as the model package's Post, not the api Post bound to
                    // the card.
                    for (com.soldenex.iconnect.model.post.Post feedComment : post.getComments()) {
                        ListItemGroupFeedCommentViewBinding commentViewBinding = (ListItemGroupFeedCommentViewBinding)
                                DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_group_feed_comment_view, null, false);

                        commentViewBinding.setComment(feedComment);

                        ((FeedViewHolder) holder).binding.commentHolder.addView(commentViewBinding.getRoot());
                    }
                }
            } else if (holder instanceof RecognitionViewHolder) {
                // Recognition data is parsed first; the views are then bound on the main thread.
                prepareItem(items.get(position)).subscribe((Consumer<Post>) post -> {
                    // Built the same way as the feed card's settings, but the note is then
                    // replaced by the group name from the parsed recognition data.
                    MessageSettings settings = new MessageSettings(2);
                    settings.setNote(post.getMessage());
                    settings.setFontSize(post.getFontSize());
                    settings.setColor(post.getFontColor());
                    settings.setFont(post.getFontType());
                    settings.setFeeling(post.getFeeling());
                    settings.setActivity(post.getActivity());
                    settings.setAttachments((ArrayList<String>) post.getFile());
                    settings.setCheckin(post.getCheckin());

                    GroupData groupData = post.getRecognitionData();

                    settings.setNote(groupData.getGroupName());

                    // Falls back to admin names when there are no member names: an empty member
                    // list with admins ["x"] shows "x".
                    ArrayList<String> skills = groupData.getMemberNames().size() > 0 ? groupData.getMemberNames() : groupData.getAdminNames();
                    RecipientAdapter userAdapter = new RecipientAdapter(groupData.getRecipients(), false);
                    SkillsValuesAdapter skillAdapter = new SkillsValuesAdapter(skills);

                    // The adapters and settings are prepared before this, so only the view work
                    // goes into the task posted to the main looper.
                    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        ((RecognitionViewHolder) holder).binding.usersRecycler.setAdapter(userAdapter);
                        ((RecognitionViewHolder) holder).binding.skillsRecycler.setAdapter(skillAdapter);

                        ((RecognitionViewHolder) holder).binding.setRecognition(post);
                        ((RecognitionViewHolder) holder).binding.setFeedItem(settings);

                        ((RecognitionViewHolder) holder).binding.commentHolder.removeAllViews();

                        // Same comment rebuild as the feed card, done inside the posted task after
                        // removeAllViews.
                        if (post.getComments() != null && post.getComments().size() > 0) {
                            ListItemTimelineCommentHeaderBinding binding = (ListItemTimelineCommentHeaderBinding)
                                    DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_timeline_comment_header, null, false);

                            ((RecognitionViewHolder) holder).binding.commentHolder.addView(binding.getRoot());

                            for (com.soldenex.iconnect.model.post.Post feedComment : post.getComments()) {
                                ListItemGroupFeedCommentViewBinding commentViewBinding = (ListItemGroupFeedCommentViewBinding)
                                        DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_group_feed_comment_view, null, false);

                                commentViewBinding.setComment(feedComment);

                                ((RecognitionViewHolder) holder).binding.commentHolder.addView(commentViewBinding.getRoot());
                            }
                        }

                        if(!filter.equalsIgnoreCase("All")){
                            ((RecognitionViewHolder) holder).binding.categoryHolder.setVisibility(View.GONE);
                        }else{
                            ((RecognitionViewHolder) holder).binding.categoryHolder.setVisibility(View.VISIBLE);
                        }
                    });
                });
            } else if (holder instanceof SurveyViewHolder) {
                // Survey cards take their text and styling from the survey data rather than from
                // the post's own message fields.
                Post post = items.get(position);
                MessageSettings settings = new MessageSettings(2);
                settings.setNote(post.getSurveyData().getQuestion());
                settings.setFontSize(post.getSurveyData().getFontSize());
                settings.setColor(post.getSurveyData().getFontColor());
                settings.setFont(post.getSurveyData().getFontType());

                ArrayList<String> attachments = new ArrayList<>();
                // Attachments hold at most one entry, the survey file, and stay empty when that
                // file is null or empty.
                if(!StatusUtils.isNullOrEmpty(post.getSurveyData().getFile())){
                    attachments.add(post.getSurveyData().getFile());
                }
                settings.setAttachments(attachments);

                ((SurveyViewHolder) holder).binding.setRecognition(post);
                ((SurveyViewHolder) holder).binding.setFeedItem(settings);
                ((SurveyViewHolder) holder).binding.setSurveyResult(post.getSurveyData());

                // The options adapter is given the full display width in pixels, which getRealSize
                // reports including any system decoration area.
                WindowManager wm = (WindowManager) holder.itemView.getContext()
                        .getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                int screenWidth = size.x;

                // The options adapter starts empty and is filled once the survey items are built;
                // disabling nested scrolling leaves scrolling to the outer list.
                SurveyOptionAdapter optionsAdapter = new SurveyOptionAdapter(new ArrayList<>(), screenWidth);
                ((SurveyViewHolder) holder).binding.surveyOptionsRecycler.setNestedScrollingEnabled(false);

                ((SurveyViewHolder) holder).binding.surveyOptionsRecycler.setAdapter(optionsAdapter);

                // The items are built on the subscribing thread, and setItems then runs in a task
                // posted to the main looper.
                buildSurveyItems(post.getSurveyData().getResults())
                        .subscribe((Consumer<ArrayList<SurveyData>>) surveys -> {
                            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

                            handler.post(() -> {
                                optionsAdapter.setItems(surveys);

                            });
                        });

                ((SurveyViewHolder) holder).binding.commentHolder.removeAllViews();

                if (post.getComments() != null && post.getComments().size() > 0) {
                    ListItemTimelineCommentHeaderBinding binding = (ListItemTimelineCommentHeaderBinding)
                            DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_timeline_comment_header, null, false);

                    ((SurveyViewHolder) holder).binding.commentHolder.addView(binding.getRoot());

                    for (com.soldenex.iconnect.model.post.Post feedComment : post.getComments()) {
                        ListItemGroupFeedCommentViewBinding commentViewBinding = (ListItemGroupFeedCommentViewBinding)
                                DataBindingUtil.inflate(LayoutInflater.from(holder.itemView.getContext()), R.layout.list_item_group_feed_comment_view, null, false);

                        commentViewBinding.setComment(feedComment);

                        ((SurveyViewHolder) holder).binding.commentHolder.addView(commentViewBinding.getRoot());
                    }
                }
                // Category holder visibility follows the filter, as it does for the other card
                // types.
                if(!filter.equalsIgnoreCase("All")){
                    ((SurveyViewHolder) holder).binding.categoryHolder.setVisibility(View.GONE);
                }else{
                    ((SurveyViewHolder) holder).binding.categoryHolder.setVisibility(View.VISIBLE);
                }
            }else if(holder instanceof  EmptyViewHolder){
                ((EmptyViewHolder)holder).binding.setLabel("No feeds to display here");
            }

    }

    /**
     * Callbacks for taps on cards: the view holders pass the adapter position and the post at that
     * position, while the image callback gets only a URL, which may be empty.
     */
    public interface FeedActionListener {
        void onItemClick(View view, int position, Post post);

        void onManageClick(View view, int position, Post post);

        void onLikeClick(View view, int position, Post post);

        void onImageClick(View view, String url);
    }
}
