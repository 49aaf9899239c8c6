/*
 * Represents a bank entry with its name, code, top-bank flag, logo URL and image name, mapped from
 * JSON and passed through a Parcel. The nested Banks class parses a JSON string that holds both
 * the full bank list and the top bank list.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

import unnamed.JsonUtils;
import com.google.gson.annotations.SerializedName;

/**
 * bank model
 */
public class Bank extends BaseModel implements Parcelable {

    @SerializedName("name")
    public String bankName;

    @SerializedName("code")
    public String bankCode;

    @SerializedName("is_top")
    public boolean isTopBank;

    @SerializedName("image_url")
    public String logo;

    @SerializedName("image")
    public String imageName;


    public Bank() {
    }

    /**
     * The logo URL is parcelled along with the other fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(bankCode);
        // The flag is stored as a byte, 1 or 0, and the Parcel constructor reads any non-zero byte
        // as true. The field order here must match that constructor.
        dest.writeByte(isTopBank ? (byte) 1 : (byte) 0);
        dest.writeString(logo);
        dest.writeString(imageName);
    }

    public Bank(Parcel in) {
        bankName = in.readString();
        bankCode = in.readString();
        isTopBank = in.readByte() != 0;
        logo = in.readString();
        imageName = in.readString();
    }

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Banks {

        @SerializedName("banks")
        public ArrayList<Bank> bankList;

        @SerializedName("top_banks")
        public ArrayList<Bank> topBankList;

        /**
         * Delegates parsing to JsonUtils, which maps the banks and top_banks keys onto the two
         * lists.
         */
        public static Banks newInstance(String json) {
            return JsonUtils.fromJsonString(json, Banks.class);
        }
    }
}
