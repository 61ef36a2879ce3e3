package com.soldenex.iconnect.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.BR;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserPresenter;

/**
 * Dirty bits are 0x1 for the included content binding, 0x2 for the view model and 0x4 for the full
 * refresh set by invalidateAll().
 */
public class ActivityContainerAppUserBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(5);

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Root slot 0 includes content_container_app_user at bindings index 1, and the id-mapped
        // views take indexes 2 to 4. That is why the array size is 5 here and in the constructor;
        // adding a view means raising both.
        sIncludes.setIncludes(0, new String[]{"content_container_app_user"}, new int[]{1}, new int[]{R.layout.content_container_app_user});
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }

    private long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final ContentContainerAppUserBinding contentContainer;
    private final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public ActivityContainerAppUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.contentContainer = (ContentContainerAppUserBinding) bindings[1];
        setContainedBinding(this.contentContainer);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    private ContainerAppUserPresenter viewModel;

    public static ActivityContainerAppUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different throws, because equals on a null tag is false.
        if (!"layout/activity_container_app_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContainerAppUserBinding(bindingComponent, view);
    }

    /**
     * Replaces all flags with 0x4 and resets the included binding as well. The next
     * executeBindings() therefore pushes the query again even when the view model is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        contentContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work either here or in the included binding counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the included content binding and 1 is the view model; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentContainer((ContentContainerAppUserBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ContainerAppUserPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentContainer(ContentContainerAppUserBinding contentContainer, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty; a change to a single field
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ContainerAppUserPresenter viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 so the next executeBindings() rereads the default image URL. The variable id 45
     * in setVariable(int, Object) routes here.
     */
    public void setViewModel(ContainerAppUserPresenter viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Id 45 is the only variable accepted; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45 :
                setViewModel((ContainerAppUserPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so bits marked while this pass runs survive for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultImageUrl = null;
        com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserPresenter viewModel = this.viewModel;

        // Mask 0x6 covers a view model change (0x2) and a full refresh (0x4); a content-only
        // change (0x1) skips it. After invalidateAll(), 0x4 & 0x6 = 0x4, so the query is set, and
        // it is null when no view model is present.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelDefaultImageUrl = viewModel.getDefaultImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentContainer.setQuery(viewModelDefaultImageUrl);
        }
        executeBindingsOn(contentContainer);
    }
}
