/*
 * Backs the contact RecyclerView with one list that appendContacts grows and replaceContacts swaps
 * out, redrawing every row after either. An empty list is shown as a single placeholder row, so
 * getItemCount, getItemViewType and onCreateViewHolder agree on two row types. Taps on a contact
 * card are passed to the ContactClickListener with the Recipient at that row.
 */
package com.soldenex.iconnect.feature.people_directory;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.EmptyDataItemBinding;
import com.soldenex.iconnect.databinding.PeopleDirectoryItemBinding;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

class PeopleDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; append and replace change it in place.
     */
    private ArrayList<Recipient> contacts;
    private ContactClickListener listener;
    private static int viewTypeItem = 1;
    private static int viewTypeEmpty = 2;

    PeopleDirectoryAdapter(ArrayList<Recipient> list, ContactClickListener l){
        contacts = list;
        listener = l;
    }

    // An empty list still shows one row holding the "no contacts" placeholder
    @Override
    public int getItemCount() {
        return contacts.size() == 0 ? 1 : contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checking the holder type, not the list, keeps contacts.get from running on an empty
        // list, where position 0 is the placeholder.
        if(holder instanceof ContactViewHolder){
            Recipient contact = contacts.get(position);
            ((ContactViewHolder) holder).binding.setRecipient(contact);
        } else {
            ((EmptyViewHolder) holder).binding.setLabel("No contacts found");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than viewTypeEmpty gets a contact row.
        if(viewType == viewTypeEmpty) {
            EmptyDataItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_data, parent, false);
            viewHolder = new EmptyViewHolder(binding);
        } else {
            PeopleDirectoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_people_directory, parent, false);
            viewHolder = new ContactViewHolder(itemBinding);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return contacts.size() == 0 ? viewTypeEmpty : viewTypeItem;
    }

    void appendContacts(ArrayList<Recipient> newContacts){
        contacts.addAll(newContacts);
        // notifyDataSetChanged also lets the single placeholder row change type once the first
        // contacts arrive.
        notifyDataSetChanged();
    }

    void replaceContacts(ArrayList<Recipient> newContacts){
        // Clearing first means rows from earlier pages or searches never survive a replace; an
        // empty result shows the placeholder.
        contacts.clear();
        contacts.addAll(newContacts);
        notifyDataSetChanged();
    }

    /**
     * Non-static so onClick can read the adapter's contacts and listener.
     */
    private class ContactViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        PeopleDirectoryItemBinding binding;

        ContactViewHolder(PeopleDirectoryItemBinding b) {
            super(b.getRoot());
            binding = b;
            binding.card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION when the row has no current position, e.g.
            // right after notifyDataSetChanged; the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(v, contacts.get(position));
        }

    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyDataItemBinding binding;

        EmptyViewHolder(EmptyDataItemBinding b) {
            super(b.getRoot());
            binding = b;

        }

    }
}
