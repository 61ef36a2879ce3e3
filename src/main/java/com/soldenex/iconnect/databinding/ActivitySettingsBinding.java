/*
 * Binds a settings screen, whose root linear layout holds two switches, to a SettingsPresenter; an
 * app bar, toolbar, title and update button are reachable by id. The presenter is the only
 * observed object. setViewModel and any change it reports set bit 1, invalidateAll sets bit 2, and
 * either bit makes executeBindings read the email and SMS flags and set the two switches' checked
 * state. There are no nested layouts, so pending work and refreshes stay within this one binding.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.settings.SettingsPresenter;

public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts, so mapBindings receives null here.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-only views take indexes 3 to 6, after the root and the two bound switches at 0 to 2,
        // which gives 7 entries.
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 5);
        VIEWS_WITH_IDS.put(R.id.settings_update_button, 6);
    }

    public final AppBarLayout appBarLayout;
    public final Switch switchFirst;
    public final Button updateButton;
    public final Switch switchSecond;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final LinearLayout linearLayout;
    private SettingsPresenter settingsViewModel;
    /**
     * Bit 1 marks the presenter and bit 2 a full refresh; the constructor's invalidateAll replaces
     * the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.linearLayout = (LinearLayout) bindings[0];
        // The root and both switches carry bound values, so their mapping tags are cleared. The
        // button and toolbar views are only looked up by id and are left untouched.
        this.linearLayout.setTag(null);
        this.switchFirst = (Switch) bindings[1];
        this.switchFirst.setTag(null);
        this.updateButton = (Button) bindings[6];
        this.switchSecond = (Switch) bindings[2];
        this.switchSecond.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }

    private boolean onChangeViewModel(SettingsPresenter viewModel, int fieldId) {
        // Field id 0 sets bit 1; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SettingsPresenter viewModel) {
        // Slot 0 is the only observable slot. Registering the new presenter there routes its later
        // changes to onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.settingsViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Announces variable id 45, then asks for a pass in which bit 1 rebinds the switches.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 45 is handled, and a value of another type fails with ClassCastException.
            // Other ids return false.
            case 45:
                setViewModel((SettingsPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingsPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps a change made during the pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEmailEnabled = false;
        boolean viewModelIsSmsEnabled = false;
        SettingsPresenter viewModel = this.settingsViewModel;
        // Mask 0x3 covers both bits, so a new presenter (1) or a full refresh (2) reloads the
        // switches. After invalidateAll the flags are 2, and 2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter, both booleans stay false and both switches are set unchecked.
            if (viewModel != null) {
                viewModelIsEmailEnabled = viewModel.isEmailEnabled();
                viewModelIsSmsEnabled = viewModel.isSmsEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first switch shows the email setting and the second the SMS setting.
            CompoundButtonBindingAdapter.setChecked(this.switchFirst, viewModelIsEmailEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchSecond, viewModelIsSmsEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this binding's flags are reset, because there are no nested bindings to
            // invalidate.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags decide the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
