/*
 * Shows one search-result hotel as a card inflated from a data-binding layout and sized to nine
 * tenths of the screen width. bindHotel is the entry point: it clears the previous tags and
 * pricing extras, then fills image, category, tags, shortlist icon, name, distance, and either a
 * sold-out title or a price. The shortlist icon gets a new presenter on each bind, fed with the
 * hotel id, city and shortlist state. Tags are built by type: rating tags become a badge and all
 * others an icon-and-text view, each followed by a small spacer.
 */
package com.lormevan.consumer.search_v2.presentation.ui.map;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.search_v2.network.model.HotelCardData;
import com.lormevan.consumer.search_v2.network.model.HotelTag;
import com.lormevan.consumer.search_v2.network.model.LocationData;
import com.lormevan.consumer.search_v2.network.model.MetaData;
import com.lormevan.consumer.search_v2.network.model.PriceConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.hotel_card.MiddleBadgeView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import unnamed.SearchMapHotelItemBinding;

public final class MapHotelCardView extends OyoConstraintLayout {
    public final SearchMapHotelItemBinding binding;
    public float iconSize;

    public MapHotelCardView(Context context) {
        // With only a context the mask is 6, which sets bits 2 and 4, so attrs becomes null and
        // defStyleAttr becomes 0. The two-argument form passes 4, which keeps attrs and defaults
        // only defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public MapHotelCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bits set in mask select the default for that argument
    public MapHotelCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MapHotelCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent false, so the root is not yet a child. addView at the end
        // of the constructor adds it once, after the layout params and price sizes are set.
        binding = (SearchMapHotelItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.search_map_hotel_item,
                this,
                false
        );
        // Handed to every icon-and-text tag built later, so a change affects only tags created
        // afterwards.
        iconSize = 10.0f;
        // For example a 1080 px screen gives 972.0, which the int cast turns into a 972 px width;
        // any fraction is dropped.
        double width = AppUtils.getScreenWidth(context) * 0.9;
        setLayoutParams(new ConstraintLayout.LayoutParams(
                (int) width, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        binding.pricingView.setPriceTextSize(14f, 10f);
        binding.pricingView.setDiscountSize(9f);
        addView(binding.getRoot());
    }

    private final View getHorizontalDivider() {
        View view = new View(getContext());
        // A fixed 6 dp by 6 dp empty view used as the gap after each tag.
        int widthPx = AppUtils.dpToPx(6.0f);
        int heightPx = AppUtils.dpToPx(6.0f);
        view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
        return view;
    }

    public final void setCategoryTitle(String title) {
        binding.categoryView.setCategory(title);
    }

    private final void setDistance(String distance) {
        IconTextView textView = binding.hotelDistance;
        // A null distance hides the row entirely instead of showing empty text.
        if (distance != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(distance);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private final void setImage(String imageUrl) {
        // The URL is first rewritten by resizeUrl with the "small" size, then loaded
        // center-cropped into hotelImage with a home background placeholder.
        ImageLoader
                .with(getContext())
                .load(UrlImageView.resizeUrl(
                        imageUrl,
                        "small")
                )
                .into(binding.hotelImage)
                .placeholder(R.drawable.ic_background_home)
                .centerCrop(true)
                .start();
    }

    public final void setHotelTags(List<HotelTag> tags) {
        // Tags are appended, not replaced, so bindHotel runs clearViews first. A spacer follows
        // every tag, including the last, so n tags add 2n children.
        if (tags == null) return;

        ViewGroup tagContainer = binding.hotelTagsContainer;

        for (HotelTag tag : tags) {
            View tagView = createTagView(tag);
            // setTag(false) runs after createTagView, so the view is built before the tag's flag
            // changes. Null entries still get an icon-and-text view; only this step is skipped for
            // them.
            if (tag != null) {
                tag.setTag(false);
            }

            tagContainer.addView(tagView);
            tagContainer.addView(getHorizontalDivider());
        }
    }

    public final View createTagView(HotelTag tag) {
        // The type is lowercased with Locale.ROOT, so "Rating" or "RATING" selects the badge. A
        // null tag or type yields null and falls through to the icon-and-text view.
        String tagType = tag != null && tag.getType() != null ? tag.getType().toLowerCase(Locale.ROOT) : null;
        if (Objects.equals(tagType, "rating")) {
            Context context = getContext();
            MiddleBadgeView ratingBadgeView = new MiddleBadgeView(context);
            ratingBadgeView.bindTag(tag);
            // The right-hand text is set empty after binding, replacing any text bindTag set.
            ratingBadgeView.setRightText("");
            return ratingBadgeView;
        } else {
            return createIconTextTagView(tag);
        }
    }

    public final IconImageTextView createIconTextTagView(HotelTag tag) {
        Context context = getContext();
        IconImageTextView iconImageTextView = new IconImageTextView(context);
        iconImageTextView.bindHotelTag(tag, iconSize);
        return iconImageTextView;
    }

    private final void setUpPricingView(PriceConfig priceConfig) {
        binding.pricingView.setPrice(priceConfig);
    }

    private final void setUpSoldView(String soldTitle) {
        binding.pricingView.setSoldOutTitle(soldTitle);
    }

    private final void setUpShortListHotel(SearchResultsHotelConfig hotelResultV2) {
        ShortListIconView iconShortList = binding.iconSavedHotel;

        // Visibility follows whether getShortListed is non-null, while the shown state comes from
        // showAsShortlisted(). For example, getShortListed returning false still shows the icon,
        // in the state showAsShortlisted gives.
        Boolean isHotelShortListed = hotelResultV2 != null && hotelResultV2.getData() != null ?
                hotelResultV2.getData().getShortListed() : null;

        if (isHotelShortListed == null) {
            iconShortList.setVisibility(View.GONE);
        } else {
            boolean shortlisted = BooleanUtils.isTrue(
                    hotelResultV2 != null ?
                            Boolean.valueOf(hotelResultV2.showAsShortlisted()) : null
            );
            iconShortList.setShortlisted(shortlisted);
            iconShortList.setVisibility(View.VISIBLE);
        }

        if (hotelResultV2 == null) {
            return;
        }

        // A new presenter is attached on every call with a non-null hotel, even when the icon was
        // just hidden.
        ShortlistIconPresenter presenter = new ShortlistIconPresenter(binding.iconSavedHotel);
        binding.iconSavedHotel.setPresenter(presenter);
        presenter.setScreenName("Map View");

        HotelCardData hotelData = hotelResultV2.getData();
        // Missing data or metadata returns after the presenter is attached, leaving it without
        // hotel data.
        if (hotelData == null) return;
        MetaData metaData = hotelData.getMetaData();
        if (metaData == null) return;

        // Missing hotel or city ids go through intOrZero instead of failing, and cityName stays
        // null when the city is absent.
        int hotelId = BooleanUtils.intOrZero(metaData.getId());
        LocationData cityData = metaData.getCity();
        String cityName = cityData != null ? cityData.getName() : null;
        boolean isShortlisted = hotelResultV2.showAsShortlisted();
        int nextState = hotelResultV2.nextApplicableShortlistState();
        LocationData cityDataForId = metaData.getCity();
        int cityId = BooleanUtils.intOrZero(cityDataForId != null ? cityDataForId.getId() : null);
        presenter.setHotelData(
                hotelId,
                cityName,
                null,
                null,
                -1,
                isShortlisted,
                nextState,
                false,
                cityId
        );
    }

    public final void bindHotel(SearchResultsHotelConfig searchResultsHotelConfig) {
        // A null hotel returns before clearViews, so the card keeps whatever the previous bind
        // showed.
        if (searchResultsHotelConfig == null) {
            return;
        }

        HotelCardData hotelData = searchResultsHotelConfig.getData();
        // Clearing must come before setHotelTags, which only appends.
        clearViews();

        String bestImage = null;

        if (hotelData != null && hotelData.getMetaData() != null) {
            bestImage = hotelData.getMetaData().getBestImage();
        }
        setImage(bestImage);
        setCategoryTitle(hotelData != null ? hotelData.getCategoryTitle() : null);
        setHotelTags(hotelData != null ? hotelData.getHotelBadges() : null);
        setUpShortListHotel(searchResultsHotelConfig);

        binding.hotelName.setText(hotelData != null ? hotelData.getTitle() : null);

        String distance = null;
        if (hotelData != null && hotelData.getMetaData() != null) {
            distance = hotelData.getMetaData().getDistance();
        }
        setDistance(distance);

        // The branch follows soldOut(), not the sold-out config. A sold-out hotel with no title
        // gets an empty string, and no price config is set on that bind.
        if (searchResultsHotelConfig.soldOut()) {
            String soldOutTitle = null;
            HotelCardData soldOutData = searchResultsHotelConfig.getData();
            if (soldOutData != null && soldOutData.getSoldOutConfig() != null) {
                soldOutTitle = soldOutData.getSoldOutConfig().getTitle();
            }
            setUpSoldView((soldOutTitle != null) ? soldOutTitle : "");
        } else {
            HotelCardData priceData = searchResultsHotelConfig.getData();
            setUpPricingView(priceData != null ? priceData.getPriceConfig() : null);
        }
    }

    public final void clearViews() {
        // Removes both the tag views and the spacers added by setHotelTags, then asks the pricing
        // view to hide its extra views before the next bind fills them.
        binding.hotelTagsContainer.removeAllViews();
        binding.pricingView.hideExtraViews();
    }

}
