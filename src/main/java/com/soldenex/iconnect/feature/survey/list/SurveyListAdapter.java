/*
 * Renders a growing list of poll summaries plus one extra row. The extra row is an empty-state row
 * when there are no items and a footer after the last item otherwise. getItemCount and
 * getItemViewType must agree on that layout, and onBindViewHolder picks its work by holder class.
 * The fragment appends pages with addItems and empties the list with clearItems; both rebind the
 * whole list. Taps on a survey card reach the listener with that survey's id.
 */
package com.soldenex.iconnect.feature.survey.list;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemSurveyBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

class SurveyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes. They only need to differ from each other and are compared in
     * onCreateViewHolder.
     */
    private static int TYPE_ITEM = 1;
    private static int TYPE_EMPTY = 2;
    private static int TYPE_FOOTER = 3;

    /**
     * The list passed to the constructor is used as given and changed in place by addItems and
     * clearItems.
     */
    private ArrayList<PollSummary> items;
    private OnSurveyClickListener listener;
    /**
     * Compared with "Open Survey" ignoring case to pick the status text visibility and the empty
     * message. Any other value is handled as the results tab.
     */
    private String surveyType;

    interface OnSurveyClickListener {
        void onSurveyClick(View view, long surveyId);
    }

    SurveyListAdapter(String surveyType, ArrayList<PollSummary> items, OnSurveyClickListener listener) {
        this.surveyType = surveyType;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // No items give 1 row, the empty state. Three items give 4 rows, the fourth being the
        // footer.
        return items.size() == 0 ? 1 : items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SurveyListAdapter.SurveyViewHolder) {
            // Only item rows reach here, so position is always below items.size() and never points
            // at the footer.
            PollSummary pollSummary = items.get(position);
            MessageSettings settings = new MessageSettings(1);
            settings.setNote(pollSummary.getQuestion());
            settings.setColor(pollSummary.getFontColor());
            settings.setFontSize(pollSummary.getFontSize());
            settings.setFont(pollSummary.getFontType());
            ((SurveyViewHolder) holder).binding.setSurvey(pollSummary);
            ((SurveyViewHolder) holder).binding.setEditor(settings);
            ((SurveyViewHolder) holder).binding.leftBorder.setBackgroundColor(Color.parseColor(StatusUtils.getItemByIndex(position)));
            // The status text shows only on the open tab. The left border color set above comes
            // from StatusUtils by row position, not from the survey.
            if(surveyType.equalsIgnoreCase("Open Survey")) {
               ((SurveyViewHolder) holder).binding.statusText.setVisibility(View.VISIBLE);
            } else {
                ((SurveyViewHolder) holder).binding.statusText.setVisibility(View.GONE);
            }
        } else if (holder instanceof EmptyViewHolder) {
            // Every non-open type gets the results wording.
            String message = null;
            if(surveyType.equalsIgnoreCase("Open Survey")){
                message = "No open survey to display here";
            }else{
                message = "No survey results to display here";
            }
            ((EmptyViewHolder) holder).binding.setLabel(message);

        }
    }

    /**
     * Appends rather than replaces, so each page lands after the previous one. The full notify
     * also rebinds the footer at its new position.
     */
    void addItems(List<PollSummary> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_FOOTER. With 0
        // items, position 0 is TYPE_EMPTY.
        return items.size() == 0 ? TYPE_EMPTY : items.size() > 0 && position == items.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than empty or footer builds a survey row. Inflating with attachToRoot
        // false leaves attaching to the RecyclerView.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_EMPTY) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
            viewHolder = new EmptyViewHolder(binding);

        }else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
            viewHolder = new FooterViewHolder(binding);
        } else {
            ListItemSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_survey, parent, false);
            viewHolder = new SurveyViewHolder(binding);
        }
        return viewHolder;
    }

    /**
     * After this call getItemCount returns 1, so only the empty-state row shows until addItems
     * runs.
     */
    void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, so the click handler can read the adapter's items and listener.
     */
    private class SurveyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemSurveyBinding binding;

        SurveyViewHolder(ListItemSurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the card area reacts to taps, not the whole row.
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row was removed or the data changed before the next layout.
            // The tap is then ignored rather than indexing items with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener gets the survey id, not the row position.
            listener.onSurveyClick(view, items.get(position).getId());
        }
    }

    /**
     * Holds the binding so onBindViewHolder can set the empty-state label.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The footer binding is stored but never bound; the row is inflated and shown as laid out.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private EmptyFooterViewBinding binding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
