/*
 * A titled, prioritised group of location suggestions that acts as an autocomplete prediction with
 * a fixed type code and can be carried in a Parcel. writeToParcel flattens the nullable priority,
 * the title and the nullable list, and the nested Creator reads the same sequence back to call the
 * constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LocationSuggestions extends AutocompletePrediction implements Parcelable {
   @SerializedName("priority")
   private final Integer itemPriority;
   private final String title;
   private final List<LocationSuggestion> values;
   public static final int $stable = 8;
   public static final Parcelable.Creator<LocationSuggestions> CREATOR = new LocationSuggestions.Creator();

   public LocationSuggestions(Integer itemPriority, String title, List<LocationSuggestion> values) {
      this.itemPriority = itemPriority;
      this.title = title;
      this.values = values;
   }

   public final Integer getItemPriority() {
      return this.itemPriority;
   }

   public final String getTitle() {
      return this.title;
   }

   public final List<LocationSuggestion> getValues() {
      return this.values;
   }

   @Override
   public int getType() {
      // Every group reports this same code, whatever its contents.
      return 1002;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // nullable values are preceded by a presence flag
      if (this.itemPriority == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(this.itemPriority);
      }

      out.writeString(this.title);
      // For values [a, null], the list part is written as 1, 2, then 1 followed by a's own fields,
      // then 0. A null list is just 0, and an empty list is 1, 0.
      if (this.values == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(this.values.size());
         for (LocationSuggestion suggestion : this.values) {
            if (suggestion == null) {
               out.writeInt(0);
            } else {
               out.writeInt(1);
               // Elements are written inline with no class name, so the reader has to call
               // LocationSuggestion.CREATOR directly rather than readParcelable.
               suggestion.writeToParcel(out, flags);
            }
         }

      }
   }

   public static final class Creator implements Parcelable.Creator<LocationSuggestions> {
      @Override
      public final LocationSuggestions createFromParcel(Parcel parcel) {
         Integer itemPriority = parcel.readInt() == 0 ? null : parcel.readInt();
         String title = parcel.readString();
         ArrayList<LocationSuggestion> values = null;
         if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // The stored size presizes the list: a size of 0 gives an empty, non-null list, and
            // null elements come back as null entries.
            values = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               values.add(parcel.readInt() == 0 ? null : LocationSuggestion.CREATOR.createFromParcel(parcel));
            }
         }

         return new LocationSuggestions(itemPriority, title, values);
      }

      @Override
      public final LocationSuggestions[] newArray(int size) {
         return new LocationSuggestions[size];
      }
   }
}
