/*
 * Backs the list of people to pick and enforces the five-pick limit itself. It has two row types:
 * a single placeholder row showing emptyMessage while the list is empty, and otherwise one bound
 * row per Recipient. A tap on a row flips that Recipient's selected flag, updates selectedCount
 * and tells the SelectionListener, which the activity implements to keep the real selection.
 * setUsers copies a new list into the adapter's own list and redraws every row.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.RecognitionUserItemBinding;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

/**
 * Adapter for recognition user selection list
 */
class RecognitionUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int TYPE_ITEM = 1;
    private static int TYPE_EMPTY = 2;

    /**
     * Number of picks, counted by taps. setUsers does not reset it, which matches the activity
     * putting its picks back into each new list.
     */
    private int selectedCount;
    private String emptyMessage = "Please search to select people";
    private ArrayList<Recipient> users;
    private SelectionListener listener;

    RecognitionUserAdapter(ArrayList<Recipient> users, SelectionListener selectionListener) {
        this.users = users;
        this.listener = selectionListener;
        this.selectedCount = 0;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row can show the message.
        return users.size() == 0 ? 1 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof UserViewHolder) {
            Recipient recipient = users.get(i);
            ((UserViewHolder) holder).binding.setRecipient(recipient);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setLabel(emptyMessage);
        }
    }

    void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the placeholder row is never mixed with user rows.
        return users.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    void setUsers(ArrayList<Recipient> users) {
        // The elements are copied into this adapter's own list; the list passed in is not kept.
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_EMPTY) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_empty_data, parent, false);
            viewHolder = new EmptyViewHolder(binding);
        } else {
            RecognitionUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_recognition_user, parent, false);
            viewHolder = new UserViewHolder(binding);
        }

        return viewHolder;
    }

    private class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RecognitionUserItemBinding binding;

        UserViewHolder(RecognitionUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // A tap on a row that is being removed or rebound has no position and is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            Recipient recipient = users.get(pos);
            // Deselecting is always allowed. Selecting needs selectedCount below 5, so a sixth
            // pick is refused and the listener gets onMaxReached instead. The listener is called
            // before the flag flips.
            if (recipient.isSelected()) {
                listener.onItemClick(v, 0, recipient);
                recipient.setSelected(false);
                --selectedCount;
            } else {
                if (selectedCount < 5) {
                    listener.onItemClick(v, 1, recipient);
                    recipient.setSelected(true);
                    ++selectedCount;
                } else {
                    listener.onMaxReached(v, selectedCount);
                }
            }
            // Writes the same object back and rebinds only that row, so its selected look updates.
            users.set(pos, recipient);
            notifyItemChanged(pos);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * action is 0 for a deselect and 1 for a select.
     */
    interface SelectionListener {
        void onItemClick(View view, int action, Recipient recipient);

        void onMaxReached(View view, int totalSelected);
    }
}
