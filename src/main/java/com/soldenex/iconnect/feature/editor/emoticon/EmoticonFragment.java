/*
 * Dialog fragment that lets the user pick one character and stores it in the host activity's
 * settings. When its view is created it sets up a horizontal list, then asks the presenter to push
 * the character list, which comes back through showEmoticons into the adapter. On a tap it looks
 * the position up again in the presenter's list, turns that code point into a String and writes it
 * to the settings. The host must implement SettingsHolder, because the tap handler uses it.
 */
package com.soldenex.iconnect.feature.editor.emoticon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EditorEmoticonsBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;

import java.util.ArrayList;

public class EmoticonFragment extends BaseDialogFragment<EditorEmoticonsBinding, EmoticonPresenter> implements EmoticonView, ItemClickListener {

    private EmoticonAdapter adapter;
    /**
     * Stays null when the host context does not implement SettingsHolder, because the failed cast
     * is only printed.
     */
    private SettingsHolder activity;

    public EmoticonFragment(){}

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
        binding.emoticonsRecycler.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        binding.emoticonsRecycler.setLayoutManager(layoutManager);
        // The adapter gets a fresh empty list of its own and is filled only when the presenter
        // calls showEmoticons.
        adapter = new EmoticonAdapter(getContext(),new ArrayList<>(),this);
        binding.emoticonsRecycler.setAdapter(adapter);
        // Must come after setAdapter, because the presenter answers at once by calling
        // showEmoticons, which uses adapter.
        viewModel.pushEmoticons();
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showEmoticons(ArrayList<Integer> emoticons) {
        adapter.setEmoticons(emoticons);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_emoticons;
    }

    @Override
    public void onItemClicked(View view, int position) {
        // getEmoticons builds a new list in the same fixed order on every call, so position n here
        // is the same code point the adapter showed at row n.
        int emoticon = viewModel.getEmoticons().get(position);
        activity.getSettings().setEmoticon(new String(Character.toChars(emoticon)));
        // After storing the choice, the fixed code 303 is passed to updateProgress; the feeling
        // and location editors pass 304, 305 and 307 in the same way.
        activity.getSettings().updateProgress(303);
    }
}
