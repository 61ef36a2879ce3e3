/*
 * Pushes one image path into a cell's ImageView through ViewBindings.loadImage and exposes the
 * close button for callers. setImagePath, or setVariable with id 47, stores the path, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the
 * object's lock. It reloads the image when that bit or the full-invalidation bit 0x2 is set.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds one image the editor will attach: the image from its path and the button that removes
 * it.
 */
public class EditorImageItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button has an id entry; the ImageView sits in slot 1 without one, and
        // mapBindings is told there are 3 slots.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.close_button, 2);
    }
    // views
    public final android.widget.ImageButton closeButton;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // variables
    private java.lang.String imagePath;

    public EditorImageItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageButton) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, so the first pass after construction calls
                // loadImage even if setImagePath was never called, passing a null path.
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
        // Id 47 is the imagePath variable; any other id returns false so the caller knows it was
        // not taken, and a non-String value throws ClassCastException.
        switch(variableId) {
            case 47 :
                setImagePath((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * The path is stored before bit 0x1 is set under the lock, so the pending pass reads the new
     * value; notifyPropertyChanged(47) informs registered observers.
     */
    public void setImagePath(java.lang.String imagePath) {
        this.imagePath = imagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        java.lang.String imagePath = this.imagePath;

        // 0x3 tests the path bit or the full-invalidation bit; for example, flags of 0x1 after
        // setImagePath give 0x1 & 0x3 = 1, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.loadImage(this.mboundView1, imagePath);
        }
    }

    /**
     * Throws a RuntimeException naming the actual tag unless the view was inflated from
     * list_item_editor_image, whose tag string must match exactly.
     */
    public static EditorImageItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_editor_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditorImageItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
    flag mapping end*/
}
