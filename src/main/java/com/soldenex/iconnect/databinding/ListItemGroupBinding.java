/*
 * Binds one group card: a theme image, the group name, a title whose visibility depends on
 * ownership and a flag, plus info and feed buttons that are exposed only as view references. Two
 * variables feed the pass: setGroup sets dirty bit 0x1 and setFlag sets 0x2, while invalidateAll
 * uses 0x4. executeBindings reads the owner state for any bit. It reads theme and name, and
 * rewrites image and subtitle, only when the group or a full invalidation is pending, so toggling
 * the flag alone touches just the title.
 */
package com.soldenex.iconnect.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.list.GroupSummary;

public class ListItemGroupBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The holder and the two buttons are found by id alone in slots 4 to 6. The card, image and
     * two texts use binding tags in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_button_holder, 4);
        sViewsWithIds.put(R.id.item_group_info, 5);
        sViewsWithIds.put(R.id.item_group_feed, 6);
    }
    // views
    public final ImageButton feedButton;
    public final ImageButton infoButton;
    public final LinearLayout itemButtonHolder;
    public final ImageView photoView;
    public final CardView cardView;
    public final TextView subtitleView;
    public final TextView titleView;
    // variables
    private boolean mFlag;
    private GroupSummary mGroup;
    /**
     * The bits are 0x1 for the group, 0x2 for the flag and 0x4 for invalidate all; the masks in
     * executeBindings combine them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemButtonHolder = (LinearLayout) bindings[4];
        this.feedButton = (ImageButton) bindings[6];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.infoButton = (ImageButton) bindings[5];
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both the 0x5 and 0x7 masks, so the first pass fills every bound
            // view.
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
        if (13 == variableId) {
            setGroup((GroupSummary) variable);
        }
        else if (15 == variableId) {
            // The value must be a non-null Boolean, since it is cast and then unboxed.
            setFlag(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(GroupSummary Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        String groupTheme = null;
        String groupGroupname = null;
        boolean groupIsowner = false;
        GroupSummary group = mGroup;
        boolean flag = mFlag;

        if ((dirtyFlags & 0x7L) != 0) {
            // read group.isowner, false when the group is missing
            groupIsowner = safeUnbox(group != null ? group.getIsowner() : (Boolean) null);
            // Mask 0x5 means the group or a full invalidation. Example: only setFlag ran, so the
            // flags are 0x2; 0x2 & 0x5 is 0, so theme and name are skipped and the image and
            // subtitle below keep their content.
            if ((dirtyFlags & 0x5L) != 0 && group != null) {
                // read group.theme
                groupTheme = group.getTheme();
                // read group.groupname
                groupGroupname = group.getGroupname();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The theme string is handed to ViewBindings.loadImageWithOptions for the photo, and
            // the group name fills the subtitle view.
            com.soldenex.iconnect.util.ViewBindings.loadImageWithOptions(this.photoView, groupTheme);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, groupGroupname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title's visibility is recomputed for every dirty bit, because it depends on both
            // the group's owner state and mFlag.
            com.soldenex.iconnect.util.ViewBindings.setVisibleUnlessHidden(this.titleView, groupIsowner, flag);
        }
    }

    public static ListItemGroupBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_group_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemGroupBinding(bindingComponent, v);
    }

}
