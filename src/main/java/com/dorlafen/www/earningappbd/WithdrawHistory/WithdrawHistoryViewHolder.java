/*
 * Caches the four text views of a withdrawal history row, found by id when the holder is built, so
 * WithdrawHistoryAdapter can fill them on each bind. If the layout lacks one of these ids,
 * findViewById returns null and binding that field fails.
 */
package com.dorlafen.www.earningappbd.WithdrawHistory;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.R;

public class WithdrawHistoryViewHolder extends RecyclerView.ViewHolder {
    TextView withdrawHisDate,withdrawHisMail,withdrawHisCoin,withdrawHisStatus;

    public WithdrawHistoryViewHolder(@NonNull View itemView) {
        super(itemView);

        withdrawHisDate=itemView.findViewById(R.id.withdrawHisDateId);
        withdrawHisMail=itemView.findViewById(R.id.withdrawHisMailId);
        withdrawHisCoin=itemView.findViewById(R.id.withdrawHisCoinId);
        withdrawHisStatus=itemView.findViewById(R.id.withdrawHisStatusId);
    }
}
