/*
 * Shows survey summaries in a RecyclerView as a header row followed by one row per survey, or a
 * header and a placeholder row when the list is empty. getItemCount and getItemViewType map
 * positions to row kinds, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills survey rows from the surveys list. Clicks on the header's create button and on each row's
 * edit and delete buttons go to the OnSurveyActionListener. The owner changes the rows through
 * addSurveys, clearSurveys, markRemovedFromTimeline and removeAt. Every position passed in or out
 * counts the header, so the list index is always position minus one.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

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
import com.soldenex.iconnect.databinding.ListItemManageSurveyBinding;
import com.soldenex.iconnect.databinding.ListItemManageSurveyHeaderBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

class SurveyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these constants and onCreateViewHolder compares against them; any
     * type other than header, empty or footer is inflated as a survey row.
     */
    private static int TYPE_HEADER = 1;
    private static int TYPE_ITEM = 2;
    private static int TYPE_EMPTY = 3;
    private static int TYPE_FOOTER = 4;
    /**
     * The caller's list is held by reference, not copied; the adapter mutates it in place, and
     * index i is shown at adapter position i + 1.
     */
    private ArrayList<PollSummary> surveys;
    private OnSurveyActionListener listener;

    SurveyListAdapter(ArrayList<PollSummary> surveys, OnSurveyActionListener listener) {
        this.surveys = surveys;
        this.listener = listener;
    }

    // The header row comes first; an empty list shows a placeholder row after it.
    @Override
    public int getItemCount() {
        // For example, 0 surveys gives 2 rows (header, placeholder), and 3 surveys gives 4 rows
        // (header, then surveys at positions 1 to 3).
        return surveys.size() == 0 ? 2 : surveys.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SurveyViewHolder) {
            // Positions are offset by one for the header row.
            PollSummary item = surveys.get(position - 1);
            // The question text and its font color, size and type are packed into a
            // MessageSettings that the row layout binds as its presenter.
            MessageSettings message = new MessageSettings(1);
            message.setNote(item.getQuestion());
            message.setColor(item.getFontColor());
            message.setFontSize(item.getFontSize());
            message.setFont(item.getFontType());
            ((SurveyViewHolder) holder).itemBinding.setSurveyItem(item);
            ((SurveyViewHolder) holder).itemBinding.setPresenter(message);
            ((SurveyViewHolder) holder).itemBinding.leftBorder.setBackgroundColor(Color.parseColor(StatusUtils.getItemByIndex(position)));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).emptyBinding.setLabel("No survey to display here");
        }
    }

    void addSurveys(List<PollSummary> surveys) {
        // Appends rather than replaces, so pages accumulate. A full notifyDataSetChanged is needed
        // because going from 0 surveys to some turns position 1 from the placeholder into a survey
        // row.
        this.surveys.addAll(surveys);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no surveys, position 0 is the header and position 1 the placeholder.
        if (surveys.size() == 0) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == 1) {
                return TYPE_EMPTY;
            }
        }
        // With surveys present, position 0 is the header and positions 1 to size are survey rows;
        // with 3 surveys, positions 1, 2 and 3 give TYPE_ITEM.
        return position == 0 ? TYPE_HEADER : surveys.size() > 0 && position == surveys.size() + 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ListItemManageSurveyHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_manage_survey_header, parent, false);
            viewHolder = new HeaderViewHolder(binding);
        } else if (viewType == TYPE_EMPTY) {
            EmptyDataItemBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
            viewHolder = new EmptyViewHolder(emptyViewBinding);
        } else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding emptyFooterViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
            viewHolder = new FooterViewHolder(emptyFooterViewBinding);
        } else {
            ListItemManageSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_manage_survey, parent, false);
            viewHolder = new SurveyViewHolder(binding);
        }
        return viewHolder;
    }

    void clearSurveys() {
        // Afterwards getItemCount returns 2, so the placeholder row shows until a page is added.
        surveys.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes a header-inclusive position. Clearing the flag means the next delete click on this row
     * passes false, so the delete dialog hides its timeline option; only that row is rebound.
     */
    void markRemovedFromTimeline(int position) {
        surveys.get(position - 1).setCanDeleteOnTimeline(false);
        notifyItemChanged(position);
    }

    void removeAt(int position) {
        surveys.remove(position - 1);
        // When the last survey goes, the count stays at 2 because the placeholder takes its place,
        // so the row is changed rather than removed. For example, removing the only survey at
        // position 1 turns position 1 into the placeholder. Otherwise the row is removed and the
        // count drops by one.
        if (surveys.isEmpty()) {
            notifyItemChanged(position);
        } else {
            notifyItemRemoved(position);
        }
    }


    /**
     * Delete passes the header-inclusive position with the survey id and its current timeline
     * flag; edit passes only the id.
     */
    interface OnSurveyActionListener {
        void onAddClick(View view);

        void onDeleteClick(View view, int position, long id, boolean canDeleteOnTimeline);

        void onEditClick(View view, long id);
    }

    /**
     * Holds only its binding; onBindViewHolder binds nothing for this row kind.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private EmptyFooterViewBinding footerBinding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            footerBinding = binding;
        }


    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding emptyBinding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            emptyBinding = binding;
        }
    }

    /**
     * Non-static because its click handler reads the adapter's listener.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListItemManageSurveyHeaderBinding headerBinding;

        HeaderViewHolder(ListItemManageSurveyHeaderBinding binding) {
            super(binding.getRoot());
            headerBinding = binding;
            headerBinding.createHeader.surveyCreateButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onAddClick(v);
        }
    }

    /**
     * The edit and delete buttons share one click handler, told apart by view id.
     */
    class SurveyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemManageSurveyBinding itemBinding;

        public SurveyViewHolder(ListItemManageSurveyBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
            itemBinding.editSurvey.setOnClickListener(this);
            itemBinding.deleteSurvey.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time rather than bind time, so it stays correct after
            // earlier rows are removed. The delete callback passes the header-inclusive position;
            // markRemovedFromTimeline and removeAt subtract the offset again.
            int position = getAdapterPosition();
            // NO_POSITION (-1) occurs while the row is being removed or before a pending layout;
            // the click is dropped instead of indexing surveys at -2.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PollSummary poll = surveys.get(position - 1);
            // Any click that is not on the edit button is treated as delete.
            if (v.getId() == itemBinding.editSurvey.getId()) {
                listener.onEditClick(v, poll.getId());
            } else {
                listener.onDeleteClick(v, position, poll.getId(), poll.getCanDeleteOnTimeline());
            }
        }
    }
}
