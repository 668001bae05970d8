/*
 * Holds the quantity row's views, looked up once from the layout: the minus icon, the count text,
 * and the plus and minus touch areas that GoodsSpecAdapter wires to change the cart quantity.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.R;

public class SpecActionHolder extends RecyclerView.ViewHolder {
    public ImageView minImage;
    public TextView numberText;
    public RelativeLayout plusLayout;
    public RelativeLayout minLayout;


    public SpecActionHolder(@NonNull View itemView) {
        super(itemView);
        // The minus icon is separate from its touch area, so the adapter can swap its grey and
        // black drawables while clicks go to minLayout.
        minImage = itemView.findViewById(R.id.img_min);
        numberText = itemView.findViewById(R.id.tv_number);
        plusLayout = itemView.findViewById(R.id.layout_plus);
        minLayout = itemView.findViewById(R.id.layout_min);
    }

}
