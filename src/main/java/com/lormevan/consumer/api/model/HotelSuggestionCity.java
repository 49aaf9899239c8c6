/*
 * Immutable city suggestion with a name, state, country and optional numeric id, read from JSON by
 * Gson and passed through Parcels. writeToParcel writes the three strings followed by a flagged
 * id, and the nested Creator reads them back in the same order into the constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public final class HotelSuggestionCity extends BaseModel implements Parcelable {
   private final String name;
   /**
    * The state comes from the "state_name" key; the other fields carry no key annotation.
    */
   @SerializedName("state_name")
   private final String stateName;
   private final String countryName;
   private final Integer id;
   public static final int $stable = 8;
   public static final Parcelable.Creator<HotelSuggestionCity> CREATOR = new HotelSuggestionCity.Creator();

   public HotelSuggestionCity(String name, String stateName, String countryName, Integer id) {
      super();
      this.name = name;
      this.stateName = stateName;
      this.countryName = countryName;
      this.id = id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getStateName() {
      return this.stateName;
   }

   public final String getCountryName() {
      return this.countryName;
   }

   public final Integer getId() {
      return this.id;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.name);
      out.writeString(this.stateName);
      out.writeString(this.countryName);
      // a presence flag precedes the nullable id
      if (this.id == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(this.id);
      }
   }

   public static final class Creator implements Parcelable.Creator<HotelSuggestionCity> {
      @Override
      public final HotelSuggestionCity createFromParcel(Parcel parcel) {
         String name = parcel.readString();
         String stateName = parcel.readString();
         String countryName = parcel.readString();
         // The flag is read first, and the id only when the flag is nonzero. An id of 42 is
         // written as 1 then 42 and read back as 42. A null id is written as a lone 0, and no
         // second int is consumed.
         Integer id = parcel.readInt() == 0 ? null : parcel.readInt();
         return new HotelSuggestionCity(name, stateName, countryName, id);
      }

      @Override
      public final HotelSuggestionCity[] newArray(int size) {
         return new HotelSuggestionCity[size];
      }
   }
}
