/*
 * Base for widget configurations that can be read from JSON through Gson and passed between
 * components as a Parcelable. It keeps common fields such as id, position, action URL, page name,
 * theme, show delay and a haptic config, while subclasses supply their type through getType and
 * getTypeInt. writeToParcel and the Parcel constructor must list the fields in the same order. The
 * attached plugin is held only in memory and is set after the config is built.
 */
package com.lormevan.consumer.core.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.WidgetPlugin2;

public abstract class OyoWidgetConfig implements Parcelable {

    /**
     * Annotation types here serve only as holders for int and String constants.
     */
    public @interface DataState {
        int TO_BE_LOADED = 1;
        int LOADING = 2;
        int LOADED = 3;
        int FAILED = 4;
    }

    public @interface DataSource {
        String API = "api";
        String LOCAL = "local";
        String INLINE = "inline";
        String DEFERRED = "deferred";
    }

    private int id;
    private int position;
    /**
     * Gson reads either "actionUrl" or "action_url" from JSON and writes "actionUrl".
     */
    @SerializedName(value = "actionUrl", alternate = {"action_url"})
    private String actionUrl;
    @PageName
    private String pageName;
    private int primaryKey;
    private String theme;
    private int configShowDelay;
    /**
     * Transient, so Gson skips it, and it is not parceled either; a config read from JSON or a
     * Parcel has no plugin until setPlugin is called.
     */
    private transient WidgetPlugin2 widgetPlugin;

    /**
     * Set while the base constructor runs, before subclass field initializers, so a subclass
     * getType must not rely on its own instance fields. It is not parceled but recomputed on each
     * construction.
     */
    protected final String type = getType();

    @SerializedName("haptic")
    private HapticWidgetConfig hapticWidgetConfig;

    public OyoWidgetConfig() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor below exactly; adding a field means adding it at the
     * same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.position);
        dest.writeString(this.actionUrl);
        dest.writeString(this.pageName);
        dest.writeInt(this.primaryKey);
        dest.writeString(this.theme);
        dest.writeParcelable(this.hapticWidgetConfig, flags);
        dest.writeInt(this.configShowDelay);
    }

    public OyoWidgetConfig(Parcel in) {
        this.id = in.readInt();
        this.position = in.readInt();
        this.actionUrl = in.readString();
        this.pageName = in.readString();
        this.primaryKey = in.readInt();
        this.theme = in.readString();
        // HapticWidgetConfig's class loader is used to find its creator; a null written above
        // reads back as null.
        this.hapticWidgetConfig = in.readParcelable(HapticWidgetConfig.class.getClassLoader());
        this.configShowDelay = in.readInt();
    }

    public abstract String getType();

    public abstract int getTypeInt();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @PageName
    public String getPageName() {
        return pageName;
    }

    public void setPageName(@PageName String pageId) {
        this.pageName = pageId;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getConfigShowDelay() {
        return configShowDelay;
    }

    public void setConfigShowDelay(int configShowDelay) {
        this.configShowDelay = configShowDelay;
    }

    public HapticWidgetConfig getHapticWidgetConfig() {
        return hapticWidgetConfig;
    }

    public WidgetPlugin2 getWidgetPlugin() {
        return widgetPlugin;
    }

    /**
     * Returns the same field as getWidgetPlugin.
     */
    public WidgetPlugin2 getPlugin() {
        return widgetPlugin;
    }

    public void setPlugin(WidgetPlugin2 plugin) {
        this.widgetPlugin = plugin;
    }

    @Override
    public String toString() {
        return "OyoWidgetConfig{" +
                "type='" + type + '\'' +
                ", id=" + id +
                ", haptic" + hapticWidgetConfig +
                '}';
    }
}
