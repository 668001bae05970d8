package unnamed;

/**
 * The quantity chosen in the spec dialog of product goodsId changed.
 */
public class StockUpdateEvent {
    public String goodsId;

    public StockUpdateEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
