package unnamed;

/** A device position kept for analytics (AnalyticsStore's location table): where, when, and the Wi-Fi then. */
public class AnalyticsLocation {
    private double latitude;
    private double longitude;
    private long time;
    private String wifi;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
}
