/*
 * Binds the feeling-or-activity editor layout and routes clicks on both of its buttons to a
 * FeelingPresenter's onTabClick. The constructor finds the view switcher, the two buttons, a
 * holder and a recycler view once. setViewModel or setVariable registers the presenter for change
 * notices, sets bit 1 of dirtyFlags and asks for a rebind. invalidateAll sets bit 2. On the later
 * executeBindings pass, either bit makes both buttons share one listener, or have their listeners
 * cleared when no presenter is set.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.editor.feeling.FeelingPresenter;

public class FragmentEditorFeelingOrActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout feelingOrActivityHolder;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    @NonNull
    public final RecyclerView feelingOrActivityRecyclerView;
    private FeelingOrActivityClickListener clickListener;
    private long dirtyFlags = -1L;
    private FeelingPresenter viewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding tag are looked up by id and stored at these slots
        // of the bindings array, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.feeling_or_activity_holder, 3);
        sViewsWithIds.put(R.id.recycler_view_feeling_or_activity, 4);
    }

    public FragmentEditorFeelingOrActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observable slot, which setViewModel uses as local field id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree into a five-slot array: the root view switcher at 0, the tagged
        // buttons at 1 and 2, and the id-mapped views at 3 and 4.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstButton = (Button) bindings[2];
        // Clears the binding tag that mapBindings used to find this view.
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[1];
        this.secondButton.setTag(null);
        this.feelingOrActivityHolder = (LinearLayout) bindings[3];
        this.viewSwitcher = (ViewSwitcher) bindings[0];
        this.viewSwitcher.setTag(null);
        this.feelingOrActivityRecyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks the bindings dirty so the first executeBindings pass sets the click listeners.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentEditorFeelingOrActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding goes ahead only when the view carries this layout's tag; any other tag,
        // including null, throws.
        if (!"layout/fragment_editor_feeling_or_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditorFeelingOrActivityBinding(bindingComponent, view);
    }

    private boolean onViewModelChanged(final FeelingPresenter viewModel, final int fieldId) {
        // Only a whole-object notice (field id 0) is handled; a notice for a single property
        // returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public void setViewModel(@Nullable final FeelingPresenter viewModel) {
        // Moves the change listener in slot 0 from the old presenter to the new one, so that later
        // whole-object notices reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any other id is refused with false, so the caller learns that this layout has no such
        // variable.
        if (45 != variableId) {
            return false;
        }
        setViewModel((FeelingPresenter) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((FeelingPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable
        FeelingPresenter viewModel = this.viewModel;
        @Nullable
        FeelingOrActivityClickListener viewModelTabJavaLangObjectAndroidViewView = null;


        // Mask 3 covers bit 1 (new presenter) and bit 2 (invalidateAll); e.g. after the
        // constructor the flags are 2, and 2 & 3 is nonzero, so the listener is built once a
        // presenter is present.
        if (((dirtyFlags & 3L) != 0) && (viewModel != null)) {


            // One listener object is created lazily and reused across passes; only its presenter
            // is swapped.
            if (this.clickListener == null) {
                this.clickListener = new FeelingOrActivityClickListener();
            }
            viewModelTabJavaLangObjectAndroidViewView = this.clickListener.setViewModel(viewModel);
        }
        // Also runs when the presenter is null; the local is then still null and both buttons lose
        // their click listener.
        if ((dirtyFlags & 3L) != 0) {
            this.firstButton.setOnClickListener(viewModelTabJavaLangObjectAndroidViewView);
            this.secondButton.setOnClickListener(viewModelTabJavaLangObjectAndroidViewView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public static class FeelingOrActivityClickListener implements View.OnClickListener {
        private FeelingPresenter viewModel;

        @Override
        public void onClick(final View arg0) {
            // Passes the clicked view along, so both buttons share one handler.
            this.viewModel.onTabClick(arg0);
        }

        public FeelingOrActivityClickListener setViewModel(@Nullable final FeelingPresenter viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null presenter so that no listener gets installed, and otherwise
            // returns itself so it can go straight into setOnClickListener.
            return (viewModel == null ? null : this);
        }
    }
}
