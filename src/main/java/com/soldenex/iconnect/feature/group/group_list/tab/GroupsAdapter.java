package com.soldenex.iconnect.feature.group.group_list.tab;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemGroupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are the groups followed by one footer. An empty list shows a single empty-state row
 * instead.
 */
class GroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GroupSummary> items;
    private GroupClickListener listener;
    private boolean showActions;
    private static int TYPE_ITEM = 1;
    private static int TYPE_EMPTY = 2;
    private static int TYPE_FOOTER = 3;

    interface GroupClickListener {
        void onGroupEditClick(GroupSummary group);

        void onGroupFeedClick(GroupSummary group);
    }

    GroupsAdapter(List<GroupSummary> items, GroupClickListener listener, boolean showActions) {
        // Callers must pass an ArrayList or this cast throws. The list is kept by reference, so
        // addItems and clearItems change the caller's list.
        this.items = (ArrayList<GroupSummary>) items;
        this.listener = listener;
        this.showActions = showActions;
    }

    @Override
    public int getItemCount() {
        // Example: 5 groups give 6 rows, with the footer at position 5. 0 groups give 1 row.
        return items.size() == 0 ? 1 : items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).binding.setGroup(items.get(position));
            ((GroupViewHolder) holder).binding.setFlag(showActions);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setLabel("No groups to display here");

        }
    }

    void addItems(List<GroupSummary> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at position == items.size(). Every earlier position is a group row.
        return items.size() == 0 ? TYPE_EMPTY : items.size() > 0 && position == items.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
            return new EmptyViewHolder(binding);
        } else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
            return new FooterViewHolder(binding);
        } else {
            ListItemGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_group, parent, false);
            return new GroupViewHolder(binding);
        }
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ListItemGroupBinding binding;

        GroupViewHolder(ListItemGroupBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.infoButton.setOnClickListener(this);
            binding.feedButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (view.getId() == binding.infoButton.getId()) {
                listener.onGroupEditClick(items.get(position));
            } else {
                listener.onGroupFeedClick(items.get(position));
            }
        }
    }


    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private EmptyFooterViewBinding binding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
