/*
 * Represents one search suggestion read from JSON and exposes it through PredictionInterface for
 * the search screen. getType derives a numeric kind from the type and locationType strings and
 * caches it in mType. get uses that kind to return either this object or the attached City, filled
 * with state, country and place id. getDescription and getLocationText split the terms list into a
 * headline and an address line, and the Parcel constructor and writeToParcel share one field
 * order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import google.place.model.PredictionInterface;

import java.util.ArrayList;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;

public class HotelSearchResponse extends BaseModel implements Parcelable, PredictionInterface {

  public static final String RESULT_TYPE_LOCATION_LOCALITY = "locality";
  public static final String RESULT_TYPE_LOCATION_CITY = "city";
  public static final String RESULT_TYPE_HOTEL = "oyo-hotel";
  public static final String RESULT_TYPE_PLACE = "locations";

  public static final String CATEGORY_WORSHIP = "place_of_worship";
  public static final String CATEGORY_HOSPITAL = "hospital";
  public static final String CATEGORY_MALL = "mall";
  public static final String CATEGORY_BUS = "transport_bus";
  public static final String CATEGORY_RAILWAY = "transport_rail";
  public static final String CATEGORY_AIRPORT = "transport_air";
  public static final String CATEGORY_RESTAURANT = "restaurant";
  public String id;
  public String oyoId;
  public String type;
  public String displayName;
  public String name;
  public ArrayList<String> tags;
  public ArrayList<String> terms;
  public String source;
  public String supply;
  public String category;
  @SerializedName("trending")
  public boolean isTrending;
  public String locationType;
  public String detailsApi;
  public City city;
  public StateModel state;
  public CountryModel country;
  public SearchRatingModel rating;
  public String searchDataSource;
  // Following field is computed on the client
  public int mType;
  @SerializedName("centerPoint")
  public CenterPointOyoApi centerPoint;

  // Deal Flag
  private String dealTag;
  /**
   * Boxed so that null can mean unknown in memory; the parcel stores only true or false, which
   * turns null into false.
   */
  private Boolean dealApplicable;


  public HotelSearchResponse(Parcel in) {
    id = in.readString();
    oyoId = in.readString();
    type = in.readString();
    displayName = in.readString();
    name = in.readString();
    searchDataSource = in.readString();
    source = in.readString();
    locationType = in.readString();
    centerPoint = in.readParcelable(CenterPointOyoApi.class.getClassLoader());
    state = in.readParcelable(StateModel.class.getClassLoader());
    country = in.readParcelable(CountryModel.class.getClassLoader());
    detailsApi = in.readString();
    mType = in.readInt();
    rating = in.readParcelable(SearchRatingModel.class.getClassLoader());
    category = in.readString();
    supply = in.readString();
    isTrending = in.readByte() != 0;
    tags = in.createStringArrayList();
    terms = in.createStringArrayList();
    dealTag = in.readString();
    // Any non-zero byte is true; the writer sends 1 only for Boolean.TRUE, so a null flag comes
    // back as false.
    dealApplicable = in.readByte() != 0;
  }

  @Override
  public Object get() {
    // Type 5 is the fallback kind from getType, so the other kinds (3 for city locations, 6 for
    // hotels) resolve to the City object; the call also refreshes mType.
    if (getType() == 5) {
      return this;
    }
    // Copies state and country details into the shared City instance and overwrites its previous
    // values; a missing state or country gives null names and id 0.
    city.stateName = (state == null) ? null : state.name;
    city.stateId = (state == null) ? 0 : state.id;
    city.placedId = this.id;
    city.locallyStoredCity = false;

    city.countryName = (country == null) ? null : country.name;
    city.countryId = (country == null) ? 0 : country.id;

    return city;
  }

  @Override
  public String getDescription() {
    // Example: terms ["A", "B"] gives "A"; null or empty terms fall back to displayName.
    return (AppUtils.isNullOrEmpty(this.terms))
        ? this.displayName : this.terms
            .get(0);
  }

  /**
   * Returns the address for the search screen UI.
   *
   * @return The terms after the first one, joined by commas
   */
  public String getLocationText() {
    final StringBuilder sb = new StringBuilder();
    // Starts at index 1 because the first term is the headline returned by getDescription; null
    // terms or a single term give an empty string.
    for (int i = 1; terms != null && i < terms.size(); i++) {
      sb.append(terms.get(i));
      // Append a comma if not the last member of the list
      if (i < terms.size() - 1) {
        sb.append(", ");
      }
    }
    return sb.toString();
  }

  @Override
  public Boolean isDealApplicable() {
    return dealApplicable;
  }

  @Override
  public double getLatitude() {
    // A missing center point reports 0.0 rather than throwing.
    return centerPoint != null ? centerPoint.lat : 0.0d;
  }

  @Override
  public double getLongitude() {
    return centerPoint != null ? centerPoint.lng : 0.0d;
  }

  @Override
  public Object getResponseObject() {
    return this;
  }

  @Override
  public int getType() {
    // Recomputed on every call from type and locationType, overwriting any mType read from a
    // parcel.
    switch (type) {
      // Example: type "locations" with locationType "city" gives 3; with any other or null
      // locationType it gives 5.
      case RESULT_TYPE_PLACE:
        // A location whose location type is a city gets the city type
        mType = 5;
        if (locationType != null && locationType
            .equals(RESULT_TYPE_LOCATION_CITY)) {
          mType = 3;
        }
        break;
      case RESULT_TYPE_HOTEL:
        mType = 6;
        break;
      // Unrecognised type values, including "city" and "locality", fall back to 5.
      default:
        mType = 5;
        break;
    }
    return mType;
  }

  /**
   * These accessors guard against null: an absent city, state or country gives 0 for ids and null
   * for names.
   */
  public int getCityId() {
    return city != null ? city.id : 0;
  }

  public String getCityName() {
    return city != null ? city.name : null;
  }

  public String getDetailsApi() {
    return detailsApi;
  }

  public int getCountryId() {
    return country != null ? country.id : 0;
  }

  public String getCountryName() {
    return country != null ? country.name : null;
  }

  public int getStateId() {
    return state != null ? state.id : 0;
  }

  public String getStateName() {
    return state != null ? state.name : null;
  }

  public String getLocationType() {
    return locationType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(id);
    out.writeString(oyoId);
    out.writeString(type);
    out.writeString(displayName);
    out.writeString(name);
    out.writeString(searchDataSource);
    out.writeString(source);
    out.writeString(locationType);
    out.writeParcelable(centerPoint, flags);
    out.writeParcelable(state, flags);
    out.writeParcelable(country, flags);
    out.writeString(detailsApi);
    // mType is stored as last computed; getType recomputes it anyway after unparcelling.
    out.writeInt(mType);
    out.writeParcelable(rating, flags);
    out.writeString(category);
    out.writeString(supply);
    out.writeByte((byte) (isTrending ? 1 : 0));
    out.writeStringList(tags);
    out.writeStringList(terms);
    out.writeString(dealTag);
    out.writeByte((byte) (Boolean.TRUE.equals(dealApplicable) ? 1 : 0));
  }

  public static final Creator<HotelSearchResponse> CREATOR = new Creator<HotelSearchResponse>() {
    @Override
    public HotelSearchResponse createFromParcel(Parcel in) {
      return new HotelSearchResponse(in);
    }

    @Override
    public HotelSearchResponse[] newArray(int size) {
      return new HotelSearchResponse[size];
    }
  };

  // Set the DEAL TAG
  public void setDealTag(String mDealData) {
    this.dealTag = mDealData;
  }

  // Get the DEAL TAG
  @Override
  public String getDealTag() {
    return dealTag;
  }

  public void setDealApplicable(Boolean dealApplicable){
    this.dealApplicable = dealApplicable;
  }

}
