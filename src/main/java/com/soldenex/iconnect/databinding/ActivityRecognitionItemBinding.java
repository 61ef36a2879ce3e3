/*
 * Holds the views of the recognition screen and pushes one variable, the endorsement, into the
 * included content binding. The constructor pulls five views out of the root through mapBindings,
 * with slots 2 and 3 holding the included content and navigation bindings, and finishes with
 * invalidateAll so the first pass sets everything. setEndorsement sets bit 0x4 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, forwards the endorsement
 * when 0x4 or 0x8 is set, and then runs both children.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the recognition screen: a drawer holding the navigation and a coordinator with the toolbar
 * and the recognition content, which gets the endorsement.
 */
public class ActivityRecognitionItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all. The view at index 1, the coordinator, holds the content
        // include at slot 2, and the view at index 0, the drawer, holds the navigation include at
        // slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"content_recognition_item"},
            new int[] {2},
            new int[] {com.indosat.digioffice.iconnect.R.layout.content_recognition_item});
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_holder"},
            new int[] {3},
            new int[] {com.indosat.digioffice.iconnect.R.layout.navigation_view_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 4);
    }
    // views
    public final com.soldenex.iconnect.databinding.RecognitionItemBinding content;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    public final com.soldenex.iconnect.databinding.NavigationViewHolderBinding navigationView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.soldenex.iconnect.endorsements.Endorsement endorsement;

    public ActivityRecognitionItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 sizes the local observed fields, 0 for content and 1 for navigationView, which
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (com.soldenex.iconnect.databinding.RecognitionItemBinding) bindings[2];
        setContainedBinding(this.content);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView = (com.soldenex.iconnect.databinding.NavigationViewHolderBinding) bindings[3];
        setContainedBinding(this.navigationView);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // invalidateAll dereferences content and navigationView, so it has to come after both are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than or-ing it in, leaves 0x8 as the only set bit.
                // executeBindings treats 0x8 like a new endorsement, so the first pass hands even
                // a still-null endorsement to setReply.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 51 is the endorsement's variable id. Any other id returns false, which tells the
            // caller this layout has no such variable.
            case 51 :
                setEndorsement((com.soldenex.iconnect.endorsements.Endorsement) variable);
                return true;
        }
        return false;
    }

    public void setEndorsement(com.soldenex.iconnect.endorsements.Endorsement endorsement) {
        this.endorsement = endorsement;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.soldenex.iconnect.databinding.RecognitionItemBinding) object, fieldId);
            case 1 :
                return onChangeNavigationView((com.soldenex.iconnect.databinding.NavigationViewHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.soldenex.iconnect.databinding.RecognitionItemBinding Content, int fieldId) {
        // Only a whole-object change (_all) marks this child dirty; any other field id returns
        // false.
        if (fieldId == com.indosat.digioffice.iconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationView(com.soldenex.iconnect.databinding.NavigationViewHolderBinding NavigationView, int fieldId) {
        if (fieldId == com.indosat.digioffice.iconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldenex.iconnect.endorsements.Endorsement endorsement = this.endorsement;

        // 0xc is the endorsement bit or the full invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setReply(endorsement);
        }
        // The children run on every pass, whatever bits were set, after the endorsement has been
        // handed to content.
        executeBindingsOn(content);
        executeBindingsOn(navigationView);
    }

    public static ActivityRecognitionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_recognition_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecognitionItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): navigationView
        flag 2 (0x4L): endorsement
        flag 3 (0x8L): null
    flag mapping end*/
}
