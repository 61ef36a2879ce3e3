/*
 * RecyclerView adapter that shows a list of IconItem rows, each inflated from list_item_navigator
 * through data binding. It keeps the list passed in by the caller rather than a copy, so caller
 * changes appear at the next bind. A click on a row's root layout is forwarded to
 * OnItemClickListener with the row's adapter position.
 */
package com.soldenex.iconnect.feature.dashboard;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.NavigatorItemBinding;
import com.soldenex.iconnect.model.icon.IconItem;

import java.util.ArrayList;

public class NavigatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private ArrayList<IconItem> items;

    public NavigatorAdapter(OnItemClickListener listener, ArrayList<IconItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base type, so all rows share one view type and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavigatorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_navigator, parent, false);
        return new NavigatorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates NavigatorViewHolder, so this check passes for every
        // holder this adapter makes.
        if (holder instanceof NavigatorViewHolder) {
            NavigatorItemBinding binding = ((NavigatorViewHolder) holder).binding;
            binding.setNavigationItem(items.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class NavigatorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NavigatorItemBinding binding;

        NavigatorViewHolder(NavigatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the root layout gets the listener; each holder is its own click handler.
            binding.rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is passed on unchecked, so during a pending layout change the listener
            // can receive RecyclerView.NO_POSITION.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
