/*
 * RecyclerView adapter of image paths, each bound to a list_item_editor_image row. It works on its
 * own copy of the list. A row's close button removes the entry from that copy, animates the
 * removal and then reports the old position to ItemClickListener, so the owner can drop the same
 * index from its list. setImages replaces the whole copy and redraws every row.
 */
package com.soldenex.iconnect.feature.editor;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EditorImageItemBinding;
import com.soldenex.iconnect.feature.editor.message.ItemClickListener;

import java.util.ArrayList;

class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> images = new ArrayList<>();
    private ItemClickListener listener;

    ImageAdapter(ArrayList<String> images, ItemClickListener listener) {
        // Copying means later changes to the caller's list appear only through setImages.
        this.images.addAll(images);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditorImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_editor_image, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            String image = images.get(position);
            EditorImageItemBinding binding = ((ImageViewHolder) holder).binding;
            binding.setImagePath(image);
        }
    }

    void setImages(ArrayList<String> images)
    {
        this.images.clear();
        this.images.addAll(images);
        // Full refresh, since any number of entries may have changed.
        notifyDataSetChanged();
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        EditorImageItemBinding binding;

        ImageViewHolder(EditorImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.closeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder whose item was just removed or is pending layout reports NO_POSITION;
            // ignoring it prevents removing the wrong index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is read before removal. The local list and the animation are updated
            // first, then the listener gets that same index, for example 1 when the second image
            // is closed.
            images.remove(position);
            ImageAdapter.this.notifyItemRemoved(position);
            listener.onItemClicked(v, position);
        }
    }
}
