/*
 * Binds a survey answer row from one SurveyData: the option's name fills optionText and its
 * selected state picks one of two drawables for optionImage. setOption marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings clears the flags under the lock and, for either bit,
 * reads the option and rewrites both views.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.survey.model.SurveyData;

public class SurveyVoteOptionItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = null;
 public final ImageView optionImage;
 public final TextView optionText;
 public final RelativeLayout rootLayout;
 private SurveyData option;
 private long mDirtyFlags = -1L;
 
 public SurveyVoteOptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 // Tagged views: the root at 0, the image at 1 and the text at 2; none is found by id.
 final Object[] os = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
 this.optionImage = (ImageView) os[1];
 this.optionImage.setTag(null);
 this.optionText = (TextView) os[2];
 this.optionText.setTag(null);
 this.rootLayout = (RelativeLayout) os[0];
 this.rootLayout.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static SurveyVoteOptionItemBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/item_survey_vote_option_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new SurveyVoteOptionItemBinding(bindingComponent, view);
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
 // Id 36 is the only accepted variable, the same id setOption notifies.
 if (36 == variableId) {
 setOption((SurveyData) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setOption(SurveyData Option) {
 this.option = Option;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(36);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 Drawable optionDrawable = null;
 boolean isAnonymous = false;
 String SurveyQuestion = null;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 SurveyData option = this.option;

 if ((dirtyFlags & 0x3L) != 0) {

 // isAnonymous receives isSelected(); with a null option it stays false and SurveyQuestion stays
 // null.
 if(option != null) {
 isAnonymous = option.isSelected();
 SurveyQuestion = option.getName();
 }
 if ((dirtyFlags & 0x3L) != 0) {

 if(isAnonymous) {
 dirtyFlags |= 0x8L;
 }
 else {
 dirtyFlags |= 0x4L;
 }
 }

 // true picks R.drawable.selected and false picks R.drawable.not_selected, so a null option shows
 // the not_selected image with null text.
 optionDrawable = isAnonymous ? getDrawableFromResource(this.optionImage, R.drawable.selected) : getDrawableFromResource(this.optionImage, R.drawable.not_selected);
 }
 if ((dirtyFlags & 0x3L) != 0) {
 // Both views are rewritten together on every pass where bit 0x1 or 0x2 is set; the drawable is
 // resolved through the image view itself.
 ImageViewBindingAdapter.setImageDrawable(this.optionImage, optionDrawable);
 TextViewBindingAdapter.setText(this.optionText, SurveyQuestion);
 }
 }
}
