/*
 * Resolves the four text views of an earning_history_child row once, when the holder is created,
 * so the adapter only sets text on bind. Each field is bound to the view ID with the matching
 * suffix, e.g. coinDate to the date view.
 */
package com.dorlafen.www.earningappbd.EarningWithdraw;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.R;

public class EarningHistoryViewHolder extends RecyclerView.ViewHolder {

    TextView coinName, coinValue, coinDate, coinStatus;


    public EarningHistoryViewHolder(@NonNull View itemView) {
        super(itemView);

        coinDate = itemView.findViewById(R.id.historyDateId);
        coinName = itemView.findViewById(R.id.historyNameId);
        coinValue = itemView.findViewById(R.id.historyValueId);
        coinStatus = itemView.findViewById(R.id.historyStatusId);
    }
}
