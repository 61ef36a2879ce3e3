/*
 * Binds a timeline card that shows a survey result, using three variables. A MessageSettings item
 * supplies the title text and photo, a PollDetail supplies status, deadline and vote totals, and a
 * Post supplies author, counts, date, avatar and like state. Each setter sets its own bit in
 * mDirtyFlags, and executeBindings reads only the values whose bit, or the full-invalidation bit,
 * is set. It then pushes those values to views through TextViewBindingAdapter and ViewBindings
 * helpers. Null variables are tolerated: every getter call is guarded, and boxed numbers and flags
 * go through safeUnbox.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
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

public  class TimelineSurveyResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id, placed in slots 15 to 17. Slots 0 to 14 are found by
     * binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_feed_category_holder, 15);
        sViewsWithIds.put(R.id.recycler_view_survey_result, 16);
        sViewsWithIds.put(R.id.group_feed_comment_holder, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.LinearLayout categoryHolder;
    @NonNull
    public final android.widget.ImageButton likeButton;
    @NonNull
    public final android.widget.LinearLayout commentHolder;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView commentsCount;
    @NonNull
    public final android.widget.TextView likesCount;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    private final ProportionalImageView photoImage;
    @NonNull
    private final TextView endedOnText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView optionsList;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final android.support.v7.widget.RecyclerView resultsRecycler;
    @NonNull
    public final android.support.v7.widget.CardView rootCard;
    // variables
    @Nullable
    private MessageSettings editorItem;
    @Nullable
    private Post feedItem;
    /**
     * Written by setSurveyResult, which receives variable id 37.
     */
    @Nullable
    private PollDetail surveyItem;

    /**
     * Registers no observables (0) and maps 18 slots. The closing invalidateAll sets bit 0x8 so
     * the first pass binds every view.
     */
    public TimelineSurveyResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.authorName = (android.widget.TextView) bindings[1];
        this.authorName.setTag(null);
        this.categoryHolder = (android.widget.LinearLayout) bindings[15];
        this.likeButton = (android.widget.ImageButton) bindings[13];
        this.likeButton.setTag(null);
        this.commentHolder = (android.widget.LinearLayout) bindings[17];
        this.favoriteButton = (android.widget.ImageButton) bindings[11];
        this.favoriteButton.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.commentsCount = (android.widget.TextView) bindings[14];
        this.commentsCount.setTag(null);
        this.likesCount = (android.widget.TextView) bindings[12];
        this.likesCount.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.photoImage = (ProportionalImageView) bindings[10];
        this.photoImage.setTag(null);
        this.endedOnText = (TextView) bindings[6];
        this.endedOnText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.optionsList = (TextView) bindings[8];
        this.optionsList.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        this.resultsRecycler = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means editorItem changed, 0x2 the survey result, 0x4 the feed item and 0x8 full
     * invalidation. executeBindings tests the bits in pairs with the masks 0x9, 0xa and 0xc.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setEditorItem((MessageSettings) variable);
            }
            else if (37 == variableId) {
                setSurveyResult((PollDetail) variable);
            }
            else if (39 == variableId) {
                setFeedItem((Post) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEditorItem(@Nullable MessageSettings editorItem) {
        this.editorItem = editorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores into surveyItem and sets bit 0x2, so only the status, deadline and vote-total views
     * are refreshed for this change.
     */
    public void setSurveyResult(@Nullable PollDetail surveyResult) {
        this.surveyItem = surveyResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setFeedItem(@Nullable Post feedItem) {
        this.feedItem = feedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; setter calls made during binding set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSettings editorItem = this.editorItem;
        PollDetail surveyItem = this.surveyItem;
        Post feedItem = this.feedItem;
        // The locals start as null, false or 0, and those values reach the views whenever the
        // matching variable is null.
        java.lang.String editorItemAttachmentsGetFromListItem0 = null;
        boolean surveyResultStatusIsNull1 = false;
        boolean surveyResultDeadlineIsNull2 = false;
        java.lang.String surveyResultDeadlineStringFormatEndedOn3 = null;
        java.lang.String feedItemCategory4 = null;
        java.lang.String feedItemNoOfCommentsStringFormatFeedTotalComments5 = null;
        java.lang.String feedItemPhoto6 = null;
        java.lang.String feedItemNoOfLikesStringFormatFeedTotalLikes7 = null;
        java.lang.Long feedItemNoOfComments8 = null;
        long feedItemNoOfCommentsUnboxed8 = 0;
        java.lang.Boolean feedItemLiked9 = null;
        boolean feedItemLikedUnboxed9 = false;
        java.lang.Long feedItemNoOfLikes10 = null;
        java.lang.Long feedItemGroupId11 = null;
        long feedItemGroupIdUnboxed11 = 0;
        java.lang.String feedItemUpdatedDateTime12 = null;
        java.lang.Boolean feedItemIsOwner13 = null;
        boolean feedItemIsOwnerUnboxed13 = false;
        java.lang.String feedItemUserName14 = null;
        java.lang.String surveyResultStatus15 = null;
        int surveyResultStatusVisibility16 = 0;
        java.lang.String surveyResultStatusStringFormatSurveyStatusInfo17 = null;
        java.lang.String surveyResultDeadline18 = null;
        int surveyResultDeadlineVisibility19 = 0;
        List<PollOption> surveyResultResults20 = null;

        // Runs when the editor item changed or on full invalidation. getFromList returns null for
        // a null list or an index past the end, so an item with no attachments gives a null photo
        // URL.
        if ((dirtyFlags & 0x9L) != 0) {
            ArrayList<java.lang.String> editorItemAttachments = null;

            if (editorItem != null) {
                // read editor_item.attachments
                editorItemAttachments = editorItem.getAttachments();
            }
            if (editorItemAttachments != null) {
                // read editor_item.attachments[0]
                editorItemAttachmentsGetFromListItem0 = getFromList(editorItemAttachments, 0);
            }
        }
        // Runs when the survey result changed or on full invalidation. If the PollDetail is null,
        // then status, deadline and results all stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (surveyItem != null) {
                // read survey_result.status
                surveyResultStatus15 = surveyItem.getStatus();
                // read survey_result.results
                surveyResultResults20 = surveyItem.getResults();
                // read survey_result.deadline
                surveyResultDeadline18 = surveyItem.getDeadline();
            }
            // read survey_result.status == null
            surveyResultStatusIsNull1 = surveyResultStatus15 == null;
            // read String.format(@string/survey_status_info, survey_result.status)
            surveyResultStatusStringFormatSurveyStatusInfo17 = java.lang.String.format(this.statusText.getResources().getString(R.string.survey_status_info), surveyResultStatus15);
            // read survey_result.deadline == null
            surveyResultDeadlineIsNull2 = surveyResultDeadline18 == null;
            // read String.format(@string/ended_on, survey_result.deadline)
            surveyResultDeadlineStringFormatEndedOn3 = java.lang.String.format(this.endedOnText.getResources().getString(R.string.ended_on), surveyResultDeadline18);

                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyResultStatusIsNull1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyResultDeadlineIsNull2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read survey_result.status == null ? View.INVISIBLE : View.VISIBLE
                surveyResultStatusVisibility16 = ((surveyResultStatusIsNull1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read survey_result.deadline == null ? View.INVISIBLE : View.VISIBLE
                surveyResultDeadlineVisibility19 = ((surveyResultDeadlineIsNull2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs when the feed item changed or on full invalidation. With a null Post, the comment
        // and like counts are still formatted into their resource strings with a null argument.
        // safeUnbox turns a missing comment count or group id into 0, and a missing liked or
        // is_owner flag into false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (feedItem != null) {
                // read feed_item.category
                feedItemCategory4 = feedItem.getBusinessCategory();
                // read feed_item.no_of_comments
                feedItemNoOfComments8 = feedItem.getNoOfComments();
                // read feed_item.photo
                feedItemPhoto6 = feedItem.getPhoto();
                // read feed_item.group_id
                feedItemGroupId11 = feedItem.getGroupId();
                // read feed_item.no_of_likes
                feedItemNoOfLikes10 = feedItem.getNoOfLikes();
                // read feed_item.liked
                feedItemLiked9 = feedItem.getLiked();
                // read feed_item.updated_date_time
                feedItemUpdatedDateTime12 = feedItem.getUpdatedDateTime();
                // read feed_item.userName
                feedItemUserName14 = feedItem.getUserName();
                // read feed_item.is_owner
                feedItemIsOwner13 = feedItem.getIsOwner();
            }
                // read @string/feed_total_comments with feed_item.no_of_comments
                feedItemNoOfCommentsStringFormatFeedTotalComments5 = this.commentsCount.getResources().getString(R.string.feed_total_comments, feedItemNoOfComments8);
                // read feed_item.no_of_comments
                feedItemNoOfCommentsUnboxed8 = safeUnbox(feedItemNoOfComments8);
                // read feed_item.group_id
                feedItemGroupIdUnboxed11 = safeUnbox(feedItemGroupId11);
                // read @string/feed_total_likes with feed_item.no_of_likes
                feedItemNoOfLikesStringFormatFeedTotalLikes7 = this.likesCount.getResources().getString(R.string.feed_total_likes, feedItemNoOfLikes10);
                // read feed_item.liked
                feedItemLikedUnboxed9 = safeUnbox(feedItemLiked9);
                // read feed_item.is_owner
                feedItemIsOwnerUnboxed13 = safeUnbox(feedItemIsOwner13);
        }
        // A null status or deadline makes its TextView INVISIBLE rather than GONE, so it keeps its
        // place in the layout. Its formatted text is set in either case; for example, a non-null
        // deadline is formatted into the ended_on resource and shown as VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.endedOnText, surveyResultDeadlineStringFormatEndedOn3);
            this.endedOnText.setVisibility(surveyResultDeadlineVisibility19);
            TextViewBindingAdapter.setText(this.statusText, surveyResultStatusStringFormatSurveyStatusInfo17);
            this.statusText.setVisibility(surveyResultStatusVisibility16);
            ViewBindings.setTotalVotes(this.optionsList, surveyResultResults20);
        }
        // Applies the first attachment and the styled title only when the editor item or full
        // invalidation is dirty.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.loadImageOrHide(this.photoImage, editorItemAttachmentsGetFromListItem0);
            ViewBindings.setStyledTextWithDetails(this.titleText, editorItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.authorName, feedItemCategory4);
            ViewBindings.setFavoriteTint(this.likeButton, feedItemNoOfCommentsUnboxed8);
            // Stores the boxed liked value, which may be null, as the button's tag.
            // setFavoriteIcon gets the unboxed value, which is false when liked is null.
            this.favoriteButton.setTag(feedItemLiked9);
            ViewBindings.setFavoriteIcon(this.favoriteButton, feedItemLikedUnboxed9);
            ViewBindings.setRelativeTime(this.dateText, feedItemUpdatedDateTime12);
            TextViewBindingAdapter.setText(this.commentsCount, feedItemNoOfCommentsStringFormatFeedTotalComments5);
            TextViewBindingAdapter.setText(this.likesCount, feedItemNoOfLikesStringFormatFeedTotalLikes7);
            ViewBindings.loadImageCropped(this.avatarImage, feedItemPhoto6);
            ViewBindings.setTimelineText(this.nameText, feedItem);
            // Passes is_owner and group_id already unboxed, so null values arrive as false and 0.
            ViewBindings.setImageVisible(this.thumbnailImage, feedItemIsOwnerUnboxed13, feedItemGroupIdUnboxed11);
            // Sets the content description from the post's user name only when the build SDK level
            // is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(feedItemUserName14);
            }
        }
    }
    /**
     * Builds the binding only for a root tagged with the single_item_timeline_survey_result tag
     * string; any other tag, null included, throws.
     */
    @NonNull
    public static TimelineSurveyResultBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/single_item_timeline_survey_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineSurveyResultBinding(bindingComponent, view);
    }
}
