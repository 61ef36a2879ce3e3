/*
 * Wires the arc-menu layout to ArcMenuBaseBinding. mapBindings collects the root plus the views
 * listed in sViewsWithIds, and the private constructor casts each slot into the base class's
 * public fields. There are no variables or observables, so each rebind only sets and clears a
 * single dirty bit.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.indosat.digioffice.iconnect.R;
import com.ogaclejapan.arclayout.ArcLayout;

public class ArcMenuBinding extends ArcMenuBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the 11-slot array from mapBindings; index 0 is
     * kept for the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout fabArcMenuContainer;
    /**
     * -1 sets all bits, so hasPendingBindings is true even before the constructor narrows the
     * value to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fab_arc_menu_holder, 1);
        sViewsWithIds.put(R.id.fab_arc_menu_image, 2);
        sViewsWithIds.put(R.id.arc_layout, 3);
        sViewsWithIds.put(R.id.id_btn_msg, 4);
        sViewsWithIds.put(R.id.id_btn_timeline, 5);
        sViewsWithIds.put(R.id.id_btn_recognition, 6);
        sViewsWithIds.put(R.id.id_btn_survey, 7);
        sViewsWithIds.put(R.id.id_btn_events, 8);
        sViewsWithIds.put(R.id.id_btn_indosatlife, 9);
        sViewsWithIds.put(R.id.fab_menu_button, 10);
    }

    public ArcMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Delegating lets the mapped array exist before super runs. Java allows this only inside
        // the this(...) call, and the base class's final fields are filled from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ArcMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ArcLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FloatingActionButton) bindings[10]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[5]
            );
        this.fabArcMenuContainer = (FrameLayout) bindings[0];
        this.fabArcMenuContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass; the binding stays pending until the scheduled
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings use, so it never
        // sees a half-finished update.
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
        // Swapping the flags to zero ends the pending state; no view is written because nothing in
        // this binding depends on data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
