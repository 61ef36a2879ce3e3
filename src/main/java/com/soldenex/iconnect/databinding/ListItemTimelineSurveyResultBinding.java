/*
 * Binds a timeline survey-result card from three sources. A Post supplies the header, counts, like
 * state and owner icon, a PollDetail supplies the status, deadline and vote totals, and a
 * MessageSettings supplies the survey text and first attached image. Each setter sets its own
 * dirty bit, 0x1 for the message, 0x2 for the poll and 0x4 for the post, then requests a rebind.
 * invalidateAll sets 0x8, which every mask includes. executeBindings takes a snapshot of the bits
 * and clears them, then refreshes only the view groups whose mask matches: 9L for the message,
 * 0xaL for the poll and 0xcL for the post.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.ui.ProportionalImageView;
import com.soldenex.iconnect.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class ListItemTimelineSurveyResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the ids of the views without binding expressions to slots 15 to 17 of the mapBindings
     * array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    public final TextView description;
    public final LinearLayout categoryHolder;

    public final ImageButton commentButton;

    public final LinearLayout commentHolder;

    public final ImageButton likeButton;

    public final TextView title;

    public final TextView commentCount;

    public final TextView likeCount;

    public final ImageView avatar;

    public final TextView userName;

    public final ImageView surveyIcon;

    /**
     * The survey image and the four survey texts are private, so callers change them only through
     * the bound variables.
     */
    private final ProportionalImageView surveyImage;

    private final TextView endedOnText;

    private final TextView statusText;

    /**
     * Receives the vote total from setTotalVotes, while optionsText below receives the survey
     * message.
     */
    private final TextView optionsHolder;

    private final TextView optionsText;

    public final RecyclerView surveyOptionsRecycler;

    public final CardView card;
    private MessageSettings feedItem;

    /**
     * Poll source for the status, deadline and results; executeBindings reads it only under mask
     * 0xaL.
     */
    private PollDetail surveyResult;

    private Post recognition;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.group_feed_category_holder, 15);
        VIEWS_WITH_IDS.put(R.id.recycler_view_survey_result, 16);
        VIEWS_WITH_IDS.put(R.id.group_feed_comment_holder, 17);
    }

    public ListItemTimelineSurveyResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Fills 18 slots, with tagged views at indices 0 to 14 and the id-mapped views at 15 to
        // 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS);

        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.categoryHolder = (LinearLayout) bindings[15];
        this.commentButton = (ImageButton) bindings[13];
        this.commentButton.setTag(null);
        this.commentHolder = (LinearLayout) bindings[17];
        this.likeButton = (ImageButton) bindings[11];
        this.likeButton.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.commentCount = (TextView) bindings[14];
        this.commentCount.setTag(null);
        this.likeCount = (TextView) bindings[12];
        this.likeCount.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.userName = (TextView) bindings[4];
        this.userName.setTag(null);
        this.surveyIcon = (ImageView) bindings[2];
        this.surveyIcon.setTag(null);
        this.surveyImage = (ProportionalImageView) bindings[10];
        this.surveyImage.setTag(null);
        this.endedOnText = (TextView) bindings[6];
        this.endedOnText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.optionsHolder = (TextView) bindings[8];
        this.optionsHolder.setTag(null);
        this.optionsText = (TextView) bindings[9];
        this.optionsText.setTag(null);
        // The recycler and the two holders are located by id, so they carry no binding tag to
        // clear.
        this.surveyOptionsRecycler = (RecyclerView) bindings[16];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all-variables bit. Each of 9L, 0xaL and 0xcL contains it, so this one
            // value triggers all three view groups.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
}

public static ListItemTimelineSurveyResultBinding bind(View root, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from this layout; the message shows the tag
        // actually found.
        if (!"layout/list_item_timeline_survey_result_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ListItemTimelineSurveyResultBinding(bindingComponent, root);
    }
    /**
     * Stores the poll, sets bit 0x2, notifies id 37 and schedules a rebind; only the status,
     * deadline and vote-total views depend on it.
     */
    public void setSurveyResult(PollDetail surveyResult) {
        this.surveyResult = surveyResult;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 39; this drives the header, counts, like button and survey icon.
     */
    public void setRecognition(Post recognition) {
        this.recognition = recognition;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x1 and id 5; this drives the survey image and the message text.
     */
    public void setFeedItem(MessageSettings feedItem) {
        this.feedItem = feedItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 5 :
                setFeedItem((MessageSettings) variable);
                return true;
            case 37 :
                setSurveyResult((PollDetail) variable);
                return true;
            case 39 :
                setRecognition((Post) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a setter that runs mid-pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageSettings feedItem = this.feedItem;
        PollDetail surveyResult = this.surveyResult;
        Post recognition = this.recognition;
        // Stays null when the poll is null or its mask is clear, and setTotalVotes then receives
        // null.
        List<PollOption> results = null;
        ArrayList<String> attachments = null;
        String postUserName = null;
        String firstAttachment;
        // 9L = 0x1 | 0x8: the message changed or everything was invalidated.
        if ((dirtyFlags & 9L) != 0) {
            if (feedItem != null) {
                attachments = feedItem.getAttachments();
            }
            if (attachments != null) {
                // getFromList returns null for an index out of range, so an empty list behaves
                // like a missing one.
                firstAttachment = getFromList(attachments, 0);
            } else {
                firstAttachment = null;
            }
        } else {
            firstAttachment = null;
        }
        String statusInfo;
        String endedOn;
        int statusVisibility;
        int endedOnVisibility;
        // 0xaL = 0x2 | 0x8. With a null poll, status and deadline are both null, so both texts are
        // made invisible below.
        if ((dirtyFlags & 0xaL) != 0) {
            String status;
            String deadline;
            if (surveyResult != null) {
                status = surveyResult.getStatus();
                results = surveyResult.getResults();
                deadline = surveyResult.getDeadline();
            } else {
                deadline = null;
                status = null;
            }
            boolean statusMissing = status == null;
            // The formatted text is set even when the status is missing; only the visibility hides
            // it.
            statusInfo = String.format(statusText.getResources().getString(R.string.survey_status_info), status);
            boolean deadlineMissing = deadline == null;
            endedOn = String.format(endedOnText.getResources().getString(R.string.ended_on), deadline);
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (deadlineMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Hide the status and deadline texts while their values are missing
            statusVisibility = statusMissing ? View.INVISIBLE : 0;
            // INVISIBLE keeps the space each text takes, so the card does not reflow. A value of 0
            // is View.VISIBLE, which restores a text when a later poll supplies the value.
            endedOnVisibility = deadlineMissing ? View.INVISIBLE : 0;
        } else {
            results = null;
            endedOnVisibility = 0;
            endedOn = null;
            statusVisibility = 0;
            statusInfo = null;
        }
        Boolean liked;
        boolean likedValue;
        boolean showIconValue;
        long noOfCommentsValue;
        long iconTypeValue;
        String category;
        String photo;
        String updatedDateTime;
        String likeCountText;
        String commentCountText;
        // 0xcL = 0x4 | 0x8. Besides the fields used in the recognition card, this also reads the
        // group id and the owner flag for the survey icon.
        if ((dirtyFlags & 0xcL) != 0) {
            Long noOfComments;
            Long iconType;
            Long noOfLikes;
            Boolean showIcon;
            if (recognition != null) {
                noOfComments = recognition.getNoOfComments();
                photo = recognition.getPhoto();
                category = recognition.getBusinessCategory();
                iconType = recognition.getGroupId();
                noOfLikes = recognition.getNoOfLikes();
                liked = recognition.getLiked();
                updatedDateTime = recognition.getUpdatedDateTime();
                postUserName = recognition.getUserName();
                showIcon = recognition.getIsOwner();
            } else {
                showIcon = null;
                postUserName = null;
                updatedDateTime = null;
                liked = null;
                noOfLikes = null;
                iconType = null;
                category = null;
                photo = null;
                noOfComments = null;
            }
            commentCountText = commentCount.getResources().getString(R.string.feed_total_comments, noOfComments);
            noOfCommentsValue = safeUnbox(noOfComments);
            // A null group id becomes 0 and a null owner flag becomes false, so with no post
            // setPostIcon receives false and 0.
            iconTypeValue = safeUnbox(iconType);
            likeCountText = likeCount.getResources().getString(R.string.feed_total_likes, noOfLikes);
            likedValue = safeUnbox(liked);
            showIconValue = safeUnbox(showIcon);
        } else {
            noOfCommentsValue = 0L;
            commentCountText = null;
            updatedDateTime = null;
            likeCountText = null;
            category = null;
            liked = null;
            photo = null;
            showIconValue = false;
            likedValue = false;
            iconTypeValue = 0L;
        }
        // Post-driven views. When the snapshot holds only the message or poll bits, this block is
        // skipped and the header keeps its last values.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(description, category);
            ViewBindings.setFavoriteTint(commentButton, Long.valueOf(noOfCommentsValue));
            likeButton.setTag(liked);
            ViewBindings.setFavoriteIcon(likeButton, likedValue);
            ViewBindings.setRelativeTime(title, updatedDateTime);
            TextViewBindingAdapter.setText(commentCount, commentCountText);
            TextViewBindingAdapter.setText(likeCount, likeCountText);
            ViewBindings.loadImageCropped(avatar, photo);
            ViewBindings.setTimelineText(userName, recognition);
            ViewBindings.setPostIcon(surveyIcon, showIconValue, iconTypeValue);
            // Content descriptions need API level 4 or higher, so the avatar gets the user name
            // only on those builds.
            if (getBuildSdkInt() >= 4) {
                avatar.setContentDescription(postUserName);
            }
        }
        // Message-driven views; firstAttachment is null unless the 9L branch found a first
        // element.
        if ((dirtyFlags & 9L) != 0) {
            ViewBindings.loadSurveyImage(surveyImage, firstAttachment);
            ViewBindings.setSurveyMessage(optionsText, feedItem);
        }
        // Poll-driven views. Each text is set together with its visibility, so a value that
        // reappears also becomes visible again.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(endedOnText, endedOn);
            endedOnText.setVisibility(endedOnVisibility);
            TextViewBindingAdapter.setText(statusText, statusInfo);
            statusText.setVisibility(statusVisibility);
            ViewBindings.setTotalVotes(optionsHolder, results);
        }
    }
}
