/*
 * Runs the settings screen. On every resume it shows progress and asks the presenter to load the
 * settings. The update button reads the two switches, shows progress and hands both values to the
 * presenter, which later calls showProgress(false) when its request finishes.
 */
package com.soldenex.iconnect.feature.settings;

import android.os.Bundle;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivitySettingsBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsPresenter>  implements SettingsView{

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.settings));
        // The first switch goes in as notificationsEnabled and the second as soundEnabled.
        // Progress is shown before the call so that the presenter's success or error handler can
        // end it.
        binding.updateButton.setOnClickListener(v -> {
            boolean notificationsEnabled = binding.switchFirst.isChecked();
            boolean soundEnabled = binding.switchSecond.isChecked();
            setProgressVisible(true);
            viewModel.updateSettings(notificationsEnabled, soundEnabled);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setProgressVisible(true);
        viewModel.loadSettings();
    }
}
