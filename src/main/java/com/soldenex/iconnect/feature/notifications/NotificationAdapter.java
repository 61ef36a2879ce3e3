/*
 * Backs the notifications RecyclerView with a growable list of Notification2 items. Each item is
 * bound to a data-bound card whose clicks report the item and its current position to an
 * OnItemClickListener. The owner appends pages with addItems, empties the list with clear and
 * marks one row seen with markAsRead. Each change sends the matching RecyclerView notification.
 */
package com.soldenex.iconnect.feature.notifications;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.databinding.NotificationItemBinding;

import java.util.ArrayList;
import java.util.List;

class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is kept and changed in place, not copied.
     */
    private ArrayList<Notification2> items;
    private OnItemClickListener listener;

    NotificationAdapter(ArrayList<Notification2> items,
                        OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(View view, int currentPosition, Notification2 notification);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only returns this ViewHolder type, so the check holds for every row.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).binding.setNotification(items.get(i));
        }
    }

    void addItems(List<Notification2> items) {
        // The parameter hides the field, so the second size is that of the new page. For example,
        // 20 rows plus a page of 20 gives start 20 and a 20-row insert at positions 20 to 39.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NotificationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_item_notification_view,
                viewGroup,
                false
        );
        return new ViewHolder(binding);
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        NotificationItemBinding binding;

        ViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the card view takes clicks, not the whole row.
            this.binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or rebound, so
            // such a click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(view, position, items.get(position));
        }
    }

    void clear() {
        items.clear();
        // The whole list is redrawn, since no per-row range applies after a clear.
        notifyDataSetChanged();
    }

    void markAsRead(int adapterPosition) {
        // The position must still be in range or get throws. An already-seen item causes no
        // rebind.
        if (!items.get(adapterPosition).getSeen()) {
            items.get(adapterPosition).setSeen(true);
            notifyItemChanged(adapterPosition);
        }
    }
}
