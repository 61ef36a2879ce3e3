/*
 * Makes the emoticon picker's RecyclerView available as a public field, found by id through
 * mapBindings, and keeps the root LinearLayout private. bind() guards against views from another
 * layout by checking the tag. The rebind methods only flip a single dirty flag, because nothing
 * here is bound to data.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.indosat.digioffice.iconnect.R;

public class EditorEmoticonsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * One entry: the RecyclerView's id at slot 1, after the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView emoticonsRecycler;
    private final LinearLayout emoticonsRoot;
    /**
     * Starts fully set so the binding reads as pending right after construction.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycler_view_emoticons, 1);
    }

    public EditorEmoticonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and RecyclerView; the size must cover the highest index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.emoticonsRoot = (LinearLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to the root.
        this.emoticonsRoot.setTag(null);
        this.emoticonsRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a pass; the flag stays 0x1 until executeBindings zeroes it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting under the lock is the entire pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EditorEmoticonsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/fragment_editor_emoticons_0", including untagged
        // ones, with a RuntimeException.
        if (!"layout/fragment_editor_emoticons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditorEmoticonsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
