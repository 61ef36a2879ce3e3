/*
 * Shows one comment of a group feed: avatar, author name, comment text in a chosen font and a
 * relative time. setComment stores the Post, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads five getters from the Post once and applies the values. Text goes through
 * the library's TextView adapter, while font, avatar and time go through helpers in ViewBindings.
 * A null Post leaves all five values null, and they are still handed to the views.
 */
package com.soldenex.iconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.iconnect.model.post.Post;

public class ListItemGroupFeedCommentViewBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarView;
    public final TextView bodyView;
    public final LinearLayout rootLayout;
    public final TextView timeView;
    public final TextView titleView;
    // variables
    private Post mComment;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGroupFeedCommentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, all found through binding tags: 0 is the root, 1 the avatar, 2 the name, 3
        // the time and 4 the body.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyView = (TextView) bindings[4];
        this.bodyView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation, leaving 0x1 for setComment.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is comment, and other ids return false. A value that is not a Post throws
        // ClassCastException.
        if (1 == variableId) {
            setComment((Post) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(Post Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        String commentComment = null;
        String commentPhoto = null;
        String commentName = null;
        Post comment = mComment;
        String commentFontType = null;
        String commentUpdatedDateTime = null;

        // Either bit in 0x3 triggers the reads, so, for example, the 0x2 left by the constructor
        // still runs them on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.comment
                commentComment = comment.getComment();
                // read comment.photo
                commentPhoto = comment.getPhoto();
                // read comment.name
                commentName = comment.getName();
                // read comment.fontType
                commentFontType = comment.getFontType();
                // read comment.updatedDateTime
                commentUpdatedDateTime = comment.getUpdatedDateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, commentComment);
            // The body gets its text first, then the font family taken from the comment's
            // fontType.
            com.soldenex.iconnect.util.ViewBindings.setFontFamily(this.bodyView, commentFontType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commentName);
            // The author's photo string goes to ViewBindings.loadProfilePicture for the avatar
            // view.
            com.soldenex.iconnect.util.ViewBindings.loadProfilePicture(this.avatarView, commentPhoto);
            // updatedDateTime is passed unchanged, as a string, to ViewBindings.setRelativeTime.
            com.soldenex.iconnect.util.ViewBindings.setRelativeTime(this.timeView, commentUpdatedDateTime);
        }
    }

    public static ListItemGroupFeedCommentViewBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_group_feed_comment_view_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemGroupFeedCommentViewBinding(bindingComponent, v);
    }

}
