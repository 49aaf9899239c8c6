package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

/** Puts the deal the search landing opens for into its arguments (LandingState reads them). */
public class DealsArgumentParser {
    public void putDealsArgs(Intent intent, SP1DealsSetupModel model, Bundle bundle) {
        bundle.putParcelable("sp1_deals_setup_model", model);
        if (model.getCity() != null) {
            bundle.putString("city_id", model.getCity());
        }
        if (model.getBookingSource() != null) {
            bundle.putString("booking_source", model.getBookingSource());
        } else if (intent.hasExtra("booking_source")) {
            bundle.putString("booking_source", intent.getStringExtra("booking_source"));
        }
    }
}
