/*
 * Backs the comment RecyclerView with a mutable list of Post objects, and shows one placeholder
 * row when that list is empty. getItemCount and getItemViewType both branch on the empty list. The
 * result is either one row of type 0 or one row of type 1 per comment. The owning screen changes
 * the list only through the add, update, remove and clear methods, and each one sends a matching
 * change notification. Taps on a comment row are reported, with the row's position and Post, to
 * the CommentClickListener given to the constructor.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.CommentItemBinding;
import com.soldenex.iconnect.databinding.EmptyDataNewItemBinding;
import com.soldenex.iconnect.model.post.Post;

import java.util.List;

class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the placeholder row; comment rows use the literal 1 in getItemViewType.
     */
    private static int VIEW_TYPE_EMPTY = 0;
    /**
     * The list passed to the constructor is kept and changed in place, so the caller shares it.
     */
    private List<Post> comments;
    private CommentClickListener listener;

    CommentAdapter(List<Post> comments, CommentClickListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder: 0 comments give 1 row, 3 comments
        // give 3.
        return comments.size() == 0 ? 1 : comments.size();
    }

    void updateCommentText(int position, String comment) {
        // position must index an existing comment, or List.get throws IndexOutOfBoundsException;
        // only that row is rebound.
        comments.get(position).setComment(comment);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).binding.setComment(comments.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setMessage("No comments to display");
        }
    }

    void addComment(Post comment) {
        int position = comments.size();
        comments.add(comment);
        // The first comment takes the placeholder's row, and the last one removed gives it back.
        if (position == 0) notifyDataSetChanged(); else notifyItemInserted(position);
    }

    void addComments(List<Post> comments) {
        // A page is appended after the comments already shown, so rows keep the order in which
        // pages arrive.
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: every row shares one type, chosen only by whether the list is
        // empty.
        return comments.size() == 0 ? VIEW_TYPE_EMPTY : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_EMPTY) {
            EmptyDataNewItemBinding emptyDataNewItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data_new, parent, false);
            holder = new EmptyViewHolder(emptyDataNewItemBinding);
        } else {
            CommentItemBinding commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
            holder = new CommentViewHolder(commentItemBinding);
        }

        return holder;
    }

    /**
     * Empties the list and refreshes the view, like the other mutators.
     */
    public void clearComments() {
        comments.clear();
        notifyDataSetChanged();
    }

    int getCommentCount() {
        return comments.size();
    }

    void removeComment(int position) {
        comments.remove(position);
        // Removing the only comment leaves getItemCount at 1 for the placeholder, so a single
        // removal notice would not match the new count.
        if (comments.isEmpty()) notifyDataSetChanged(); else notifyItemRemoved(position);
    }

    public interface CommentClickListener {
        void onCommentClick(int position, Post comment);
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataNewItemBinding binding;

        EmptyViewHolder(EmptyDataNewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Non-static so it can reach the adapter's comments list and listener at click time.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CommentItemBinding binding;

        CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is looked up at click time rather than stored here, because holders are
            // reused and rows shift.
            this.binding.commentRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION for a row being removed or not yet laid out;
            // such clicks are ignored.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onCommentClick(position, comments.get(position));
        }
    }
}
