package unnamed

/** An order was placed from checkout; [isBuyNow] tells whether it was a buy-now order. */
class CartStatusEvent(val isBuyNow: Boolean)
