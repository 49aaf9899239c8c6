package unnamed;

/** A product of an e-commerce event, with the quantity bought. */
public class EcommerceProduct extends GaProduct {
    public int quantity;
}
