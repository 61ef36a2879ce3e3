/*
 * Binds an announcement row from two variables, a MessageSettings and a FeedItem, into a title
 * TextView, an icon ImageView and a body TextView. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views whose inputs changed. The constructor ends with invalidateAll, so the
 * first pass binds every view.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldenex.iconnect.feed.FeedItem;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;

public class AnnouncementItemBinding extends ViewDataBinding
{
 private static final IncludedLayouts sIncludedLayouts = null;
 private static final SparseIntArray sViewsWithIds = null;
 public final TextView titleText;
 public final RelativeLayout rootLayout;
 public final ImageView imageView;
 public final TextView bodyText;
 private MessageSettings editor;
 private FeedItem announcement;
 /**
  * Starts with every bit set; the constructor's invalidateAll replaces this with the
  * full-invalidation bit before any binding pass.
  */
 private long mDirtyFlags = -1L;
 
 public AnnouncementItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
 super(bindingComponent, root, 0);
 // Four views are mapped by binding tag: 0 is the root layout, 1 the image, 2 the body and 3 the
 // title, and each tag is cleared once its view is captured.
 final Object[] os = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
 this.titleText = (TextView) os[3];
 this.titleText.setTag(null);
 this.rootLayout = (RelativeLayout) os[0];
 this.rootLayout.setTag(null);
 this.imageView = (ImageView) os[1];
 this.imageView.setTag(null);
 this.bodyText = (TextView) os[2];
 this.bodyText.setTag(null);

 setRootTag(root);
 invalidateAll();
 }

 public static AnnouncementItemBinding bind(View view, DataBindingComponent bindingComponent) {
 // Only a root tagged for this layout is accepted; any other tag, including null, throws before a
 // binding is built.
 if (!"layout/list_item_announcement_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new AnnouncementItemBinding(bindingComponent, view);
 }
 
 @Override
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x4L;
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
 // The ids 5 and 45 are the ones the two setters pass to notifyPropertyChanged; any other id
 // leaves state untouched and returns false.
 if (5 == variableId) {
 setEditor((MessageSettings) variable);
 }
 else if (45 == variableId) {
 setAnnouncement((FeedItem) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 public void setEditor(MessageSettings Editor) {
 this.editor = Editor;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(5);
 super.requestRebind();
 }
 public void setAnnouncement(FeedItem Announcement) {
 this.announcement = Announcement;
 synchronized(this) {
 mDirtyFlags |= 0x2L;
 }
 notifyPropertyChanged(45);
 super.requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 
 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 String announcementMessage = null;
 String announcementMsgType = null;
 synchronized(this) {
 // Copying and zeroing the flags inside the lock means a setter running during this pass sets a
 // fresh bit for the next pass instead of being lost.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 MessageSettings editor = this.editor;
 FeedItem announcement = this.announcement;

 // bit 0: editor changed, bit 1: announcement changed, bit 2: full invalidation
 if ((dirtyFlags & 0x6L) != 0 && announcement != null) {
 announcementMessage = announcement.getHeader();
 announcementMsgType = announcement.getType();
 }
 // With an editor-only change, 0x1 & 0x5 is nonzero so the title is restyled, while 0x1 & 0x6 is
 // zero so the icon and body are left alone.
 if ((dirtyFlags & 0x5L) != 0) {
 ViewBindings.setStyledText(this.titleText, editor);
 }
 // A null announcement still reaches this block with both strings null, so the icon and body are
 // reset rather than keeping a previous item.
 if ((dirtyFlags & 0x6L) != 0) {
 ViewBindings.setFeedbackIcon(this.imageView, announcementMsgType);
 TextViewBindingAdapter.setText(this.bodyText, announcementMessage);
 }
 }
}
