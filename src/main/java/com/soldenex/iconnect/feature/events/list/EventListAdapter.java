/*
 * Shows one flat list of EventDetails in a RecyclerView, where each entry's type string picks how
 * the row is drawn: header, divider, empty-state label, footer or a real event card.
 * getItemViewType maps the type string to a view-type int. onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder fills only the event card and empty-state holders;
 * header, divider and footer rows show their layouts as inflated. The events list is the one the
 * caller passed in, and replaceEvents and appendEvents change it in place before asking for a full
 * redraw. A tap on a card goes to the OnItemClickListener, while the action button opens the RSVP
 * screen itself.
 */
package com.soldenex.iconnect.feature.events.list;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.EventDividerBinding;
import com.soldenex.iconnect.databinding.EventHeaderBinding;
import com.soldenex.iconnect.databinding.EventItemBinding;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; each must
     * stay distinct, because RecyclerView keeps and reuses holders per view-type int.
     */
    private static int VIEW_TYPE_HEADER = 0;
    private static int VIEW_TYPE_ITEM = 1;
    private static int VIEW_TYPE_DIVIDER = 2;
    private static int VIEW_TYPE_EMPTY = 3;
    private static int VIEW_TYPE_FOOTER = 4;

    /**
     * Marker rows (header, divider, empty, footer) sit in this list alongside real events. The
     * constructor keeps the caller's list object without copying it, so replaceEvents and
     * appendEvents change that same list.
     */
    private ArrayList<EventDetails> events;
    private OnItemClickListener listener;
    /**
     * Page type chosen by the fragment (0 today, 1 upcoming), passed to every card binding as its
     * index.
     */
    private int type;

    EventListAdapter(int type, ArrayList<EventDetails> events, OnItemClickListener listener) {
        this.type = type;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts marker rows as well as events, so an empty list shows no rows at all, not even a
        // header.
        return events.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Header, divider and footer holders match neither branch, so nothing is bound to them.
        if (holder instanceof EventViewHolder) {

            EventDetails event = events.get(position);

            // The event name's colour, size and font reach the layout through MessageSettings,
            // with the size going in through setFontSize.
            MessageSettings msgSettings = new MessageSettings(1);
            msgSettings.setNote(event.getEventName());
            msgSettings.setColor(event.getEventNameFontColor());
            msgSettings.setFontSize(event.getEventNameFontSize());
            msgSettings.setFont(event.getEventNameFontType());

            ((EventViewHolder) holder).binding.setEvent(events.get(position));
            ((EventViewHolder) holder).binding.setItem(msgSettings);
            ((EventViewHolder) holder).binding.setIndex(type);

            ((EventViewHolder) holder).binding.actionButton.setTag(position);
            ((EventViewHolder) holder).binding.leftBorder.setBackgroundColor(Color.parseColor(StatusUtils.getItemByIndex(position)));

            ((EventViewHolder) holder).binding.actionButton.setOnClickListener(v -> {
                // An event not yet answered opens RSVPNewEventActivity with its id as a string; an
                // event already answered only shows a short toast.
                if (!events.get((int) v.getTag()).getIsAlreadyRsvp()) {
                    Context context = ((EventViewHolder) holder).binding.getRoot().getContext();
                    Intent rsvpIntent = new Intent(context, RSVPNewEventActivity.class);
                    rsvpIntent.putExtra(IntentKeys.RSVP_EVENT, IntentKeys.RSVP_EVENT);
                    rsvpIntent.putExtra("from", IntentKeys.RSVP_EVENT);
                    rsvpIntent.putExtra(IntentKeys.RSVP_EVENT_ID, events.get(position).getId().toString());
                    context.startActivity(rsvpIntent);
                } else {
                    Toast.makeText(((EventViewHolder) holder).binding.actionButton.getContext(), "You have already responded to this event!", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (holder instanceof EmptyDataViewHolder) {
            // Empty-state rows carry their message in the event-name field, where the presenter
            // puts it, so that field becomes the label.
            EventDetails event = events.get(position);
            ((EmptyDataViewHolder) holder).binding.setLabel(event.getEventName());
        }
    }

    /**
     * Holder for a real event card. Taps on the card view go to the adapter's listener, separately
     * from the action-button handler set in onBindViewHolder.
     */
    private class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EventItemBinding binding;

        EventViewHolder(EventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or after a
            // data change that has not been laid out yet, so the tap is dropped instead of reading
            // index -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(view, events.get(position).getId());
        }
    }

    /**
     * Empties the list and refills it from the argument. Only the elements are copied, so later
     * changes to the argument list do not reach the adapter.
     */
    void replaceEvents(List<EventDetails> events) {
        this.events.clear();
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    /**
     * Adds rows after the current ones, for example the RSVP rows after the events and divider. It
     * then redraws the whole list instead of notifying an inserted range.
     */
    void appendEvents(List<EventDetails> events) {
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Type matching ignores case, and a type that StatusUtils.isNullOrEmpty rejects falls
        // through to the item branch. For example, "my_rsvp_divider" gives VIEW_TYPE_DIVIDER, and
        // an event with no type gives VIEW_TYPE_ITEM.
        if (!StatusUtils.isNullOrEmpty(events.get(position).getType()) && events.get(position).getType().equalsIgnoreCase("CORPORATE_EVENT_HEADER")) {
            viewType = VIEW_TYPE_HEADER;
        } else if (!StatusUtils.isNullOrEmpty(events.get(position).getType()) && events.get(position).getType().equalsIgnoreCase("MY_RSVP_DIVIDER")) {
            viewType = VIEW_TYPE_DIVIDER;
        } else if (!StatusUtils.isNullOrEmpty(events.get(position).getType()) && events.get(position).getType().equalsIgnoreCase("LIST_ITEM_EMPTY_DATA_VIEW")) {
            viewType = VIEW_TYPE_EMPTY;
        } else if (!StatusUtils.isNullOrEmpty(events.get(position).getType()) && events.get(position).getType().equalsIgnoreCase("FOOTER_VIEW_EMPTY_LIST")) {
            viewType = VIEW_TYPE_FOOTER;
        } else {
            viewType = VIEW_TYPE_ITEM;

        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Each layout is inflated with attachToRoot false so RecyclerView can attach it itself;
        // any view type not listed here becomes an event card.
        if (viewType == VIEW_TYPE_HEADER) {
            EventHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_event_header, parent, false);
            viewHolder = new EventHeaderViewHolder(binding);
        } else if (viewType == VIEW_TYPE_DIVIDER) {
            EventDividerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_event_divider, parent, false);
            viewHolder = new DividerViewHolder(binding);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
            viewHolder = new EmptyDataViewHolder(binding);
        }else if (viewType == VIEW_TYPE_FOOTER) {
            EmptyFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent, false);
            viewHolder = new EmptyFooterViewHolder(binding);
        } else {
            EventItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_event, parent, false);
            viewHolder = new EventViewHolder(binding);

        }
        return viewHolder;
    }

    /**
     * Header, divider and footer holders only wrap their inflated views and keep the binding.
     */
    private static class EventHeaderViewHolder extends RecyclerView.ViewHolder {
        private EventHeaderBinding binding;

        EventHeaderViewHolder(EventHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    private static class DividerViewHolder extends RecyclerView.ViewHolder {
        private EventDividerBinding binding;

        DividerViewHolder(EventDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Holder for the empty-state row; onBindViewHolder sets its label.
     */
    private static class EmptyDataViewHolder extends RecyclerView.ViewHolder {
        private EmptyDataItemBinding binding;

        EmptyDataViewHolder(EmptyDataItemBinding binding) {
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


    /**
     * Implemented by the owner to react to a tap on an event card; eventId is the id of the tapped
     * row's EventDetails.
     */
    interface OnItemClickListener {
        void onItemClick(View view, long eventId);
    }
}
