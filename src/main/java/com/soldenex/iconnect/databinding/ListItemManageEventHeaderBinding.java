/*
 * Binds a header row whose only content is the included create-header layout, held as a contained
 * child binding. Each lifecycle call is forwarded to the child: invalidateAll also invalidates it,
 * hasPendingBindings also asks it, and executeBindings always runs its pass. The one observed
 * field, local id 0, is the child itself. A change reported on that field sets bit 0x1 here.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ListItemManageEventHeaderBinding extends ViewDataBinding {
    /**
     * Sized 2 to match the bindings array. The include placed under the root at slot 0 puts the
     * child binding into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Records that the view at slot 0 contains the create-header layout, whose binding is
        // stored at index 1.
        includes.setIncludes(0, new String[]{"list_item_manage_event_create_header"}, new int[]{1}, new int[]{R.layout.list_item_manage_event_create_header});
        viewsWithIds = null;
    }

    private final android.widget.LinearLayout root;
    public final com.soldenex.iconnect.databinding.ListItemManageEventCreateHeaderBinding createHeader;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the local flags hold, so the child is rebound on every pass of this
        // binding.
        executeBindingsOn(createHeader);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind here also refreshes the create header.
        createHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks only this
        // binding still sees changes in the included layout.
        if (createHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local id 0 is the only observed field: the one set up by setContainedBinding for the
        // child.
        switch (localFieldId) {
            case 0:
                changed = onChangeCreateHeader((com.soldenex.iconnect.databinding.ListItemManageEventCreateHeaderBinding) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }
    private boolean onChangeCreateHeader(com.soldenex.iconnect.databinding.ListItemManageEventCreateHeaderBinding binding, int fieldId) {
        boolean changed;
        // Only field id 0 reported by the child marks this binding dirty. Any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public static ListItemManageEventHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this header layout, and reports the actual tag.
        if (!"layout/list_item_manage_event_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemManageEventHeaderBinding(bindingComponent, view);
    }
    public ListItemManageEventHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one local field observer, which setContainedBinding uses for the child
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.createHeader = (com.soldenex.iconnect.databinding.ListItemManageEventCreateHeaderBinding) bindings[1];
        // Registers the child, so its changes arrive in onFieldChange with local id 0.
        setContainedBinding(this.createHeader);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates the child and schedules the first pass, replacing the initial -1.
        invalidateAll();
    }
    // bits: 0x1 included header changed, 0x2 full rebind
    private long mDirtyFlags = -1;
}
