/*
 * Describes one booking restriction of a hotel. Gson fills it from JSON into public fields, and
 * callers read those fields directly. Room, day and persons-per-room limits arrive as min/max int
 * pairs beside free-text notes and icons, and the class also declares a set of string constants
 * for use by other code. The object moves between Android components as a Parcelable, and the
 * Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class representing a hotel restriction
 */
public class HotelRestriction extends BaseModel implements Parcelable {

  public static final String NO_INTERNATIONAL = "no_foreign_guests";
  public static final String SPECIFIC_RESTRICTIONS = "specific_restrictions";
  public static final String NO_CORPORATE = "no_corporate";
  public static final String MIN_MAX_ROOMS = "min_max_rooms";
  public static final String MIN_MAX_PERSONS_PER_ROOM = "min_max_persons_per_room";
  public static final String NO_POSTPAID = "no_postpaid";
  public static final String NO_TRIPLE_OCCUPANCY = "no_triple_occupancy";
  public static final String ONE_LINER = "one_liner";
  public static final String MAX_OYO_MONEY_ALLOWED = "max_oyo_money_allowed";
  public static final String NO_LOCAL_ID = "no_local_ids";
  public static final String NO_UNMARRIED_COUPLES = "no_unmarried_couples";
  public static final String NO_COUPONS_RESTRICTION = "no_coupons";

  @SerializedName("display_name")
  public String displayName;

  public String name;

  public List<String> notes;

  /**
   * Limits arrive as pairs; a key missing from the JSON leaves the int at 0.
   */
  @SerializedName("min_room_count")
  public int minRoomCount;

  @SerializedName("max_room_count")
  public int maxRoomCount;

  @SerializedName("min_days")
  public int minDays;

  @SerializedName("max_days")
  public int maxDays;

  @SerializedName("min_persons_per_room")
  public int minPersonsPerRoom;

  @SerializedName("max_persons_per_room")
  public int maxPersonsPerRoom;

  public float advance;

  public List<IconInfo> icons;

  @SerializedName("oyo_money_max_percentage")
  public String oyoMoneyMaxPercentage;

  /**
   * Factory required by Parcelable; it passes every field read to the Parcel constructor.
   */
  public static final Creator<HotelRestriction> CREATOR = new Creator<HotelRestriction>() {
    @Override
    public HotelRestriction createFromParcel(Parcel source) {
      return new HotelRestriction(source);
    }

    @Override
    public HotelRestriction[] newArray(int size) {
      return new HotelRestriction[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout: name, money percentage, notes, six limit ints, icons,
    // advance, display name. The Parcel constructor must read in the same sequence.
    dest.writeString(this.name);
    dest.writeString(this.oyoMoneyMaxPercentage);
    // writeStringList records a null list as a negative length, which createStringArrayList turns
    // back into null.
    dest.writeStringList(this.notes);
    dest.writeInt(this.minRoomCount);
    dest.writeInt(this.maxRoomCount);
    dest.writeInt(this.minDays);
    dest.writeInt(this.maxDays);
    dest.writeInt(this.minPersonsPerRoom);
    dest.writeInt(this.maxPersonsPerRoom);
    // Icons are flattened through IconInfo's own writeToParcel and restored with IconInfo.CREATOR.
    dest.writeTypedList(this.icons);
    dest.writeFloat(this.advance);
    dest.writeString(displayName);
  }

  /**
   * No-argument constructor, so Gson can create the object through it before assigning the public
   * fields.
   */
  public HotelRestriction() {
  }

  public HotelRestriction(Parcel in) {
    this.name = in.readString();
    this.oyoMoneyMaxPercentage = in.readString();
    this.notes = in.createStringArrayList();
    this.minRoomCount = in.readInt();
    this.maxRoomCount = in.readInt();
    this.minDays = in.readInt();
    this.maxDays = in.readInt();
    this.minPersonsPerRoom = in.readInt();
    this.maxPersonsPerRoom = in.readInt();
    this.icons = in.createTypedArrayList(IconInfo.CREATOR);
    this.advance = in.readFloat();
    this.displayName = in.readString();
  }

  /**
   * Prints every instance field for debugging output; the constants are left out.
   */
  @Override
  public String toString() {
    return "HotelRestriction{" +
        "displayName='" + displayName + '\'' +
        ", name='" + name + '\'' +
        ", oyoMoneyMaxPercentage='" + oyoMoneyMaxPercentage + '\'' +
        ", notes=" + notes +
        ", minRoomCount=" + minRoomCount +
        ", maxRoomCount=" + maxRoomCount +
        ", minDays=" + minDays +
        ", maxDays=" + maxDays +
        ", minPersonsPerRoom=" + minPersonsPerRoom +
        ", maxPersonsPerRoom=" + maxPersonsPerRoom +
        ", icons=" + icons +
        ", advance=" + advance +
        '}';
  }
}
