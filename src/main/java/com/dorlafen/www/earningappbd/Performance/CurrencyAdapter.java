/*
 * Shows a list of CurrencyItems in a RecyclerView. onCreateViewHolder inflates a currency_child
 * row and wraps it in a CurrencyViewHolder, and onBindViewHolder copies the item at a position
 * into that holder's two text views. The adapter keeps a reference to the list it was given rather
 * than a copy, so getItemCount follows later changes to it, but the RecyclerView redraws only
 * after a notify call.
 */
package com.dorlafen.www.earningappbd.Performance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlafen.www.earningappbd.R;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyViewHolder> {
    List<CurrencyItems> currencyItemsList;
    Context context;

    public CurrencyAdapter(List<CurrencyItems> currencyItemsList, Context context) {
        this.currencyItemsList = currencyItemsList;
        this.context = context;
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent gives the row its layout params, and false leaves attaching the row
        // to the RecyclerView.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.currency_child,viewGroup,false);
        return new CurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder currencyViewHolder, int position) {
        // position is always below getItemCount().
        CurrencyItems currencyItems=currencyItemsList.get(position);

        currencyViewHolder.currencyCountryName.setText(currencyItems.getCurrencyCountryname());
        currencyViewHolder.currencyCoinValue.setText(currencyItems.getCurrencyCoinValue());
    }

    @Override
    public int getItemCount() {
        return currencyItemsList.size();
    }
}
