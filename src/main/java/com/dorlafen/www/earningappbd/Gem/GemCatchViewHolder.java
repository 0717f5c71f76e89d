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
        gemCard = itemView.findViewById(R.id.cardCatchGemId);
        gemImage = itemView.findViewById(R.id.catchGemImgId);
        gemName = itemView.findViewById(R.id.catchGemNameId);
        gemValue = itemView.findViewById(R.id.catchGemValueId);
        gemDate = itemView.findViewById(R.id.catchGemDateId);
    }
}
