package unnamed;

/** How many more dishes the guest may add to the food order; the quantity buttons move it as they change a dish. */
public final class FoodOrderCounter {
    public static int remainingCount;

    private FoodOrderCounter() {
    }
}
