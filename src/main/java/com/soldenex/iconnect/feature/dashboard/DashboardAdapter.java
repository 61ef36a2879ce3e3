/*
 * RecyclerView adapter for the dashboard announcement list, with one extra row kind for an empty
 * footer. getItemViewType chooses the row kind from each item's emptyType marker, and
 * onCreateViewHolder inflates the matching data-bound layout. onBindViewHolder binds only
 * announcement rows, giving each one its FeedItem and a MessageSettings built from the item's text
 * and font fields. setItems replaces the contents of the adapter's list and redraws every row.
 */
package com.soldenex.iconnect.feature.dashboard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feed.FeedItem;
import com.soldenex.iconnect.databinding.AnnouncementItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In onCreateViewHolder any view type other than TYPE_FOOTER produces an announcement holder.
     */
    private static int TYPE_ANNOUNCEMENT = 1;
    private static int TYPE_FOOTER = 2;
    private ArrayList<FeedItem> items;
    private Context context;

    /**
     * Keeps the reference to the given list rather than copying it. DashboardActivity passes a
     * fresh empty list.
     */
    DashboardAdapter(Context context, ArrayList<FeedItem> homeFeedItems) {
        this.context = context;
        items = homeFeedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing bound, so only announcement holders are filled here.
        if (holder instanceof AnnouncementViewHolder) {
            FeedItem item = items.get(position);
            MessageSettings settings = new MessageSettings(1);
            settings.setNote(item.getContent());
            settings.setFontSize(item.getFontSize());
            settings.setColor(item.getFontColor());
            settings.setFont(item.getFontType());
            ((AnnouncementViewHolder) holder).binding.setAnnouncement(item);
            ((AnnouncementViewHolder) holder).binding.setEditor(settings);
        }
    }

    /**
     * Clears the list and then copies into it. Passing the adapter's own list would empty it
     * before the copy and leave no rows. notifyDataSetChanged rebinds every row.
     */
    void setItems(ArrayList<FeedItem> announcements) {
        items.clear();
        items.addAll(announcements);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty emptyType gives an announcement row. "FOOTER_VIEW_EMPTY_LIST" in any
        // letter case gives the footer row.
        if (!StatusUtils.isNullOrEmpty(items.get(position).getEmptyType()) && items.get(position).getEmptyType().equalsIgnoreCase("FOOTER_VIEW_EMPTY_LIST"))
            return TYPE_FOOTER;
        else return TYPE_ANNOUNCEMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_FOOTER) {
            // The footer is inflated with the parent's context, while announcements use the
            // context the adapter was built with.
            EmptyFooterViewBinding itempFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
            viewHolder = new EmptyFooterViewHolder(itempFooterBinding);
        } else {
            AnnouncementItemBinding announcementItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_announcement, parent, false);
            viewHolder = new AnnouncementViewHolder(announcementItemBinding);
        }

        return viewHolder;
    }

    private class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        AnnouncementItemBinding binding;

        AnnouncementViewHolder(AnnouncementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class EmptyFooterViewHolder extends RecyclerView.ViewHolder {
        private EmptyFooterViewBinding binding;

        EmptyFooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
