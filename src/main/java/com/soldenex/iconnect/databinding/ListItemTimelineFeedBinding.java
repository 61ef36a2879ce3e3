/*
 * Binds one timeline post card: the category, the media visibility, the author's avatar and name,
 * the relative time, the like and comment buttons and their counts, and the styled content text.
 * setFeed stores a Post and sets bit 0x2; setEditor stores the message settings and sets bit 0x1,
 * which drives only the content text; bit 0x4 is invalidate-all. executeBindings takes and clears
 * the flags, reads every Post field it needs in one null-checked block, formats the counts from
 * string resources, turns null values into false or 0, and then pushes everything to the views.
 * The category holder, the slider, the slider indicator and the comment holder are exposed by id
 * but never bound here.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ListItemTimelineFeedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 11 to 14; the card is slot 0 and the bound views take slots 1
        // to 10 from binding tags.
        sViewsWithIds.put(R.id.group_feed_category_holder, 11);
        sViewsWithIds.put(R.id.group_feed_slider, 12);
        sViewsWithIds.put(R.id.group_feed_slider_indicator, 13);
        sViewsWithIds.put(R.id.group_feed_comment_holder, 14);
    }
    // views
    public final android.widget.TextView categoryText;
    public final android.widget.LinearLayout categoryHolder;
    public final android.widget.ImageButton commentButton;
    public final android.widget.LinearLayout commentHolder;
    public final android.widget.ImageButton likeButton;
    public final android.widget.TextView contentText;
    public final android.support.v4.view.ViewPager feedSlider;
    public final me.relex.circleindicator.CircleIndicator sliderIndicator;
    public final android.widget.TextView timeText;
    public final android.widget.TextView commentCountText;
    public final android.widget.TextView likeCountText;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView userNameText;
    public final android.widget.ImageView mediaView;
    public final android.support.v7.widget.CardView card;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings editor;
    private com.soldenex.iconnect.api.model.post.Post feed;

    public ListItemTimelineFeedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.categoryText = (android.widget.TextView) bindings[1];
        this.categoryText.setTag(null);
        this.categoryHolder = (android.widget.LinearLayout) bindings[11];
        this.commentButton = (android.widget.ImageButton) bindings[9];
        this.commentButton.setTag(null);
        this.commentHolder = (android.widget.LinearLayout) bindings[14];
        this.likeButton = (android.widget.ImageButton) bindings[7];
        this.likeButton.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.feedSlider = (android.support.v4.view.ViewPager) bindings[12];
        this.sliderIndicator = (me.relex.circleindicator.CircleIndicator) bindings[13];
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[8];
        this.likeCountText.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[3];
        this.avatar.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.mediaView = (android.widget.ImageView) bindings[2];
        this.mediaView.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemTimelineFeedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_timeline_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTimelineFeedBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all because 0x1 and 0x2 belong to the editor and the feed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setEditor and id 39 to setFeed, matching the ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setEditor((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (39 == variableId) {
            setFeed((com.soldenex.iconnect.api.model.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditor(com.soldenex.iconnect.feature.editor.message.MessageSettings editor) {
        this.editor = editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setFeed(com.soldenex.iconnect.api.model.post.Post feed) {
        this.feed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldenex.iconnect.feature.editor.message.MessageSettings editor = this.editor;
        java.lang.Long feedNoOfComments = null;
        java.lang.String feedPhoto = null;
        java.lang.String feedCategory = null;
        java.lang.Long feedGroupId = null;
        java.lang.Long feedNoOfLikes = null;
        java.lang.Boolean feedLiked = null;
        java.lang.String feedUpdatedDateTime = null;
        com.soldenex.iconnect.api.model.post.Post feed = this.feed;
        java.lang.String feedUserName = null;
        java.lang.Boolean feedIsOwner = null;
        boolean feedIsOwnerSafeUnboxFeedIsOwner = false;
        long feedNoOfCommentsSafeUnboxFeedNoOfComments = 0;
        long feedGroupIdSafeUnboxFeedGroupId = 0;
        boolean feedLikedSafeUnboxFeedLiked = false;
        boolean categoryTextTagUserMoodFeedCategory = false;
        java.lang.String feedNoOfCommentsStringFormatCommentCountTextResourcesGetStringFeedTotalCommentsFeedNoOfComments =
            null;
        java.lang.String feedNoOfLikesStringFormatLikeCountTextResourcesGetStringFeedTotalLikesFeedNoOfLikes = null;
        java.lang.String feedCategoryUserMoodGeneralFeedCategory = null;

        // Mask 0x6 is the feed bit or invalidate-all; a change to the editor alone skips every
        // Post read and leaves those views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null feed leaves every read null: the count strings get null arguments, the
                // numbers and booleans become 0 and false, and the category becomes null.
                if (feed != null) {
                    // read feed.noOfComments
                    feedNoOfComments = feed.getNoOfComments();
                    // read feed.photo
                    feedPhoto = feed.getPhoto();
                    // read feed.category
                    feedCategory = feed.getBusinessCategory();
                    // read feed.groupId
                    feedGroupId = feed.getGroupId();
                    // read feed.noOfLikes
                    feedNoOfLikes = feed.getNoOfLikes();
                    // read feed.liked
                    feedLiked = feed.getLiked();
                    // read feed.updatedDateTime
                    feedUpdatedDateTime = feed.getUpdatedDateTime();
                    // read feed.userName
                    feedUserName = feed.getUserName();
                    // read feed.isOwner
                    feedIsOwner = feed.getIsOwner();
                }


                // read @string/feed_total_comments
                feedNoOfCommentsStringFormatCommentCountTextResourcesGetStringFeedTotalCommentsFeedNoOfComments =
                    commentCountText.getResources().getString(R.string.feed_total_comments, feedNoOfComments);
                // safeUnbox turns null into 0 or false, so the view helpers always get a primitive
                // value.
                feedNoOfCommentsSafeUnboxFeedNoOfComments = safeUnbox(feedNoOfComments);
                feedGroupIdSafeUnboxFeedGroupId = safeUnbox(feedGroupId);
                // read @string/feed_total_likes
                feedNoOfLikesStringFormatLikeCountTextResourcesGetStringFeedTotalLikesFeedNoOfLikes =
                    likeCountText.getResources().getString(R.string.feed_total_likes, feedNoOfLikes);
                feedLikedSafeUnboxFeedLiked = safeUnbox(feedLiked);
                feedIsOwnerSafeUnboxFeedIsOwner = safeUnbox(feedIsOwner);
                // A null category skips the comparison and keeps the flag false, so the post takes
                // the non-mood branch.
                if (feedCategory != null) {
                    // read feedCategory.equalsIgnoreCase("UserMood")
                    categoryTextTagUserMoodFeedCategory = feedCategory.equalsIgnoreCase("UserMood");
                }
                // 0x10 marks a mood post and 0x8 any other post; these bits exist only in the
                // local copy.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryTextTagUserMoodFeedCategory) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read categoryTextTagUserMoodFeedCategory ? "General" : feedCategory
                feedCategoryUserMoodGeneralFeedCategory = categoryTextTagUserMoodFeedCategory ? "General" : feedCategory;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, feedCategoryUserMoodGeneralFeedCategory);
            // The comment button's tint comes from the unboxed comment count, so a missing count
            // is passed as 0.
            com.soldenex.iconnect.util.ViewBindings.setFavoriteTint(this.commentButton,
                java.lang.Long.valueOf(feedNoOfCommentsSafeUnboxFeedNoOfComments));
            // The like button's tag gets the raw Boolean, which may be null, while the icon below
            // uses the unboxed value.
            this.likeButton.setTag(feedLiked);
            com.soldenex.iconnect.util.ViewBindings.setFavoriteIcon(this.likeButton,
                feedLikedSafeUnboxFeedLiked);
            com.soldenex.iconnect.util.ViewBindings.setRelativeTime(this.timeText,
                feedUpdatedDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText,
                feedNoOfCommentsStringFormatCommentCountTextResourcesGetStringFeedTotalCommentsFeedNoOfComments);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText,
                feedNoOfLikesStringFormatLikeCountTextResourcesGetStringFeedTotalLikesFeedNoOfLikes);
            com.soldenex.iconnect.util.ViewBindings.loadImageCropped(this.avatar, feedPhoto);
            // The name text is built from the whole Post, not only from the user name read above.
            com.soldenex.iconnect.util.ViewBindings.setTimelineText(this.userNameText, feed);
            // Media visibility depends on ownership and the group id together; a null group id
            // arrives as 0.
            com.soldenex.iconnect.util.ViewBindings.setImageVisible(this.mediaView,
                feedIsOwnerSafeUnboxFeedIsOwner, feedGroupIdSafeUnboxFeedGroupId);
            // The content description is set only when getBuildSdkInt reports 4 or higher; the
            // author name read above is used only here.
            if(getBuildSdkInt() >= 4) {
                this.avatar.setContentDescription(feedUserName);
            }
        }
        // Mask 0x5 is the editor bit or invalidate-all; the content text comes from the editor
        // settings, not from the Post.
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.contentText, editor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): feed
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): category is not "UserMood"
        flag 4 (0x10L): category is "UserMood"
    flag mapping end*/
}
