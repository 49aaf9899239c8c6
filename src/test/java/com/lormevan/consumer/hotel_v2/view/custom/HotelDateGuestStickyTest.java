package com.lormevan.consumer.hotel_v2.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData;
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarActionListener;
import unnamed.HotelDateGuestPresenter;
import unnamed.HotelStickyViewMapper;
import unnamed.SelectionListener;

/**
 * The hotel page's sticky date/guest bar: its two lines (HotelStickyViewMapper) and its taps,
 * which open the host's date/guest selector (HotelDateGuestPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelDateGuestStickyTest {
    private static final String STAY = "{\"checkin_time\":\"2026-12-20\",\"checkout_time\":\"2026-12-22\","
            + "\"room_occupancy\":{\"room_count\":1,\"guest_list\":[{\"adult_count\":2,\"child_count\":1}]}}";

    /** The screen that opens the selector: records what each tap hands it. */
    private static final class Host implements CalendarActionListener {
        final List<Object[]> opened = new ArrayList<>();

        @Override
        public void showDateGuestSelector(DatesGuestsData dates, int offset, int tab, MicroStaySlot slot) {
            opened.add(new Object[]{dates, offset, tab, slot});
        }

        @Override
        public SelectionListener getSelectionListener() {
            return null;
        }
    }

    private final Gson gson = new Gson();
    private final HotelStickyViewMapper mapper = new HotelStickyViewMapper();

    private HotelStickyDateGuestViewData data(String datesJson, String stayTypeJson) {
        String json = "{\"has_date_slots\":" + (stayTypeJson != null) + ",\"dates_guests_data\":" + datesJson
                + (stayTypeJson != null ? ",\"stay_type\":" + stayTypeJson : "") + "}";
        return gson.fromJson(json, HotelStickyDateGuestViewData.class);
    }

    @Test
    public void barShowsTheStayAndATapOpensTheSelectorOnThatTab() {
        HotelStickyDateGuestViewData data = data(STAY, null);
        assertEquals("Sun, 20 Dec - Tue, 22 Dec", mapper.getDateText(data));
        assertEquals("1 Room \u00b7 3 Guests", mapper.getGuestText(data));

        Host host = new Host();
        List<Object[]> opened = host.opened;
        HotelDateGuestPresenter presenter = new HotelDateGuestPresenter(host);
        presenter.onDatesClicked(data);
        presenter.onGuestsClicked(data);
        assertEquals(2, opened.size());
        assertSame(data.getDatesGuestsData(), opened.get(0)[0]);
        assertEquals(5, opened.get(0)[1]);
        assertEquals(0, opened.get(0)[2]);
        assertEquals(2, opened.get(1)[2]);
        assertNull(opened.get(0)[3]);

        // Before the page has loaded its dates a tap opens nothing.
        presenter.onDatesClicked(new HotelStickyDateGuestViewData());
        assertEquals(2, opened.size());
    }

    @Test
    public void serverTextsWinAndAPowerbreakSlotTravelsWithTheTap() {
        HotelStickyDateGuestViewData given = data(
                "{\"date_text\":\"This weekend\",\"room_guest_text\":\"2 Guests\",\"checkin_time\":\"2026-12-20\"}", null);
        assertEquals("This weekend", mapper.getDateText(given));
        assertEquals("2 Guests", mapper.getGuestText(given));

        HotelStickyDateGuestViewData slotted = data("{\"checkin_time\":\"2026-12-20\",\"checkout_time\":\"2026-12-20\"}",
                "{\"title\":\"Day use\",\"type\":\"powerbreak\",\"checkin_time\":\"10:00\",\"checkout_time\":\"16:00\"}");
        assertEquals("Sun, 20 Dec \u00b7 Day use", mapper.getDateText(slotted));
        assertEquals("", mapper.getGuestText(slotted));

        Host host = new Host();
        new HotelDateGuestPresenter(host).onDatesClicked(slotted);
        assertEquals(new MicroStaySlot("10:00", "16:00", "Day use"), host.opened.get(0)[3]);
    }
}
