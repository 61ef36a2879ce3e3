/*
 * Backs the photo list with one card per photo and no placeholder or footer rows. The row count
 * equals the list size, so an empty album shows an empty list. onBindViewHolder puts the photo at
 * each position on its card. A tap looks up the photo by adapter position and reports it through
 * GalleryItemClickListener.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.album.photo.AlbumPhoto;
import com.soldenex.iconnect.databinding.ListItemGalleryImagesBinding;

import java.util.ArrayList;

/**
 * Represents the adapter that handles the presentation of gallery
 */

public class GalleryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private GalleryItemClickListener listener;
    private ArrayList<AlbumPhoto> media;

    /**
     * Holds the passed list by reference, and addMedia changes it in place.
     */
    GalleryItemAdapter(GalleryItemClickListener listener, ArrayList<AlbumPhoto> media) {
        this.listener = listener;
        this.media = media;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        ListItemGalleryImagesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_gallery_images, parent, /*attachToParent*/false);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {

        // The base implementation returns 0 for every position, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MediaViewHolder is ever created, so this check always passes.
        if (holder instanceof MediaViewHolder)
            ((MediaViewHolder) holder).binding.setItem(media.get(position));
    }

    @Override
    public int getItemCount() {
        // No extra rows are added, unlike the album grid.
        return media.size();
    }

    /**
     * Represents the view holder for the items
     */
    private class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemGalleryImagesBinding binding;

        MediaViewHolder(ListItemGalleryImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps on a holder that has lost its row are dropped rather than reading an invalid
            // index.
            if (position == RecyclerView.NO_POSITION) return;
            // get media item
            AlbumPhoto mediaObject = media.get(position);
            // trigger callback
            listener.onItemClick(v, mediaObject);
        }
    }

    /**
     * Appends a page to the list given to the constructor.
     */
    void addMedia(ArrayList<AlbumPhoto> mediaList) {
        media.addAll(mediaList);
        // Redraws every row, not just the appended range.
        notifyDataSetChanged();
    }

    /**
     * Represents the callback for the adapter
     */
    interface GalleryItemClickListener {
        void onItemClick(View view, AlbumPhoto media);
    }
}
