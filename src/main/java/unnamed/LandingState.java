package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

/**
 * The search landing's arguments (LandingArgumentsBuilder writes them) as its presenter and pages
 * read them; a null bundle reads as no arguments.
 */
public class LandingState {
    private final Bundle args;

    public LandingState(Bundle args) {
        this.args = args != null ? args : new Bundle();
    }

    /** 1 search, 2 the stored city, 3 the current location; -1 when not given. */
    public int getLaunchMode() {
        return args.getInt("launch_mode", -1);
    }

    /** How the landing starts: its launch mode. */
    public int getStartMode() {
        return getLaunchMode();
    }

    /** Where the search was opened from (the booking source). */
    public String getSourceName() {
        return args.getString("booking_source");
    }

    /** The city id the first search page opens on. */
    public String getSource() {
        return args.getString("city_id");
    }

    /** The deal the landing was opened for, if any. */
    public SP1DealsSetupModel getSavedSearch() {
        return args.getParcelable("sp1_deals_setup_model");
    }

    public City getCity() {
        return args.getParcelable("city");
    }

    public SP1DealsSetupModel getInitData() {
        return getSavedSearch();
    }
}
