package unnamed;

/**
 * Asks the product page goodsId to open its spec dialog.
 */
public class SkuChangeEvent {
    public String goodsId;

    public SkuChangeEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
