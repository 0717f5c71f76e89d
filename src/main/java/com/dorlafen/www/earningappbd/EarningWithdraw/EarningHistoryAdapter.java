/*
 * Shows a read-only list of earning history rows. Each bind copies the date, name, value and
 * status strings of the item at that position into the row's text views. Rows have no click
 * handling. The list passed in is used directly, so changes to it appear only after the adapter is
 * notified.
 */
package com.dorlafen.www.earningappbd.EarningWithdraw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlafen.www.earningappbd.R;

import java.util.List;

public class EarningHistoryAdapter extends RecyclerView.Adapter<EarningHistoryViewHolder> {

    Context context;
    List<EarningHistoryItems> earningHistoryList;

    public EarningHistoryAdapter(List<EarningHistoryItems> earningHistoryList, Context context) {
        this.earningHistoryList = earningHistoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public EarningHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the row's layout params.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.earning_history_child,parent,false);
        return new EarningHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EarningHistoryViewHolder holder, int position) {

        // Strings are shown exactly as stored, with no formatting of dates or values.
        final EarningHistoryItems earninghistoryItemsPosition = earningHistoryList.get(position);
        holder.coinDate.setText(earninghistoryItemsPosition.getCoinDate());
        holder.coinName.setText(earninghistoryItemsPosition.getCoinName());
        holder.coinValue.setText(earninghistoryItemsPosition.getCoinValue());
        holder.coinStatus.setText(earninghistoryItemsPosition.getCoinStatus());

    }

    @Override
    public int getItemCount() {
        return earningHistoryList.size();
    }
}
