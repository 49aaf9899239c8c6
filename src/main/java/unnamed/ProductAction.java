package unnamed;

/** What was done with a product: "click", "purchase"... */
public class ProductAction {
    public String action;
}
