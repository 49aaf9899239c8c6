package unnamed;

import android.content.Intent;

/** Takes what a payment SDK hands back to the host activity: activity results and new intents. */
public interface PaymentSdkResponseListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
