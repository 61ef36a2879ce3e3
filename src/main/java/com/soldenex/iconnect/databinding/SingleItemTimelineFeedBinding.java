/*
 * Binds a timeline card to a Post and a MessageSettings value. Setting the post (bit 0x2)
 * refreshes the author name, avatar, post text, like and comment controls and counts, the category
 * label and the visibility of mediaImage. Setting the settings object (bit 0x1) refreshes only
 * tagText. Bit 0x4 is the invalidateAll bit and triggers both groups. Values are pulled from the
 * post once per pass into locals, nulls become 0 or false through safeUnbox, and the results go to
 * the views through the ViewBindings helpers and the platform adapters.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

public class SingleItemTimelineFeedBinding extends ViewDataBinding {

    public final TextView categoryText;
    public final LinearLayout categoryHolder;
    public final ImageButton commentButton;
    public final LinearLayout commentHolder;
    public final ImageButton likeButton;
    public final TextView tagText;
    public final ViewPager slider;
    public final CircleIndicator sliderIndicator;
    public final TextView nameText;
    public final TextView commentCountText;
    public final TextView likeCountText;
    public final ImageView avatarImage;
    public final TextView postText;
    public final ImageView mediaImage;
    public final CardView rootCard;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_feed_category_holder, 11);
        sViewsWithIds.put(R.id.group_feed_slider, 12);
        sViewsWithIds.put(R.id.group_feed_slider_indicator, 13);
        sViewsWithIds.put(R.id.group_feed_comment_holder, 14);
    }

    // variables
    private MessageSettings feedCategory;
    private Post feedPost;

    public SingleItemTimelineFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are fifteen slots. The holder, slider, indicator and comment holder (11 to 14) are
        // found by id and keep their tags; every other view is found by tag, which is cleared once
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.categoryHolder = (LinearLayout) bindings[11];
        this.commentButton = (ImageButton) bindings[9];
        this.commentButton.setTag(null);
        this.commentHolder = (LinearLayout) bindings[14];
        this.likeButton = (ImageButton) bindings[7];
        this.likeButton.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.slider = (ViewPager) bindings[12];
        this.sliderIndicator = (CircleIndicator) bindings[13];
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.commentCountText = (TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.likeCountText = (TextView) bindings[8];
        this.likeCountText.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.postText = (TextView) bindings[4];
        this.postText.setTag(null);
        this.mediaImage = (ImageView) bindings[2];
        this.mediaImage.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 5 takes the settings object and id 39 the post. A value of the wrong type throws
     * ClassCastException, null is accepted and clears that input, and unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 5 :
                setFeedCategory((MessageSettings) variable);
                return true;
            case 39 :
                setFeedPost((Post) variable);
                return true;
        }
        return false;
    }

    public void setFeedCategory(MessageSettings feedCategory) {
        this.feedCategory = feedCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFeedPost(Post feedPost) {
        this.feedPost = feedPost;
        synchronized(this) {
            // A new post marks only bit 0x2, so tagText is not redrawn; a new settings object
            // marks 0x1 and leaves the post views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects any view whose tag is not this layout's marker, null included, with a
     * RuntimeException naming the tag found.
     */
    public static SingleItemTimelineFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/single_item_timeline_feed_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleItemTimelineFeedBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter called during this pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSettings feedCategory = this.feedCategory;
        java.lang.Long commentCount = null;
        java.lang.String photoUrl = null;
        java.lang.String category = null;
        java.lang.Long postId = null;
        java.lang.Long likeCount = null;
        java.lang.Boolean liked = null;
        java.lang.String name = null;
        Post feedPost = this.feedPost;
        java.lang.String fullName = null;
        java.lang.Boolean hasMedia = null;
        boolean likedValue;
        boolean isUserMood;
        java.lang.String likesText;
        long postIdValue;
        boolean hasMediaValue;
        long commentCountValue;
        java.lang.String commentsText;
        if ((dirtyFlags & 0x6L) != 0) {
            // With no post every value stays null, so the counts unbox to 0 and liked to false,
            // and the category stays null.
            if (feedPost != null) {
                commentCount = feedPost.getNoOfComments();
                photoUrl = feedPost.getPhoto();
                category = feedPost.getBusinessCategory();
                // postId comes from the group id and hasMedia from the owner flag; both are used
                // only in the setImageVisible call.
                postId = feedPost.getGroupId();
                likeCount = feedPost.getNoOfLikes();
                liked = feedPost.getLiked();
                name = feedPost.getUserName();
                fullName = feedPost.getUserName();
                hasMedia = feedPost.getIsOwner();
            }
            // The counts go to the format strings as boxed Longs, possibly null, while the unboxed
            // copies feed the comment button.
            commentsText = commentCountText.getResources().getString(R.string.feed_total_comments, commentCount);
            commentCountValue = safeUnbox(commentCount);
            postIdValue = safeUnbox(postId);
            likesText = likeCountText.getResources().getString(R.string.feed_total_likes, likeCount);
            likedValue = safeUnbox(liked);
            hasMediaValue = safeUnbox(hasMedia);
            if (category != null) {
                // The match ignores case, so 'usermood' and 'USERMOOD' both count, and a null
                // category counts as not a mood.
                isUserMood = category.equalsIgnoreCase("UserMood");
            } else {
                isUserMood = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (isUserMood) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            // These are placeholders for when the post is unchanged; nothing is written to the
            // post views in that case.
            postIdValue = 0L;
            likesText = null;
            category = null;
            commentsText = null;
            photoUrl = null;
            hasMediaValue = false;
            name = null;
            isUserMood = false;
            liked = null;
            likedValue = false;
            commentCountValue = 0L;
        }
        // For example, a category of 'UserMood' is replaced here and the label reads 'General',
        // while 'Awards' passes through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // user mood posts are shown under the general category
            if (isUserMood) {
                category = "General";
            }
        } else {
            category = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, category);
            // The comment count is reboxed from the unboxed value, so a missing count reaches
            // setCommentCount as 0, not null.
            ViewBindings.setCommentCount(this.commentButton, Long.valueOf(commentCountValue));
            // The raw liked Boolean, null included, is stored as the button's tag alongside the
            // unboxed value passed to setLiked.
            this.likeButton.setTag(liked);
            ViewBindings.setLiked(this.likeButton, likedValue);
            ViewBindings.setUserName(this.nameText, name);
            TextViewBindingAdapter.setText(this.commentCountText, commentsText);
            TextViewBindingAdapter.setText(this.likeCountText, likesText);
            ViewBindings.loadAvatar(this.avatarImage, photoUrl);
            ViewBindings.setPostText(this.postText, feedPost);
            // A missing post gives false and id 0.
            // mediaImage is the post's manage button (as on the list's card): shown to its owner.
            ViewBindings.setImageVisible(this.mediaImage, hasMediaValue, postIdValue);
            // Content descriptions exist from API level 4, so the avatar is described by the
            // author's user name only on those builds.
            if(getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(fullName);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs when the settings object changes or on a full invalidate, whether or not
            // the post changed.
            ViewBindings.setTags(this.tagText, feedCategory);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedCategory
        flag 1 (0x2L): feedPost
        flag 2 (0x4L): null
    flag mapping end*/
}
