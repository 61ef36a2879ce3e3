/*
 * Lists survey options as single-choice rows bound to SurveyData. setOptions replaces the list and
 * sets read-only mode; a tap on a row clears every option's selected flag, marks the tapped one
 * and records its position as selectedId, which getSelectedId returns to the activity.
 * onCreateViewHolder and onBindViewHolder delegate to the typed helpers.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.SurveyVoteOptionItemBinding;
import com.soldenex.iconnect.feature.survey.model.SurveyData;

import java.util.ArrayList;

class SurveyOptionAdapter extends RecyclerView.Adapter {

  private ArrayList<SurveyData> options;
  private boolean readOnly;
  /**
   * Position of the tapped row in options, or -1 until a tap; setOptions does not reset it.
   */
  private long selectedId;

  SurveyOptionAdapter(boolean readOnly) {
    this.readOnly = readOnly;
    options = new ArrayList<>();
    selectedId = -1;
  }

  @Override
  public int getItemCount() {
    return options.size();
  }

  public OptionViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SurveyVoteOptionItemBinding binding = DataBindingUtil.inflate(inflater,
        R.layout.item_survey_vote_option, parent, false);
    return new OptionViewHolder(binding);
  }

  public void bindOptionViewHolder(OptionViewHolder holder, int position) {
    holder.binding.setOption(options.get(position));
  }

  void setOptions(ArrayList<SurveyData> options, boolean isVotingDone) {
    // A poll that already has a vote passes true, which stops later taps from changing the
    // selection.
    this.readOnly = isVotingDone;
    this.options.clear();
    this.options.addAll(options);
    // Redraws every row, since the new list may differ in both length and content.
    notifyDataSetChanged();
  }

  long getSelectedId() {
    return selectedId;
  }

  class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public SurveyVoteOptionItemBinding binding;

    OptionViewHolder(SurveyVoteOptionItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // readOnly is read here, when a holder is created, and again on each click, since holders
      // built earlier keep whatever listener they got.
      if (!readOnly) {
        this.binding.rootLayout.setOnClickListener(this);
      }
    }

    @Override
    public void onClick(View v) {
      if (readOnly) {
        return;
      }
      int position = getAdapterPosition();
      // NO_POSITION means the holder is no longer tied to a row, so the tap is ignored.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      // Single choice: clear all, then mark the tapped option
      for (int i = 0; i < options.size(); i++) {
        options.get(i).setSelected(false);
      }
      // Tapping row 2 of three sets options[2] selected, the other two unselected, and selectedId
      // to 2.
      options.get(position).setSelected(true);
      selectedId = position;
      // Full refresh, because the previously selected row, wherever it is, must also be redrawn as
      // unselected.
      notifyDataSetChanged();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return createOptionViewHolder(viewGroup, i);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    bindOptionViewHolder((OptionViewHolder) holder, i);
  }
}
