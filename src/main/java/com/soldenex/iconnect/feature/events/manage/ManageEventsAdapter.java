/*
 * Feeds a RecyclerView with a header row, one row per event summary, and then either a footer or
 * an empty-placeholder row. getItemViewType maps each adapter position to one of four view types,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills event rows from the
 * list shifted by one for the header. The event list is the same object the caller passed in, and
 * addEvents, clearEvents and removeEvent change it in place. Clicks on a row's three buttons and
 * on the header's create button go to the ItemClickListener, along with the event's id or adapter
 * position.
 */
package com.soldenex.iconnect.feature.events.manage;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.summary.EventSummary;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemManageEventBinding;
import com.soldenex.iconnect.databinding.ListItemManageEventHeaderBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

class ManageEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Four distinct view-type codes: getItemViewType returns them and onCreateViewHolder compares
     * against them, so each needs its own value.
     */
    private static int TYPE_HEADER = 1;
    private static int TYPE_ITEM = 2;
    private static int NO_ELEMENT = 3;
    private static int TYPE_FOOTER = 4;
    /**
     * Held by reference, not copied, so the adds, clears and removes below change the list the
     * constructor received.
     */
    private ArrayList<EventSummary> events;
    /**
     * Receives every button click from the header and event rows.
     */
    private ManageEventsAdapter.ItemClickListener listener;

    ManageEventsAdapter(ArrayList<EventSummary> events, ManageEventsAdapter.ItemClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row for the header plus one for the footer or the empty placeholder
        return events.size() == 0 ? events.size() + 2 : events.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have nothing to bind; only event and placeholder rows get data
        // here.
        if (holder instanceof EventViewHolder) {

            // Position 0 is the header, so events start at position 1
            EventSummary item = events.get(position - 1);
            // The event's name, font color, size and type feed the row's presenter.
            MessageSettings messageSettings = new MessageSettings(1);
            messageSettings.setNote(item.getEventname());
            messageSettings.setColor(item.getEventnamefontcolor());
            messageSettings.setFontSize(item.getEventnamefontsize());
            messageSettings.setFont(item.getEventnamefonttype());
            ((EventViewHolder) holder).binding.setEventItem(item);
            ((EventViewHolder) holder).binding.setPresenter(messageSettings);

            ((EventViewHolder) holder).binding.leftBorder.setBackgroundColor(Color.parseColor(StatusUtils.getItemByIndex(position)));
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            emptyHolder.binding.setLabel("No event to display here");
        }
    }

    /**
     * Appends a page of results after the existing events and redraws every row, since the
     * footer's position also moves.
     */
    void addEvents(List<EventSummary> events) {
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no events the count is 2, so position 0 is the header and position 1 is the
        // placeholder; the branch below is not reached for them.
        if (events.size() == 0) {
            if (position == 0)
                return TYPE_HEADER;
            else if (position == 1)
                return NO_ELEMENT;
        }

        // Example with 3 events: the count is 5, position 0 is the header, positions 1 to 3 are
        // events and position 4 is the footer.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (events.size() > 0 && position == events.size() + 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type not matched below falls through to an event row.
        if (viewType == TYPE_HEADER) {
            ListItemManageEventHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()),
                    R.layout.list_item_manage_event_header,
                    parent, false);
            holder = new HeaderViewHolder(headerBinding);
        } else if (viewType == NO_ELEMENT) {
            EmptyDataItemBinding emptyDataItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_empty_data,
                    parent, false);
            holder = new ManageEventsAdapter.EmptyViewHolder(emptyDataItemBinding);
        } else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_empty_footer_view,
                    parent, false);
            holder = new ManageEventsAdapter.FooterViewHolder(footerBinding);
        } else {
            ListItemManageEventBinding binding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()),
                    R.layout.list_item_manage_event,
                    parent, false);
            holder = new EventViewHolder(binding);
        }
        return holder;
    }

    /**
     * Empties the shared list; getItemCount then reports only the header and the placeholder.
     */
    void clearEvents() {
        this.events.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position, as passed to onDeleteClick, and subtracts one for the header.
     * Notifying with the adapter position animates only that row.
     */
    void removeEvent(int position) {
        this.events.remove(position - 1);
        this.notifyItemRemoved(position);
    }

    /**
     * Non-static so that onClick can read the adapter's events and listener.
     */
    class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public EventViewHolder(ListItemManageEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.viewEvent.setOnClickListener(this);
            binding.editEvent.setOnClickListener(this);
            binding.deleteEvent.setOnClickListener(this);
        }

        ListItemManageEventBinding binding;

        @Override
        public void onClick(View v) {
            // NO_POSITION (-1) is returned while the row has no current adapter position, for
            // example just after its removal; events.get would then be called with -2.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the event at click time rather than keeping it from bind, so the id matches
            // the row's current position.
            EventSummary event = events.get(position - 1);
            long eventId = event.getId();
            boolean rsvp = event.getEnablersvp();
            boolean isEditable = event.getIseditable();

            // Only the three buttons registered in the constructor reach here, so a view that is
            // neither the view nor the edit button is the delete button.
            if (v.getId() == binding.viewEvent.getId()) {
                listener.onRsvpClick(v, eventId, rsvp);
            } else if (v.getId() == binding.editEvent.getId()) {
                listener.onEditClick(v, eventId, isEditable);
            } else {
                // The adapter position, not the list index, goes out; removeEvent later takes it
                // back and subtracts one.
                listener.onDeleteClick(v, position, eventId);
            }
        }
    }

    /**
     * Non-static for access to listener; only the create button in its included layout reacts to
     * clicks.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListItemManageEventHeaderBinding binding;

        HeaderViewHolder(ListItemManageEventHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.createHeader.manageEventCreateButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onAddClick(view);
        }
    }

    /**
     * Shows the placeholder label set in onBindViewHolder.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the footer binding; nothing is bound into it.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private EmptyFooterViewBinding binding;

        FooterViewHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the list; ids are event ids from EventSummary.getId.
     */
    interface ItemClickListener {

        void onDeleteClick(View view, int position, long id);

        void onEditClick(View view, long id, boolean isEditable);

        void onAddClick(View view);

        void onRsvpClick(View view, long eventId, boolean isRsvpEnable);
    }

}
