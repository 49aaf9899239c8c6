package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/**
 * A hotel of a home widget whose extra costs the user looked at: the hotel, where it sits, and the
 * price shown.
 */
public class ExtraCostInfo {
    private final int position;
    private final Hotel hotel;
    private final int widgetPosition;
    private final int widgetId;
    private final String widgetType;
    private final String widgetName;
    private final int sponsoredCount;
    private final int pageIndex;
    private final Object price;

    public ExtraCostInfo(int position, Hotel hotel, int widgetPosition, int widgetId, String widgetType, String widgetName,
                         int sponsoredCount, int pageIndex, Object price) {
        this.position = position;
        this.hotel = hotel;
        this.widgetPosition = widgetPosition;
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.sponsoredCount = sponsoredCount;
        this.pageIndex = pageIndex;
        this.price = price;
    }

    public int getPosition() {
        return position;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public int getWidgetPosition() {
        return widgetPosition;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public int getSponsoredCount() {
        return sponsoredCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public Object getPrice() {
        return price;
    }
}
