/*
 * Binds the header card of a timeline feed from one String, which is handed to
 * ViewBindings.loadImageWithOptions for the avatar image. The label and input text views are
 * exposed through id lookup but not bound here. setHeaderText marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings clears both under the lock and reloads the avatar when either is set.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.util.ViewBindings;

public class TimelineFeedHeaderBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
 // Slots 2 and 3 are found by resource id; the card root at 0 and the avatar at 1 come from
 // binding tags.
 sViewsWithIds.put(R.id.post_header_label, 2);
 sViewsWithIds.put(R.id.post_header_input, 3);
 }
 public final TextView inputText;
 public final TextView labelText;
 public final ImageView avatarImage;
 private final CardView cardView;
 private String headerText;
 private long mDirtyFlags = -1L;
 
 public TimelineFeedHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 final Object[] os = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
 this.cardView = (CardView) os[0];
 this.cardView.setTag(null);
 this.inputText = (TextView) os[3];
 this.labelText = (TextView) os[2];
 this.avatarImage = (ImageView) os[1];
 this.avatarImage.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static TimelineFeedHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/list_header_timeline_feed_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new TimelineFeedHeaderBinding(bindingComponent, view);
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
 // Id 41 is the only accepted variable, matching setHeaderText's notification; the value is cast
 // to String, so a value of another type throws ClassCastException.
 if (41 == variableId) {
 setHeaderText((String) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setHeaderText(String HeaderText) {
 this.headerText = HeaderText;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(41);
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
 String headerText = this.headerText;

 // The String goes to the image loader as is, null included; the two text views are left unchanged
 // on every pass.
 if ((dirtyFlags & 0x3L) != 0) {
 ViewBindings.loadImageWithOptions(this.avatarImage, headerText);
 }
 }
}
