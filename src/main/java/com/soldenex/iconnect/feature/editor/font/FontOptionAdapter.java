/*
 * Shows one row per FontOptionItem in a list and keeps exactly one item marked as selected after a
 * click. A single mode value, set in the constructor or by updateItems, decides both which holder
 * onCreateViewHolder inflates and how bindItem fills it. Mode 1 uses the colour layout, mode 0
 * sets the button text size, and any other mode sets the button typeface from the item's text. A
 * click in either holder clears every item's flag, marks the clicked one, reports its position to
 * the listener and redraws the whole list.
 */
package com.soldenex.iconnect.feature.editor.font;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FontOptionItemBinding;
import com.soldenex.iconnect.databinding.ListItemFontOptionColorBinding;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;
import com.soldenex.iconnect.util.AppResources;

import java.util.ArrayList;

class FontOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These are the view-type codes returned by getItemViewType and checked in onCreateViewHolder.
   * Only mode 1 maps to the colour type.
   */
  private static int VIEW_TYPE_TEXT = 0;
  private static int VIEW_TYPE_COLOR = 1;
  /**
   * updateItems clears and refills this same list object, which is the list the constructor's
   * caller passed in.
   */
  private ArrayList<FontOptionItem> items;
  private ItemClickListener listener;
  private AppResources fontStyler;
  /**
   * Matches bindItem's switch: 0 for text size, 1 for colour, and any other value for typeface.
   */
  private int mode = 0;

  FontOptionAdapter(ArrayList<FontOptionItem> items,
      int mode,
      AppResources fontStyle,
      ItemClickListener listener) {
    this.items = items;
    this.mode = mode;
    this.fontStyler = fontStyle;
    this.listener = listener;
  }

  /**
   * Casts the holder by mode, so holders must have been created under the same mode. getItemViewType(position)
   * derives the view type from mode for that reason.
   */
  private void bindItem(RecyclerView.ViewHolder holder, FontOptionItem item) {
    switch (mode) {
      // In size mode the option text is the lookup key for the size applied to its own button.
      case 0:
        ((FontViewHolder) holder).binding.setFontOption(item);
        ((FontViewHolder) holder).binding.button.setTextSize(fontStyler.getScaledTextSize(item.getText()));
        break;
      case 1:
        ((ColorViewHolder) holder).binding.setOption(item);
        break;
      // Every mode other than 0 and 1 lands here. The fragment uses 2 for typefaces, so the option
      // text is the key for the typeface.
      default:
        ((FontViewHolder) holder).binding.setFontOption(item);
        ((FontViewHolder) holder).binding.button.setTypeface(fontStyler.getTypeface(item.getText()));
        break;
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    bindItem(holder, items.get(position));
  }

  void updateItems(ArrayList<FontOptionItem> options, int mode) {
    // Mode is set before notifyDataSetChanged, so the rebinding that follows asks getItemViewType
    // under the new mode and gets holders of the matching class before bindItem casts them.
    this.mode = mode;
    items.clear();
    items.addAll(options);
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Every position gets the same type, because one list only ever holds one kind of option.
    return mode == 1 ? VIEW_TYPE_COLOR : VIEW_TYPE_TEXT;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;

    if (viewType == VIEW_TYPE_COLOR) {
      // The row is inflated with attachToParent false, since RecyclerView attaches the row itself.
      ListItemFontOptionColorBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater
          .from(parent.getContext()), R.layout.list_item_font_option_color, parent, false);
      holder = new ColorViewHolder(binding);
    } else {
      FontOptionItemBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater
          .from(parent.getContext()), R.layout.list_item_font_option, parent, false);
      holder = new FontViewHolder(binding);
    }

    return holder;
  }

  /**
   * Holder for size and typeface rows, and it is the click listener for its own button.
   */
  private class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    FontOptionItemBinding binding;

    FontViewHolder(FontOptionItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Selection is exclusive: all flags are cleared before the clicked position is set. The full
      // redraw then rebinds every row with its new flag.
      for (int i = 0; i < items.size(); i++) {
        items.get(i).setSelected(false);
      }

      items.get(getAdapterPosition()).setSelected(true);

      listener.onItemClicked(view, getAdapterPosition());

      FontOptionAdapter.this.notifyDataSetChanged();
    }
  }


  /**
   * Handles clicks the same way as FontViewHolder, but on the colour swatch view.
   */
  private class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ListItemFontOptionColorBinding binding;

    ColorViewHolder(ListItemFontOptionColorBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.colorView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      for (int i = 0; i < items.size(); i++) {
        items.get(i).setSelected(false);
      }
      items.get(getAdapterPosition()).setSelected(true);
      listener.onItemClicked(view, getAdapterPosition());

      FontOptionAdapter.this.notifyDataSetChanged();
    }
  }
}
