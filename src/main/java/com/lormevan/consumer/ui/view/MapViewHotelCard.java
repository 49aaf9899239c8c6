/*
 * Shows one hotel search result as a card on the map screen. bindHotel reads a
 * SearchResultsHotelConfig and fills the image, title, subtitle, price or sold-out text, rating,
 * shortlist icon and tax line, all through the inflated binding. The shortlist state flows both
 * ways. bindHotel sets the first icon, then the ShortlistIconPresenter it creates calls back
 * through onShortlistToggled to swap the icon when the user toggles it. A null config or null data
 * returns without touching any view, so the card keeps what an earlier bind showed.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.search_v2.network.model.Discount;
import com.lormevan.consumer.search_v2.network.model.HotelCardData;
import com.lormevan.consumer.search_v2.network.model.HotelTag;
import com.lormevan.consumer.search_v2.network.model.LocationData;
import com.lormevan.consumer.search_v2.network.model.MetaData;
import com.lormevan.consumer.search_v2.network.model.PriceConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.network.model.SoldOutConfig;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import java.util.List;
import java.util.Locale;

import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.ListUtils;
import unnamed.DrawableUtils;
import unnamed.IconCodes;
import unnamed.ImageLoader;
import unnamed.MapViewHotelCardBinding;
import unnamed.NullSafeUtils;
import unnamed.ResourceUtils;

public final class MapViewHotelCard extends OyoConstraintLayout {

    /**
     * Inflated layout for the card; every bind step writes its views through this binding, and its
     * root is the only child this layout adds.
     */
    public final MapViewHotelCardBinding binding;

    public MapViewHotelCard(Context context) {
        super(context);
        // Inflated with attachToRoot false, so the addView call below is the one place the root
        // joins this layout.
        MapViewHotelCardBinding inflated = MapViewHotelCardBinding.inflate(LayoutInflater.from(context), this, false);
        this.binding = inflated;
        double screenWidth = AppUtils.getScreenWidth(context);
        // The width is 95% of the screen and the height is -2 (WRAP_CONTENT); for example, a 1080
        // px screen gives (int) 1026.0 = 1026 px.
        setLayoutParams(new ConstraintLayout.LayoutParams((int) (screenWidth * 0.95d), -2));
        addView(inflated.getRoot());
    }

    /**
     * Hands the first badge whose type, lowercased, equals "rating" to the rating view and ignores
     * any later ones. With a null list or no match, the rating view is left as an earlier bind set
     * it.
     */
    private final void setupHotelRatings(List<HotelTag> list) {
        if (list != null) {
            for (HotelTag hotelTag : list) {
                String lowerCase;
                if (hotelTag == null || (lowerCase = hotelTag.getType()) == null) {
                    lowerCase = null;
                } else {
                    // Locale.ROOT keeps the comparison with "rating" independent of the device
                    // language.
                    lowerCase = lowerCase.toLowerCase(Locale.ROOT);
                }
                if ("rating".equals(lowerCase)) {
                    this.binding.hotelRating.setRatingsV2(hotelTag);
                    return;
                }
            }
        }
    }

    /**
     * The button is hidden when the data carries no shortListed value at all. When a value is
     * present, the icon state comes from showAsShortlisted(), not from shortListed itself. Any
     * non-null config gets a fresh presenter that replaces the old one. When metadata exists, the
     * presenter receives the hotel id, city name, title, subtitle, city id, current state and next
     * state, with missing ids turned into 0.
     */
    private final void setupShortListHotel(SearchResultsHotelConfig hotelConfig) {
        HotelCardData data;
        Boolean bool = null;
        ShortListIconView shortListIconView = this.binding.shortlistButton;
        if (hotelConfig != null && (data = hotelConfig.getData()) != null) {
            bool = data.getShortListed();
        }
        if (bool == null) {
            shortListIconView.setVisibility(View.GONE);
        } else {
            // This branch is reached only when bool is non-null, which needs hotelConfig and its
            // data to be non-null.
            boolean s = NullSafeUtils.orFalse(hotelConfig.showAsShortlisted());
            shortListIconView.setShortlisted(s);
            setupShortListedHotelIcon(s);
            shortListIconView.setVisibility(View.VISIBLE);
        }
        if (hotelConfig != null) {
            ShortlistIconPresenter shortlistIconPresenter = new ShortlistIconPresenter(shortListIconView);
            shortListIconView.setPresenter(shortlistIconPresenter);
            shortlistIconPresenter.setScreenName("Map View");
            HotelCardData data2 = hotelConfig.getData();
            if (data2 != null) {
                MetaData metaData = data2.getMetaData();
                if (metaData != null) {
                    int y = NullSafeUtils.orZero(metaData.getId());
                    LocationData city = metaData.getCity();
                    Integer cityId = null;
                    String name = city != null ? city.getName() : null;
                    String title = hotelConfig.getData().getTitle();
                    String subtitle = hotelConfig.getData().getSubtitle();
                    LocationData city2 = metaData.getCity();
                    // The city id is read twice, here and into cityId below; both become 0 when
                    // the city is missing.
                    int y2 = NullSafeUtils.orZero(city2 != null ? city2.getId() : null);
                    boolean showAsShortlisted = hotelConfig.showAsShortlisted();
                    int nextApplicableShortlistState = hotelConfig.nextApplicableShortlistState();
                    LocationData city3 = metaData.getCity();
                    if (city3 != null) {
                        cityId = city3.getId();
                    }
                    shortlistIconPresenter.setHotelData(y, name, title, subtitle, y2, showAsShortlisted, nextApplicableShortlistState, false, NullSafeUtils.orZero(cityId));
                    // Each toggle reported by the presenter redraws the icon, so the icon follows
                    // the presenter's state after the first bind.
                    shortlistIconPresenter.setOnShortlistChangeListener(toggled -> MapViewHotelCard.onShortlistToggled(MapViewHotelCard.this, toggled));
                }
            }
        }
    }

    public static final void onShortlistToggled(MapViewHotelCard mapViewHotelCard, boolean z) {
        mapViewHotelCard.setupShortListedHotelIcon(z);
    }

    /**
     * Chooses icon code 3059 when shortlisted and 3058 otherwise; the other arguments are passed
     * to setIcon unchanged.
     */
    private final void setupShortListedHotelIcon(boolean z) {
        ShortListIconView shortListIconView = this.binding.shortlistButton;
        if (z) {
            OyoSmartIconImageView.setIcon(shortListIconView, IconCodes.fromCode(3059), null, 2, null);
            return;
        }
        OyoSmartIconImageView.setIcon(shortListIconView, IconCodes.fromCode(3058), null, 2, null);
    }

    public final OyoCardView getContainer() {
        return this.binding.content;
    }

    /**
     * Order matters: the image, texts and price or sold-out block come first, then the rating and
     * shortlist, then the tax line. The sold-out branch hides all three price views. The available
     * branch shows them again only when a priceConfig exists, so without one they keep their
     * earlier visibility. The tax line shows only when both priceConfig and taxInfo exist, and is
     * hidden otherwise.
     */
    public final void bindHotel(SearchResultsHotelConfig searchResultsHotelConfig) {
        if (searchResultsHotelConfig != null) {
            HotelCardData data = searchResultsHotelConfig.getData();
            if (data != null) {
                MetaData metaData = data.getMetaData();
                if (metaData != null) {
                    String bestImage = metaData.getBestImage();
                    if (bestImage != null) {
                        // Loads the "small" resized URL, centre-cropped with 8 dp corners. A
                        // placeholder shows until the image loads, then it cross-fades in. A null
                        // bestImage leaves the previous image in place.
                        ImageLoader.with(getContext()).load(UrlImageView.resizeUrl(bestImage, "small")).into(binding.hotelImage).centerCrop(true).cornerRadius(AppUtils.dpToPx(8.0f)).placeholder(R.drawable.image_placeholder_small_square).crossFade(true).start();
                    }
                }
                MapViewHotelCardBinding hotelCardBinding = binding;
                hotelCardBinding.hotelTitle.setText(data.getTitle());
                hotelCardBinding.hotelSubtitle.setText(data.getSubtitle());
                if (NullSafeUtils.orFalse(searchResultsHotelConfig.soldOut())) {
                    View view = binding.hotelPrice;
                    view.setVisibility(View.GONE);
                    View view2 = binding.hotelPriceOriginal;
                    view2.setVisibility(View.GONE);
                    View view3 = binding.hotelDiscountPrice;
                    view3.setVisibility(View.GONE);
                    // An app-wide flag chooses the sold-out style. One style greys the image and
                    // falls back to "currently unavailable"; the other keeps normal colour and
                    // falls back to "sold out". A server-supplied sold-out title overrides either
                    // fallback.
                    if (AppConfigHolder.getInstance().showUnavailableForSoldOut()) {
                        DrawableUtils.applyGrayscale(binding.hotelImage);
                        TextView textView = binding.soldOutText;
                        SoldOutConfig soldOutConfig = searchResultsHotelConfig.getData().getSoldOutConfig();
                        String title = soldOutConfig != null ? soldOutConfig.getTitle() : null;
                        String t = ResourceUtils.getString(R.string.currently_unavailable);
                        textView.setText(NullSafeUtils.orDefault(title, t));
                    } else {
                        // Clears any grayscale filter that an earlier sold-out bind put on this
                        // same image view.
                        binding.hotelImage.setColorFilter(null);
                        TextView textView2 = binding.soldOutText;
                        SoldOutConfig soldOutConfig2 = searchResultsHotelConfig.getData().getSoldOutConfig();
                        String title2 = soldOutConfig2 != null ? soldOutConfig2.getTitle() : null;
                        String t2 = ResourceUtils.getString(R.string.sold_out);
                        textView2.setText(NullSafeUtils.orDefault(title2, t2));
                    }
                    View view4 = binding.soldOutText;
                    view4.setVisibility(View.VISIBLE);
                } else {
                    binding.hotelImage.setColorFilter(null);
                    binding.soldOutText.setVisibility(View.GONE);
                    PriceConfig priceConfig = data.getPriceConfig();
                    if (priceConfig != null) {
                        View view5 = binding.soldOutText;
                        view5.setVisibility(View.GONE);
                        View view6 = binding.hotelPrice;
                        view6.setVisibility(View.VISIBLE);
                        View view7 = binding.hotelPriceOriginal;
                        view7.setVisibility(View.VISIBLE);
                        View view8 = binding.hotelDiscountPrice;
                        view8.setVisibility(View.VISIBLE);
                        binding.hotelPrice.setText(priceConfig.getRoomPrice());
                        binding.hotelPriceOriginal.setText(priceConfig.getSlasherPrice());
                        TextView textView3 = binding.hotelDiscountPrice;
                        List<Discount> discounts = priceConfig.getDiscounts();
                        Discount discount;
                        String label;
                        // Only the first discount's label is shown; a null or empty list sets null
                        // text.
                        if (discounts != null && (discount = ListUtils.getOrNull(discounts, 0)) != null) {
                            label = discount.getLabel();
                        } else {
                            label = null;
                        }
                        textView3.setText(label);
                    }
                }
                setupHotelRatings(data.getHotelBadges());
                setupShortListHotel(searchResultsHotelConfig);
                PriceConfig priceConfig2 = data.getPriceConfig();
                if (priceConfig2 != null) {
                    TaxInfo taxInfo = priceConfig2.getTaxInfo();
                    if (taxInfo != null) {
                        View view9 = this.binding.taxTitle;
                        view9.setVisibility(View.VISIBLE);
                        this.binding.taxTitle.setText(taxInfo.getTaxText());
                        // The tax colour is parsed from the server string, and the asphalt colour
                        // is used when parsing fails.
                        this.binding.taxTitle.setTextColor(AppUtils.parseColorWithDefault(taxInfo.getColor(), ResourceUtils.getColor(com.lormevan.consumer.R.color.asphalt)));
                        // Returning here skips the hide step below, which runs only when
                        // priceConfig or taxInfo is missing.
                        return;
                    }
                }
                View view10 = this.binding.taxTitle;
                view10.setVisibility(View.GONE);
            }
        }
    }
}
