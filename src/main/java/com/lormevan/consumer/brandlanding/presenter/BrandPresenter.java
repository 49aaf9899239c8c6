/*
 * Loads and collects the paged widgets for one brand category. If data was handed in before start,
 * it is shown at once; otherwise page 1 is fetched. Each reply becomes the stored data or is
 * appended to it, and only the newly received widgets go to the view.
 */
package com.lormevan.consumer.brandlanding.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;
import com.lormevan.consumer.brandlanding.model.BrandLandingResponse;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import unnamed.BrandRepository;
import unnamed.BrandView;
import unnamed.ResponseCallback;
import unnamed.WidgetMapper;

public class BrandPresenter extends BaseBrandPresenter {

    public BrandCategory category;
    public BrandCategoryData categoryData;
    public BrandRepository repository;
    public BrandView view;
    public WidgetMapper widgetMapper;
    public List<OyoWidgetConfig> widgetConfigList;
    /**
     * Set when the first page is stored; pages appended later do not change it.
     */
    public int totalPages;

    public BrandPresenter(BrandCategory category) {
        this.category = category;
        this.repository = new BrandRepository();
        widgetMapper = new WidgetMapper();
    }

    @Override
    public void loadPage(int nextPage) {
        // The page number is stored on the shared category object, which the repository reads when
        // it builds the request.
        category.setNextPage(nextPage);
        repository.fetch(category, responseCallback);
    }

    public final void updatePagination(int totalPages, int currentPage) {
        this.totalPages = totalPages;
        view.showPagination(totalPages, currentPage);
    }

    @Override
    public void start() {
        super.start();

        // Shows every widget collected so far, so a restart after several pages shows all loaded
        // pages.
        if (categoryData != null) {
            updatePagination(categoryData.getTotalPages(), categoryData.getCurrentPage());
            widgetConfigList = widgetMapper.map(categoryData.getOyoWidgetConfigList());
            view.showWidgets(widgetConfigList);
        } else {
            category.setNextPage(1);
            repository.fetch(category, responseCallback);
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

    //////////////////////////
    // Response Callback
    //////////////////////////

    public ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void onSuccess(BrandLandingResponse brandLandingResponse) {
            // A reply without data is ignored, and the view is not updated.
            if (brandLandingResponse.getBrandCategoryData() == null) {
                return;
            }
            if (categoryData == null) {
                categoryData = brandLandingResponse.getBrandCategoryData();
                updatePagination(categoryData.getTotalPages(), categoryData.getCurrentPage());
            } else {
                // Later pages merge into the stored data; only the first page sets pagination on
                // the view.
                categoryData.appendData(brandLandingResponse.getBrandCategoryData());
            }
            // Merging happens before this check, so data that arrives while stopped is kept for
            // the next start.
            if (isStopped()) {
                return;
            }
            // Only this reply's widgets are mapped and passed on, not the whole collected list.
            widgetConfigList = widgetMapper.map(brandLandingResponse.getBrandCategoryData()
                    .getOyoWidgetConfigList());
            view.showWidgets(widgetConfigList);
        }

        @Override
        public void onError(ServerErrorModel error) {
            if (isStopped()) {
                return;
            }
            view.showError(error.message);
        }
    };

    //////////////////////////
    // Setters
    //////////////////////////

    @Override
    public void setBrandCategoryData(BrandCategoryData rcd) {
        // Must be called before start to skip the first fetch; a null value makes start fetch page
        // 1 instead.
        this.categoryData = rcd;
    }

    @Override
    public void setView(BrandView view) {
        this.view = view;
    }
}
