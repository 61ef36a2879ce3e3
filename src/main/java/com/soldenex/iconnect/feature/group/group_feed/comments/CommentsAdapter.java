/*
 * Lists a post's comments in a RecyclerView, one data-bound row per Post, and reports a tap on a
 * row to the listener with its position and comment. The owning dialog appends pages with
 * addComments and changes the list in place with updateComment, removeComment and clearComments.
 * Positions passed in must match the current list.
 */
package com.soldenex.iconnect.feature.group.group_feed.comments;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.CommentItemBinding;
import com.soldenex.iconnect.model.post.Post;

import java.util.Collections;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Post> comments;
    private CommentActionListener listener;

    public CommentsAdapter(List<Post> comments, CommentActionListener listener) {
        // The given list is kept by reference, not copied, so a later change made by either side
        // shows up in the other.
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void updateComment(int position, String newComment) {
        comments.get(position).setComment(newComment);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).binding.setComment(comments.get(position));
        }
    }

    public void addComments(List<Post> comments) {
        // Each page is reversed in place, which also changes the caller's list, before it is
        // appended. Example: existing [x] plus page [a, b, c] gives [x, c, b, a].
        Collections.reverse(comments);
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    public void clearComments() {
        // No change notice is sent here; the rows refresh on the next notify call, such as the one
        // in addComments.
        comments.clear();
    }

    public int getCommentCount() {
        return this.comments.size();
    }

    public void removeComment(int position) {
        comments.remove(position);
        notifyItemRemoved(position);
    }

    public interface CommentActionListener {

        void onCommentAction(int position, Post comment);
    }

    private class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CommentItemBinding binding;

        CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.commentRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row no longer maps to an item, for example just after a
            // removal, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCommentAction(position, comments.get(position));
        }
    }
}
