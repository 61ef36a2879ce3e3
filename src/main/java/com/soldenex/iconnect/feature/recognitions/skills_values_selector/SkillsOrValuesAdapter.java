/*
 * Backs the list of selectable skill or value rows with a list of RecognitionSelection objects
 * that the adapter edits in place. Each row is bound through data binding. Tapping a row's label
 * toggles that item's enabled flag and reports the texts of all enabled items to the
 * SelectionListener. replaceItems swaps the whole list and also reports onItemsUpdated, while
 * addItem and clearItems only refresh the view.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ListItemSkillsOrValuesBinding;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection;

import java.util.ArrayList;

class SkillsOrValuesAdapter extends RecyclerView.Adapter<SkillsOrValuesAdapter.SkillViewHolder> {

    /**
     * Every method edits this one list in place, and getItems hands out the same reference, so
     * changes made through that reference are not followed by any notify call.
     */
    private ArrayList<RecognitionSelection> items;
    private SelectionListener listener;

    SkillsOrValuesAdapter(ArrayList<RecognitionSelection> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSkillsOrValuesBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_skills_or_values, parent, false);
        return new SkillViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {
        holder.binding.setSkillValue(items.get(position));
    }

    void addItem(RecognitionSelection selection) {
        items.add(selection);
        // The new item is always last, so after adding to a list of four the inserted position is
        // 4.
        notifyItemInserted(items.size() - 1);
    }

    void replaceItems(ArrayList<RecognitionSelection> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        listener.onItemsUpdated();
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    ArrayList<RecognitionSelection> getItems() {
        return items;
    }

    class SkillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ListItemSkillsOrValuesBinding binding;

        SkillViewHolder(ListItemSkillsOrValuesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.label.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the row's current adapter position, so the right item is toggled even after
            // insertions have shifted rows.
            if (items.get(getAdapterPosition()).isEnabled()) {
                items.get(getAdapterPosition()).setEnabled(false);
            } else {
                items.get(getAdapterPosition()).setEnabled(true);
            }

            // Rebuilds the whole selection in list order on every tap: with A and C enabled,
            // tapping B yields [A, B, C]. A new list is built each time and handed to the
            // listener.
            ArrayList<String> selected = new ArrayList<>();
            for (RecognitionSelection item : items) {
                if (item.isEnabled()) {
                    selected.add(item.getText());
                }
            }

            listener.onSelectionChanged(selected);
            notifyItemChanged(getAdapterPosition());
        }
    }

    interface SelectionListener {
        void onSelectionChanged(ArrayList<String> selected);
        void onItemsUpdated();
    }
}
