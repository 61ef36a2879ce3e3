/*
 * Fills a dashboard layout from three settable values: a background URL, an editor model and a
 * settings object. Each setter stores its value, marks its own dirty bit and schedules a rebind.
 * The constructor maps ten views into one array, and its final invalidateAll call makes the first
 * executeBindings pass apply all three values. executeBindings takes and clears the dirty bits
 * under a lock, then pushes each changed value to its views through the ViewBindings helpers, so
 * views whose inputs did not change are left alone. Views with no bound value are exposed as
 * public fields for callers to wire up.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the dashboard content: the background image, the greeting, the highlighted mood post
 * (styled text and media) and the thought of the day styled from the editor model, above the
 * announcement list.
 */
public class ContentDashboardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 hold the
     * views whose tags the constructor clears, and they are not listed here, so the ids start at
     * slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.greeting_icon, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.greeting_name, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.greeting_message, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.create_post, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.feed_list, 9);
    }
    // views
    public final android.widget.TextView createPost;
    public final android.support.v7.widget.RecyclerView feedList;
    public final android.widget.ImageView greetingIcon;
    public final android.widget.TextView greetingMessage;
    public final android.widget.TextView greetingName;
    public final android.widget.ImageView highlightMedia;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    // variables
    private java.lang.String backgroundUrl;
    private com.soldenex.iconnect.feature.editor.message.MessageSettings editorModel;
    private com.soldenex.iconnect.feature.editor.message.MessageSettings settings;

    public ContentDashboardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must match the slots 0 to 9 read below. If the layout puts a different
        // view type at a slot, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.createPost = (android.widget.TextView) bindings[8];
        this.feedList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.greetingIcon = (android.widget.ImageView) bindings[5];
        this.greetingMessage = (android.widget.TextView) bindings[7];
        this.greetingName = (android.widget.TextView) bindings[6];
        this.highlightMedia = (android.widget.ImageView) bindings[3];
        // Clears the view's tag once the view has been mapped, so the tag does not stay on the
        // view.
        this.highlightMedia.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind applies all three variables, even those
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. It sets only 0x8, which is part of
                // each of the three masks tested in executeBindings, so one pass refreshes every
                // bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 52, 3 and 53 are routed to the matching setter. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 52 :
                setBackgroundUrl((java.lang.String) variable);
                return true;
            case 3 :
                setEditorModel((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
                return true;
            case 53 :
                setSettings((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, then sets bit 0x1 under the same lock that executeBindings uses, notifies
     * listeners of id 52 and schedules a rebind. Bits from several setters accumulate until one
     * pass reads them all.
     */
    public void setBackgroundUrl(java.lang.String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x2 and id 3. This value drives only the view styled by setStyledText.
     */
    public void setEditorModel(com.soldenex.iconnect.feature.editor.message.MessageSettings editorModel) {
        this.editorModel = editorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and id 53. This value drives both the highlight text and the
     * highlight media.
     */
    public void setSettings(com.soldenex.iconnect.feature.editor.message.MessageSettings settings) {
        this.settings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change. Rebinds come only
        // from the setters and from invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the bits inside the lock. A setter that runs during this pass
        // sets fresh bits for the next rebind instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundUrl = this.backgroundUrl;
        com.soldenex.iconnect.feature.editor.message.MessageSettings editorModel = this.editorModel;
        com.soldenex.iconnect.feature.editor.message.MessageSettings settings = this.settings;
        // Both stay null unless bit 0x4 or 0x8 is set, and in that case they are not used below.
        java.util.ArrayList<java.lang.String> settingsAttachments = null;
        java.lang.String settingsAttachmentsGet0 = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null settings object, a null list or an empty list each leave
                // settingsAttachmentsGet0 null, and that null is what loadImageOrHide receives.
                // For example, attachments ["a", "b"] pass "a" and ignore "b".
                if (settings != null) {
                    // read settings.attachments
                    settingsAttachments = settings.getAttachments();
                }
                if (settingsAttachments != null && !settingsAttachments.isEmpty()) {
                    // read settings.attachments.get(0)
                    settingsAttachmentsGet0 = settingsAttachments.get(0);
                }
        }
        // 0x9 is the background url bit or the full invalidation bit.
        if ((dirtyFlags & 0x9L) != 0) {

            // After only setBackgroundUrl the bits are 0x1. Since 0x1 & 0x9 is 1, the background
            // loads, while 0x1 & 0xc and 0x1 & 0xa are 0, so the other views keep their content.
            com.soldenex.iconnect.util.ViewBindings.loadImage(this.mboundView1, backgroundUrl);
        }
        // 0xc is the highlight settings bit or the full invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

            // settings is passed even when it is null. The text and the media are always refreshed
            // together in the same pass.
            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.mboundView2, settings);
            com.soldenex.iconnect.util.ViewBindings.loadImageOrHide(this.highlightMedia, settingsAttachmentsGet0);
        }
        // 0xa is the editor model bit or the full invalidation bit.
        if ((dirtyFlags & 0xaL) != 0) {

            // editorModel has the same type as settings but drives a separate view. setEditorModel
            // (bit 0x2) restyles only this text view and never touches the highlight views.
            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.mboundView4, editorModel);
        }
    }

    public static ContentDashboardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout string is accepted. Any other tag, including
        // null, throws before any view is mapped.
        if (!"layout/content_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentDashboardBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundUrl
        flag 1 (0x2L): editorModel
        flag 2 (0x4L): settings
        flag 3 (0x8L): null
    flag mapping end*/
}
