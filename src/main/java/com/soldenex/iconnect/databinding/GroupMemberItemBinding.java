/*
 * Binds a group member card from one GroupMember: its name, thumbnail photo and owner flag drive a
 * name TextView, an avatar ImageView and the visibility of a role TextView. setMember marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings clears the flags under the lock and, for either
 * bit, rereads the member and rewrites all three views.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.iconnect.group.detail.GroupMember;
import com.soldenex.iconnect.util.ViewBindings;

public class GroupMemberItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = null;
 public final TextView nameText;
 public final ImageView avatarImage;
 private final CardView cardView;
 public final TextView roleText;
 private GroupMember member;
 private long mDirtyFlags = -1L;
 
 public GroupMemberItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 // Four tagged views: 0 is the card root, 1 the avatar, 2 the role text and 3 the name; no view is
 // looked up by id.
 final Object[] os = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
 this.nameText = (TextView) os[3];
 this.nameText.setTag(null);
 this.avatarImage = (ImageView) os[1];
 this.avatarImage.setTag(null);
 this.cardView = (CardView) os[0];
 this.cardView.setTag(null);
 this.roleText = (TextView) os[2];
 this.roleText.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static GroupMemberItemBinding bind(View view, DataBindingComponent bindingComponent) {
 if (!"layout/item_group_member_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new GroupMemberItemBinding(bindingComponent, view);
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
 // Id 20 is the one variable this layout accepts, matching setMember's notifyPropertyChanged call.
 if (20 == variableId) {
 setMember((GroupMember) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setMember(GroupMember Member) {
 this.member = Member;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(20);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 Boolean memberIsOwner = null;
 String memberThumbnailPhoto = null;
 String memberName = null;
 boolean memberIsOwnerUnboxed = false;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 GroupMember member = this.member;

 // Mask 0x3 covers both the setter bit and the invalidation bit, so every pass that does anything
 // rebinds all three views together.
 if ((dirtyFlags & 0x3L) != 0) {

 if(member != null) {
 memberIsOwner = member.getIsowner();
 memberThumbnailPhoto = member.getThumbnailphoto();
 memberName = member.getName();
 }

 // safeUnbox turns a null Boolean into false, so a null member, or one whose owner value is null,
 // gives false for roleText instead of throwing on unboxing; Boolean.TRUE gives true.
 memberIsOwnerUnboxed = safeUnbox(memberIsOwner);
 }
 if ((dirtyFlags & 0x3L) != 0) {
 ViewBindings.setVisible(this.roleText, memberIsOwnerUnboxed);
 ViewBindings.loadImageWithOptions(this.avatarImage, memberThumbnailPhoto);
 TextViewBindingAdapter.setText(this.nameText, memberName);
 }
 }
}
