/*
 * Looks up the card, image and three text views of one coin_child row once, so CoinAdapter only
 * sets content on each bind. The card is the tap target that saves the coin and shows the ad.
 */
package com.dorlafen.www.earningappbd.Coin;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.R;

public class CoinCatchViewHolder extends RecyclerView.ViewHolder {

    CardView coinCard;
    ImageView coinImage;
    TextView coinName, coinValue, coinDate;


    public CoinCatchViewHolder(@NonNull View itemView) {
        super(itemView);

        coinCard = itemView.findViewById(R.id.cardCatchCoinId);
        coinImage = itemView.findViewById(R.id.catchCoinImgId);
        coinName = itemView.findViewById(R.id.catchCoinNameId);
        coinValue = itemView.findViewById(R.id.catchCoinValueId);
        coinDate = itemView.findViewById(R.id.catchCoinDateId);
    }
}
