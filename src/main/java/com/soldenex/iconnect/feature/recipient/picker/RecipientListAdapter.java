/*
 * Shows recipients in a RecyclerView and turns a tap on a row's card into a selection toggle. The
 * list handed to the constructor is the one the adapter keeps, and replaceRecipients swaps its
 * contents in place. On each tap the view holder reports the change to the listener first, then
 * flips the recipient's flag and redraws that row.
 */
package com.soldenex.iconnect.feature.recipient.picker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.RecipientItemBinding;
import com.soldenex.iconnect.feature.recipient.RecipientSelectionListener;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

/**
 * The adapter class for the RecyclerView, contains the recipient data.
 */

class RecipientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Recipient> recipients;
    private RecipientSelectionListener listener;

    RecipientListAdapter(Context context, ArrayList<Recipient> recipients, RecipientSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.recipients = recipients;
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipientViewHolder) {
            Recipient recipient = recipients.get(position);
            ((RecipientViewHolder) holder).binding.setRecipient(recipient);
        }
    }

    /**
     * Copies the elements into the held list instead of keeping recipientList itself, then redraws
     * every row.
     */
    void replaceRecipients(ArrayList<Recipient> recipientList){
        recipients.clear();
        recipients.addAll(recipientList);
        notifyDataSetChanged();
    }

    /**
     * Delegates to the default, so all rows share one view type and onCreateViewHolder builds the
     * same holder for each.
     */
    @Override
    public int getItemViewType(int viewType) {
        return super.getItemViewType(viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecipientItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_recipient, parent, false);
        return new RecipientViewHolder(itemBinding);
    }

    private class RecipientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RecipientItemBinding binding;

        RecipientViewHolder(RecipientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is attached once per holder and reads the current position on
            // each tap, so a recycled holder acts on the row it now shows.
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Get index of clicked item
            int pos = getAdapterPosition();
            // NO_POSITION means the row was removed or the data changed without a new layout yet,
            // so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Get the recipient object itself
            Recipient recipient = recipients.get(pos);

            // Toggle the selection state.
            if (recipient.isSelected()) {
                // If it was selected, de-select it
                listener.onSelectionChanged(0, recipient);
                // The flag flips after the callback, so the fragment decides add or remove from
                // the 0 or 1 type rather than from isSelected.
                recipient.setSelected(false);

            } else {
                // Otherwise add the recipient
                listener.onSelectionChanged(1, recipient);
                recipient.setSelected(true);
            }
            // Set recipient object back to the data list
            recipients.set(pos, recipient);
            // Setting the same object back leaves the list unchanged; notifyItemChanged is what
            // rebinds the row to show the new state.
            RecipientListAdapter.this.notifyItemChanged(pos);
        }
    }
}
