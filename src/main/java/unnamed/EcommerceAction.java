package unnamed;

/** A purchase of e-commerce products: its transaction id, revenue and affiliation. */
public class EcommerceAction extends ProductAction {
    public String id;
    public double revenue;
    public String affiliation;
}
