package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Helpers for LiveData. */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** Sets the LiveData's current value again, so that its observers redraw. */
    public static <T> void refresh(MutableLiveData<T> liveData) {
        liveData.setValue(liveData.getValue());
    }
}
