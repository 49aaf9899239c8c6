/*
 * Base layout for booking screens, with helpers to choose which upcoming-booking view to build and
 * to keep only the guest policies that have an icon. It also holds an adapter and view holder pair
 * that lists room numbers. The new-theme flag is read once, when each instance is created, so
 * changing the config later does not affect views that already exist.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.booking.model.BookingHotelPolicy;
import com.lormevan.consumer.booking.model.GuestPolicy;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;
import unnamed.AppUtils;
import unnamed.VersionConfigManager;
import kotlin.collections.CollectionsKt;

public class BookingParentView extends OyoLinearLayout {

    //feature flag check whether v2 is enabled or not
    public final boolean useUpcomingV2 = VersionConfigManager.getInstance().isNewThemeEnabled();

    public BookingParentView(Context context) {
        super(context);
    }

    /**
     * Creates the upcoming booking view for the given booking type
     *
     * @param bookingType The booking type
     * @return a upcoming BookingInlineView
     */
    public final BookingInlineView createUpcomingView(int bookingType) {
        // When the new theme is on, bookingType is ignored and the V2 view is always returned.
        if (useUpcomingV2) {
            return new UpcomingBookingV2View(getContext());
        }

        // With the flag off, type 2 gives UpcomingSavedBookingView and every other value gives
        // UpcomingBookingView; for example, type 1 gives UpcomingBookingView.
        return (bookingType == 2) ? new UpcomingSavedBookingView(getContext(), null, 0, 6, null)
                : new UpcomingBookingView(getContext());
    }

    /**
     * Extracts guest policy from the BookingHotelPolicy object, that have matching drawable icons with their ids
     *
     * @param bookingHotelPolicy BookingHotelPolicy object
     * @return clean list of guestpolicy
     */
    public final List<GuestPolicy> filterGuestPolicies(BookingHotelPolicy bookingHotelPolicy) {
        // Always returns a new list, which is empty when the policy or its guest list is null.
        List<GuestPolicy> guestPolicies = new ArrayList<>();
        if (bookingHotelPolicy == null || bookingHotelPolicy.guestPolicy == null) {
            return guestPolicies;
        }
        // Null entries are dropped before the icon lookup, so iconCode is never read on a null
        // policy.
        Iterable<GuestPolicy> nonNullList = CollectionsKt.filterNotNull(bookingHotelPolicy.guestPolicy);
        for (GuestPolicy guestPolicy : nonNullList) {
            int id = AppUtils.getGuestPolicyIcon(guestPolicy.iconCode, guestPolicy.isActive());
            // An icon id of 0 means no icon exists for this code and active state, so that policy
            // is left out.
            if (id == 0) {
                continue;
            }
            // The input policy objects are changed in place, and the returned list holds those
            // same objects rather than copies.
            guestPolicy.drawableId = id;
            guestPolicies.add(guestPolicy);
        }
        return guestPolicies;
    }

    /**
     * Adapter for room number recycler view
     */
    public static final class RoomNumberAdapter extends RecyclerView.Adapter<RoomNumberViewHolder> {

        public final List<String> roomNumbers = new ArrayList<>();

        public final void setRoomNumbers(List<String> roomNumbers) {
            // Clears the list and then copies into the adapter's own list, so a null argument
            // empties it and later changes to the caller's list are not seen.
            this.roomNumbers.clear();

            if (roomNumbers != null) {
                this.roomNumbers.addAll(roomNumbers);
            }

            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RoomNumberViewHolder holder, int position) {
            holder.bind(roomNumbers.get(position));
        }

        @Override
        public RoomNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with no parent, so the item's root layout parameters are not applied from a
            // parent at this point.
            final View v = View.inflate(parent.getContext(), R.layout.room_number_item, null);
            return new RoomNumberViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return roomNumbers.size();
        }
    }

    /**
     * ViewHolder used inside RoomNumberAdapter
     */
    public static final class RoomNumberViewHolder extends RecyclerView.ViewHolder {

        public final IconTextView numberView;

        public RoomNumberViewHolder(View itemView) {
            super(itemView);
            // The room_number_item layout must have an IconTextView as its root, or this cast
            // throws.
            numberView = (IconTextView) itemView;
        }

        public final void bind(final String roomNumber) {
            // The room number is placed into the room_number_string format resource before it is
            // shown.
            final String label = ResourceUtils.getString(R.string.room_number_string, roomNumber);
            numberView.setText(label);
        }
    }

}
