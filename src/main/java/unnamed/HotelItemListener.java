package unnamed;

/** Hears a hotel card's actions; what it hears depends on the HotelItemListeners it also implements. */
public interface HotelItemListener {
}
