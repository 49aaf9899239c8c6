package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.model.GenericScreenInitData;

import java.util.List;

/**
 * The booking-extension screen's view model: the widgets of the page it was opened with, the
 * loader (shown on its host), and the events that open the extension calendar or close the screen.
 */
public class BookingExtensionViewModel implements Presenter {
    private final BookingExtensionRepository repository;
    private final PaymentHostPresenter host;
    private final Bundle arguments;
    private final MutableLiveData<Boolean> loaderState = new MutableLiveData<>(false);
    private final MutableLiveData<List<OyoWidgetConfig>> widgets = new MutableLiveData<>();
    private final MutableLiveData<WidgetBookingExtensionModal> openCalendarEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();

    public interface ExtensionCalendarListener {
        void onExtensionSelected(WidgetBookingExtensionModal modal);
    }

    public BookingExtensionViewModel(BookingExtensionRepository repository, PaymentHostPresenter host, Bundle arguments,
            String screenName) {
        this.repository = repository;
        this.host = host;
        this.arguments = arguments;
    }

    public LiveData<Boolean> getLoaderState() {
        return loaderState;
    }

    public LiveData<List<OyoWidgetConfig>> getWidgets() {
        return widgets;
    }

    public LiveData<WidgetBookingExtensionModal> getOpenCalendarEvent() {
        return openCalendarEvent;
    }

    public LiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    public void updateLoaderState(Boolean visible) {
        if (Boolean.TRUE.equals(visible)) {
            host.showLoader();
        } else {
            host.hideLoader();
        }
    }

    public void fetchData() {
        GenericScreenInitData data = arguments == null ? null : arguments.getParcelable("data");
        widgets.setValue(repository.getWidgets(data));
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
