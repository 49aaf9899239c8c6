package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Spacing between the tiles of the home's city list, as CityListDecoration. */
public class NewSearchDecoration extends CityListDecoration {

    public NewSearchDecoration(BaseActivity context) {
        super(context);
    }
}
