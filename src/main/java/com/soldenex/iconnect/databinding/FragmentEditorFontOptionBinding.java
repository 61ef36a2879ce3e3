/*
 * Binds the font-option editor layout and sends clicks on its three buttons to a
 * FontOptionPresenter's onClick, passing along the clicked view. The constructor finds the views
 * once. setViewModel or setVariable stores the presenter, registers it for change notices, sets
 * bit 1 of dirtyFlags and requests a rebind, and invalidateAll sets bit 2. When executeBindings
 * later sees either bit, it gives all three buttons one shared listener bound to the current
 * presenter. If no presenter is set, it clears their listeners.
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
import com.soldenex.iconnect.feature.editor.font.FontOptionPresenter;

public class FragmentEditorFontOptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final LinearLayout fontOptionHolder;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final RecyclerView fontChoiceRecyclerView;
    private FontOptionClickListener clickListener;
    private long dirtyFlags = -1L;
    private FontOptionPresenter viewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The holder and the recycler view have ids but no binding tags, so they are found by id
        // and placed at slots 4 and 5.
        sViewsWithIds.put(R.id.font_option_holder, 4);
        sViewsWithIds.put(R.id.recycler_view_font_choice, 5);
    }

    public FragmentEditorFontOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, used as local field id 0 by setViewModel.
        super(bindingComponent, root, 1);
        // Six slots: the root view switcher at 0, the tagged buttons at 1 to 3, and the id-mapped
        // views at 4 and 5.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.firstButton = (Button) bindings[2];
        // Removes the binding tag now that this view has been found.
        this.firstButton.setTag(null);
        this.fontOptionHolder = (LinearLayout) bindings[4];
        this.viewSwitcher = (ViewSwitcher) bindings[0];
        this.viewSwitcher.setTag(null);
        this.secondButton = (Button) bindings[1];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag(null);
        this.fontChoiceRecyclerView = (RecyclerView) bindings[5];
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        // Sets the flags so that the first executeBindings pass wires the buttons.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentEditorFontOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with a null tag, throws rather than being bound to
        // the wrong layout.
        if (!"layout/fragment_editor_font_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditorFontOptionBinding(bindingComponent, view);
    }

    private boolean onViewModelChanged(final FontOptionPresenter viewModel, final int fieldId) {
        // Only field id 0, meaning the whole presenter changed, marks the binding dirty; other ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public void setViewModel(@Nullable final FontOptionPresenter viewModel) {
        // Unregisters the previous presenter and registers the new one in slot 0, so its
        // whole-object notices arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same variable id that setVariable checks.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any other id to show that this layout does not declare that variable.
        if (45 != variableId) {
            return false;
        }
        setViewModel((FontOptionPresenter) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((FontOptionPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them atomically, so bits set by a concurrent setViewModel
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable
        FontOptionPresenter viewModel = this.viewModel;
        @Nullable
        FontOptionClickListener viewModelOnClickJavaLangObjectAndroidViewView = null;


        // Bit 1 comes from setViewModel and bit 2 from invalidateAll; e.g. flags of 1 give 1 & 3 =
        // 1, so a non-null presenter gets the listener.
        if (((dirtyFlags & 3L) != 0) && (viewModel != null)) {


            // The same listener instance is kept for the life of the binding and reused on later
            // passes.
            if (this.clickListener == null) {
                this.clickListener = new FontOptionClickListener();
            }
            viewModelOnClickJavaLangObjectAndroidViewView = this.clickListener.setViewModel(viewModel);
        }
        // Runs even when the presenter is null; the local then stays null and all three buttons
        // have their listeners removed.
        if ((dirtyFlags & 3L) != 0) {
            this.firstButton.setOnClickListener(viewModelOnClickJavaLangObjectAndroidViewView);
            this.secondButton.setOnClickListener(viewModelOnClickJavaLangObjectAndroidViewView);
            this.thirdButton.setOnClickListener(viewModelOnClickJavaLangObjectAndroidViewView);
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

    public static class FontOptionClickListener implements View.OnClickListener {
        private FontOptionPresenter viewModel;

        @Override
        public void onClick(final View arg0) {
            this.viewModel.onClick(arg0);
        }

        public FontOptionClickListener setViewModel(@Nullable final FontOptionPresenter viewModel) {
            this.viewModel = viewModel;
            // A null presenter yields a null listener, so the buttons end up with none; otherwise
            // the listener returns itself.
            return (viewModel == null ? null : this);
        }
    }
}
