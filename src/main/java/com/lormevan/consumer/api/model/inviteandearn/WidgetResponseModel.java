/*
 * One widget on the invite-and-earn page: its type string, a sort index, a title, an icon link, a
 * bottom-line flag and a list of type-specific settings under the data key. Through @JsonAdapter,
 * Gson builds instances with WidgetResponseModelDeserializer instead of plain field mapping.
 * Widgets sort by index through compareTo. The settings list is parcelled with writeList, so each
 * element carries its own class name and is restored as its own subclass.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(WidgetResponseModelDeserializer.class)
public class WidgetResponseModel<T extends WidgetConfig> extends BaseModel implements Parcelable, Comparable<WidgetResponseModel> {

    @WidgetType
    private String type;

    /**
     * Sort key for compareTo; lower values order first.
     */
    private int index;

    private String title;

    @SerializedName("ic_link")
    private String iconLink;

    @SerializedName("bottom_line")
    private boolean shouldShowBottomLine;


    /**
     * Generic over WidgetConfig so one class can hold any settings variant; on restore the list is
     * cast without a check.
     */
    @SerializedName("data")
    private List<T> configList;

    public WidgetResponseModel() {
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(iconLink);
        // Stored inverted: 0 means the bottom line is shown
        dest.writeInt(shouldShowBottomLine ? 0 : 1);
        // writeList stores each element through writeValue, which for Parcelable elements also
        // records the class name, so mixed settings subclasses come back as their own types.
        dest.writeList(configList);
    }

    @Override
    public int compareTo(WidgetResponseModel another) {
        // Compares instead of subtracting, so extreme indices cannot overflow. For example, index
        // 2 against 5 gives -1, and 5 against 5 gives 0.
        return getIndex() < another.getIndex() ? -1 : (getIndex() == another.getIndex() ? 0 : 1);
    }

    public WidgetResponseModel(Parcel in) {
        type = in.readString();
        index = in.readInt();
        title = in.readString();
        iconLink = in.readString();
        // This must stay the same test as in the writer; flipping only one side would invert the
        // flag on every restore.
        shouldShowBottomLine = in.readInt() == 0;

        // readList needs a class loader to resolve the recorded class names. The list is built as
        // WidgetConfig and then cast without a check to List<T>, so its elements are whatever
        // types the parcel recorded.
        List<WidgetConfig> configList = new ArrayList<>();
        in.readList(configList, WidgetConfig.class.getClassLoader());
        this.configList = (List<T>) configList;
    }

    public static final Creator<WidgetResponseModel> CREATOR = new Creator<WidgetResponseModel>() {
        @Override
        public WidgetResponseModel createFromParcel(Parcel in) {
            return new WidgetResponseModel(in);
        }

        @Override
        public WidgetResponseModel[] newArray(int size) {
            return new WidgetResponseModel[size];
        }
    };

    public static Creator<WidgetResponseModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<T> getConfigList() {
        return configList;
    }

    public String getIconLink() {
        return iconLink;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setConfigList(List<T> configList) {
        this.configList = configList;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShouldShowBottomLine(boolean shouldShowBottomLine) {
        this.shouldShowBottomLine = shouldShowBottomLine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(@WidgetType String type) {
        this.type = type;
    }

    public boolean shouldShowBottomLine() {
        return shouldShowBottomLine;
    }

    /**
     * Marker annotation placed on the type field and on setType; its constants are the known
     * widget type strings, such as text, image and ref_code.
     */
    public @interface WidgetType {
        String TEXT_WIDGET = "text";
        String LINK_WIDGET = "link";
        String IMAGE_WIDGET = "image";
        String RECENT_REFERRAL_WIDGET = "recent_ref";
        String REFERRAL_CODE_WIDGET = "ref_code";
        String SHARE_APPS_WIDGET = "share_app_action";
        String OYO_MONEY_WIDGET = "oyo_money";
        String INVITE_OYO_CASH = "invite_earn_router";
    }
}
