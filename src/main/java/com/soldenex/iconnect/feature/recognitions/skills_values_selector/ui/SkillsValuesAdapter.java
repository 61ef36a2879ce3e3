/*
 * Shows a list of strings in a RecyclerView, one data-bound item per string. onCreateViewHolder
 * inflates the item layout into a binding held by the private holder, and onBindViewHolder writes
 * the string at that position into that binding. The adapter keeps the list it was given rather
 * than a copy, so replaceItems changes the caller's list too.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.RecognizeSkillsItemBinding;

import java.util.ArrayList;

public class SkillsValuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself; a null list fails on the first getItemCount.
     */
    private ArrayList<String> items;

    public SkillsValuesAdapter(ArrayList<String> items) {
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof SkillsViewHolder) {
            ((SkillsViewHolder) baseViewHolder).binding.setText(items.get(i));
        }
    }

    /**
     * Clears and refills the held list in place, then redraws every row, since no finer change is
     * reported.
     */
    public void replaceItems(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecognizeSkillsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_item_recognize_skills_or_values,
                viewGroup,
                false);
        return new SkillsViewHolder(binding);
    }


    private class SkillsViewHolder extends RecyclerView.ViewHolder {
        RecognizeSkillsItemBinding binding;

        SkillsViewHolder(RecognizeSkillsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
