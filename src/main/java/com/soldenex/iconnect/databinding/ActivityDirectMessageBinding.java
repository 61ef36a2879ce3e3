/*
 * Gives typed access to the views of the direct-message screen: an app bar with toolbar, toolbar
 * image and title, a message list, and an input row with text field, attachment button and send
 * button. The constructor resolves all ten views once through mapBindings and then requests a
 * first pass. There are no data variables, so executeBindings only resets the dirty state and
 * writes nothing to the views. Code that already holds an inflated root gets an instance through
 * bind, which checks the root's layout tag first.
 */
package com.soldenex.iconnect.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityDirectMessageBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id alone to its slot in the array that mapBindings fills. Slot 0 is
     * the root, so the ids take slots 1 to 9 and the array size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_image, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.recycler_view_direct_message, 5);
        sViewsWithIds.put(R.id.message_input_holder, 6);
        sViewsWithIds.put(R.id.message_input, 7);
        sViewsWithIds.put(R.id.message_attachment, 8);
        sViewsWithIds.put(R.id.message_send_button, 9);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final ImageButton attachmentButton;
    public final EditText messageInput;
    public final RelativeLayout messageInputHolder;
    public final RecyclerView recyclerView;
    public final FloatingActionButton sendButton;
    public final Toolbar toolbar;
    public final ImageView toolbarImage;
    private final LinearLayout rootLayout;
    public final TextView toolbarTitle;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDirectMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentButton = (ImageButton) bindings[8];
        this.messageInput = (EditText) bindings[7];
        this.messageInputHolder = (RelativeLayout) bindings[6];
        this.sendButton = (FloatingActionButton) bindings[9];
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarImage = (ImageView) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        // setRootTag links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, so the value is not stored and true comes back for any id.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during the pass sets a
            // new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDirectMessageBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_direct_message_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ActivityDirectMessageBinding(bindingComponent, v);
    }

}
