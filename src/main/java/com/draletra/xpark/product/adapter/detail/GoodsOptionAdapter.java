/*
 * Shows one product attribute's options as selectable labels and keeps a shared CartBean in step
 * with the highlighted one. The starting selection comes from the cart's select map. A tap stores
 * the new index and rebinds every row. Binding the highlighted row writes its label, index and
 * attribute:option id into the cart and posts AttributesSelectedEvent.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.AttributesSelectedEvent;

public class GoodsOptionAdapter extends RecyclerView.Adapter<GoodsOptionAdapter.OptionViewHodler> {

    public List<GoodsDetailBean.OptionItemBean> options;
    public GoodsDetailBean.AttributesBean attribute;
    /**
     * Defaults to 0, so the first option is highlighted when the cart holds no index for this
     * attribute.
     */
    public int selectedIndex;
    public GoodsDetailBean goodsDetail;
    public CartBean cart;

    public GoodsOptionAdapter(GoodsDetailBean.AttributesBean attribute, CartBean cart, GoodsDetailBean goodsDetail) {
        this.options = attribute.getOptions();
        this.attribute = attribute;
        this.cart = cart;
        this.goodsDetail = goodsDetail;
        // A stored 0 and a missing entry both leave the default 0. An index at or past the option
        // count matches no row, so nothing is highlighted or written to the cart. attribute and
        // cart must be non-null.
        if(cart.getSelectMap().containsKey(attribute.getId()) && cart.getSelectMap().get(attribute.getId()) != 0){
            selectedIndex = cart.getSelectMap().get(attribute.getId());
        }
    }

    @Override
    public OptionViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spec_option,parent,false));
    }


    @Override
    public void onBindViewHolder(OptionViewHodler holder, final int position) {
        holder.labelView.setText(options.get(position).getLabel());
        if(selectedIndex == position){
            holder.labelView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.new_red));
            holder.rootLayout.setBackgroundResource(R.drawable.bg_option_select);
            // Binding the selected row records the label, the index and "attributeId:optionId"
            // (e.g. "93:5") in the cart. It also posts AttributesSelectedEvent, so every rebind of
            // that row posts again.
            cart.getSkuMap().put(attribute.getId(), options.get(selectedIndex).getLabel());
            cart.getSelectMap().put(attribute.getId(), selectedIndex);
            cart.getAttributeMap().put(attribute.getId(), attribute.getId() + ":" + options.get(selectedIndex).getId());
            EventBus.getDefault().post(new AttributesSelectedEvent(goodsDetail.getId()));
        }else{
            holder.labelView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            holder.rootLayout.setBackgroundResource(R.drawable.bg_option_normal);
        }
        // The listener captures the position from this bind; the full rebind in selectOption gives
        // each row a fresh listener.
        holder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOption(position);
            }
        });
    }

    /**
     * The cart is not written here; it changes when the rebind reaches the newly selected row.
     */
    public void selectOption(int position){
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null option list shows no rows.
        return options == null ? 0 : options.size();
    }

    public class OptionViewHodler extends RecyclerView.ViewHolder{
        public TextView labelView;
        public LinearLayout rootLayout;

        public OptionViewHodler(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_option);
            rootLayout = itemView.findViewById(R.id.layout_root);
        }
    }
}
