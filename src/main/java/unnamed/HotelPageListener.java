package unnamed;

/** The hotel page's presenter as the page's widgets and sheets reach it. */
public interface HotelPageListener {
}
