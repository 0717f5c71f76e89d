/*
 * Shows withdrawal history entries in a RecyclerView. Each withdraw_history_child row is inflated
 * once into a WithdrawHistoryViewHolder and then reused, and onBindViewHolder copies the date,
 * mail, coin and status strings of the entry at that position into it. The list passed in is kept
 * by reference, so its size is read fresh on each getItemCount call.
 */
package com.dorlafen.www.earningappbd.WithdrawHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlafen.www.earningappbd.R;

import java.util.List;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryViewHolder> {
    List<WithdrawHistoryItemView> withdrawHostoryItems;
    Context context;

    public WithdrawHistoryAdapter(List<WithdrawHistoryItemView> withdrawHostoryItems, Context context) {
        this.withdrawHostoryItems = withdrawHostoryItems;
        this.context = context;
    }

    @NonNull
    @Override
    public WithdrawHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.withdraw_history_child,viewGroup,false);
        return new WithdrawHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawHistoryViewHolder withdrawHistoryViewHolder, int position) {
        WithdrawHistoryItemView withdrawHistoryItemView=withdrawHostoryItems.get(position);
        withdrawHistoryViewHolder.withdrawHisDate.setText(withdrawHistoryItemView.getWithdrawHisDate());
        withdrawHistoryViewHolder.withdrawHisMail.setText(withdrawHistoryItemView.getWithdrawHisMail());
        // The getter returns a String, so this calls setText(CharSequence); an int passed here
        // would instead be read as a string resource id.
        withdrawHistoryViewHolder.withdrawHisCoin.setText(withdrawHistoryItemView.getWithdrawHisCoin());
        withdrawHistoryViewHolder.withdrawHisStatus.setText(withdrawHistoryItemView.getWithdrawHisStatus());
    }

    @Override
    public int getItemCount() {
        return withdrawHostoryItems.size();
    }
}
