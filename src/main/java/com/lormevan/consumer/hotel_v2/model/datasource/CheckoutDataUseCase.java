package com.lormevan.consumer.hotel_v2.model.datasource;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepository;

import java.util.List;

import unnamed.ApiResult;
import unnamed.MutableStateLiveData;

/**
 * Turns the checkout sheet's data (T) into what its screen shows: the widget list, the header and
 * the footer widget (W), each as an ApiResult that the screen observes. execute picks the adapter
 * that splits the data; notifyData publishes the three parts.
 */
public abstract class CheckoutDataUseCase<T, W> {
    private final CheckoutDataRepository<T> checkoutDataRepository;
    private BottomSheetDataAdapter<W> bottomSheetDataAdapter;
    private final MutableStateLiveData<ApiResult<List<W>>> listData = new MutableStateLiveData<>();
    private final MutableStateLiveData<ApiResult<W>> headerData = new MutableStateLiveData<>();
    private final MutableStateLiveData<ApiResult<W>> footerData = new MutableStateLiveData<>();

    public CheckoutDataUseCase(CheckoutDataRepository<T> checkoutDataRepository) {
        this.checkoutDataRepository = checkoutDataRepository;
    }

    public abstract void execute(Object data);

    /** The sheet's data as the repository answers it. */
    public LiveData<ApiResult<T>> getLiveData() {
        return checkoutDataRepository.getResponse();
    }

    public void setBottomSheetDataAdapter(BottomSheetDataAdapter<W> bottomSheetDataAdapter) {
        this.bottomSheetDataAdapter = bottomSheetDataAdapter;
    }

    /** Publishes the list, header and footer of the current adapter; nothing before execute. */
    public void notifyData() {
        BottomSheetDataAdapter<W> adapter = bottomSheetDataAdapter;
        if (adapter == null) {
            return;
        }
        listData.update(adapter.getListData());
        headerData.update(adapter.getHeaderData());
        footerData.update(adapter.getFooterData());
    }

    public MutableStateLiveData<ApiResult<List<W>>> getListData() {
        return listData;
    }

    public MutableStateLiveData<ApiResult<W>> getHeaderData() {
        return headerData;
    }

    public MutableStateLiveData<ApiResult<W>> getFooterData() {
        return footerData;
    }
}
