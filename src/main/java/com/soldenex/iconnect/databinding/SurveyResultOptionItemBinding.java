/*
 * Binds a poll result row from one PollOption, showing its vote count in indexText and its trimmed
 * option name in labelText. setResult marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * clears the flags under the lock and, for either bit, reads both fields and rewrites both texts.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldenex.iconnect.api.model.poll.PollOption;

public class SurveyResultOptionItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = null;
 public final TextView indexText;
 public final TextView labelText;
 private final RelativeLayout rootLayout;
 private PollOption result;
 private long mDirtyFlags = -1L;
 
 public SurveyResultOptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 // Three tagged views: the root at 0, indexText at 1 and labelText at 2.
 final Object[] os = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
 this.rootLayout = (RelativeLayout) os[0];
 this.rootLayout.setTag(null);
 this.indexText = (TextView) os[1];
 this.indexText.setTag(null);
 this.labelText = (TextView) os[2];
 this.labelText.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static SurveyResultOptionItemBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/item_option_survey_result_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new SurveyResultOptionItemBinding(bindingComponent, view);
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
 // Id 31 is the only accepted variable, matching setResult's notification.
 if (31 == variableId) {
 setResult((PollOption) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setResult(PollOption Result) {
 this.result = Result;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(31);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 int OptionVoteCount = 0;
 int VoteCount = 0;
 String trimmedOptionName = null;
 String ResultOptionName = null;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 PollOption result = this.result;

 if ((dirtyFlags & 0x3L) != 0) {

 // A null result leaves the count at 0 and the name null.
 if(result != null) {
 ResultOptionName = result.getOptionName();
 OptionVoteCount = result.getVotes();
 }

 VoteCount = OptionVoteCount;
 // trim strips only outer whitespace, so "  Yes " becomes "Yes"; a null name stays null and clears
 // the label.
 trimmedOptionName = ResultOptionName != null ? ResultOptionName.trim() : null;
 }
 if ((dirtyFlags & 0x3L) != 0) {
 // String.valueOf turns the int into text, so a null result shows "0" and a result with 12 votes
 // shows "12".
 TextViewBindingAdapter.setText(this.indexText, String.valueOf(VoteCount));
 TextViewBindingAdapter.setText(this.labelText, trimmedOptionName);
 }
 }
}
