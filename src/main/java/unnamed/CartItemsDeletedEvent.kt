package unnamed

/** Items were removed from the cart (posted by the cart after a delete). */
class CartItemsDeletedEvent
