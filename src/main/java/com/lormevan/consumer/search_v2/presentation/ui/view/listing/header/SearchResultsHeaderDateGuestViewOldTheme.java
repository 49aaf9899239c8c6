/*
 * Renders a four-part search header: a check-in block, a nights separator, a check-out block and a
 * rooms-and-guests block, all held in one inflated binding. Content arrives either as a
 * DateRoomSelectionVm through setDefaultConfig or setDateRoomSelection, or as a
 * SearchResultsHeaderDateGuestConfig through bindConfig. bindConfig hands the config's view model
 * to setDateRoomSelection when it has one, and otherwise fills the blocks from the config data.
 * Raw date strings are parsed and shown as a weekday title plus a day-month subtitle, and a
 * subtitle is left empty when it matches a check-in or check-out label. Taps on the three tappable
 * blocks go to the single stored callback as the codes 0, 1 and 2.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.BooleanUtils;
import unnamed.DateRoomSelectionVm;
import unnamed.DateUtils;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.StringExtensions;
import unnamed.StringUtils;

/**
 * Implements both the header contract and the offers-widget renderer, so one instance can be
 * driven by a view model directly or bound as a widget config.
 */
public final class SearchResultsHeaderDateGuestViewOldTheme extends OyoConstraintLayout implements
        SearchResultsHeaderDateGuestView.HeaderContract, OffersWidgetRenderer<SearchResultsHeaderDateGuestConfig> {

    /**
     * Inflated in the constructor with this view as its attached parent; every setter below writes
     * through it.
     */
    public final SearchResultsHeaderDateGuestOldThemeBinding binding;
    /**
     * Receiver for block taps; while it is null, taps are dropped. setCallBack and setCallback
     * both write this same field.
     */
    public SearchResultsHeaderDateGuestView.ClickCallback callback;

    public SearchResultsHeaderDateGuestViewOldTheme(Context context) {
        this(context, null);
    }

    public SearchResultsHeaderDateGuestViewOldTheme(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultsHeaderDateGuestViewOldTheme(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach set to true makes this view the parent of the layout root. The
        // binding must exist before setupClickListeners reads its blocks, so this order in the
        // constructor matters.
        binding = SearchResultsHeaderDateGuestOldThemeBinding.inflate(LayoutInflater.from(context), this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));
        setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
        setupClickListeners();
    }

    /**
     * Each block maps to a fixed code passed to callback.onItemClick: 0 for check-in, 1 for
     * check-out and 2 for rooms and guests.
     */
    public final void setupClickListeners() {
        binding.checkInBlock.setOnClickListener(this::onCheckInClicked);
        binding.checkOutBlock.setOnClickListener(this::onCheckOutClicked);
        binding.roomBlock.setOnClickListener(this::onRoomClicked);
    }

    private void onCheckInClicked(View view) {
        if (callback != null) {
            callback.onItemClick(0); // check in date clicked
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

    @Override
    public void setDefaultConfig(DateRoomSelectionVm vm) {
        setBlockVisibility(binding.checkInBlock, VISIBLE);
        binding.checkInTitle.setText(vm == null || vm.checkInDate == null ? "" : vm.checkInDate);
        String checkIn = StringExtensions.and(vm != null ? vm.checkInDate : null, "");
        SearchResultsHeaderDateGuestView.HeaderContract.Labels labels = SearchResultsHeaderDateGuestView.HeaderContract.LABELS;
        // The check-in title already shows this same string, so when it matches either label the
        // subtitle is cleared rather than repeating the label under itself.
        if (!StringUtils.equals(checkIn, labels.checkInLabel(), true)
                && !StringUtils.equals(checkIn, labels.checkOutLabel(), true)) {
            binding.checkInSubtitle.setText(checkIn);
        } else {
            binding.checkInSubtitle.setText("");
        }

        setBlockVisibility(binding.nightsCount, VISIBLE);
        binding.nightsCount.setText(vm != null
                ? getContext().getString(R.string.night_symbol, vm.nightCount)
                : "");

        setBlockVisibility(binding.checkOutBlock, VISIBLE);
        binding.checkOutTitle.setText(vm == null ? null : vm.checkOutDate);
        String checkOut = StringExtensions.and(vm != null ? vm.checkOutDate : null, "");
        // Only the check-out label is compared here, while the check-in subtitle also rejects the
        // check-in label.
        if (!StringUtils.equals(checkOut, labels.checkOutLabel(), true)) {
            binding.checkOutSubtitle.setText(checkOut);
        } else {
            binding.checkOutSubtitle.setText("");
        }

        setBlockVisibility(binding.roomBlock, VISIBLE);
        // roomCount is read through toIntOrZero, so a missing value selects the plural form for 0
        // and prints 0.
        binding.roomTitle.setText(ResourceUtils.getQuantityString(
                R.plurals.room_count_cap,
                BooleanUtils.toIntOrZero(vm != null ? vm.roomCount : null),
                "" + BooleanUtils.toIntOrZero(vm != null ? vm.roomCount : null)
        ));

        setGuestCount(BooleanUtils.toIntOrZero(vm == null ? null : vm.adultCount),
                BooleanUtils.toIntOrZero(vm == null ? null : vm.childCount));
    }

    @Override
    public void attachTo(ViewGroup parent) {
        parent.addView(this);
    }

    @Override
    public void setExpanded(boolean expanded) {
    }

    @Override
    public void setCallBack(SearchResultsHeaderDateGuestView.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setDateRoomSelection(DateRoomSelectionVm dateRoom) {
        if (dateRoom == null) {
            return;
        }

        // The weekday text of the parsed date goes to BooleanUtils.orDefault, with the raw
        // check-in string as its second argument.
        binding.checkInTitle.setText(
                BooleanUtils.orDefault(DateUtils.formatWeekday(DateUtils.parseDate(dateRoom.checkInDate)), dateRoom.checkInDate)
        );

        binding.checkOutTitle.setText(
                BooleanUtils.orDefault(DateUtils.formatWeekday(DateUtils.parseDate(dateRoom.checkOutDate)), dateRoom.checkOutDate)
        );

        if (dateRoom.isMicroStay) {
            showMicroStay(dateRoom);
        } else {
            showStandardStay(dateRoom);
        }

        // The night text is written even for a micro stay, where showMicroStay has already hidden
        // the separator. It reappears only when showStandardStay or a bind makes the block
        // visible.
        binding.nightsCount.setText(getContext().getString(R.string.night_symbol, dateRoom.nightCount));

        binding.roomTitle.setText(ResourceUtils.getQuantityString(R.plurals.room_count_cap, dateRoom.roomCount, String.valueOf(dateRoom.roomCount)));

        setGuestCount(dateRoom.adultCount, dateRoom.childCount);
    }

    /**
     * Undoes what showMicroStay changes. It restores the check-out block and the separator and
     * clears the check-in icons, so switching back from a micro stay leaves no slot icon behind.
     * Both subtitles become day-month text, blanked when they equal a label.
     */
    public final void showStandardStay(DateRoomSelectionVm dateRoom) {
        setBlockVisibility(binding.checkOutBlock, VISIBLE);

        setBlockVisibility(binding.nightsCount, VISIBLE);

        binding.checkInTitle.setIcons("", "", "", "");
        String checkedIn = DateUtils.formatDayMonth(DateUtils.parseDate(dateRoom.checkInDate));
        String checkedOut = DateUtils.formatDayMonth(DateUtils.parseDate(dateRoom.checkOutDate));
        SearchResultsHeaderDateGuestView.HeaderContract.Labels labels = SearchResultsHeaderDateGuestView.HeaderContract.LABELS;
        binding.checkInSubtitle.setText(
                StringUtils.equals(checkedIn, labels.checkInLabel(), true)
                        || StringUtils.equals(checkedIn, labels.checkOutLabel(), true)
                        ? "" : checkedIn
        );
        binding.checkOutSubtitle.setText(
                StringUtils.equals(checkedOut, labels.checkOutLabel(), true)
                        ? "" : checkedOut
        );
    }

    /**
     * Collapses the header to the check-in block alone. The check-out block and separator are
     * hidden, and the check-in title becomes a slot string built from checkInDate and both
     * subtitles. An icon goes in the first setIcons slot, and the subtitle shows
     * microStaySubtitle.
     */
    public final void showMicroStay(DateRoomSelectionVm dateRoom) {
        setBlockVisibility(binding.checkOutBlock, GONE);

        setBlockVisibility(binding.nightsCount, GONE);
        binding.checkInTitle.setText(ResourceUtils.getString(R.string.micro_stay_slot, dateRoom.checkInDate, dateRoom.checkInSubtitle, dateRoom.checkOutSubtitle));
        binding.checkInTitle.setIcons(ResourceUtils.getString(R.string.icon_power_break), null, null, null);
        binding.checkInSubtitle.setText(dateRoom.microStaySubtitle);
    }

    @Override
    public void bindConfig(SearchResultsHeaderDateGuestConfig config) {
        if (config != null) {
            if (config.hasDateRoomSelectionVm()) {
                setDateRoomSelection(config.getDateRoomSelectionVm());
            } else {
                SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData data = config.getData();
                if (data != null) {
                    setBlockVisibility(binding.checkInBlock, VISIBLE);
                    setBlockVisibility(binding.nightsCount, VISIBLE);
                    setBlockVisibility(binding.checkOutBlock, VISIBLE);
                    setBlockVisibility(binding.roomBlock, VISIBLE);
                    if (data.getCheckIn() != null && data.getCheckIn().getTitle() != null) {
                        String checkIn = data.getCheckIn().getTitle();
                        SearchResultsHeaderDateGuestView.HeaderContract.Labels labels = SearchResultsHeaderDateGuestView.HeaderContract.LABELS;
                        // Both sides are lowercased, so a title that equals a label in any letter
                        // case is shown unchanged as the title with an empty subtitle. Any other
                        // title is parsed as a date and split into a weekday title and a day-month
                        // subtitle.
                        if (checkIn.toLowerCase().equals(labels.checkInLabel().toLowerCase())
                                || checkIn.toLowerCase().equals(labels.checkOutLabel().toLowerCase())) {
                            binding.checkInTitle.setText(data.getCheckIn().getTitle());
                            binding.checkInSubtitle.setText("");
                        } else {
                            binding.checkInSubtitle.setText(DateUtils.formatDayMonth(DateUtils.parseDate(data.getCheckIn().getTitle())));
                            binding.checkInTitle.setText(DateUtils.formatWeekday(DateUtils.parseDate(data.getCheckIn().getTitle())));
                        }
                    } else {
                        // A block missing from the data is hidden here. It is shown again when a
                        // later bindConfig call has data for it.
                        setBlockVisibility(binding.checkInBlock, GONE);
                    }
                    // A null separator hides the nights block instead of leaving the previous
                    // night text on screen.
                    if (data.getSeparatorText() != null) {
                        binding.nightsCount.setText(data.getSeparatorText());
                    } else {
                        setBlockVisibility(binding.nightsCount, GONE);
                    }
                    if (data.getCheckOut() != null && data.getCheckOut().getTitle() != null) {
                        String checkOut = data.getCheckOut().getTitle();
                        // Only the check-out label counts as a placeholder for this block.
                        if (checkOut.toLowerCase().equals(SearchResultsHeaderDateGuestView.HeaderContract.LABELS.checkOutLabel().toLowerCase())) {
                            binding.checkOutTitle.setText(data.getCheckOut().getTitle());
                            binding.checkOutSubtitle.setText("");
                        } else {
                            binding.checkOutSubtitle.setText(DateUtils.formatDayMonth(DateUtils.parseDate(data.getCheckOut().getTitle())));
                            binding.checkOutTitle.setText(DateUtils.formatWeekday(DateUtils.parseDate(data.getCheckOut().getTitle())));
                        }
                    } else {
                        setBlockVisibility(binding.checkOutBlock, GONE);
                    }
                    // Room title and subtitle are taken as given; guest counts are not recomputed
                    // in this branch.
                    if (data.getRoom() != null) {
                        binding.roomTitle.setText(data.getRoom().getTitle());
                        binding.roomSubtitle.setText(data.getRoom().getSubTitle());
                    } else {
                        setBlockVisibility(binding.roomBlock, GONE);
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
     * Sums adults and children. A total of exactly 1 picks single_guest, and any other total,
     * including 0, picks multiple_guest. For example, 2 adults and 1 child give 3, formatted with
     * multiple_guest.
     */
    public final void setGuestCount(int adultsCount, int childCount) {
        int count = adultsCount + childCount;
        int textResId = count == 1 ? R.string.single_guest : R.string.multiple_guest;
        binding.roomSubtitle.setText(ResourceUtils.getString(getContext(), textResId, count));
    }

    public final void setCallback(SearchResultsHeaderDateGuestView.ClickCallback callback) {
        this.callback = callback;
    }

    public final SearchResultsHeaderDateGuestView.ClickCallback getCallback() {
        return callback;
    }

    public final void setBlockVisibility(View blockView, int visibility) {
        blockView.setVisibility(visibility);
    }
}
