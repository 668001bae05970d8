package unnamed;

/**
 * The spec dialog's confirm: add to cart (buyNow false) or buy now (true) for the product goodsId.
 */
public class AddToCartEvent {
    public boolean buyNow;
    public String goodsId;

    public AddToCartEvent(boolean buyNow, String goodsId) {
        this.buyNow = buyNow;
        this.goodsId = goodsId;
    }
}
