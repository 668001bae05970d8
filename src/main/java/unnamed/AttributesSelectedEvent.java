package unnamed;

/**
 * The options chosen in the spec dialog of product goodsId changed.
 */
public class AttributesSelectedEvent {
    public String goodsId;

    public AttributesSelectedEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
