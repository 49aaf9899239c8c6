package com.lormevan.consumer.hotel_v2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataSourceImp;
import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutDataUseCaseImp;
import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepositoryImp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiResult;
import unnamed.JsonUtils;

/**
 * The checkout sheet of the hotel page (book from the hotel page): its data goes from the data
 * source through the repository to the use case, which lists only the sheet's pricing widgets and
 * preselects the footer's booking button that matches the payment option the server selected.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutSheetDataTest {

    private static CheckoutDataUseCaseImp useCaseFor(HotelBottomSheetData sheet) {
        CheckoutDataSourceImp source = new CheckoutDataSourceImp();
        CheckoutDataRepositoryImp repository = new CheckoutDataRepositoryImp(source);
        repository.setInitialData(sheet);
        CheckoutDataUseCaseImp useCase = new CheckoutDataUseCaseImp(repository);
        useCase.execute(null);
        return useCase;
    }

    private static HotelBottomSheetData sheet(final List<OyoWidgetConfig> widgets, final List<OyoWidgetConfig> footer) {
        return new HotelBottomSheetData() {
            @Override
            public List<OyoWidgetConfig> getFooterWidgets() {
                return footer;
            }

            @Override
            public List<OyoWidgetConfig> getHeaderWidgets() {
                return null;
            }

            @Override
            public List<OyoWidgetConfig> getWidgetList() {
                return widgets;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };
    }

    @Test
    public void pricingWidgetsAreListedAndTheFooterPreselectsTheSelectedPaymentOption() {
        CheckoutExpPricingConfig pricing = new CheckoutExpPricingConfig("Choose how to pay", new CheckoutExpPricingData(
                Arrays.asList(new CheckoutExpPaymentOption("pay_at_hotel", "2400", null, null, null, false),
                        new CheckoutExpPaymentOption("pay_now", "2100", "2400", "Save 300", null, true)),
                null));
        StickyMessageConfig otherWidget = new StickyMessageConfig("Only 2 rooms left", null, null);
        CheckoutExpStickyBookingWidgetConfig footer = new CheckoutExpStickyBookingWidgetConfig(null,
                new CheckoutExpStickyBookingData(null, Arrays.asList(new BookingBtnCta(), new BookingBtnCta())));

        CheckoutDataUseCaseImp useCase = useCaseFor(sheet(Arrays.asList(pricing, otherWidget),
                Collections.singletonList(footer)));

        ApiResult<List<OyoWidgetConfig>> list = useCase.getListData().getValue();
        assertEquals(ApiResult.Status.SUCCESS, list.getStatus());
        assertEquals(Collections.singletonList(pricing), list.getData());
        ApiResult<OyoWidgetConfig> shownFooter = useCase.getFooterData().getValue();
        assertEquals(footer, shownFooter.getData());
        assertEquals(Integer.valueOf(1), footer.getData().getDefaultSelect());
        // A sheet without a header gives the header an error result, not an empty success.
        assertEquals(ApiResult.Status.ERROR, useCase.getHeaderData().getValue().getStatus());
    }

    @Test
    public void noSelectedOptionLeavesNoPreselectionAndNoSheetGivesErrors() {
        CheckoutExpPricingConfig pricing = new CheckoutExpPricingConfig(null, new CheckoutExpPricingData(
                Collections.singletonList(new CheckoutExpPaymentOption("pay_now", "2100", null, null, null, false)), null));
        CheckoutExpStickyBookingWidgetConfig footer = new CheckoutExpStickyBookingWidgetConfig(null,
                new CheckoutExpStickyBookingData(5, null));
        useCaseFor(sheet(Collections.singletonList(pricing), Collections.singletonList(footer)));
        assertEquals(Integer.valueOf(-1), footer.getData().getDefaultSelect());

        CheckoutDataUseCaseImp empty = useCaseFor(null);
        assertEquals(ApiResult.Status.ERROR, empty.getListData().getValue().getStatus());
        assertNull(empty.getFooterData().getValue().getData());
    }

    @Test
    public void datesAndGuestsWidgetKeepsItsDataAcrossAParcel() {
        DatesGuestsData data = JsonUtils.fromJson("{\"checkin_time\":\"2026-12-20\",\"checkout_time\":\"2026-12-22\","
                + "\"is_vertical\":true,\"room_occupancy\":{\"room_count\":2,\"guest_count\":3,\"guest_list\":"
                + "[{\"adult_count\":2,\"child_count\":0},{\"adult_count\":1}]},"
                + "\"corporate_data\":{\"is_corporate_mode_on\":true,\"message\":\"Billed to Acme\"},"
                + "\"room_limit_info\":{\"rooms_allowed\":4},\"policy\":[{\"show_divider\":true}]}", DatesGuestsData.class);
        DatesGuestsConfig config = new DatesGuestsConfig("Dates and guests", data);

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DatesGuestsConfig copy = DatesGuestsConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Dates and guests", copy.getTitle());
        assertEquals("2026-12-22", copy.getData().getCheckoutTime());
        assertEquals(Integer.valueOf(3), copy.getData().getRoomOccupancy().getGuestCount());
        assertEquals(Integer.valueOf(1), copy.getData().getRoomOccupancy().getGuestList().get(1).getAdultCount());
        assertTrue(copy.getData().getCorporate().isCorporateModeOn());
        assertEquals(4, copy.getData().getRoomLimitInfo().roomsAllowed);
        assertEquals(Boolean.TRUE, copy.getData().getPolicyList().get(0).getShowDivider());
    }
}
