/*
 * Exposes the delete-survey dialog's two check boxes as public final fields so callers can read
 * whether each is ticked. This binding binds no data. bind checks the root's layout tag, and the
 * constructor fills a three-slot array through the id table with the LinearLayout root at slot 0.
 * A single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the delete-survey dialog: whether to delete the survey and whether to remove it from the
 * timeline.
 */
public class DialogManageSurveyDeleteBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The delete-survey box is slot 1 and the delete-from-timeline box slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.delete_survey, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.delete_from_timeline, 2);
    }
    // views
    public final android.widget.CheckBox deleteFromTimeline;
    public final android.widget.CheckBox deleteSurvey;
    private final android.widget.LinearLayout mboundView0;

    public DialogManageSurveyDeleteBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 3 matches slots 0 to 2. The casts require CheckBox views at both ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteFromTimeline = (android.widget.CheckBox) bindings[2];
        this.deleteSurvey = (android.widget.CheckBox) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so this also marks the single no-op pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next executeBindings pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the bits under the lock. No view takes a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogManageSurveyDeleteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws here.
        if (!"layout/dialog_manage_survey_delete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogManageSurveyDeleteBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
