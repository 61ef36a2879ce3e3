/*
 * Binds one recognition reply item to an Endorsement, filling a name, a count text and an avatar,
 * and choosing between a reply layout and a follow button. setReply stores the model, sets dirty
 * bit 2 and requests a rebind, and executeBindings reads the snapshotted bits to update the views.
 * The reply-state flag from the model decides which of the two views is visible, so exactly one of
 * them is shown after each pass. The remaining views, such as the reply input, the reply button
 * and the two lists, are exposed without bound values for the caller to drive.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;

public class RecognitionItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button replyButton;
    public final TextView replyCountView;
    public final ImageView avatarView;
    public final TextView nameView;
    private final ScrollView scrollView;
    private final LinearLayout replyLayout;
    public final Button followButton;
    public final EditText replyInput;
    public final RelativeLayout userHolder;
    public final RecyclerView skillsOrValuesList;
    public final RecyclerView usersList;
    private MessageSettings editorModel;
    private Endorsement replyModel;
    /**
     * Bit 2 marks a new reply model and bit 4 marks a full refresh. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recognition_user_holder, 6);
        sViewsWithIds.put(R.id.recycler_view_users, 7);
        sViewsWithIds.put(R.id.recycler_view_skills_or_values, 8);
        sViewsWithIds.put(R.id.recognition_reply_input, 9);
        sViewsWithIds.put(R.id.btn_reply, 10);
    }

    public RecognitionItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields are reserved, which is why onFieldChange matches no case and
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // replyButton, replyInput, userHolder and both lists come from id lookups in
        // sViewsWithIds, so their tags are not cleared.
        this.replyButton = (Button) bindings[10];
        this.replyCountView = (TextView) bindings[3];
        this.replyCountView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.replyLayout = (LinearLayout) bindings[4];
        this.replyLayout.setTag(null);
        this.followButton = (Button) bindings[5];
        this.followButton.setTag(null);
        this.replyInput = (EditText) bindings[9];
        this.userHolder = (RelativeLayout) bindings[6];
        this.skillsOrValuesList = (RecyclerView) bindings[8];
        this.usersList = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static RecognitionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the content_recognition_item layout tag by throwing.
        if (!"layout/content_recognition_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecognitionItemBinding(bindingComponent, view);
    }

    public void setReply(Endorsement Reply) {
        this.replyModel = Reply;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses id 18, the same id that setVariable routes to setReply.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setEditor(MessageSettings Editor) {
        this.editorModel = Editor;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 goes to setEditor and id 18 goes to setReply. Other ids return false, and a value
        // of the wrong type throws on the cast.
        switch (variableId) {
            case 5:
                setEditor((MessageSettings) variable);
                return true;
            case 18:
                setReply((Endorsement) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so bits set by a concurrent setter after this
        // point lead to a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Endorsement reply = this.replyModel;
        String replyCount = null;
        String avatarUrl = null;
        String name = null;
        Boolean following = null;
        boolean showReplyLayout = false;
        boolean showFollowButton = false;
        // Mask 6 covers a new reply or a full refresh. With a null reply every string stays null
        // and following stays null.
        if ((dirtyFlags & 6) != 0) {
            if (reply != null) {
                name = reply.getFromUserName();
                replyCount = reply.getDesignation();
                // replyCountView gets getDesignation and the visibility choice uses
                // getIsAlreadyReplied.
                following = reply.getIsAlreadyReplied();
                avatarUrl = reply.getFromUserPhoto();
            }
            // safeUnbox turns a null Boolean into false. For example, with a null reply,
            // isFollowing is false, so replyLayout is shown and followButton is hidden; a reply
            // whose flag is TRUE reverses both.
            boolean isFollowing = safeUnbox(following);
            showReplyLayout = !isFollowing;
            showFollowButton = isFollowing;
        }
        if ((dirtyFlags & 6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountView, replyCount);
            ViewBindings.loadImageCropped(this.avatarView, avatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            ViewBindings.setVisible(this.replyLayout, showReplyLayout);
            ViewBindings.setVisible((View) this.followButton, showFollowButton);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits inside mask 6, so this one value refreshes every bound view on the next
            // pass.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
