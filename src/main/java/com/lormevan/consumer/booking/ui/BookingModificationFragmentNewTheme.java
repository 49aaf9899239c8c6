package com.lormevan.consumer.booking.ui;

/** The modification page of the new theme. */
public class BookingModificationFragmentNewTheme extends BookingModificationFragment {
}
