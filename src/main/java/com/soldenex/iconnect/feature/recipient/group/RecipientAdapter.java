/*
 * RecyclerView adapter for the selectable group list. Each card click flips the tapped Recipient's
 * selected flag and reports it to the listener, with action 1 for select and 0 for deselect. Group
 * id "1" acts as a parent: selecting it clears every other selection. While it is selected, no
 * other group can be selected, and a Snackbar is shown instead.
 */
package com.soldenex.iconnect.feature.recipient.group;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.RecipientItemBinding;
import com.soldenex.iconnect.feature.recipient.RecipientSelectionListener;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

class RecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list given to the constructor is the adapter's for good; setItems copies into it, so a
     * list later passed to setItems is not kept.
     */
    private ArrayList<Recipient> items;
    private RecipientSelectionListener listener;

    RecipientAdapter(Context context, ArrayList<Recipient> items,
                     RecipientSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    /**
     * Unselects every row and redraws the whole list. It does not call the listener, so the
     * fragment drops these rows from its selection only through its own id "1" rule.
     */
    private void clearSelection() {
        for (int i = 0, s = items.size(); i < s; i++) {
            items.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    private boolean hasParentSelected() {
        boolean isParentSelected = false;
        for (int i = 0, s = items.size(); i < s; i++) {
            // Stops at the first selected item with id "1"; an empty list gives false.
            if (items.get(i).getId().equals("1") && items.get(i).isSelected()) {
                isParentSelected = true;
                break;
            }
        }
        return isParentSelected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipientViewHolder) {
            Recipient feed = items.get(position);
            ((RecipientViewHolder) holder).binding.setRecipient(feed);
        }
    }

    void setItems(ArrayList<Recipient> items) {
        // Clears and then refills the list held since construction, so passing that same list here
        // would empty it before addAll.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecipientItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_recipient,
                parent,
                false);
        return new RecipientViewHolder(binding);
    }

    private class RecipientViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        RecipientItemBinding binding;

        RecipientViewHolder(RecipientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the card view takes clicks.
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            Recipient feed = items.get(position);

            // The listener is called before the flag changes. Example: A (id 5) is selected and
            // "1" is tapped. clearSelection unselects A, hasParentSelected is then false, so "1"
            // is reported and selected. Tapping B afterwards finds "1" selected and only shows the
            // Snackbar.
            if (feed.isSelected()) {
                listener.onSelectionChanged(0, feed);
                feed.setSelected(false);
            } else {
                // selecting group "1" replaces any other selection
                if (feed.getId().equalsIgnoreCase("1")) {
                    clearSelection();
                }

                if (!hasParentSelected()) {
                    listener.onSelectionChanged(1, feed);
                    feed.setSelected(true);
                } else {
                    Snackbar.make(view, R.string.parent_group_already_selected, Snackbar.LENGTH_LONG).show();
                }
            }
            // Puts back the same object read from this position; notifyItemChanged redraws just
            // this row, and clearSelection has already redrawn all rows when it ran.
            items.set(position, feed);
            RecipientAdapter.this.notifyItemChanged(getAdapterPosition());
        }
    }
}
