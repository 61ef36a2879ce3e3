/*
 * Holds the root LinearLayout of the gallery editor layout and binds no data to it: there are no
 * variables, so each binding pass only clears the dirty flags.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentEditorGalleryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private; other code reaches the root through getRoot.
     */
    @NonNull
    private final LinearLayout galleryContainer;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The layout has no id-only views, so no id table is needed.
        sViewsWithIds = null;
    }

    public FragmentEditorGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is watched for changes.
        super(bindingComponent, root, 0);
        // One slot, holding the root container.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.galleryContainer = (LinearLayout) bindings[0];
        this.galleryContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentEditorGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws instead of being bound.
        if (!"layout/fragment_editor_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditorGalleryBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without storing the value; nothing in this binding reads
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting the flags is the whole pass, so hasPendingBindings turns false afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
