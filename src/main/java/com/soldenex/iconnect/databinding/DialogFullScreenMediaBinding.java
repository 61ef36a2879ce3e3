/*
 * Exposes the full-screen media dialog's image and its close and download buttons as public final
 * fields. Callers load the image and attach the button listeners, since this binding binds no
 * data. bind checks the root's layout tag, and the constructor maps the three child views by id
 * and the FrameLayout root at slot 0. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the full-screen media dialog: the image and its close and download buttons.
 */
public class DialogFullScreenMediaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image takes slot 1, close slot 2 and download slot 3, so the field names differ from
        // the ids for the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.full_screen_image, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.full_screen_image_close, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.full_screen_image_download, 3);
    }
    // views
    public final android.widget.ImageButton closeButton;
    public final android.widget.ImageButton downloadButton;
    public final android.widget.ImageView fullScreenImage;
    private final android.widget.FrameLayout mboundView0;

    public DialogFullScreenMediaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 4 matches slots 0 to 3. The buttons are cast to ImageButton, so plain ImageViews at
        // those ids would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageButton) bindings[2];
        this.downloadButton = (android.widget.ImageButton) bindings[3];
        this.fullScreenImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once it is mapped. The child views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks the one pass that does nothing but clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock but not read further, since nothing
            // is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogFullScreenMediaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout string, including a missing tag.
        if (!"layout/dialog_full_screen_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFullScreenMediaBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
