/*
 * Shows a horizontal list of feeling or activity options and keeps at most one of them marked as
 * selected. The fragment hands in an empty list and later fills it through setItems. The
 * data-binding layout draws each option from its FeelingItem. A tap clears the flag on every item,
 * sets it on the tapped one, informs the listener and then redraws every row.
 */
package com.soldenex.iconnect.feature.editor.feeling;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FeelingItemBinding;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;

import java.util.ArrayList;

class FeelingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is kept and mutated in place by setItems and by clicks.
     */
    private ArrayList<FeelingItem> items;
    private ItemClickListener listener;

    FeelingAdapter(ArrayList<FeelingItem> feelingOrActivities, ItemClickListener listener){
        this.items = feelingOrActivities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout reads the item's text and selected flag through the binding variable.
        if(holder instanceof FeelingViewHolder){
            ((FeelingViewHolder)holder).binding.setFeeling(items.get(position));
        }
    }

    void setItems(ArrayList<FeelingItem> feelingItems){
        items.clear();
        items.addAll(feelingItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the adapter needs no Context of its
        // own.
        FeelingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_feeling_or_activity, parent, false);
        return new FeelingViewHolder(binding);
    }

    private class FeelingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FeelingItemBinding binding;
        FeelingViewHolder(FeelingItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            this.binding.button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clearing every flag first keeps a single selection; for example, with three items
            // and a tap on row 1 the flags become false, true, false.
            for (int i=0; i<items.size(); i++)
                items.get(i).setSelected(false);
            items.get(getAdapterPosition()).setSelected(true);
            // The listener runs before the redraw, with the same adapter position that was just
            // marked selected.
            listener.onItemClicked(v, getAdapterPosition());
            notifyDataSetChanged();
        }
    }
}
