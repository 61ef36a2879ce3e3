/*
 * Backs the chat RecyclerView with a list of messages and shows each one in either an incoming or
 * an outgoing layout. getItemViewType picks the type from the message's recipient,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the item to it. Rows
 * change through addMessage for single appends and setMessages for full replacement. A click on a
 * row's card goes back to the ItemClickListener together with the message at that position.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.chat.conversation.MessageItem;
import com.soldenex.iconnect.databinding.ListItemMessageIncomingBinding;
import com.soldenex.iconnect.databinding.OutgoingMessageItemBinding;

import java.util.ArrayList;

class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list passed in is kept, not copied, and all later changes go through it.
     */
    private ArrayList<MessageItem> messages;
    private String currentUserId;
    private ItemClickListener listener;

    MessageAdapter(Context context, ArrayList<MessageItem> messages, String currentUserId, ItemClickListener listener) {
        this.context = context;
        this.currentUserId = currentUserId;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageItem item = messages.get(position);
        // The holder class follows the view type returned by getItemViewType, so the two must agree.
        if (holder instanceof IncomingViewHolder) {
            IncomingViewHolder tempHolder = (IncomingViewHolder) holder;
            tempHolder.binding.setMessage(item);
        } else {
            OutgoingViewHolder tempHolder = (OutgoingViewHolder) holder;
            tempHolder.binding.setMessage(item);
        }
    }

    /**
     * Appends and signals one insertion at the old size; e.g. with 5 rows, the new one is inserted
     * at position 5.
     */
    void addMessage(MessageItem messageItem) {
        int startPosition = messages.size();
        messages.add(messageItem);
        notifyItemInserted(startPosition);
    }

    /**
     * Copies the given items into the held list and redraws everything; the argument must not be
     * the held list itself, since clear runs before addAll.
     */
    void setMessages(ArrayList<MessageItem> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A message addressed to the current user (compared case-insensitively) is incoming, type
        // 2; any other message is outgoing, type 1.
        if (messages.size() > 0 && messages.get(position).getToUserId().equalsIgnoreCase(currentUserId)) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 2 inflates the incoming layout; every other value inflates the outgoing one.
        if (viewType == 2) {
            ListItemMessageIncomingBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.list_item_message_incoming,
                    parent, false);
            holder = new IncomingViewHolder(binding);
        } else {
            OutgoingMessageItemBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.list_item_message_outgoing,
                    parent, false);
            holder = new OutgoingViewHolder(binding);
        }

        return holder;
    }


    interface ItemClickListener {
        void onItemClick(View view, MessageItem messageItem);
    }

    private class IncomingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemMessageIncomingBinding binding;

        IncomingViewHolder(ListItemMessageIncomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the card view is clickable, not the whole row.
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder is no longer tied to a row,
            // for example during a pending layout; the click is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(view, messages.get(position));
        }
    }

    private class OutgoingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OutgoingMessageItemBinding binding;

        OutgoingViewHolder(OutgoingMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Here the bubble card is the click target, and clicks are handled the same way as for
            // incoming rows.
            this.binding.bubbleCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(view, messages.get(position));
        }
    }
}
