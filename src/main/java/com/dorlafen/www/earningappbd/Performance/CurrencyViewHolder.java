/*
 * Looks up a currency row's two text views once, when the row is created, so CurrencyAdapter can
 * set their text on every rebind without searching the view tree again.
 */
package com.dorlafen.www.earningappbd.Performance;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.R;

public class CurrencyViewHolder extends RecyclerView.ViewHolder {
    TextView currencyCountryName,currencyCoinValue;

    public CurrencyViewHolder(@NonNull View itemView) {
        super(itemView);

        currencyCountryName=itemView.findViewById(R.id.currencycountryId);
        currencyCoinValue=itemView.findViewById(R.id.currencyCoinvalueId);
    }
}
