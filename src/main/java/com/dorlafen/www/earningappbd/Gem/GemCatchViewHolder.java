package com.dorlafen.www.earningappbd.Gem;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.R;

public class GemCatchViewHolder extends RecyclerView.ViewHolder {
    TextView gemName, gemValue, gemDate;
    ImageView gemImage;
    CardView gemCard;
    public GemCatchViewHolder(@NonNull View itemView) {
        super(itemView);
        gemCard = (CardView)itemView.findViewById(R.id.cardCatchGemId);
        gemImage = (ImageView) itemView.findViewById(R.id.catchGemImgId);
        gemName = (TextView) itemView.findViewById(R.id.catchGemNameId);
        gemValue = (TextView) itemView.findViewById(R.id.catchGemValueId);
        gemDate = (TextView) itemView.findViewById(R.id.catchGemDateId);
    }
}
