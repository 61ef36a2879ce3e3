/*
 * Binds a timeline recognition card. A Post supplies the category, relative time, like and comment
 * counts, avatar and user line, and a MessageSettings supplies the body text and the first
 * attached image. Each setter stores its object, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and refreshes only the views whose source
 * changed. Bit 0x1 marks the message and 0x2 the post, while 0x4 from invalidateAll stands for
 * both, so the masks 5L and 6L each contain it.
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
import com.soldenex.iconnect.ui.ProportionalImageView;
import com.soldenex.iconnect.util.ViewBindings;

import java.util.ArrayList;

public class ListItemTimelineRecognitionViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the ids of views that have no binding expression to their slots, 11 to 15, in the array
     * that mapBindings fills.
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

    public final LinearLayout recognitionCommentHolder;

    public final ProportionalImageView image;

    public final TextView recognitionText;

    public final RecyclerView skillsRecycler;

    public final RecyclerView usersRecycler;

    public final CardView card;
    /**
     * Message source for the body text and image; executeBindings reads it only under mask 5L.
     */
    private MessageSettings feedItem;

    /**
     * Post source for the header, counts, like state and avatar; executeBindings reads it only
     * under mask 6L.
     */
    private Post recognition;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.group_feed_category_holder, 11);
        VIEWS_WITH_IDS.put(R.id.recycler_view_users, 12);
        VIEWS_WITH_IDS.put(R.id.recycler_view_skills_or_values, 13);
        VIEWS_WITH_IDS.put(R.id.recognition_comment_holder, 14);
        VIEWS_WITH_IDS.put(R.id.group_feed_comment_holder, 15);
    }

    public ListItemTimelineRecognitionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Fills 16 slots, with tagged views at indices 0 to 10 and id-mapped views at 11 to 15, so
        // each cast below depends on this layout's slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS);

        // Only views located through their binding tag have that tag cleared; the holders and
        // recyclers in slots 11 to 15 are left as they are.
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.categoryHolder = (LinearLayout) bindings[11];
        this.commentButton = (ImageButton) bindings[9];
        this.commentButton.setTag(null);
        this.commentHolder = (LinearLayout) bindings[15];
        this.likeButton = (ImageButton) bindings[7];
        this.likeButton.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.commentCount = (TextView) bindings[10];
        this.commentCount.setTag(null);
        this.likeCount = (TextView) bindings[8];
        this.likeCount.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);
        this.recognitionCommentHolder = (LinearLayout) bindings[14];
        this.image = (ProportionalImageView) bindings[6];
        this.image.setTag(null);
        this.recognitionText = (TextView) bindings[5];
        this.recognitionText.setTag(null);
        this.skillsRecycler = (RecyclerView) bindings[13];
        this.usersRecycler = (RecyclerView) bindings[12];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone matches both the 5L and 6L masks in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            return dirtyFlags != 0;
        }
}

public static ListItemTimelineRecognitionViewBinding bind(View root, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from this layout; the message shows the tag
        // actually found, which may be null.
        if (!"layout/list_item_timeline_recognition_view_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ListItemTimelineRecognitionViewBinding(bindingComponent, root);
    }
    /**
     * Stores the post before taking the lock, sets bit 0x2, notifies id 39 and schedules a rebind.
     * A null post is accepted and blanks the post-driven views on the next pass.
     */
    public void setRecognition(Post recognition) {
        this.recognition = recognition;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x1 and id 5; only the image and the message text depend on it.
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
            case 39 :
                setRecognition((Post) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets its
        // bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageSettings feedItem = this.feedItem;
        Post recognition = this.recognition;
        ArrayList<String> attachments = null;
        String firstAttachment;
        // 5L = 0x1 | 0x4: recompute when the message changed or everything was invalidated.
        if ((dirtyFlags & 5L) != 0) {
            if (feedItem != null) {
                attachments = feedItem.getAttachments();
            }
            if (attachments != null) {
                // getFromList returns null for an index out of range, so an empty attachment list
                // gives null just as a missing list does.
                firstAttachment = getFromList(attachments, 0);
            } else {
                firstAttachment = null;
            }
        } else {
            firstAttachment = null;
        }
        Boolean liked;
        boolean likedValue;
        String postUserName;
        String photo;
        String likeCountText;
        String commentCountText;
        String category;
        String updatedDateTime;
        long noOfCommentsValue;
        // 6L = 0x2 | 0x4. With a null post every value is null, and both count strings are
        // formatted from null arguments.
        if ((dirtyFlags & 6L) != 0) {
            Long noOfComments;
            Long noOfLikes;
            if (recognition != null) {
                noOfComments = recognition.getNoOfComments();
                photo = recognition.getPhoto();
                category = recognition.getBusinessCategory();
                noOfLikes = recognition.getNoOfLikes();
                liked = recognition.getLiked();
                updatedDateTime = recognition.getUpdatedDateTime();
                postUserName = recognition.getUserName();
            } else {
                postUserName = null;
                updatedDateTime = null;
                liked = null;
                noOfLikes = null;
                category = null;
                photo = null;
                noOfComments = null;
            }
            commentCountText = commentCount.getResources().getString(R.string.feed_total_comments, noOfComments);
            // safeUnbox turns a null Long into 0 and a null Boolean into false, so the helpers
            // below always receive primitives.
            noOfCommentsValue = safeUnbox(noOfComments);
            likeCountText = likeCount.getResources().getString(R.string.feed_total_likes, noOfLikes);
            likedValue = safeUnbox(liked);
        } else {
            updatedDateTime = null;
            likedValue = false;
            postUserName = null;
            noOfCommentsValue = 0L;
            category = null;
            photo = null;
            likeCountText = null;
            liked = null;
            commentCountText = null;
        }
        // Post-driven views. When the snapshot is just 0x1, this block is skipped and the header
        // keeps its last values.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(description, category);
            ViewBindings.setFavoriteTint(commentButton, Long.valueOf(noOfCommentsValue));
            // The raw Boolean, which may be null, goes into the like button's tag, separate from
            // the unboxed value that picks the icon.
            likeButton.setTag(liked);
            ViewBindings.setFavoriteIcon(likeButton, likedValue);
            ViewBindings.setRelativeTime(title, updatedDateTime);
            TextViewBindingAdapter.setText(commentCount, commentCountText);
            TextViewBindingAdapter.setText(likeCount, likeCountText);
            ViewBindings.loadImageCropped(avatar, photo);
            ViewBindings.setTimelineText(userName, recognition);
            // Content descriptions need API level 4 or higher, so the avatar is described by the
            // post's user name only on those builds.
            if (getBuildSdkInt() >= 4) {
                avatar.setContentDescription(postUserName);
            }
        }
        // Message-driven views; firstAttachment is null here unless the 5L branch found a first
        // element.
        if ((dirtyFlags & 5L) != 0) {
            ViewBindings.loadFeedImage(image, firstAttachment);
            ViewBindings.setMessageText(recognitionText, feedItem);
        }
    }
}
