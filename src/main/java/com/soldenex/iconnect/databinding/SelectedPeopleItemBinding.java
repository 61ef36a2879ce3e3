/*
 * Holds the views of a selected-person item (a user image, a discard image and a name text)
 * without binding any data to them. All three child views are found by resource id, and only the
 * root layout comes from a binding tag. The dirty-flag cycle still runs, but executeBindings only
 * clears the flags, so nothing here writes to the exposed views.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class SelectedPeopleItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
 // Slots 1 to 3 are filled by id lookup; slot 0 is the tagged root.
 sViewsWithIds.put(R.id.im_selected_user_image, 1);
 sViewsWithIds.put(R.id.im_disacrd_user, 2);
 sViewsWithIds.put(R.id.tv_selected_user_name, 3);
 }
 public final ImageView discardButton;
 public final ImageView selectedUserImage;
 private final RelativeLayout rootLayout;
 public final TextView selectedUserName;
 private long mDirtyFlags = -1L;
 
 public SelectedPeopleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 final Object[] os = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
 this.discardButton = (ImageView) os[2];
 this.selectedUserImage = (ImageView) os[1];
 this.rootLayout = (RelativeLayout) os[0];
 this.rootLayout.setTag(null);
 this.selectedUserName = (TextView) os[3];

 setRootTag(root);
 invalidateAll();
 }

 public static SelectedPeopleItemBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/item_people_selected_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new SelectedPeopleItemBinding(bindingComponent, view);
 }
 
 @Override
 public void invalidateAll() {
 synchronized(this) {
 // One bit is enough with no variables; it keeps hasPendingBindings true until the next pass.
 mDirtyFlags = 0x1L;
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
 // Returns true for any id without storing the value, since the binding has no field to receive
 // it.
 boolean variableSet = true;
 return variableSet;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 // Only resets the flags; no view is touched.
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 }
}
