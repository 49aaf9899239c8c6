package unnamed;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent;

/** Turns the intent that opens the offer zone page into the page's config. */
public final class OfferZoneSecondaryViewModel extends AndroidViewModel {
    private final MutableLiveData<ApiResult<OzDataConfigIntent>> configLiveData = new MutableLiveData<>();

    public OfferZoneSecondaryViewModel(Application application) {
        super(application);
    }

    public LiveData<ApiResult<OzDataConfigIntent>> getConfigLiveData() {
        return configLiveData;
    }

    /** Without an intent there is no page to open, and the error result is posted. */
    public void loadConfig(Intent intent) {
        if (intent == null) {
            configLiveData.setValue(ApiResult.error(null));
            return;
        }
        configLiveData.setValue(ApiResult.success(new OzDataConfigIntent(intent.getStringExtra("booking_source"))));
    }
}
