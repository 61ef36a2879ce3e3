/*
 * RecyclerView adapter that lists group members, inflating item_group_member through data binding
 * and setting each row's member on its binding. It works on the one ArrayList passed in at
 * construction, and setMembers refills that same list and redraws every row.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.GroupMemberItemBinding;
import com.soldenex.iconnect.group.detail.GroupMember;

import java.util.ArrayList;
import java.util.List;

class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder> {

    private ArrayList<GroupMember> members;

    GroupMemberAdapter(ArrayList<GroupMember> members) {
        this.members = members;
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupMemberItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_group_member, parent, false);
        return new GroupMemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        holder.binding.setMember(members.get(position));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Clears and refills the existing list instead of replacing it, so the list given to the
     * constructor stays in use; a null argument makes addAll throw.
     */
    void setMembers(List<GroupMember> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Keeps the row's binding, so onBindViewHolder can set the member without looking up views.
     */
    static class GroupMemberViewHolder extends RecyclerView.ViewHolder {

        public GroupMemberItemBinding binding;

        GroupMemberViewHolder(GroupMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
