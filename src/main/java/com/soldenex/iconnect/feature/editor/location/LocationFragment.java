/*
 * Dialog fragment that edits the check-in location held in the host's settings. When the view is
 * created it shows the input, focuses it and fills it with the stored value. The button stores the
 * trimmed text, sends progress code 307 and hides the panel, or shows a toast when the text is
 * empty. The host must implement SettingsHolder.
 */
package com.soldenex.iconnect.feature.editor.location;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EditorCheckInBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;

public class LocationFragment extends BaseDialogFragment<EditorCheckInBinding, LocationPresenter> implements LocationView {

    /**
     * Null when the host does not implement SettingsHolder, since the cast failure is only
     * printed, and onViewCreated then reads from it.
     */
    private SettingsHolder activity;

    public LocationFragment(){}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            activity = (SettingsHolder) context;
        } catch (ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.checkInRoot.setVisibility(View.VISIBLE);
        // Focuses the field first and then fills it with the current check-in, so reopening shows
        // the earlier value.
        binding.checkInInput.requestFocus();
        binding.checkInInput.setText(activity.getSettings().getCheckin());
        binding.checkInButton.setOnClickListener(view1 -> {
            // Trimming first means input such as "   " becomes empty and only shows the toast,
            // leaving the settings unchanged.
            String input = binding.checkInInput.getText().toString().trim();
            if(!input.isEmpty()){
                activity.getSettings().setCheckin(input);
                activity.getSettings().updateProgress(307);
                // Only the check-in panel is hidden; the fragment itself stays attached.
                binding.checkInRoot.setVisibility(View.GONE);
            } else showToast("Invalid Location");
        });
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_check_in;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
