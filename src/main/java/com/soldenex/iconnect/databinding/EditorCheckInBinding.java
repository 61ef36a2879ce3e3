/*
 * Exposes the check-in editor's root RelativeLayout, its text input and its send button as public
 * fields once mapBindings has located them. bind() checks the view's tag before building the
 * binding. Since nothing is data-bound, the rebind cycle only sets the dirty flag in invalidateAll
 * and clears it in executeBindings.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.indosat.digioffice.iconnect.R;

public class EditorCheckInBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Input at slot 1 and button at slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton checkInButton;
    public final RelativeLayout checkInRoot;
    public final EditText checkInInput;
    /**
     * -1 keeps the binding pending until the first pass runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.check_in_input, 1);
        sViewsWithIds.put(R.id.check_in_button, 2);
    }

    public EditorCheckInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the input at 1 and the button at 2. The casts below depend
        // on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkInButton = (ImageButton) bindings[2];
        this.checkInRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store the binding there.
        this.checkInRoot.setTag(null);
        this.checkInInput = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass; hasPendingBindings stays true until it runs.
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
        // Clearing the flags is the only effect of the pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EditorCheckInBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fragment_editor_check_in_0" is accepted. Any other view,
        // including one with no tag, gets a RuntimeException that quotes the tag.
        if (!"layout/fragment_editor_check_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditorCheckInBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
