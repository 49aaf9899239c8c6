/*
 * Renders one hotel card on the home screen. setHotel fills the name, address, image, shortlist
 * state, rating, urgency row and booking button. It then shows either the price block or a
 * sold-out label, depending on how many rooms the search asks for compared with those available.
 * Pricing passes from setHotel into bindPriceInfo, which runs the wizard-discount, tax and badge
 * helpers; hidePriceViews is the sold-out counterpart. Every helper reads the ViewVisibilityFlags
 * stored by setHotel, so those flags must be set before any helper runs, and all child views are
 * looked up once during construction.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.MrcCategoryWisePricing;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.api.model.UrgencyInfo;
import com.lormevan.consumer.saved_hotels_v2.model.BookableHotel;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistPresenter;

import unnamed.AppUtils;
import unnamed.BookingStore;
import unnamed.HotelInfoUtils;
import unnamed.HotelItemListener;
import unnamed.HotelItemListeners;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.ShortlistIconView;
import unnamed.StringUtils;
import androidx.core.content.ContextCompat;
import unnamed.WizardManager;

/**
 * Each constructor inflates the card and binds its children, so all view fields are non-null after
 * construction, while hotel and visibilityFlags stay null until setHotel runs.
 */
public class HomeHotelItemView extends OyoLinearLayout implements View.OnClickListener {
    public Hotel hotel;
    public UrlImageView hotelImage;
    public OyoTextView hotelName;
    public OyoTextView hotelAddress;
    public OyoTextView hotelRate;
    public OyoTextView roomTypeText;
    public AppCompatImageView roomTypeIcon;
    public OyoTextView actualPrice;
    public OyoTextView discountText;
    public OyoTextView wizardDiscountText;
    public OyoLinearLayout wizardDiscountContainer;
    public HomeHotelRatingView ratingView;
    public OyoLinearLayout urgencyContainer;
    public SimpleIconView urgencyIcon;
    public OyoTextView urgencyText;
    public HotelItemListener listener;
    public ShortlistPresenter shortlistPresenter;
    public UrlImageView wizardBadge;
    public OyoLinearLayout bookRoomContainer;
    public OyoTextView bookRoomMainText;
    public OyoTextView bookRoomSecondaryText;
    public ViewVisibilityFlags visibilityFlags;
    public OyoTextView taxesText;
    public FlowLayout pricingLayout;

    /**
     * Per-card switches supplied by the caller; a true flag hides the matching section with GONE
     * whatever the data holds.
     */
    public static class ViewVisibilityFlags {
        public boolean hideWizardDiscount;
        public boolean hideUrgency;
        public boolean hideWizardBadge;
        public boolean hideBooking;
    }

    public HomeHotelItemView(Context context) {
        super(context);
        initViews();
    }

    public HomeHotelItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public HomeHotelItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    public void setListener(HotelItemListener hotelItemListener) {
        this.listener = hotelItemListener;
    }

    private void setUpUrgencyView(@Nullable UrgencyInfo data) {

        // The row is GONE when the caller hides urgency, but only INVISIBLE when the data lacks
        // text or icon, so it still takes its space in the layout.
        if (visibilityFlags.hideUrgency) {
            urgencyContainer.setVisibility(View.GONE);
            return;
        }

        if (data == null || TextUtils.isEmpty(data.text) || TextUtils.isEmpty(data.icon)) {
            urgencyContainer.setVisibility(View.INVISIBLE);
            return;
        }

        // An icon that BookingStore.isValidIcon rejects is replaced by the default urgency icon
        // string, while the text is shown as given.
        urgencyIcon.setIcon(BookingStore.isValidIcon(data.icon) ? data.icon :
                ResourceUtils.getString(R.string.default_urgency_info_icon));
        urgencyText.setText(data.text);
        urgencyContainer.setVisibility(View.VISIBLE);
    }

    private void setupBookingButton(@NonNull Hotel data) {
        // The button appears only when the flags allow it, the hotel is a BookableHotel, its
        // booking params exist and its main text is non-empty; every other case ends with GONE.
        if (visibilityFlags.hideBooking || !(data instanceof BookableHotel)) {
            bookRoomContainer.setVisibility(GONE);
            return;
        }

        BookableHotel bookableHotel = (BookableHotel) data;
        if (bookableHotel.getBookingParams() == null) {
            bookRoomContainer.setVisibility(GONE);
            return;
        }

        boolean hasMainText = !StringUtils.isNullOrEmpty(bookableHotel.getBookingParams().getBookingBtnMainText());
        if (bookableHotel.getBookingParams() == null || !hasMainText) {
            bookRoomContainer.setVisibility(GONE);
            return;
        }


        bookRoomMainText.setText(bookableHotel.getBookingParams().getBookingBtnMainText());

        // equals is called on the constant, so a null button state is treated as not sold out.
        if ("sold_out".equals(bookableHotel.getBookingParams().getBookingBtnState())) {
            // In the sold-out state the button stays visible, but with the sold-out colour and
            // without the secondary line.
            bookRoomContainer.setSheetColor(ResourceUtils.getColor(R.color.btn_sold_out));
            bookRoomSecondaryText.setVisibility(GONE);
        } else {
            // Outside the sold-out state, the secondary text shows only when it is non-empty, and
            // the sheet takes the positive button colour.
            final boolean hasSecondaryText =
                    !StringUtils.isNullOrEmpty(bookableHotel.getBookingParams().getBookingBtnSecondaryText());
            bookRoomSecondaryText.setVisibility(hasSecondaryText ? VISIBLE : GONE);
            bookRoomSecondaryText.setText(
                    bookableHotel.getBookingParams().getBookingBtnSecondaryText());
            bookRoomContainer.setSheetColor(ResourceUtils.getColor(R.color.button_positive));
        }
        bookRoomContainer.setVisibility(VISIBLE);
    }

    private void setupTaxView(@NonNull Hotel hotel) {
        // Every call starts from the no-tax layout, with a 12dp gap under the pricing row and no
        // tax line, so a card bound earlier with exclusive tax does not keep that layout.
        LinearLayoutCompat.LayoutParams pricingLayoutParams =
                (LinearLayoutCompat.LayoutParams) pricingLayout.getLayoutParams();
        pricingLayoutParams.bottomMargin = AppUtils.dpToPx(12f);
        taxesText.setVisibility(GONE);
        int selectedCategoryId = hotel.selectedCategoryId;
        // A selectedCategoryId of 0 counts as no selection, and so does an id missing from
        // categoryWisePricing; either case leaves the defaults above in place.
        if (selectedCategoryId != 0 && hotel.categoryWisePricing != null
                && hotel.categoryWisePricing.containsKey(selectedCategoryId)) {
            MrcCategoryWisePricing selectedCategoryPricing = hotel.categoryWisePricing.get(hotel.selectedCategoryId);

            if (selectedCategoryPricing == null) {
                return;
            }

            // Only exclusive pricing adds the tax line, and the 12dp gap moves from below the
            // pricing row to below the tax text. The comparison ignores case, and because it is
            // called on the constant, a null clusivity simply does not match.
            if ("exclusive".equalsIgnoreCase(selectedCategoryPricing.getTaxClusivity())) {
                taxesText.setVisibility(VISIBLE);
                pricingLayoutParams.bottomMargin = AppUtils.dpToPx(0f);
                final LinearLayoutCompat.LayoutParams taxesTextLayoutParams =
                        (LinearLayoutCompat.LayoutParams) taxesText.getLayoutParams();
                taxesTextLayoutParams.bottomMargin = AppUtils.dpToPx(12f);
                TaxInfo taxInfo = selectedCategoryPricing.getTaxInfo();
                // A positive total tax is shown as an amount formatted with the hotel's currency
                // symbol; a missing or zero total shows the inclusive-of-taxes string instead.
                if (taxInfo != null && taxInfo.getTotalTax() != null
                        && taxInfo.getTotalTax().floatValue() > 0.0d) {
                    String taxTextString = StringUtils.formatAmount(hotel.currencySymbol,
                            taxInfo.getTotalTax().floatValue());
                    taxesText.setText(ResourceUtils.getContextFormattedString(getContext(),
                            R.string.taxes_with_amount, taxTextString));
                } else {
                    taxesText.setText(ResourceUtils.getString(R.string.inclusive_of_taxes));
                }
            }
        }
    }

    private void setupWizardDiscount(PriceInfo priceInfo) {
        // There are three outcomes: GONE when the flags hide the row; INVISIBLE, which keeps its
        // space, when wizard is disabled, price info is null or the percentage is not above zero;
        // and VISIBLE with a label otherwise.
        if (visibilityFlags.hideWizardDiscount) {
            wizardDiscountContainer.setVisibility(View.GONE);
            return;
        }
        wizardDiscountContainer.setVisibility(View.VISIBLE);
        if (!WizardManager.getInstance().isWizardEnabled() || priceInfo == null
                || !(priceInfo.getWizardDiscountPercentage() > 0)) {
            wizardDiscountContainer.setVisibility(View.INVISIBLE);
            return;
        }

        wizardDiscountContainer.setVisibility(View.VISIBLE);
        // The display percentage from PriceInfo takes priority; only when it is null or empty is a
        // label built from the numeric percentage using the wizard_off_percentage format.
        String wizardLabel = priceInfo.getWizardDiscountDisplayPercentage();
        if (StringUtils.isNullOrEmpty(wizardLabel)) {
            wizardLabel = ResourceUtils.getFormattedString(R.string.wizard_off_percentage,
                    StringUtils.formatPercentage(priceInfo.getWizardDiscountPercentage()));
        }
        wizardDiscountText.setText(wizardLabel);
    }

    /**
     * Used for sold-out cards; passing null to setupWizardDiscount makes the wizard row INVISIBLE,
     * unless the flags hide it entirely.
     */
    public final void hidePriceViews() {
        actualPrice.setVisibility(View.GONE);
        discountText.setVisibility(View.GONE);
        setupWizardDiscount(null);
    }

    /**
     * Styles the card, inflates its layout into this view with attachToRoot set to true, and
     * caches the children. The wizard discount image is kept only as a local, because its static
     * drawable is loaded once here.
     */
    public final void initViews() {
        setOrientation(VERTICAL);
        setForeground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gray_ripple));
        AppUtils.applyStateAnimator(this, R.animator.hotel_card_state_list_animator);
        LayoutInflater.from(getContext()).inflate(R.layout.item_home_hotel_list, this, true);
        this.hotelImage = (UrlImageView) findViewById(R.id.iv_hotellist_hotel);
        this.hotelName = (OyoTextView) findViewById(R.id.tv_hotellist_hotel_name);
        this.hotelAddress = (OyoTextView) findViewById(R.id.tv_hotellist_hotel_address);
        this.hotelRate = (OyoTextView) findViewById(R.id.tv_hotellist_hotel_rate);
        this.actualPrice = (OyoTextView) findViewById(R.id.tv_hotellist_hotel_actual_price);
        this.discountText = (OyoTextView) findViewById(R.id.tv_hotellist_hotel_discount);
        this.roomTypeText = (OyoTextView) findViewById(R.id.tv_hotellist_room_type);
        this.roomTypeIcon = (AppCompatImageView) findViewById(R.id.iv_hotellist_room_type);
        this.wizardDiscountContainer =
                (OyoLinearLayout) findViewById(R.id.ll_hotellist_wizard_discount);
        UrlImageView wizardDiscountImage =
                (UrlImageView) findViewById(R.id.iv_hotellist_wizard_image);
        this.wizardDiscountText = (OyoTextView) findViewById(R.id.tv_hotellist_wizard_discount);
        this.ratingView = findViewById(R.id.ratingview_hotellist);
        this.urgencyContainer = findViewById(R.id.ll_hotellist_urgency_container);
        this.urgencyIcon = findViewById(R.id.iv_hotellist_urgency_icon);
        this.urgencyText = findViewById(R.id.tv_hotellist_urgency_title);
        this.wizardBadge = (UrlImageView) findViewById(R.id.iv_hotellist_wizard_badge);
        this.bookRoomContainer = (OyoLinearLayout) findViewById(R.id.ll_hotellist_book_room);
        this.bookRoomContainer.setOnClickListener(this);
        this.bookRoomMainText = (OyoTextView) findViewById(R.id.tv_hotellist_book_room_main_text);
        this.bookRoomSecondaryText = (OyoTextView) findViewById(R.id.tv_hotellist_book_room_secondary_text);
        this.taxesText = findViewById(R.id.tv_taxes);
        this.pricingLayout = findViewById(R.id.rl_hotellist_pricing);
        initShortlistIcon();
        ImageLoader.with(getContext()).load(R.drawable.ic_wizard_discount).into(
                wizardDiscountImage).start();
    }

    /**
     * The presenter is built around the icon view and then handed back to it, so each holds the
     * other; setHotel later binds hotel data through this presenter.
     */
    public final void initShortlistIcon() {
        ShortlistIconView shortlistIconView =
                (ShortlistIconView) findViewById(R.id.siv_hotellist_shortlist);
        this.shortlistPresenter = new ShortlistIconPresenter(shortlistIconView);
        shortlistIconView.setPresenter(shortlistPresenter);
    }

    public final void bindPriceInfo(Hotel hotel,
            SearchParams searchParams, double slasherValue) {
        // Price data comes from the hotel's cached price info for the search's rooms config and
        // slasher value.
        PriceInfo priceInfo =
                hotel.getCachedPriceInfo(searchParams.getRoomsConfig(), slasherValue);
        // The ready-made display price is preferred; when it is empty, the average reduced price
        // is formatted instead, and the length of the final string sets the text sizes below.
        String reducedPrice =
                StringUtils.formatDisplayPrice(hotel.currencySymbol, priceInfo.getReducedDisplayPrice());
        if (StringUtils.isNullOrEmpty(priceInfo.getReducedDisplayPrice())) {
            reducedPrice =
                    StringUtils.formatAveragePrice(hotel.currencySymbol, priceInfo.getAverageReducedPrice());
        }
        this.hotelRate.setText(reducedPrice);
        int textLength = reducedPrice.length();
        // Text sizes, in sp as setTextSize(float) uses, shrink as the price string grows. For
        // rate, discount and actual price: 7 or more characters get 12/10/10, exactly 6 get
        // 14/10/10, and 5 or fewer get 18/12/12.
        if (textLength > 6) {
            this.hotelRate.setTextSize(12.0f);
            this.discountText.setTextSize(10.0f);
            this.actualPrice.setTextSize(10.0f);
        } else if (textLength > 5) {
            this.hotelRate.setTextSize(14.0f);
            this.discountText.setTextSize(10.0f);
            this.actualPrice.setTextSize(10.0f);
        } else {
            this.hotelRate.setTextSize(18.0f);
            this.discountText.setTextSize(12.0f);
            this.actualPrice.setTextSize(12.0f);
        }
        // With a slasher, the discount label and the original price are shown. Each prefers its
        // display string and otherwise formats the numeric percentage or the average slasher
        // price.
        if (priceInfo.hasSlasher()) {
            double percentageChange = priceInfo.getPercentageReduced();
            String discountLabel = priceInfo.getNormalDiscountDisplayPercentage();
            if (StringUtils.isNullOrEmpty(discountLabel)) {
                discountLabel = ResourceUtils.getFormattedString(R.string.off_percentage,
                        StringUtils.formatPercentage(percentageChange));
            }
            this.discountText.setText(discountLabel);
            this.discountText.setVisibility(View.VISIBLE);
            this.actualPrice.setVisibility(View.VISIBLE);
            String actualPrice = priceInfo.getSlasherDisplayPrice();
            if (StringUtils.isNullOrEmpty(actualPrice)) {
                actualPrice =
                        StringUtils.formatAveragePrice(hotel.currencySymbol, priceInfo.getAverageSlasherPrice());
            }
            this.actualPrice.setText(actualPrice);
        } else {
            this.actualPrice.setVisibility(View.GONE);
            this.discountText.setVisibility(View.GONE);
        }
        // These run after the price texts on every priced bind, so the wizard row, tax line and
        // badge always match the current hotel.
        setupWizardDiscount(priceInfo);
        setupTaxView(hotel);
        // The badge needs the flags to allow it and a wizardInfo with both a non-empty name and a
        // non-empty type; otherwise it is GONE.
        boolean shouldShowWizardBadge =
                !this.visibilityFlags.hideWizardBadge && hotel.wizardInfo != null
                        && !StringUtils.isNullOrEmpty(hotel.wizardInfo.name) && !StringUtils.isNullOrEmpty(
                        hotel.wizardInfo.type);
        this.wizardBadge.setVisibility(shouldShowWizardBadge ? VISIBLE : GONE);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Only the book-room container registers this view as its listener. The click is passed on
        // only when a listener is set, the bound hotel is bookable and the listener implements
        // BookRoomListener; any other listener gets nothing.
        if (view.getId() == R.id.ll_hotellist_book_room && this.listener != null
                && this.hotel instanceof BookableHotel) {
            HotelItemListener hotelItemListener = this.listener;
            if (hotelItemListener instanceof HotelItemListeners.BookRoomListener) {
                ((HotelItemListeners.BookRoomListener) hotelItemListener).onBookRoomClicked(this.hotel,
                        ((BookableHotel) this.hotel).getBookingParams());
            }
        }
    }

    /**
     * Call this with non-null flags and search params; hotel and flags are stored first because
     * every helper below reads them, and onClick later uses the stored hotel.
     */
    public void setHotel(Hotel hotel, double slasherValue,
            SearchParams searchParams, ViewVisibilityFlags viewVisibilityFlags) {
        this.hotel = hotel;
        this.visibilityFlags = viewVisibilityFlags;
        // Sets the shortlist source to the home page before binding the hotel's shortlist state
        // along with the search's city and others-shortlist context.
        this.shortlistPresenter.setSource("Home Page");
        this.shortlistPresenter.bindHotel(this.hotel.id, this.hotel.city, this.hotel.name,
                this.hotel.address, this.hotel.cityId, this.hotel.showAsShortlisted(),
                this.hotel.nextApplicableShortlistState(), searchParams.isOthersShortlist(),
                searchParams.getCityId());
        // The hotel image is loaded at medium size with skipMemoryCache set, and the placeholder
        // shows until it arrives.
        ImageLoader.with(getContext()).load(UrlImageView.toMediumUrl(hotel.getHotelImageUrl())).into(
                this.hotelImage).placeholder(R.drawable.img_hotel_placeholder).skipMemoryCache(
                true).start();
        this.hotelName.setText(HotelInfoUtils.getHotelName(hotel));
        this.hotelAddress.setText(HotelInfoUtils.getHotelAddress(hotel));
        HotelItemView.setCategory(getContext(), hotel.category, this.roomTypeText, this.roomTypeIcon);
        // Binding changes the hotel model itself: it stores the slasher value, and in the
        // available branch it also clears earlyCheckInVisible.
        hotel.slasherPercentage = slasherValue;
        // Prices show when there is no rooms config or the requested room count is at most the
        // smallest available count. For example, 2 rooms against a minimum of 3 shows prices,
        // while 4 rooms against 3 shows sold out.
        final int minAvailableRooms = AppUtils.minValue(hotel.available_rooms);
        if (searchParams.getRoomsConfig() == null
                || searchParams.getRoomCount() <= minAvailableRooms) {
            // The available branch also resets the text colour and image foreground, undoing the
            // yellow text and dark overlay left by an earlier sold-out bind.
            this.hotelRate.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            this.hotelImage.setForeground(ContextCompat.getDrawable(getContext(),
                    R.color.transparent));
            hotel.earlyCheckInVisible = false;
            bindPriceInfo(hotel, searchParams, slasherValue);
        } else {
            // Sold out: the price views are hidden, the rate shows the sold-out string in yellow,
            // and the image gets the black_with_opacity_30 overlay.
            hidePriceViews();
            this.hotelRate.setText(R.string.sold_out);
            this.hotelRate.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.yellow));
            this.hotelImage.setForeground(
                    ContextCompat.getDrawable(getContext(), R.color.black_with_opacity_30));
        }
        // Rating, urgency and booking are bound in both branches, so a sold-out hotel still shows
        // its booking button when the data allows it.
        this.ratingView.setRatings(hotel.rating);
        setUpUrgencyView(hotel.urgencyInfo);
        setupBookingButton(hotel);
    }
}
