package unnamed;

/**
 * Asks the product page goodsId to open its pick-up dialog.
 */
public class PickupRequestEvent {
    public String goodsId;

    public PickupRequestEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
