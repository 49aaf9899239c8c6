package unnamed;

/** A membership tier as the tier page shows it: name, price and validity, description, image and colour. */
public class TierInfo {
    private final String name;
    private final String price;
    private final String validity;
    private final String description;
    private final String imageUrl;
    private final String color;

    public TierInfo(String name, String price, String validity, String description, String imageUrl, String color) {
        this.name = name;
        this.price = price;
        this.validity = validity;
        this.description = description;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColor() {
        return color;
    }
}
