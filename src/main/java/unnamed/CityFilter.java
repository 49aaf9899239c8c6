package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks cities out of a list.
 */
public final class CityFilter {

    private CityFilter() {
    }

    /** The cities of the state (City.matchesState), in list order. */
    public static ArrayList<City> filterByState(String state, List<City> cities) {
        ArrayList<City> inState = new ArrayList<>();
        for (City city : cities) {
            if (city.matchesState(state)) {
                inState.add(city);
            }
        }
        return inState;
    }
}
