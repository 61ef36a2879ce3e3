/*
 * Binds one Notification2 to a card row holding an icon, a title, a body and a time text.
 * setNotification or setVariable stores the notification, sets dirty bit 0x1 under the instance
 * lock and requests a rebind. executeBindings then reads four string properties and hands each one
 * to a ViewBindings helper. The type string drives both the inner layout's background and the
 * icon, while the whole notification object goes to the card colour helper. bind checks the view's
 * layout tag before wrapping an existing view.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

public class NotificationItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all six views through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;
    // variables
    private com.soldenex.iconnect.notifications.Notification2 notification;
    /**
     * Dirty bits: 0x1 for a new notification and 0x2 for a full invalidate; the 0x3 mask in
     * executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 card, 1 inner layout, 2 icon, 3 title, 4 body and 5 time, and the casts
        // below depend on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[4];
        this.bodyText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks every view stale, so the first pass binds all of them even before any notification
        // is set.
        invalidateAll();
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
        // Only id 25 is handled, the same id setNotification reports; other ids return false.
        if (25 == variableId) {
            setNotification((com.soldenex.iconnect.notifications.Notification2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(com.soldenex.iconnect.notifications.Notification2 Notification) {
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told first, then a pass is scheduled. Several setter calls
        // before that pass collapse into one, because the bit is only ORed in.
        notifyPropertyChanged(25);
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
            // Takes the pending bits and resets them in one locked step, so a setter that races
            // with this pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationCreateDateTime = null;
        java.lang.String notificationType = null;
        java.lang.String notificationMessage = null;
        java.lang.String notificationTitle = null;
        // Read once into a local, so every property in this pass comes from the same object even
        // if the setter runs meanwhile.
        com.soldenex.iconnect.notifications.Notification2 notification = this.notification;


        if ((dirtyFlags & 0x3L) != 0) {



                // When the notification is null, all four strings stay null, and the card helper
                // still receives the null notification itself.
                if (notification != null) {
                    // read notification.createDateTime, notification.type, notification.message, notification.title
                    notificationCreateDateTime = notification.getCreateDateTime();
                    notificationType = notification.getType();
                    notificationMessage = notification.getMessage();
                    notificationTitle = notification.getTitle();
                }
        }
        // Example: a pass after setNotification sees flags 0x1, and 0x1 & 0x3 is 0x1, so all six
        // helper calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setNotificationBackground(this.rootLayout, notificationType);
            com.soldenex.iconnect.util.ViewBindings.setSelectableCardColor(this.cardView, notification);
            com.soldenex.iconnect.util.ViewBindings.setNotificationIcon(this.iconImage, notificationType);
            com.soldenex.iconnect.util.ViewBindings.setTruncatedText(this.bodyText, notificationMessage);
            com.soldenex.iconnect.util.ViewBindings.setTruncatedText(this.titleText, notificationTitle);
            com.soldenex.iconnect.util.ViewBindings.setRelativeTime(this.timeText, notificationCreateDateTime);
        }
    }

    public static NotificationItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails equals and ends in a RuntimeException instead of a
        // binding.
        if (!"layout/list_item_notification_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationItemBinding(bindingComponent, view);
    }
}
