package unnamed;

/**
 * The flash sale of product goodsId started (flashSale true) or is not running (false).
 */
public class FlashSaleEvent {
    public boolean flashSale;
    public String goodsId;

    public FlashSaleEvent(boolean flashSale, String goodsId) {
        this.flashSale = flashSale;
        this.goodsId = goodsId;
    }
}
