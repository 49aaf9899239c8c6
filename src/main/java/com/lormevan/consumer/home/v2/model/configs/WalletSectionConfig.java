/*
 * Holds the settings and loaded content for the wallets home widget, and carries them across
 * Android parcels, equality checks and copies. Gson fills the expiry, inline data, data URL and
 * data source from their JSON keys, while the title, wallet data, state and last-update time are
 * set later through setters. writeToParcel writes the superclass fields first and then its own
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. equals,
 * hashCode and toString all use the raw expiry field, while the getter replaces an unset one.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.WalletsData;

import com.google.gson.annotations.SerializedName;

public class WalletSectionConfig extends OyoWidgetConfig {
    /**
     * Rebuilds instances through the Parcel constructor, so that constructor must stay in step
     * with writeToParcel.
     */
    public static final Parcelable.Creator<WalletSectionConfig> CREATOR = new Parcelable.Creator<WalletSectionConfig>() {
        @Override
        public WalletSectionConfig createFromParcel(Parcel parcel) {
            return new WalletSectionConfig(parcel);
        }

        @Override
        public WalletSectionConfig[] newArray(int size) {
            return new WalletSectionConfig[size];
        }
    };

    /**
     * A zero here means the expiry was not set, and the getter then substitutes its default.
     */
    @SerializedName("expiry_time")
    private long expiryDurationInMillis;

    @SerializedName("inline_data")
    private InlineData inlineData;

    @SerializedName("data_url")
    private String dataUrl;

    @SerializedName("data_source")
    private String dataSource;

    private String title;

    private WalletsData data;

    private int state;

    private long lastUpdateTs;

    /**
     * The default works out to 2 × 60 × 1000 = 120000 ms.
     */
    public long getExpiryDurationInMillis() {
        // Falls back to two minutes when no expiry was set.
        if (expiryDurationInMillis==0){
            // The fallback is returned without being stored, so equals, hashCode, toString and
            // writeToParcel still see the raw value.
            return 2 * 60 * 1000;
        }
        return expiryDurationInMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WalletSectionConfig walletSectionConfig = (WalletSectionConfig) obj;
        // The id comes from the superclass, so two configs with equal fields but different ids are
        // not equal.
        if (this.state != walletSectionConfig.state || getId() != walletSectionConfig.getId()) {
            return false;
        }
        // expiryDurationInMillis is compared raw, so an unset expiry differs from an explicit
        // two-minute one, though both report the same expiry.
        if (this.lastUpdateTs != walletSectionConfig.lastUpdateTs || this.expiryDurationInMillis != walletSectionConfig.expiryDurationInMillis) {
            return false;
        }

        String title = this.title;
        if (title != null ? !title.equals(walletSectionConfig.title) : walletSectionConfig.title != null) {
            return false;
        }
        String dataSource = this.dataSource;
        if (dataSource != null ? !dataSource.equals(walletSectionConfig.dataSource) : walletSectionConfig.dataSource != null) {
            return false;
        }
        String dataUrl = this.dataUrl;
        if (dataUrl != null ? !dataUrl.equals(walletSectionConfig.dataUrl) : walletSectionConfig.dataUrl != null) {
            return false;
        }
        InlineData inlineData = this.inlineData;
        if (inlineData != null ? !inlineData.equals(walletSectionConfig.inlineData) : walletSectionConfig.inlineData != null) {
            return false;
        }
        // A null data field is equal only to another null one.
        WalletsData walletsData = this.data;
        if (walletsData != null) {
            return walletsData.equals(walletSectionConfig.data);
        }
        return walletSectionConfig.data == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields as equals, so equal configs hash
        // alike. The order is title, dataSource, dataUrl, inlineData, data, state, id,
        // lastUpdateTs and then expiry. A null field adds 0, and int overflow simply wraps.
        String title = this.title;
        int dataHash = 0;
        int titlePart = (title != null ? title.hashCode() : 0) * 31;
        String dataSource = this.dataSource;
        int dataSourcePart = (titlePart + (dataSource != null ? dataSource.hashCode() : 0)) * 31;
        String dataUrl = this.dataUrl;
        int dataUrlPart = (dataSourcePart + (dataUrl != null ? dataUrl.hashCode() : 0)) * 31;
        InlineData inlineData = this.inlineData;
        int inlineDataPart = (dataUrlPart + (inlineData != null ? inlineData.hashCode() : 0)) * 31;
        WalletsData walletsData = this.data;
        if (walletsData != null) {
            dataHash = walletsData.hashCode();
        }
        int id=getId();
        int result = (((((inlineDataPart + dataHash) * 31) + this.state) * 31) + id) * 31;
        long lastUpdateTs = this.lastUpdateTs;
        // Folds the long into an int by XORing its high and low halves. For example, 0x100000001
        // gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        int withLastUpdate = result + ((int) (lastUpdateTs ^ (lastUpdateTs >>> 32)));
        long expiryDuration = this.expiryDurationInMillis;
        // Hashes the raw expiry, in line with equals, so an unset expiry and an explicit 120000
        // hash differently.
        return (withLastUpdate * 31) + ((int) (expiryDuration ^ (expiryDuration >>> 32)));
    }

    @Override
    public String toString() {
        // Prints the raw expiry rather than the getter's default, and the type field comes from
        // the superclass.
        return "WalletSectionConfig{id='" + getId() + "'title='" + this.title + '\'' + ", dataSource='" + this.dataSource + '\'' + ", dataUrl='" + this.dataUrl + '\'' + ", inlineData=" + this.inlineData + ", data=" + this.data + ", state=" + this.state + ", lastUpdateTs=" + this.lastUpdateTs + ", expiryDurationInMillis=" + this.expiryDurationInMillis + ", type='" + this.type + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public WalletSectionConfig() {
    }

    @Override
    public String getType() {
        // A constant that does not depend on any field of the instance.
        return "wallets";
    }

    @Override
    public int getTypeInt() {
        return 111;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass fields go first so that super(parcel) in the Parcel constructor reads
        // them first. Reordering any write here without the matching read scrambles every later
        // field.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.dataSource);
        parcel.writeString(this.dataUrl);
        // A null inlineData or data round-trips as null through readParcelable.
        parcel.writeParcelable(this.inlineData, flags);
        parcel.writeParcelable(this.data, flags);
        parcel.writeInt(this.state);
        parcel.writeLong(this.lastUpdateTs);
        parcel.writeLong(this.expiryDurationInMillis);
    }

    public WalletSectionConfig(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.dataSource = parcel.readString();
        this.dataUrl = parcel.readString();
        // Passing each concrete class's loader lets the parcel find the right class when it
        // unmarshals the object.
        this.inlineData = (InlineData) parcel.readParcelable(InlineData.class.getClassLoader());
        this.data = (WalletsData) parcel.readParcelable(WalletsData.class.getClassLoader());
        this.state = parcel.readInt();
        this.lastUpdateTs = parcel.readLong();
        this.expiryDurationInMillis = parcel.readLong();
    }

    public String getTitle() {
        return this.title;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public String getDataUrl() {
        return this.dataUrl;
    }

    public InlineData getInlineData() {
        return this.inlineData;
    }

    public WalletsData getData() {
        return this.data;
    }

    public int getState() {
        return this.state;
    }

    public long getLastUpdateTs() {
        return this.lastUpdateTs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLastUpdateTs(long lastUpdateTs) {
        this.lastUpdateTs = lastUpdateTs;
    }

    public void setData(WalletsData walletsData) {
        this.data = walletsData;
    }

    /**
     * Copies the id and every field of this class, but inlineData and data stay shared references,
     * so changing one of them affects both configs.
     */
    public WalletSectionConfig(WalletSectionConfig walletSectionConfig) {
        setId(walletSectionConfig.getId());
        this.title = walletSectionConfig.title;
        this.dataSource = walletSectionConfig.dataSource;
        this.dataUrl = walletSectionConfig.dataUrl;
        this.inlineData = walletSectionConfig.inlineData;
        this.data = walletSectionConfig.data;
        this.state = walletSectionConfig.state;
        this.lastUpdateTs = walletSectionConfig.lastUpdateTs;
        this.expiryDurationInMillis = walletSectionConfig.expiryDurationInMillis;
    }
}
