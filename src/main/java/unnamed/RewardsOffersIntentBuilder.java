package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lormevan.consumer.rewards.offers.view.RewardsOffersActivity;

/** The intent that opens the rewards and offers page, with the extras that came with the link. */
public class RewardsOffersIntentBuilder {

    public Intent build(Context context, Uri uri, Bundle bundle) {
        Intent intent = new Intent(context, RewardsOffersActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setData(uri);
        return intent;
    }
}
