/*
 * Shows a horizontal strip of characters, one per Unicode code point in a list, and reports taps
 * back to a listener. The fragment creates the adapter with an empty list and fills it later
 * through setEmoticons, which replaces the contents and redraws every row. Each row's text view
 * carries the click handler, so a tap becomes listener.onItemClicked with that row's adapter
 * position.
 */
package com.soldenex.iconnect.feature.editor.emoticon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EmoticonItemBinding;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;

import java.util.ArrayList;

class EmoticonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list object passed to the constructor is kept and later cleared and refilled in place,
     * so the caller's list changes too.
     */
    private ArrayList<Integer> emoticons;
    private ItemClickListener listener;

    EmoticonAdapter(Context ctx, ArrayList<Integer> list, ItemClickListener listener){
        context = ctx;
        emoticons = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof EmoticonViewHolder){
            int codePoint = emoticons.get(position);
            ((EmoticonViewHolder)holder).binding.text.setText(new String(Character.toChars(codePoint)));
        }
    }

    void setEmoticons(ArrayList<Integer> emoticons){
        this.emoticons.clear();
        this.emoticons.addAll(emoticons);
        // notifyDataSetChanged rebinds all rows, since any number of items may have been added or
        // removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the default view type, so onCreateViewHolder always builds an
        // EmoticonViewHolder and the instanceof check in onBindViewHolder holds.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmoticonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.list_item_emoticon,parent,false);

        return new EmoticonViewHolder(binding);
    }

    private class EmoticonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EmoticonItemBinding binding;
        EmoticonViewHolder(EmoticonItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // The listener goes on the text view, not the row root, so only taps on the text are
            // reported.
            this.binding.text.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClicked(view, getAdapterPosition());
        }
    }
}
