/*
 * Builds the spec picker list for one product. A product whose type is not "simple" gets one row
 * per attribute, then a final quantity row; a "simple" product gets only the quantity row.
 * Attribute rows pass their options to SpecDetailHolder together with the shared cart, and the
 * quantity row edits the cart's qty directly. Each quantity change posts a StockUpdateEvent with
 * the product id on the default EventBus. Binding the quantity row of a simple product posts an
 * AttributesSelectedEvent.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.StockUpdateEvent;
import unnamed.AttributesSelectedEvent;

public class GoodsSpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of attribute beans that stays null for a "simple" product, which is why the type is
     * checked before the list is read.
     */
    public List attributes;
    public GoodsDetailBean goodsDetail;
    public CartBean cart;

    public GoodsSpecAdapter(GoodsDetailBean goodsDetail, CartBean cart) {
        this.goodsDetail = goodsDetail;
        if (!goodsDetail.getType().equals("simple")) {
            attributes = goodsDetail.getOptions().getAttributes();
        }
        this.cart = cart;
    }

    @Override
    public int getItemCount() {
        // Example: three attributes give four rows, with positions 0 to 2 for the attributes and 3
        // for the quantity row.
        if (goodsDetail.getType().equals("simple"))
            return 1;
        else
            return attributes.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the quantity row and type 1 an attribute row; the position equal to
        // attributes.size() is the last row and is always quantity.
        if (goodsDetail.getType().equals("simple"))
            return 2;
        else {
            if (position == attributes.size())
                return 2;
            else
                return 1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpecActionHolder) {
            SpecActionHolder actionHolder = (SpecActionHolder) holder;
            // A cart qty of 0 is shown as 1 so the counter starts at 1, but the cart itself is
            // only written when a button is pressed.
            actionHolder.numberText.setText(String.valueOf(cart.getQty() == 0 ? 1 : cart.getQty()));
            // The minus icon turns grey at 1 to show the count can go no lower.
            if (Integer.parseInt(actionHolder.numberText.getText().toString()) == 1) {
                actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_grey);
            } else {
                actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_black);
            }
            //监测减号
            actionHolder.minLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read back from the TextView, so the displayed text is the
                    // working value; at 1 the click returns with no cart change and no event.
                    int value = Integer.parseInt(actionHolder.numberText.getText().toString());
                    if (value == 1) {
                        return;
                    } else {
                        value--;
                    }
                    actionHolder.numberText.setText(String.valueOf(value));
                    if (Integer.parseInt(actionHolder.numberText.getText().toString()) == 1) {
                        actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_grey);
                    } else {
                        actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_black);
                    }
                    cart.setQty(value);
                    EventBus.getDefault().post(new StockUpdateEvent(goodsDetail.getId()));
                }
            });
            //监听加号
            actionHolder.plusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The displayed count goes up by one and is then copied into cart before the
                    // stock event is posted.
                    int value = Integer.parseInt(actionHolder.numberText.getText().toString()) + 1;
                    actionHolder.numberText.setText(String.valueOf(value));
                    if (Integer.parseInt(actionHolder.numberText.getText().toString()) == 1) {
                        actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_grey);
                    } else {
                        actionHolder.minImage.setBackgroundResource(R.drawable.ic_min_black);
                    }
                    cart.setQty(value);
                    EventBus.getDefault().post(new StockUpdateEvent(goodsDetail.getId()));
                }
            });
            // A simple product has no attributes to choose, so binding this row is what signals
            // that selection is complete. It fires again on every rebind of the row.
            if (goodsDetail.getType().equals("simple")) {
                EventBus.getDefault().post(new AttributesSelectedEvent(goodsDetail.getId()));
            }
        } else {
            // Attribute rows occupy positions 0 to size-1, so the position indexes attributes
            // directly.
            GoodsDetailBean.AttributesBean bean = (GoodsDetailBean.AttributesBean) attributes.get(position);
            ((SpecDetailHolder) holder).titleText.setText(bean.getLabel());
            ((SpecDetailHolder) holder).bindAttributes(bean, cart);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            // The attribute row is inflated with a null parent, so the root layout params from its
            // XML are not applied, unlike the quantity row below.
            SpecDetailHolder holder = new SpecDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spec_detail, null, false), goodsDetail);
            return holder;
        } else {
            SpecActionHolder holder = new SpecActionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spec_action, parent, false));
            return holder;
        }
    }
}
