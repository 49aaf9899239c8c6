package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Spacing between the tiles of the home's city list, as CityListDecoration. */
public class CityGridDecoration extends CityListDecoration {

    public CityGridDecoration(BaseActivity context) {
        super(context);
    }
}
