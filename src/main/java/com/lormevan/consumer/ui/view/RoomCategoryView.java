/*
 * Shows one room category as a card, with a title, the first image and a more-images icon, size
 * text, an amenity list and the first room-view entry. init styles the card and finds its
 * children, and setup binds each section. Each section that is shown sets hasContent, and the card
 * hides itself when no section besides the title was shown. Taps on the image or the icon pass the
 * category's whole image list to an ImagesListener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomViewModel;
import com.lormevan.consumer.hotel_v2.model.vm.AmenityVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.ui.custom.HotelCategoryAmenityListView;
import com.lormevan.consumer.ui.custom.OyoRoomView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class RoomCategoryView extends androidx.cardview.widget.CardView implements View.OnClickListener {
    public UrlImageView roomImages;
    public SimpleIconView iconImages;
    public OyoTextView roomTypeText;
    public OyoTextView roomSizeText;
    public HotelCategoryAmenityListView amenityListView;
    public OyoRoomView roomView;

    public RoomCategoryVm roomCategory;

    /**
     * Only ever set to true; after a bind that showed any section, a later bind with no content
     * leaves the card visible.
     */
    public boolean hasContent;
    public ImagesListener imagesListener;

    public RoomCategoryView(Context context) {
        super(context);
        init(context, null);
    }

    public RoomCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Gives the card a 4 dp corner radius and a 1 dp elevation, converted to pixels.
        setRadius(AppUtils.dpToPx(4));
        setElevation(AppUtils.dpToPx(1));
        LayoutInflater.from(context).inflate(R.layout.room_category_view, this, true);
        roomImages = (UrlImageView) findViewById(R.id.room_images);
        iconImages = (SimpleIconView) findViewById(R.id.icon_images);
        roomTypeText = (OyoTextView) findViewById(R.id.room_type_text);
        roomSizeText = (OyoTextView) findViewById(R.id.room_size_info_text);
        amenityListView = (HotelCategoryAmenityListView) findViewById(R.id.amenity_list_view);
        amenityListView.setSheetBackgroundColor(R.color.white_label_clr_opaque);
        amenityListView.setBorderColor(R.color.black_with_opacity_6);
        amenityListView.setBorderWidth(AppUtils.dpToPx(1));

        roomView = (OyoRoomView) findViewById(R.id.room_view_container);
        // Only the icon gets a listener here; the main image gets one in setup, and only when
        // there are several images.
        iconImages.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.icon_images || id == R.id.room_images) {
            if (imagesListener != null) {
                // roomCategory is assigned in setup, and the icon is only made visible there, with
                // more than one image.
                imagesListener.onImagesClick(roomCategory.images);
            }
        }
    }

    public void setup(RoomCategoryVm roomCategory, ImagesListener imagesListener) {
        this.roomCategory = roomCategory;
        this.imagesListener = imagesListener;
        // An empty title leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(roomCategory.title)) {
            roomTypeText.setText(roomCategory.title);
        }
        if (!AppUtils.isNullOrEmpty(roomCategory.images)) {
            roomImages.setVisibility(View.VISIBLE);
            // We will handle if it has more then one images.
            roomImages.setOnClickListener(roomCategory.images.size() > 1 ? this : null);
            // For example, with 3 images the main image is clickable and the icon shows; with 1
            // image neither happens. Only images.get(0) is loaded.
            iconImages.setVisibility(roomCategory.images.size() > 1 ? View.VISIBLE : View.GONE);
            ImageLoader.with(getContext()).url(roomCategory.images.get(0)).placeholder(R.drawable.img_hotel_placeholder).crossFade(true).centerCrop(true).target(roomImages).load();
            hasContent = true;
        } else {
            roomImages.setVisibility(View.GONE);
            iconImages.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(roomCategory.size)) {
            roomSizeText.setVisibility(View.VISIBLE);
            roomSizeText.setText(roomCategory.size);
            hasContent = true;
        } else {
            roomSizeText.setVisibility(View.GONE);
        }

        setUpRestrictedAmenitiesView(roomCategory.amenityVms);
        // Only the first room-view entry is used; a null or empty list passes null, which hides
        // that section.
        setupRoomView(roomCategory.roomView != null && roomCategory.roomView.size() != 0 ? roomCategory.roomView.get(0) : null);
        // The title alone does not count as content.
        if (!hasContent) {
            // RoomCategoryConfigView sets this card VISIBLE before calling setup, so this line can
            // undo that for an empty category.
            setVisibility(GONE);
        }
    }

    private void setupRoomView(RoomViewModel roomViewDetails) {
        if (roomViewDetails == null) {
            roomView.setVisibility(View.GONE);
        } else {
            hasContent = true;
            roomView.setVisibility(View.VISIBLE);
            // Uses the same fill color, 1 dp border width and border color given to the amenity
            // list in init, with 2 dp passed for each of the four remaining values.
            Drawable d = DrawableUtils.createCornerDrawable(
                    ResourceUtils.getColor(R.color.white_label_clr_opaque),
                    AppUtils.dpToPx(1),
                    ResourceUtils.getColor(R.color.black_with_opacity_6),
                    AppUtils.dpToPx(2), AppUtils.dpToPx(2),
                    AppUtils.dpToPx(2), AppUtils.dpToPx(2));
            AppUtils.setViewBackground(roomView, d);
            roomView.setRoomViewData(roomViewDetails);
        }
    }

    private void setUpRestrictedAmenitiesView(ArrayList<AmenityVm> amenities) {
        // A null or empty list hides the amenity list and leaves hasContent as it was.
        if (!AppUtils.isNullOrEmpty(amenities)) {
            amenityListView.populateVms(amenities);
            amenityListView.setVisibility(VISIBLE);
            hasContent = true;
        } else {
            amenityListView.setVisibility(GONE);
        }
    }


    public interface ImagesListener {

        /**
         * Receives the full image list of the bound category, not only the image on screen.
         */
        void onImagesClick(List<String> images);
    }
}
