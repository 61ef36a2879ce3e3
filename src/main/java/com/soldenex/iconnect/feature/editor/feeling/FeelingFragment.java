/*
 * Dialog fragment for choosing a feeling or an activity and writing the choice to the host's
 * settings. The presenter decides which list to show and calls showOptions with it and a tab
 * number, 0 for feelings and 1 for activities. The fragment turns each string into a FeelingItem,
 * preselects the one equal to the current setting and fills the adapter. A tap stores the value
 * from the same presenter list and clears the other setting, so at most one of feeling or activity
 * stays set.
 */
package com.soldenex.iconnect.feature.editor.feeling;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FragmentEditorFeelingOrActivityBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;

import java.util.ArrayList;

public class FeelingFragment extends BaseDialogFragment<FragmentEditorFeelingOrActivityBinding, FeelingPresenter> implements FeelingView, ItemClickListener {

    private FeelingAdapter adapter;
    /**
     * Written by showOptions and read by onItemClicked; it stays 0 until showOptions is first
     * called.
     */
    private int tab;
    /**
     * Null if the host does not implement SettingsHolder, because the cast failure is only
     * printed.
     */
    private SettingsHolder activity;

    public FeelingFragment(){}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (SettingsHolder) context;
        } catch (ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.feelingOrActivityRecyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows appear only after the presenter calls showOptions.
        adapter = new FeelingAdapter(new ArrayList<>(), this);
        binding.feelingOrActivityRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showOptions(ArrayList<String> options, int tab) {
        this.tab = tab;
        // Moves the switcher to its next child on each call.
        binding.viewSwitcher.showNext();
        ArrayList<FeelingItem> feelingOptions = new ArrayList<>();
        for (String s : options) {
            FeelingItem option = new FeelingItem();
            option.setText(s);
            // The comparison ignores case, so a stored "happy" preselects an option "Happy". An
            // option list that repeats a value would preselect every copy.
            if(s.equalsIgnoreCase(this.tab == 0 ? activity.getSettings().getFeeling() : activity.getSettings().getActivity())) option.setSelected(true);
            feelingOptions.add(option);
        }
        // Items are added in the order of options, so row positions match indexes into the
        // presenter's feeling or activity list.
        adapter.setItems(feelingOptions);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_feeling_or_activity;
    }

    @Override
    public void onItemClicked(View view, int position) {
        if(tab == 0) {
            // The position indexes the presenter list that showOptions displayed for this tab,
            // then the activity is cleared so only the feeling stays set.
            activity.getSettings().setFeeling(viewModel.getFeelings().get(position));
            activity.getSettings().setActivity("");
            activity.getSettings().updateProgress(304);
        }
        else {
            // Same as above for activities: the feeling is cleared and code 305 is sent instead of
            // 304.
            activity.getSettings().setActivity(viewModel.getActivities().get(position));
            activity.getSettings().setFeeling("");
            activity.getSettings().updateProgress(305);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
