/*
 * Runs the second amenities screen, keyed by a hotel code: setArguments stores the code, hotel id
 * and page data, start tracks the page open, shows the navigator's loader and fetches on a
 * background thread, and the API answers through onAmenitiesLoaded or onAmenitiesError. Unlike the
 * first version, the loader belongs to the navigator and closing means view.onBackPressed. Results
 * and errors are applied through tasks posted to the main thread, and stop halts the API.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModelV2;
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

import java.util.List;

import unnamed.AmenitiesTracker;
import unnamed.AmenitiesV2Api;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.HotelAmenitiesV2Contract;
import unnamed.HotelAmenitiesV2View;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentHostPresenter;
import unnamed.ResourceUtils;
import unnamed.TaskManager;

public final class HotelAmenitiesPresenterV2 extends BasePresenter implements HotelAmenitiesV2Contract {
   public final HotelAmenitiesV2View view;
   public final PaymentHostPresenter navigator;
   public final Lazy tracker$delegate = LazyKt.lazy(AmenitiesV2TrackerFactory.INSTANCE);
   /**
    * 0 means "no hotel": start sends the view back while it holds, so setArguments must come first
    * with a non-zero id.
    */
   public Integer hotelId = 0;
   public String hotelCode;
   public HotelDataForAmenityPage pageData;
   public final Lazy amenitiesApi$delegate = LazyKt.lazy(AmenitiesV2ApiFactory.INSTANCE);

   public HotelAmenitiesPresenterV2(HotelAmenitiesV2View view, PaymentHostPresenter navigator) {
      super();
      this.view = view;
      this.navigator = navigator;
   }

   /**
    * Posted to the main thread when data arrives, before the task that shows the amenities.
    */
   public static final void dismissLoader$lambda$2(HotelAmenitiesPresenterV2 presenter) {
      presenter.navigator.hideLoader();
   }

   public static final void fetchAmenities$lambda$1(HotelAmenitiesPresenterV2 presenter) {
      // Runs on the background thread from start, which has already checked that hotelCode is not
      // null.
      presenter.getAmenitiesApi().fetchAmenities(presenter, presenter.hotelCode);
   }

   public static final void showAmenities$lambda$3(HotelAmenitiesPresenterV2 presenter, AmenitiesDetailData amenitiesDetailData) {
      presenter.view.showAmenities(amenitiesDetailData.getData(), ResourceUtils.getString(R.string.amenities));
   }

   public static final void showEmptyState$lambda$0(HotelAmenitiesPresenterV2 presenter) {
      presenter.view.onBackPressed();
   }

   public final void trackAmenities(List<CategoryAmenitiesData> categories, HotelDataForAmenityPage pageData) {
      // The category list is ignored and a null summary is sent, unlike the first presenter's
      // comma-joined names.
      this.getTracker().trackAmenitiesShown(this.hotelId, pageData, null);
   }

   public final AmenitiesV2Api getAmenitiesApi() {
      return (AmenitiesV2Api)this.amenitiesApi$delegate.getValue();
   }

   public final AmenitiesTracker getTracker() {
      return (AmenitiesTracker)this.tracker$delegate.getValue();
   }

   public static final void closeScreen$lambda$4(HotelAmenitiesPresenterV2 presenter) {
      presenter.navigator.hideLoader();
      presenter.view.onBackPressed();
   }

   @Override
   public void onAmenitiesError(int code, ServerErrorModel error) {
      // The error code and model are ignored; any failure hides the loader and goes back, on the
      // main thread.
      BackgroundExecutor.getInstance().executeOnMainThread(() -> closeScreen$lambda$4(this));
   }

   @Override
   public void onAmenitiesLoaded(AmenitiesDetailData amenitiesDetailData) {
      // Null or empty data sends the view back.
      if (AppUtils.isNullOrEmpty(amenitiesDetailData.getData())) {
         BackgroundExecutor.getInstance().executeOnMainThread(() -> showEmptyState$lambda$0(this));
      } else {
         TaskManager executor = BackgroundExecutor.getInstance();
         // Two separate main-thread tasks are posted in order, so the loader is dismissed before
         // the amenities are drawn.
         executor.executeOnMainThread(() -> dismissLoader$lambda$2(this));
         BackgroundExecutor.getInstance().executeOnMainThread(() -> showAmenities$lambda$3(this, amenitiesDetailData));
         List<AmenitiesDetailDataModelV2> models = amenitiesDetailData.getData();
         AmenitiesDetailDataModelV2 firstModel;
         List<CategoryAmenitiesData> contentList;
         // Here the data is non-empty, so index 0 exists; only the first model's content list is
         // taken, and a null first model leaves it null.
         if (models != null && (firstModel = models.get(0)) != null) {
            contentList = firstModel.getContentList();
         } else {
            contentList = null;
         }

         this.trackAmenities(contentList, this.pageData);
      }
   }

   @Override
   public void onSearchQueryChanged(String query) {
      // A null query is dropped; any other query is logged through the same header-click event the
      // first presenter uses.
      if (query != null) {
         this.getTracker().trackHeaderClick(query);
      }

   }

   @Override
   public void setArguments(Integer hotelId, String hotelCode, HotelDataForAmenityPage pageData) {
      boolean invalidHotel;
      // Only an exact 0 is rejected here; a null hotelId and any hotelCode, including null, are
      // stored as given and left for start to check.
      if (hotelId != null && hotelId == 0) {
         invalidHotel = true;
      } else {
         invalidHotel = false;
      }

      if (invalidHotel) {
         this.view.onBackPressed();
      } else {
         this.hotelCode = hotelCode;
         this.hotelId = hotelId;
         this.pageData = pageData;
      }
   }

   @Override
   public void start() {
      super.start();
      this.getTracker().trackPageOpen();
      this.navigator.showLoader();
      this.view.initViews();
      Integer currentHotelId = this.hotelId;
      boolean noHotel;
      if (currentHotelId != null && currentHotelId == 0) {
         noHotel = true;
      } else {
         noHotel = false;
      }

      // Only a null hotelCode stops the fetch; an empty string is sent to the API as it is.
      if (noHotel || this.hotelCode == null) {
         this.navigator.hideLoader();
         this.view.onBackPressed();
      } else {
         BackgroundExecutor.getInstance().executeInBackground(() -> fetchAmenities$lambda$1(this));
      }

   }

   @Override
   public void stop() {
      super.stop();
      // Stops the lazily created API; if no fetch has happened yet, this first builds an instance.
      this.getAmenitiesApi().stop();
   }
}
