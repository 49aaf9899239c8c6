package unnamed;

/** One product (a hotel, a deal, a plan) of an e-commerce impression or transaction event. */
public class GaProduct {
    public String id;
    public String name;
    public String category;
    public int position;
    public double price;
    public Double primaryMetric;
    public Double secondaryMetric;
}
