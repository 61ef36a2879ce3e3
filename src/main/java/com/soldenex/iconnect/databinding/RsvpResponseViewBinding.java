/*
 * Binds a three-option RSVP result view from one RsvpResponse. For each option, a weight sizes a
 * bar FrameLayout and a percentage plus respondent count fill a text line. setOption marks bit 0x1
 * and invalidateAll marks 0x2. On either bit, executeBindings reads the nine values, formats three
 * strings from one shared string resource, then applies weights and texts. The yes, no and maybe
 * labels are captured by id but not bound here.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.events.rsvp_responses.model.RsvpResponse;
import com.soldenex.iconnect.util.ViewBindings;

public class RsvpResponseViewBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
 // These three labels sit at slots 7 to 9 and are found by resource id; slots 0 to 6 come from
 // binding tags.
 sViewsWithIds.put(R.id.response_text_yes, 7);
 sViewsWithIds.put(R.id.response_text_no, 8);
 sViewsWithIds.put(R.id.response_text_maybe, 9);
 }
 private RsvpResponse mRsvpOption;
 public final FrameLayout optionOneBar;
 public final FrameLayout optionTwoBar;
 public final FrameLayout optionThreeBar;
 public final LinearLayout barContainer;
 public final TextView optionOnePercent;
 public final TextView optionTwoPercent;
 public final TextView optionThreePercent;
 public final TextView maybeText;
 public final TextView noText;
 public final TextView yesText;
 private long mDirtyFlags = -1L;
 
 public RsvpResponseViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 // Slots run from the container at 0: bar three at 1 with its text at 2, bar two at 3 with text at
 // 4, bar one at 5 with text at 6.
 final Object[] os = mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds);
 this.optionOneBar = (FrameLayout) os[5];
 this.optionOneBar.setTag(null);
 this.optionTwoBar = (FrameLayout) os[3];
 this.optionTwoBar.setTag(null);
 this.optionThreeBar = (FrameLayout) os[1];
 this.optionThreeBar.setTag(null);
 this.barContainer = (LinearLayout) os[0];
 this.barContainer.setTag(null);
 this.optionOnePercent = (TextView) os[6];
 this.optionOnePercent.setTag(null);
 this.optionTwoPercent = (TextView) os[4];
 this.optionTwoPercent.setTag(null);
 this.optionThreePercent = (TextView) os[2];
 this.optionThreePercent.setTag(null);
 // Id-found views keep their tags; only the tagged slots above are cleared.
 this.maybeText = (TextView) os[9];
 this.noText = (TextView) os[8];
 this.yesText = (TextView) os[7];

 setRootTag(root);
 invalidateAll();
 }

 public static RsvpResponseViewBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/included_rsvp_response_view_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new RsvpResponseViewBinding(bindingComponent, view);
 }
 
 @Override
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x2L;
 }
 requestRebind();
 }
 
 @Override
 public boolean hasPendingBindings() {
 synchronized(this) {
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
 }

 @Override
 public boolean setVariable(int variableId, Object variable) {
 boolean variableSet = true;
 // Id 30 is the only accepted variable, matching the id setOption notifies.
 if (30 == variableId) {
 setOption((RsvpResponse) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setOption(RsvpResponse Option) {
 this.mRsvpOption = Option;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(30);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 // Zero defaults mean a null option still yields formatted text and zero weights, so the views are
 // rewritten rather than left stale.
 int OptionOneSizeWeight = 0;
 int OptionTwoSizeWeight = 0;
 int OptionThreeSizeWeight = 0;
 long OptionOnePercentage = 0;
 long OptionOneRespondents = 0;
 long OptionTwoPercentage = 0;
 long OptionTwoRespondents = 0;
 long OptionThreePercentage = 0;
 long OptionThreeRespondents = 0;
 String optionOnePercentText = null;
 String optionTwoPercentText = null;
 String optionThreePercentText = null;
 RsvpResponse rsvpoption = this.mRsvpOption;

 if ((dirtyFlags & 0x3L) != 0) {

 // Percentages and respondent counts are longs and weights are ints; each getter is called once
 // per pass.
 if(rsvpoption != null) {
 OptionThreePercentage = rsvpoption.getOptionThreePercentage();
 OptionThreeRespondents = rsvpoption.getOptionThreeRespondents();
 OptionThreeSizeWeight = rsvpoption.getOptionThreeWeight();
 OptionTwoPercentage = rsvpoption.getOptionTwoPercentage();
 OptionTwoRespondents = rsvpoption.getOptionTwoRespondents();
 OptionTwoSizeWeight = rsvpoption.getOptionTwoWeight();
 OptionOnePercentage = rsvpoption.getOptionOnePercentage();
 OptionOneRespondents = rsvpoption.getOptionOneRespondents();
 OptionOneSizeWeight = rsvpoption.getOptionOneWeight();
 }

 // Each option uses the same format resource with two long arguments, percentage then respondents;
 // for example, percentage 40 and respondents 8 are passed as 40L and 8L, with resources taken
 // from each TextView.
 optionTwoPercentText = String.format(optionTwoPercent.getResources().getString(R.string.text_option_percentage_with_respondents), OptionTwoPercentage, OptionTwoRespondents);
 optionThreePercentText = String.format(optionThreePercent.getResources().getString(R.string.text_option_percentage_with_respondents), OptionThreePercentage, OptionThreeRespondents);
 optionOnePercentText = String.format(optionOnePercent.getResources().getString(R.string.text_option_percentage_with_respondents), OptionOnePercentage, OptionOneRespondents);
 }
 if ((dirtyFlags & 0x3L) != 0) {
 // Option one's values go to the views at slots 5 and 6 and option three's to slots 1 and 2, so
 // option order runs opposite to slot order.
 ViewBindings.expandLayout(this.optionOneBar, OptionOneSizeWeight);
 ViewBindings.expandLayout(this.optionTwoBar, OptionTwoSizeWeight);
 ViewBindings.expandLayout(this.optionThreeBar, OptionThreeSizeWeight);
 TextViewBindingAdapter.setText(this.optionOnePercent, optionOnePercentText);
 TextViewBindingAdapter.setText(this.optionTwoPercent, optionTwoPercentText);
 TextViewBindingAdapter.setText(this.optionThreePercent, optionThreePercentText);
 }
 }
}
