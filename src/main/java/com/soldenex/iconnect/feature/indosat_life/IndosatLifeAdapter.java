/*
 * Backs the album grid with three kinds of rows: album cards, a single placeholder when there are
 * no albums, and a footer after the last album. getItemCount and getItemViewType together define
 * the layout. An empty list gives one placeholder row; n albums give n card rows at positions 0 to
 * n-1 and a footer at position n. For example, 3 albums give a count of 4, with cards at 0 to 2
 * and the footer at 3. addAlbums appends a page into the list passed to the constructor and
 * redraws everything. A tapped card reports its album through ItemClickListener.
 */
package com.soldenex.iconnect.feature.indosat_life;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.album.Album;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemGalleryBinding;

import java.util.ArrayList;

/**
 * Represents the adapter that handles binding the data to the UI
 */

class IndosatLifeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type tags returned by getItemViewType and tested in onCreateViewHolder. Only their
     * being distinct matters.
     */
    private static int TYPE_ITEM = 0x01;
    private static int TYPE_EMPTY = 0x02;
    private static int TYPE_FOOTER = 0x03;

    /**
     * The caller's list, held by reference and grown in place by addAlbums.
     */
    private ArrayList<Album> albums;
    private ItemClickListener listener;
    private Context context;

    IndosatLifeAdapter(Context context,
                       ArrayList<Album> albums,
                       ItemClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }


    /**
     * Builds the holder for a view type returned by getItemViewType(int): empty placeholder, footer, or album
     * card as the fallback.
     */
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_EMPTY) {
            // The placeholder and the footer are inflated with the parent's context. Album cards
            // use the context passed to the constructor.
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_empty_data, parent, false);
            holder = new EmptyViewHolder(binding);
        } else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_empty_footer_view, parent, false);
            holder = new FooterViewHolder(binding);
        } else {
            ListItemGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.list_item_gallery, parent, false);
            holder = new AlbumViewHolder(binding);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // With no albums, every position is the placeholder. Since getItemCount is 1 in that case,
        // only position 0 is ever asked.
        if (albums.size() == 0)
            return TYPE_EMPTY;

        // The row just past the last album is the footer. With 5 albums, position 5 is the footer.
        if (albums.size() > 0 && position == albums.size())
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind. The placeholder gets a fixed label, and album cards get
        // the album at the same position.
        if (holder instanceof AlbumViewHolder) {
            ((AlbumViewHolder) holder).binding.setItem(albums.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setLabel("No Album to display here");
        }
    }

    @Override
    public int getItemCount() {
        // Gives one row for the placeholder when the list is empty, otherwise one extra row for
        // the footer.
        return albums.size() == 0 ? 1 : albums.size() + 1;
    }

    /**
     * Represents the view holder for the items
     */
    private class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemGalleryBinding binding;

        AlbumViewHolder(ListItemGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.cardView.setOnClickListener(this);
        }

        /**
         * Albums sit at rows 0 to size-1 ahead of the footer, so getAdapterPosition() must fall in that range for
         * get to succeed.
         */
        @Override
        public void onClick(View v) {
            // get album item
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, for example during a data
            // change, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            Album album = albums.get(position);
            // trigger callback
            listener.onItemClick(v, album);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Represents the view holder for the footer
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private EmptyFooterViewBinding binding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An empty page changes nothing in the list but still triggers a full redraw. The first
     * non-empty page replaces the placeholder with cards and the footer.
     */
    void addAlbums(ArrayList<Album> albums) {
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * Represents the callback for the adapter
     */
    interface ItemClickListener {
        void onItemClick(View view, Album album);
    }
}
