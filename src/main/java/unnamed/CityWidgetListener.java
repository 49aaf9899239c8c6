package unnamed;

/** A tap on a tile of the home's city list: 1 the nearby tile, 2 a city (at its position), 3 all cities. */
public interface CityWidgetListener {
    void onItemClick(int type, int position);
}
