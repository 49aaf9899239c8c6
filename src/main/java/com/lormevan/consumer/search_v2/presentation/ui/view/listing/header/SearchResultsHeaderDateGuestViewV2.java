/*
 * Renders a four-block search header (check-in, nights separator, check-out, rooms and guests) but
 * puts every date and subtitle string on screen as given, with no date parsing and no label
 * checks. A DateRoomSelectionVm enters through setDefaultConfig or setDateRoomSelection. A
 * SearchResultsHeaderDateGuestConfig enters through bindConfig, which hands its view model to
 * setDateRoomSelection when present and otherwise fills each block from the config data.
 * Visibility changes go through four per-block setters. Taps on the three tappable blocks reach
 * the one ClickCallback stored by setListener as the codes 0, 1 and 2.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.BooleanUtils;
import unnamed.DateRoomSelectionVm;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchResultsHeaderDateGuestV2Binding;

public final class SearchResultsHeaderDateGuestViewV2 extends OyoConstraintLayout
        implements OffersWidgetRenderer<SearchResultsHeaderDateGuestConfig> {

    public final SearchResultsHeaderDateGuestV2Binding binding;
    /**
     * Null until setListener is called; taps that arrive before that are dropped.
     */
    public ClickCallback callback;

    /**
     * Receives the tapped block code: 0 for check-in, 1 for check-out, 2 for rooms and guests.
     */
    public interface ClickCallback {
        void onItemClick(int type);
    }

    public SearchResultsHeaderDateGuestViewV2(Context context) {
        this(context, null);
    }

    public SearchResultsHeaderDateGuestViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultsHeaderDateGuestViewV2(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding must exist before setupClickListeners reads its blocks, so this order in the
        // constructor matters.
        binding = SearchResultsHeaderDateGuestV2Binding.inflate(LayoutInflater.from(context), this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));
        setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding.checkInBlock.setOnClickListener(this::onCheckInClicked);
        binding.checkOutBlock.setOnClickListener(this::onCheckOutClicked);
        binding.roomBlock.setOnClickListener(this::onRoomClicked);
    }

    private void onCheckInClicked(View view) {
        if (callback != null) {
            callback.onItemClick(0); //check in date clicked
        }
    }

    private void onCheckOutClicked(View view) {
        if (callback != null) {
            callback.onItemClick(1); // check out date clicked
        }
    }

    private void onRoomClicked(View view) {
        if (callback != null) {
            callback.onItemClick(2); // rooms and guests clicked
        }
    }

    /**
     * Shows all four blocks and copies the view model strings as they are. A null vm empties the
     * date and night texts, and toIntOrZero turns its counts into zero rooms and zero guests.
     */
    public final void setDefaultConfig(DateRoomSelectionVm vm) {
        setCheckInVisibility(VISIBLE);

        binding.checkInTitle.setText(vm == null || vm.checkInDate == null ? "" : vm.checkInDate);

        binding.checkInSubtitle.setText(vm == null || vm.checkInSubtitle == null ? "" : vm.checkInSubtitle);

        setNightsVisibility(VISIBLE);
        binding.nightsCount.setText(vm != null
                ? getContext().getString(R.string.night_symbol, vm.nightCount)
                : "");

        setCheckOutVisibility(VISIBLE);
        binding.checkOutTitle.setText(vm == null ? null : vm.checkOutDate);
        binding.checkOutSubtitle.setText(vm == null ? null : vm.checkOutSubtitle);

        setRoomVisibility(VISIBLE);
        binding.roomTitle.setText(ResourceUtils.getQuantityString(
                R.plurals.room_count_cap,
                BooleanUtils.toIntOrZero(vm != null ? vm.roomCount : null),
                String.valueOf(BooleanUtils.toIntOrZero(vm != null ? vm.roomCount : null))
        ));

        setGuestCount(BooleanUtils.toIntOrZero(vm == null ? null : vm.adultCount),
                BooleanUtils.toIntOrZero(vm == null ? null : vm.childCount));
    }

    /**
     * Reverses showMicroStay: it restores the check-out block and separator, clears the check-in
     * icons and refills both subtitles from the model.
     */
    public final void showStandardStay(DateRoomSelectionVm dateRoom) {
        setCheckOutVisibility(VISIBLE);

        setNightsVisibility(VISIBLE);

        binding.checkInTitle.setIcons("", "", "", "");
        binding.checkInSubtitle.setText(dateRoom.checkInSubtitle);
        binding.checkOutSubtitle.setText(dateRoom.checkOutSubtitle);
    }

    /**
     * Leaves only the check-in block, with the slot string as its title. It has to run after
     * setDateRoomSelection sets checkInTitle, or the raw date would replace the slot text.
     */
    public final void showMicroStay(DateRoomSelectionVm dateRoom) {
        setCheckOutVisibility(GONE);

        setNightsVisibility(GONE);
        binding.checkInTitle.setText(ResourceUtils.getString(R.string.micro_stay_slot, dateRoom.checkInDate, dateRoom.checkInSubtitle, dateRoom.checkOutSubtitle));
        binding.checkInTitle.setIcons(ResourceUtils.getString(R.string.icon_power_break), null, null, null);
        binding.checkInSubtitle.setText(dateRoom.microStaySubtitle);
    }

    /**
     * A null model returns early and keeps the current content. The night text is written even
     * when a micro stay has hidden the separator.
     */
    public final void setDateRoomSelection(DateRoomSelectionVm dateRoom) {
        if (dateRoom == null) {
            return;
        }

        binding.checkInTitle.setText(dateRoom.checkInDate);

        binding.checkOutTitle.setText(dateRoom.checkOutDate);

        if (!dateRoom.isMicroStay) {
            showStandardStay(dateRoom);
        } else {
            showMicroStay(dateRoom);
        }

        binding.nightsCount.setText(getContext().getString(R.string.night_symbol, dateRoom.nightCount));

        binding.roomTitle.setText(ResourceUtils.getQuantityString(R.plurals.room_count_cap, dateRoom.roomCount, String.valueOf(dateRoom.roomCount)));

        setGuestCount(dateRoom.adultCount, dateRoom.childCount);
    }

    @Override
    public void bindConfig(SearchResultsHeaderDateGuestConfig config) {
        // A null config or missing data leaves the view as it was. In the data branch all blocks
        // are made visible first, so each absent part then hides only its own block.
        if (config != null) {
            if (config.hasDateRoomSelectionVm()) {
                setDateRoomSelection(config.getDateRoomSelectionVm());
            } else {
                SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData data = config.getData();
                if (data != null) {
                    setCheckInVisibility(VISIBLE);
                    setNightsVisibility(VISIBLE);
                    setCheckOutVisibility(VISIBLE);
                    setRoomVisibility(VISIBLE);
                    // Only the part object is checked here, not its title. A present check-in or
                    // check-out part with a null title keeps its block visible and shows an empty
                    // title.
                    if (data.getCheckIn() != null) {
                        binding.checkInTitle.setText(data.getCheckIn().getTitle());
                        binding.checkInSubtitle.setText(data.getCheckIn().getSubTitle());
                    } else {
                        // A block missing from the data is hidden here. It is shown again when a
                        // later bindConfig call has data for it.
                        setCheckInVisibility(GONE);
                    }
                    if (data.getSeparatorText() != null) {
                        binding.nightsCount.setText(data.getSeparatorText());
                    } else {
                        setNightsVisibility(GONE);
                    }
                    if (data.getCheckOut() != null) {
                        binding.checkOutTitle.setText(data.getCheckOut().getTitle());
                        binding.checkOutSubtitle.setText(data.getCheckOut().getSubTitle());
                    } else {
                        setCheckOutVisibility(GONE);
                    }
                    if (data.getRoom() != null) {
                        binding.roomTitle.setText(data.getRoom().getTitle());
                        binding.roomSubtitle.setText(data.getRoom().getSubTitle());
                    } else {
                        setRoomVisibility(GONE);
                    }
                }

            }
        }
    }

    @Override
    public void bindConfigWithPayload(SearchResultsHeaderDateGuestConfig model, Object payload) {
        bindConfig(model);
    }

    /**
     * A total of exactly 1 picks single_guest, and any other total, including 0, picks
     * multiple_guest. For example, 1 adult and 0 children give 1 with single_guest.
     */
    public final void setGuestCount(int adultsCount, int childCount) {
        int count = adultsCount + childCount;
        int textResId = count == 1 ? R.string.single_guest : R.string.multiple_guest;
        binding.roomSubtitle.setText(ResourceUtils.getString(getContext(), textResId, count));
    }

    public final void setListener(ClickCallback callback) {
        this.callback = callback;
    }

    /**
     * These four setters are the only places where this class changes block visibility.
     */
    public final void setCheckInVisibility(int visibility) {
        binding.checkInBlock.setVisibility(visibility);
    }

    public final void setCheckOutVisibility(int visibility) {
        binding.checkOutBlock.setVisibility(visibility);
    }

    public final void setNightsVisibility(int visibility) {
        binding.nightsCount.setVisibility(visibility);
    }

    public final void setRoomVisibility(int visibility) {
        binding.roomBlock.setVisibility(visibility);
    }

}
