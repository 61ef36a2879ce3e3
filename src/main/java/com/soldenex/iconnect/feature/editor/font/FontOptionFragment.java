/*
 * Dialog fragment that lets the user pick a font size, colour or typeface for the host's settings.
 * The presenter calls showOptions with a list and a mode. The fragment marks the option that
 * matches the current setting and passes the list to the adapter. When a row is clicked, the
 * adapter calls onItemClicked, which writes the chosen value from the presenter's list into the
 * host's settings and reports a progress code. listener is the attached context cast to
 * SettingsHolder.
 */
package com.soldenex.iconnect.feature.editor.font;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FragmentEditorFontOptionBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;

import java.util.ArrayList;

public class FontOptionFragment extends BaseDialogFragment<FragmentEditorFontOptionBinding, FontOptionPresenter> implements FontOptionView, ItemClickListener {

  private SettingsHolder listener;
  private FontOptionAdapter adapter;
  /**
   * Holds the last mode given to showOptions. onItemClicked reads it to choose which setting to
   * write.
   */
  private int mode = 0;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (SettingsHolder) context;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.fontChoiceRecyclerView.setHasFixedSize(false);
    // horizontal list
    LinearLayoutManager manager = new LinearLayoutManager(getContext(), 0, false);
    binding.fontChoiceRecyclerView.setLayoutManager(manager);
    // The adapter starts empty in mode 0 until showOptions fills it. dataManager supplies the
    // AppResources the adapter uses for sizes and typefaces.
    adapter = new FontOptionAdapter(new ArrayList<>(), 0, dataManager, this);
    binding.fontChoiceRecyclerView.setAdapter(adapter);
  }

  @Override
  protected void inject(FeatureInjector injector) {
    injector.inject(this);
  }

  @Override
  public void showOptions(ArrayList<String> options, int mode) {

    this.mode = mode;

    binding.viewSwitcher.showNext();

    ArrayList<FontOptionItem> items = new ArrayList<>();

    for (String option : options) {
      FontOptionItem item = new FontOptionItem();
      item.setText(option);
      // Compares, ignoring case, against the setting for this mode: font size for 0, colour for 1,
      // font otherwise. Example: in mode 1 with the colour set to "red", an option "Red" starts
      // selected.
      if (option.equalsIgnoreCase(this.mode == 0 ? listener.getSettings().getFontSize()
          : (this.mode == 1 ? listener.getSettings().getColor() : listener.getSettings().getFont()))) {
        item.setSelected(true);
      }
      items.add(item);
    }

    adapter.updateItems(items, mode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_editor_font_option;
  }

  @Override
  public void onItemClicked(View view,
      final int position) {

    // position indexes the presenter's list for the current mode. That lines up with the adapter
    // because showOptions built the items from the list in the same order.
    if (mode == 0) {
      listener.getSettings().setFontSize(viewModel.getFontSizes().get(position));
      listener.getSettings().updateProgress(300);
    } else if (mode == 1) {
      listener.getSettings().setColor(viewModel.getFontColors().get(position));
      listener.getSettings().updateProgress(301);
    } else {
      listener.getSettings().setFont(viewModel.getFontTypefaces().get(position));
      listener.getSettings().updateProgress(302);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
