package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataSourceImp;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataUseCase;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataUseCaseImp;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutWidgetDataListener;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutWidgetDataListenerImp;
import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepository;
import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepositoryImp;

import java.util.List;

/**
 * The checkout sheet's state: the sheet's data goes through the repository and the use case,
 * which publish the widget list, the header widget and the sticky footer widget.
 */
public final class HotelCheckoutViewModel extends ViewModel {

    private final CheckoutDataRepository<HotelBottomSheetData> repository =
            new CheckoutDataRepositoryImp(new CheckoutDataSourceImp());
    private final CheckoutDataUseCase<HotelBottomSheetData, OyoWidgetConfig> useCase =
            new CheckoutDataUseCaseImp(repository);
    private final CheckoutWidgetDataListener checkoutActions = new CheckoutWidgetDataListenerImp(useCase);

    /** Null data publishes failures, so the sheet shows no widgets. */
    public void setCheckoutData(HotelBottomSheetData data) {
        repository.setInitialData(data);
        useCase.execute(data);
    }

    public LiveData<ApiResult<List<OyoWidgetConfig>>> getWidgetsLiveData() {
        return useCase.getListData();
    }

    public LiveData<ApiResult<OyoWidgetConfig>> getCheckoutWidgetLiveData() {
        return useCase.getHeaderData();
    }

    public LiveData<ApiResult<OyoWidgetConfig>> getStickyWidgetLiveData() {
        return useCase.getFooterData();
    }

    public CheckoutWidgetDataListener getCheckoutActions() {
        return checkoutActions;
    }
}
