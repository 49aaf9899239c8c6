/*
 * List item that wraps a hotel list response and always reports view type 4.
 */
package unnamed;

import com.lormevan.consumer.api.model.HotelListResponse;

public class HotelListResponseHolder implements ViewTypeItem {

  public HotelListResponse hotelListResponse;

  @Override
  public int getViewType() {
    return 4;
  }
}
