/*
 * Lists recipients in a RecyclerView and, in editable mode, lets the user remove rows while always
 * keeping at least one. The adapter works directly on the list it is given. setRecipients refills
 * that list in place, row removal deletes from it, and getRecipients returns the same list, so
 * callers see every change.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ListItemRecognizeUserBinding;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

public class RecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Recipient> recipients;
    private boolean editable;

    public RecipientAdapter(ArrayList<Recipient> recipients, boolean editable) {
        this.recipients = recipients;
        this.editable = editable;
    }

    /**
     * With two rows, tapping remove on row 0 deletes it and leaves one. With a single row nothing
     * is removed, and a snackbar appears on the tapped view instead.
     */
    private void removeRecipient(View view, int position) {
        if (recipients.size() > 1) {
            recipients.remove(position);
            notifyItemRemoved(position);
        } else {
            Snackbar.make(view, "Minimum 1 person required", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipientViewHolder) {
            // The remove icon is visible only in editable mode. It keeps its click listener either
            // way, but a GONE view receives no taps.
            if (editable) {
                ((RecipientViewHolder) holder).binding.removeIcon.setVisibility(View.VISIBLE);
            } else {
                ((RecipientViewHolder) holder).binding.removeIcon.setVisibility(View.GONE);
            }
            ((RecipientViewHolder) holder).binding.setUser(recipients.get(position));
        }
    }

    /**
     * Clears and refills the held list instead of replacing the reference, so a list obtained
     * earlier from getRecipients stays current.
     */
    void setRecipients(ArrayList<Recipient> recipients) {
        this.recipients.clear();
        this.recipients.addAll(recipients);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemRecognizeUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_recognize_user, parent, false);
        return new RecipientViewHolder(binding);
    }

    class RecipientViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ListItemRecognizeUserBinding binding;

        public RecipientViewHolder(ListItemRecognizeUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.removeIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row's place is unknown, e.g. just after a removal.
            // Such taps are dropped rather than acting on a stale index.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                removeRecipient(view, position);
            }
        }
    }

    public ArrayList<Recipient> getRecipients() {
        return recipients;
    }
}
