/*
 * Drives the brand landing container: on start it fetches page 1 of the given category, and the
 * shared callback fills the tab list and reports screen views. Tab selections then update the
 * category id on the presenter and the tracker.
 */
package com.lormevan.consumer.brandlanding.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandLandingResponse;
import com.lormevan.consumer.utils.exceptions.EmptyResponseException;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BrandLandingPresenterContract;
import unnamed.BrandLandingTracker;
import unnamed.BrandLandingView;
import unnamed.BrandRepository;
import unnamed.ErrorReporter;
import unnamed.Logger;
import unnamed.ResponseCallback;
import unnamed.StringUtils;

public class BrandLandingContainerPresenter extends BasePresenter implements BrandLandingPresenterContract {
    public static final String logTag = "BrandLandingContainerPresenter";

    public List<BrandCategory> brandCategoryList;
    public BrandLandingTracker tracker;
    public BrandLandingView view;
    public BrandRepository repository;
    public String categoryId;
    /**
     * -1 means no tab has been selected yet, so the first selection is never tracked as a change.
     */
    public int selectedIndex = -1;

    public BrandLandingContainerPresenter(BrandLandingView view, String categoryId) {
        this.repository = new BrandRepository();
        this.view = view;
        this.categoryId = categoryId;
        this.tracker = new BrandLandingTracker(categoryId);
    }

    @Override
    public void onTabSelected(int pos) {
        // Selections are ignored until the category list arrives, and pos must be a valid index
        // into that list.
        if (AppUtils.isNullOrEmpty(brandCategoryList)) {
            return;
        }
        categoryId = brandCategoryList.get(pos).getId();
        tracker.setCategory(categoryId);
        // Example: the first selection, 0 from -1, is not tracked; a move to 2 is tracked as a
        // change; selecting 2 again is not.
        if (selectedIndex != pos && selectedIndex != -1) {
            tracker.trackTabChange();
        }
        selectedIndex = pos;
    }

    @Override
    public void start() {
        super.start();
        view.showLoading();
        // A temporary category holding only the id and page 1 serves as the request for the first
        // load.
        BrandCategory brandCategory = new BrandCategory();
        brandCategory.setNextPage(1);
        brandCategory.setId(categoryId);
        repository.fetch(brandCategory, responseCallback);
    }

    @Override
    public void stop() {
        super.stop();
        repository.stop();
    }

    //////////////////////////
    // Response Callback
    ////////////////////////////////

    public ResponseCallback responseCallback = new ResponseCallback() {

        @Override
        public void onSuccess(BrandLandingResponse response) {
            Logger.info(logTag, "Brand landing response received.");
            // A reply that arrives after stop is dropped without touching the view.
            if (isStopped()) {
                return;
            }
            // A null response, a null or empty category list, or missing data each shows a generic
            // error and reports an EmptyResponseException.
            if (response == null || AppUtils.isNullOrEmpty(response.getBrandCategoryList()) ||
                    response.getBrandCategoryData() == null) {
                Logger.info(logTag, "Error in brand landing response.");
                view.showError(R.string.error_occurred);
                String errMsg = (response == null) ? "BrandLandingResponse null." : "BrandLandingResponse list empty.";
                ErrorReporter.logger.error(new EmptyResponseException(errMsg));
                return;
            }
            brandCategoryList = response.getBrandCategoryList();
            // The server's category id replaces the one passed in, so the tracker and the homes
            // check both use the server's id.
            categoryId = response.getBrandCategoryData().getId();
            if (isStopped())
                return;
            view.showBrandCategories(response.getBrandCategoryList(), response.getBrandCategoryData());
            tracker.setCategory(categoryId);
            // A "homes" category gets an extra home-tab event before the screen event.
            if (!(StringUtils.isEmpty(categoryId)) && "homes".equals(categoryId)) {
                tracker.trackHomeTab();
            }
            tracker.trackScreen();
        }

        @Override
        public void onError(ServerErrorModel error) {
            // Any server error shows its message and then closes the screen.
            AppUtils.showMessage(error.message, null);
            view.close();
            Logger.error(logTag, "Brand landing response error.");
        }
    };
}
