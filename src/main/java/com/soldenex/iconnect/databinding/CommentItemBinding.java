/*
 * Binds one comment card from a single Post, sending its text, font type, author name, photo and
 * update time to four views inside the card. setComment stores the Post, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings treats either bit the same
 * way, reading all fields and rewriting every bound view. The dirty flags are read and cleared
 * under the object lock before the Post is read.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.model.post.Post;
import com.soldenex.iconnect.util.ViewBindings;

public class CommentItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 /**
  * Only comment_holder is looked up by resource id, at slot 5; the other slots come from binding
  * tags.
  */
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();

 static {
 sViewsWithIds.put(R.id.comment_holder, 5);
 }
 public final RelativeLayout commentRoot;
 public final TextView authorNameText;
 public final TextView timestampText;
 public final ImageView avatarImage;
 public final TextView commentBodyText;
 private final CardView cardView;
 private Post comment;
 private long mDirtyFlags = -1L;
 
 public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 final Object[] os = mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
 // Captured by id, so unlike the tagged views its tag is not cleared.
 this.commentRoot = (RelativeLayout) os[5];
 this.authorNameText = (TextView) os[4];
 this.authorNameText.setTag(null);
 this.timestampText = (TextView) os[2];
 this.timestampText.setTag(null);
 this.avatarImage = (ImageView) os[1];
 this.avatarImage.setTag(null);
 this.cardView = (CardView) os[0];
 this.cardView.setTag(null);
 this.commentBodyText = (TextView) os[3];
 this.commentBodyText.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
 // The root must carry this layout's tag; a view inflated from another layout throws here.
 if (!"layout/item_comment_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new CommentItemBinding(bindingComponent, view);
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
 // Id 1 is the only variable, the same id setComment notifies.
 if (1 == variableId) {
 setComment((Post) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setComment(Post Comment) {
 this.comment = Comment;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(1);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 String comment1Message = null;
 String comment1Image = null;
 String comment1FontType = null;
 String comment1Name = null;
 String comment1UpdatedDateTime = null;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 Post comment = this.comment;

 // The setter bit 0x1 and the invalidation bit 0x2 both fall in mask 0x3, so there is no partial
 // update: any change rereads all five fields.
 if ((dirtyFlags & 0x3L) != 0) {

 // With a null Post every local stays null and the views below are handed nulls, which clears them
 // instead of keeping the previous comment.
 if(comment != null) {
 comment1Message = comment.getComment();
 comment1Image = comment.getPhoto();
 comment1Name = comment.getName();
 comment1FontType = comment.getFontType();
 comment1UpdatedDateTime = comment.getUpdatedDateTime();
 }
 }
 if ((dirtyFlags & 0x3L) != 0) {
 TextViewBindingAdapter.setText(this.commentBodyText, comment1Message);
 ViewBindings.setFontFamily(this.commentBodyText, comment1FontType);
 TextViewBindingAdapter.setText(this.authorNameText, comment1Name);
 ViewBindings.loadProfilePicture(this.avatarImage, comment1Image);
 // The update time is passed on as the String the Post returns.
 ViewBindings.setRelativeTime(this.timestampText, comment1UpdatedDateTime);
 }
 }
}
