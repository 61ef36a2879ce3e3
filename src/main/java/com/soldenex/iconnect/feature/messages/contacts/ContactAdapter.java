/*
 * Shows a list of Recipient rows in a RecyclerView with one extra trailing row: an empty-data row
 * with a fixed label when the list is empty, otherwise a footer after the last contact.
 * getItemCount and getItemViewType derive the row kinds from the list size, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills only contact and empty rows.
 * updateContacts replaces the list contents in place, and a tap on a contact card reports that
 * contact's id to the ItemClickListener.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.EmptyFooterViewBinding;
import com.soldenex.iconnect.databinding.ListItemMessageContactBinding;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ItemClickListener listener;
    /**
     * Held by reference from the constructor and emptied and refilled by updateContacts, so the
     * list the caller passed in changes too.
     */
    private ArrayList<Recipient> contacts;
    private static int TYPE_ITEM = 1;
    private static int TYPE_EMPTY = 2;
    private static int TYPE_FOOTER = 3;

    interface ItemClickListener {
        void onContactClicked(View view, String rawContactId);

    }

    ContactAdapter(Context context, ArrayList<Recipient> contactList, ItemClickListener callBackListener) {
        this.context = context;
        this.listener = callBackListener;
        contacts = contactList;
    }

    @Override
    public int getItemCount() {
        // Always one more row than there are contacts: with 0 contacts the single row is the
        // empty-data row, and with 3 contacts rows 0 to 2 are contacts and row 3 is the footer.
        return contacts.size() == 0 ? 1 : contacts.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders match neither branch and get no data.
        if (holder instanceof ContactHolder) {
            Recipient contact = contacts.get(position);
            ((ContactHolder) holder).binding.setContact(contact);
        } else if (holder instanceof EmptyDataHolder) {
            ((EmptyDataHolder) holder).binding.setLabel("No contact found");
        }
    }

    void updateContacts(ArrayList<Recipient> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        // Every row is redrawn because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 contacts, position 3 gives TYPE_FOOTER and positions 0 to 2 give TYPE_ITEM; with
        // none, position 0 gives TYPE_EMPTY.
        return contacts.size() == 0 ? TYPE_EMPTY : contacts.size() > 0 && position == contacts.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_EMPTY) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent,
                    false);
            viewHolder = new EmptyDataHolder(binding);
        } else if (viewType == TYPE_FOOTER) {
            EmptyFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_footer_view, parent,
                    false);
            viewHolder = new EmptyFooterHolder(binding);
        } else {
            ListItemMessageContactBinding listItemMessageContactBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_message_contact, parent, false);
            viewHolder = new ContactHolder(listItemMessageContactBinding);
        }
        return viewHolder;
    }

    private static class EmptyDataHolder extends RecyclerView.ViewHolder {

        private EmptyDataItemBinding binding;

        EmptyDataHolder(EmptyDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class EmptyFooterHolder extends RecyclerView.ViewHolder {

        private EmptyFooterViewBinding binding;

        EmptyFooterHolder(EmptyFooterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Non-static so that onClick can read the adapter's contacts and listener.
     */
    private class ContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ListItemMessageContactBinding binding;

        ContactHolder(ListItemMessageContactBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while the row is detached or its place is
            // pending after a data change, so indexing contacts then would go wrong.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Hides the row's count view as soon as it is tapped, before the listener is told.
            binding.countText.setVisibility(View.GONE);
            listener.onContactClicked(v, contacts.get(position).getId());
        }
    }
}
