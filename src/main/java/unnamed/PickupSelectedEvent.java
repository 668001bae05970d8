package unnamed;

/**
 * The warehouse pickId was confirmed for picking up product goodsId.
 */
public class PickupSelectedEvent {
    public String pickId;
    public String goodsId;

    public PickupSelectedEvent(String pickId, String goodsId) {
        this.pickId = pickId;
        this.goodsId = goodsId;
    }
}
