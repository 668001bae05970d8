package unnamed;

/**
 * Asks the product page goodsId to open the ship-to region chooser.
 */
public class ShowAddressEvent {
    public String goodsId;

    public ShowAddressEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
