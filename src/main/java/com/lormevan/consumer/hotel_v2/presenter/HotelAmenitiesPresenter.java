/*
 * Runs the hotel amenities screen: setArguments validates and stores the hotel id, city,
 * sourceName, selected index and page data, and start then tracks the page open, shows the loader
 * and fetches amenities on a background thread. The API reports back through onAmenitiesLoaded or
 * onAmenitiesError with this presenter as callback, and those hop to the main thread to either
 * show headers and contents or close the screen. setArguments must run before start, because the
 * default hotelId of 0 and the null city make start close the screen at once; stop halts the API.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Amenity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

import java.util.List;
import java.util.Objects;

import unnamed.AmenitiesApi;
import unnamed.AmenitiesTracker;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.DateUtils;
import unnamed.HotelAmenitiesContract;
import unnamed.HotelAmenitiesView;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentHostPresenter;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public final class HotelAmenitiesPresenter extends BasePresenter implements HotelAmenitiesContract {
   public final HotelAmenitiesView view;
   public final PaymentHostPresenter navigator;
   /**
    * Created on the first getTracker call, so no tracker exists until start or a callback needs
    * one.
    */
   public final Lazy tracker$delegate = LazyKt.lazy(AmenitiesTrackerFactory.INSTANCE);
   /**
    * 0 is the "no hotel" marker: start closes the screen while it holds, so start without a valid
    * setArguments call closes at once.
    */
   public Integer hotelId = 0;
   public String city;
   public String sourceName;
   /**
    * -1 is only the default; setArguments overwrites it with the caller's value, and it goes to
    * the API unchanged.
    */
   public Integer selectedIndex = -1;
   public HotelDataForAmenityPage pageData;
   public final Lazy amenitiesApi$delegate = LazyKt.lazy(AmenitiesApiFactory.INSTANCE);

   public HotelAmenitiesPresenter(HotelAmenitiesView view, PaymentHostPresenter navigator) {
      super();
      this.view = view;
      this.navigator = navigator;
   }

   /**
    * Runs on the background thread posted by start; selectedIndex is stored by setArguments
    * without a null check, so a null index makes requireNonNull throw here.
    */
   public static final void fetchAmenities$lambda$1(HotelAmenitiesPresenter presenter) {
      AmenitiesApi api = presenter.getAmenitiesApi();
      Integer hotelId = presenter.hotelId;
      Objects.requireNonNull(hotelId);
      int hotelIdValue = hotelId.intValue();
      String city = presenter.city;
      Objects.requireNonNull(city);
      String sourceName = presenter.sourceName;
      Objects.requireNonNull(sourceName);
      Integer selectedIndex = presenter.selectedIndex;
      Objects.requireNonNull(selectedIndex);
      api.fetchAmenities(presenter, hotelIdValue, city, sourceName, selectedIndex);
   }

   // Joins the names of at most three amenities, taking up to three from each category,
   // every name followed by a comma.
   public final String buildSummary(List<CategoryAmenitiesData> categories) {
      StringBuilder summary = new StringBuilder();
      int count = 0;

      // The outer loop stops after three names or at the end of the list; e.g. [A(x), null,
      // B(p,q,r)] skips the null category and yields "x,p,q,", while an empty list yields "".
      for (int categoryIndex = 0; count < 3 && AppUtils.hasIndex(categories, categoryIndex); categoryIndex++) {
         CategoryAmenitiesData category = categories.get(categoryIndex);
         if (category != null) {
            List<Amenity> amenities = category.getAmenities();
            if (amenities != null) {
               for (int amenityIndex = 0; amenityIndex < 3; amenityIndex++) {
                  if (AppUtils.hasIndex(amenities, amenityIndex)) {
                     summary.append(amenities.get(amenityIndex).name);
                     summary.append(",");
                     // This break only leaves the inner loop; the outer loop's count < 3 test then
                     // ends the whole scan.
                     if (++count >= 3) {
                        break;
                     }
                  }
               }
            }
         }
      }

      return summary.toString();
   }

   /**
    * Posted to the main thread by onAmenitiesLoaded; both lists must be non-null, otherwise
    * requireNonNull throws before the view is touched.
    */
   public static final void showAmenityHeaders$lambda$2(HotelAmenitiesPresenter presenter, AmenitiesDetailDataModel data) {
      HotelAmenitiesView view = presenter.view;
      List<HeaderAnchorModel> headers = data.getHeaderList();
      Objects.requireNonNull(headers);
      List<CategoryAmenitiesData> contents = data.getContentList();
      Objects.requireNonNull(contents);
      view.showAmenities(headers, contents, ResourceUtils.getString(R.string.amenities));
   }

   public static final void showEmptyState$lambda$0(HotelAmenitiesPresenter presenter) {
      presenter.view.closeScreen();
   }

   public static final void showErrorState$lambda$3(HotelAmenitiesPresenter presenter) {
      presenter.view.hideLoader();
      presenter.view.closeScreen();
   }

   public final void trackAmenities(List<CategoryAmenitiesData> categories, HotelDataForAmenityPage pageData) {
      // The comma-joined summary from buildSummary is sent with the current hotelId and the page
      // data passed in.
      this.getTracker().trackAmenitiesShown(this.hotelId, pageData, this.buildSummary(categories));
   }

   public final AmenitiesApi getAmenitiesApi() {
      return (AmenitiesApi)this.amenitiesApi$delegate.getValue();
   }

   public final AmenitiesTracker getTracker() {
      return (AmenitiesTracker)this.tracker$delegate.getValue();
   }

   @Override
   public void onAmenitiesError(int code, ServerErrorModel error) {
      // The error code and model are ignored; every failure hides the loader and closes the screen
      // on the main thread.
      BackgroundExecutor.getInstance().executeOnMainThread(() -> showErrorState$lambda$3(this));
   }

   @Override
   public void onAmenitiesLoaded(AmenitiesDetailDataModel data) {
      // A null or empty content list counts as nothing to show, and the screen is closed on the
      // main thread.
      if (AppUtils.isNullOrEmpty(data.getContentList())) {
         BackgroundExecutor.getInstance().executeOnMainThread(() -> showEmptyState$lambda$0(this));
      } else {
         this.view.hideLoader();
         // Display is posted to the main thread, but tracking below runs straight away on the
         // calling thread and does not wait for it.
         BackgroundExecutor.getInstance().executeOnMainThread(() -> showAmenityHeaders$lambda$2(this, data));
         List<CategoryAmenitiesData> contentList = data.getContentList();
         Objects.requireNonNull(contentList);
         this.trackAmenities(contentList, this.pageData);
      }
   }

   @Override
   public void onHeaderSelected(HeaderAnchorable headerAnchorable) {
      this.getTracker().trackHeaderClick(headerAnchorable.getHeaderText());
   }

   @Override
   public void setArguments(Integer hotelId, String city, String sourceName, Integer selectedIndex, HotelDataForAmenityPage pageData) {
      boolean invalidHotel;
      // Both null and 0 count as invalid; in that case the screen closes and no field is changed.
      if (hotelId != null && hotelId.intValue() != 0) {
         invalidHotel = false;
      } else {
         invalidHotel = true;
      }

      if (invalidHotel) {
         this.view.closeScreen();
      } else {
         this.hotelId = hotelId;
         String value;
         // An empty city is replaced by DateUtils.getDefaultCheckInDate(), and likewise an empty
         // sourceName by getDefaultCheckOutDate(), so start's emptiness checks see the fallback
         // values.
         if (StringUtils.isEmpty(city)) {
            value = DateUtils.getDefaultCheckInDate();
         } else {
            value = city;
         }

         this.city = value;
         if (StringUtils.isEmpty(sourceName)) {
            value = DateUtils.getDefaultCheckOutDate();
         } else {
            value = sourceName;
         }

         this.sourceName = value;
         this.selectedIndex = selectedIndex;
         this.pageData = pageData;
      }
   }

   @Override
   public void start() {
      super.start();
      this.getTracker().trackPageOpen();
      this.view.showLoader();
      this.view.initViews();
      Integer currentHotelId = this.hotelId;
      boolean noHotel;
      // Only an exact 0 counts as no hotel here; setArguments never stores null, so null reaches
      // this point only if the public field is set directly.
      if (currentHotelId != null && currentHotelId == 0) {
         noHotel = true;
      } else {
         noHotel = false;
      }

      if (noHotel || StringUtils.isEmpty(this.city) || StringUtils.isEmpty(this.sourceName)) {
         this.view.hideLoader();
         this.view.closeScreen();
      } else {
         // The network call is kept off the main thread; its result comes back through
         // onAmenitiesLoaded or onAmenitiesError.
         BackgroundExecutor.getInstance().executeInBackground(() -> fetchAmenities$lambda$1(this));
      }

   }

   @Override
   public void stop() {
      super.stop();
      // getAmenitiesApi creates the API lazily, so calling stop before any fetch builds an
      // instance just to stop it.
      this.getAmenitiesApi().stop();
   }
}
