/*
 * Shows survey options in a RecyclerView, each with a background bar that grows from zero width to
 * the option's share of the screen width. The activity creates it with an empty list and later
 * refills it through setItems. The inner view holder reads the adapter's list and width, so
 * tapping an option's box replays that bar's animation.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ListItemSurveyResultOptionBinding;
import com.soldenex.iconnect.feature.survey.model.SurveyData;
import com.soldenex.iconnect.util.ResizeAnimation;

import java.util.ArrayList;

public class SurveyOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps this same list instance: setItems empties and refills it rather than
     * swapping the reference.
     */
    private ArrayList<SurveyData> items;
    private int screenWidth;

    public SurveyOptionAdapter(ArrayList<SurveyData> items, int screenWidth) {
        this.items = items;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionViewHolder) {
            ((OptionViewHolder) holder).binding.setOption(items.get(position));
            // Grow the option bar to its percentage of the screen width
            int size = (int) (items.get(position).getPercent() * screenWidth) / 100;
            // The width above multiplies before dividing, so 33 percent of 1080 pixels gives 35640
            // / 100 = 356 pixels; the bar animates from 0 to that width over 1000 ms.
            ResizeAnimation resizeAnimation = new ResizeAnimation(((OptionViewHolder) holder).binding.optionBackground, 0, size);
            resizeAnimation.setDuration(1000);
            ((OptionViewHolder) holder).binding.optionBackground.startAnimation(resizeAnimation);
        }
    }

    public void setItems(ArrayList<SurveyData> items) {
        // notifyDataSetChanged rebinds every row, which restarts each bar's animation from zero.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSurveyResultOptionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_survey_result_option, parent, false);
        return new OptionViewHolder(binding);
    }

    private class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemSurveyResultOptionBinding binding;

        public OptionViewHolder(ListItemSurveyResultOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the option box reacts to taps, not the whole row.
            this.binding.optionBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row has no current adapter position, for example while a data
            // change is pending; it cannot be used as an index into items.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This is the same width formula as in onBindViewHolder, so a tap replays the bar
            // growing to its bound width.
            int size = (int) (items.get(position).getPercent() * screenWidth) / 100;
            ResizeAnimation resizeAnimation = new ResizeAnimation(binding.optionBackground, 0, size);
            resizeAnimation.setDuration(1000);
            binding.optionBackground.startAnimation(resizeAnimation);
        }
    }
}
