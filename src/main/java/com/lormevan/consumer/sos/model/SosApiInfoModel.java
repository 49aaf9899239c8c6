/*
 * Describes a server call that an SOS option can trigger: a url, a type string, post parameters as
 * a string-to-string map, and text for a loader. Gson fills it from JSON, and it is parcelled as a
 * nested part of SosOption. The presenter hands it unchanged to the repository's callApi. The
 * Parcel constructor and writeToParcel keep the same field order, with the map last.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class SosApiInfoModel extends BaseModel implements Parcelable {

    @SerializedName("loader_text")
    private String loaderText;

    private String url;
    private String type;

    /**
     * Has no SerializedName, so Gson uses the field name itself as the JSON key.
     */
    private HashMap<String, String> postParams;

    public String getLoaderText() {
        return loaderText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HashMap<String, String> getPostParams() {
        return postParams;
    }

    public void setPostParams(HashMap<String, String> postParams) {
        this.postParams = postParams;
    }

    public void setLoaderText(String loaderText) {
        this.loaderText = loaderText;
    }


    public SosApiInfoModel(Parcel in) {
        loaderText = in.readString();
        url = in.readString();
        type = in.readString();
        // readMap fills the map it is given rather than returning a new one, so an empty map has
        // to exist before the call.
        postParams = new HashMap<>();
        in.readMap(postParams, String.class.getClassLoader());
    }

    public static final Creator<SosApiInfoModel> CREATOR = new Creator<SosApiInfoModel>() {
        @Override
        public SosApiInfoModel createFromParcel(Parcel in) {
            return new SosApiInfoModel(in);
        }

        @Override
        public SosApiInfoModel[] newArray(int size) {
            return new SosApiInfoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loaderText);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeMap(postParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
