/*
 * Binds a recognition card in the timeline to a Post and a MessageSettings value. The post (bit
 * 0x2) supplies the author, avatar, post text, category label and the like and comment controls.
 * The settings object (bit 0x1) supplies the first attachment for mediaImage and is passed on for
 * categoryTags. Bit 0x4 from invalidateAll refreshes both groups. The skills and users
 * RecyclerViews and the holders are exposed as fields, but the rebind pass never touches them.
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
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;
import com.soldenex.iconnect.ui.ProportionalImageView;

import java.util.ArrayList;

public class SingleItemTimelineRecognitionViewBinding extends ViewDataBinding {

    public final TextView categoryText;
    public final LinearLayout categoryHolder;
    public final ImageButton commentButton;
    public final LinearLayout commentHolder;
    public final ImageButton likeButton;
    public final TextView nameText;
    public final TextView commentCountText;
    public final TextView likeCountText;
    public final ImageView avatarImage;
    public final TextView postText;
    public final LinearLayout recognitionCommentHolder;
    public final ProportionalImageView mediaImage;
    public final TextView categoryTags;
    public final RecyclerView skillsList;
    public final RecyclerView usersList;
    public final CardView rootCard;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_feed_category_holder, 11);
        sViewsWithIds.put(R.id.recycler_view_users, 12);
        sViewsWithIds.put(R.id.recycler_view_skills_or_values, 13);
        sViewsWithIds.put(R.id.recognition_comment_holder, 14);
        sViewsWithIds.put(R.id.group_feed_comment_holder, 15);
    }

    // variables
    private MessageSettings feedCategory;
    private Post feedPost;

    public SingleItemTimelineRecognitionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are sixteen slots. The holders and both lists (11 to 15) are found by id and keep
        // their tags, while each view found by tag has it cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.categoryHolder = (LinearLayout) bindings[11];
        this.commentButton = (ImageButton) bindings[9];
        this.commentButton.setTag(null);
        this.commentHolder = (LinearLayout) bindings[15];
        this.likeButton = (ImageButton) bindings[7];
        this.likeButton.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.commentCountText = (TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.likeCountText = (TextView) bindings[8];
        this.likeCountText.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.postText = (TextView) bindings[3];
        this.postText.setTag(null);
        this.recognitionCommentHolder = (LinearLayout) bindings[14];
        this.mediaImage = (ProportionalImageView) bindings[6];
        this.mediaImage.setTag(null);
        this.categoryTags = (TextView) bindings[5];
        this.categoryTags.setTag(null);
        this.skillsList = (RecyclerView) bindings[13];
        this.usersList = (RecyclerView) bindings[12];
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
     * Id 5 takes the settings object and id 39 the post. A wrong type throws ClassCastException
     * and an unknown id returns false.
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
            // Setting the settings object marks only bit 0x1, so a pass triggered by it reloads
            // the image and tags without reading the post.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFeedPost(Post feedPost) {
        this.feedPost = feedPost;
        synchronized(this) {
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
     * Accepts only a view tagged as this layout's root; anything else, null included, throws a
     * RuntimeException naming the tag found.
     */
    public static SingleItemTimelineRecognitionViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/single_item_timeline_recognition_view_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleItemTimelineRecognitionViewBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter call during this pass
            // is not swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSettings feedCategory = this.feedCategory;
        Post feedPost = this.feedPost;
        ArrayList<String> attachments = null;
        java.lang.String firstAttachment;
        // Only the first attachment is shown. For example, attachments [a.jpg, b.jpg] load a.jpg,
        // while an empty or null list yields null, because getFromList returns null for an index
        // past the end.
        if ((dirtyFlags & 0x5L) != 0) {
            if (feedCategory != null) {
                attachments = feedCategory.getAttachments();
            }
            if (attachments != null) {
                firstAttachment = getFromList(attachments, 0);
            } else {
                firstAttachment = null;
            }
        } else {
            // When the settings object is unchanged, the image is left as loaded before.
            firstAttachment = null;
        }
        java.lang.Boolean liked;
        boolean likedValue;
        java.lang.String fullName;
        java.lang.String photoUrl;
        java.lang.String likesText;
        java.lang.String commentsText;
        java.lang.String category;
        java.lang.String name;
        long commentCountValue;
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Long commentCount;
            java.lang.Long likeCount;
            // The category is shown as stored, with no mood remapping, and a missing post sets
            // every value to null explicitly.
            if (feedPost != null) {
                commentCount = feedPost.getNoOfComments();
                photoUrl = feedPost.getPhoto();
                category = feedPost.getBusinessCategory();
                likeCount = feedPost.getNoOfLikes();
                liked = feedPost.getLiked();
                name = feedPost.getUserName();
                fullName = feedPost.getUserName();
            } else {
                fullName = null;
                name = null;
                liked = null;
                likeCount = null;
                category = null;
                photoUrl = null;
                commentCount = null;
            }
            // Counts are formatted from the boxed values, null included, and the comment count is
            // unboxed to 0 when absent.
            commentsText = commentCountText.getResources().getString(R.string.feed_total_comments, commentCount);
            commentCountValue = safeUnbox(commentCount);
            likesText = likeCountText.getResources().getString(R.string.feed_total_likes, likeCount);
            likedValue = safeUnbox(liked);
        } else {
            // These are placeholders for a pass not caused by the post; none of them reach a view,
            // because the write block below checks the same bits.
            name = null;
            likedValue = false;
            fullName = null;
            commentCountValue = 0L;
            category = null;
            photoUrl = null;
            likesText = null;
            liked = null;
            commentsText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, category);
            // The unboxed comment count is reboxed for setCommentCount, so a post without a count
            // still passes 0.
            ViewBindings.setCommentCount(this.commentButton, Long.valueOf(commentCountValue));
            // The liked Boolean itself, possibly null, becomes the like button's tag, while
            // setLiked gets the unboxed value with null read as false.
            this.likeButton.setTag(liked);
            ViewBindings.setLiked(this.likeButton, likedValue);
            ViewBindings.setUserName(this.nameText, name);
            TextViewBindingAdapter.setText(this.commentCountText, commentsText);
            TextViewBindingAdapter.setText(this.likeCountText, likesText);
            ViewBindings.loadAvatar(this.avatarImage, photoUrl);
            ViewBindings.setPostText(this.postText, feedPost);
            // setContentDescription is only available from API level 4; on those builds the avatar
            // is described by the author's user name.
            if(getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(fullName);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null first attachment is still passed on, so loadImage is called on every settings
            // change even when there is nothing to show.
            ViewBindings.loadImage(this.mediaImage, firstAttachment);
            ViewBindings.setTags(this.categoryTags, feedCategory);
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
