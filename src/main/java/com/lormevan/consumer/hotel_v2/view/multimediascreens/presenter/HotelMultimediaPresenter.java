/*
 * Presenter behind the multimedia screen. readIntent copies the launch extras into fields, and
 * start then calls loadMedia, which picks one view action by media type. For images it filters the
 * passed media items down to image URLs in a background task and remaps the selected index into
 * that filtered list before showing the gallery. readIntent must succeed before start, since
 * loadMedia throws if mediaType or mediaUrl were never set. Each failure path ends in
 * view.close().
 */
package com.lormevan.consumer.hotel_v2.view.multimediascreens.presenter;

import android.content.Intent;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;

import java.util.ArrayList;

import unnamed.BackgroundExecutor;
import unnamed.HotelMultimediaView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultimediaPresenter;
import unnamed.PaymentHostPresenter;
import unnamed.SelectionPosition;
import unnamed.StringExtensions;

public final class HotelMultimediaPresenter extends BasePresenter implements MultimediaPresenter {
    public final PaymentHostPresenter navigator;
    public String mediaUrl;
    public String mediaType;
    public String thumbnailUrl;
    /**
     * Null when the intent carried no media_items; loadImages treats null like an empty list.
     */
    public ArrayList<HotelMediaItemVm> mediaItems;
    public Integer selectedPosition = 0;
    public Long videoSeekTo = 0L;
    public int hotelId = 0;
    public final HotelMultimediaView view;

    public HotelMultimediaPresenter(HotelMultimediaView hotelMultimediaView, PaymentHostPresenter paymentHostPresenter) {
        this.view = hotelMultimediaView;
        this.navigator = paymentHostPresenter;
    }

    /**
     * A null or empty list hides the progress view and closes the screen instead of opening an
     * empty gallery.
     */
    public final void loadImages(final ArrayList<HotelMediaItemVm> arrayList, final Integer num) {
        boolean z;
        if (arrayList != null) {
            z = arrayList.isEmpty();
        } else {
            z = true;
        }
        if (z) {
            this.view.setLoading(false);
            this.view.close();
            return;
        }
        // Both holders are filled by the background step and read by the completion step, which
        // must run after it. They are created fresh on each call, so separate loads do not share
        // them.
        final ArrayList arrayList2 = new ArrayList();
        final SelectionPosition selectionPosition = new SelectionPosition();
        // Image urls are collected in the background, then the gallery is shown.
        BackgroundExecutor.getInstance().createTask().runInBackground(new Runnable() {
            @Override
            public final void run() {
                HotelMultimediaPresenter.loadImages$lambda$0(arrayList, num, selectionPosition, arrayList2);
            }
        }).onComplete(new Runnable() {
            @Override
            public final void run() {
                HotelMultimediaPresenter.loadImages$lambda$1(HotelMultimediaPresenter.this, arrayList2, selectionPosition);
            }
        }).execute();
    }

    /**
     * Keeps only items whose type StringExtensions.matches against "image", and remaps the
     * selected index into the kept list. Example: for items [image, video, image] with selected
     * index 2, the URLs are [u0, u2] and the gallery position is 1, because the position is set to
     * the kept list's size just before the selected image is added. If the selected index points
     * at a non-image item, the position is left unchanged.
     */
    public static final void loadImages$lambda$0(ArrayList arrayList, Integer num, SelectionPosition selectionPosition, ArrayList arrayList2) {
        String str;
        Intrinsics.checkNotNullParameter(selectionPosition, "$gallerySelectionPos");
        Intrinsics.checkNotNullParameter(arrayList2, "$imagesStringList");
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            HotelMediaItemVm hotelMediaItemVm = (HotelMediaItemVm) obj;
            if (StringExtensions.matches(hotelMediaItemVm.getMediaType(), "image", false, 2, null)) {
                if (num != null && num.intValue() == i) {
                    selectionPosition.position = arrayList2.size();
                }
                str = hotelMediaItemVm.getUrl();
                // A null URL is added as an empty string, so the list keeps one entry per image
                // item and the remapped index stays aligned.
                if (str == null) {
                    str = "";
                }
                arrayList2.add(str);
            }
        }
    }

    /**
     * Runs after the URLs are collected: shows the gallery with the remapped index and the hotel
     * id, then hides the progress view.
     */
    public static final void loadImages$lambda$1(HotelMultimediaPresenter hotelMultimediaPresenter, ArrayList arrayList, SelectionPosition selectionPosition) {
        Intrinsics.checkNotNullParameter(hotelMultimediaPresenter, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$imagesStringList");
        Intrinsics.checkNotNullParameter(selectionPosition, "$gallerySelectionPos");
        hotelMultimediaPresenter.view.showImageGallery(arrayList, Integer.valueOf(selectionPosition.position), hotelMultimediaPresenter.hotelId);
        hotelMultimediaPresenter.view.setLoading(false);
    }

    public final void loadMedia() {
        String str = null;
        String str2 = this.mediaType;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaType");
            str2 = null;
        }
        // "image-360" opens the URL in the web view, "image" loads the gallery from mediaItems,
        // and "video" shows the player with its thumbnail and seek time. Any other type closes the
        // screen.
        switch (str2.hashCode()) {
            case -879378757:
                if (str2.equals("image-360")) {
                    HotelMultimediaView hotelMultimediaView = this.view;
                    String str3 = this.mediaUrl;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaUrl");
                    } else {
                        str = str3;
                    }
                    hotelMultimediaView.showWebMedia(str);
                    return;
                }
                break;
            case 100313435:
                if (str2.equals("image")) {
                    // Loading is shown here and hidden later, either by the completion step or by
                    // loadImages' empty-list exit.
                    this.view.setLoading(true);
                    loadImages(this.mediaItems, this.selectedPosition);
                    return;
                }
                break;
            case 112202875:
                if (str2.equals("video")) {
                    HotelMultimediaView hotelMultimediaView2 = this.view;
                    String str4 = this.mediaUrl;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaUrl");
                    } else {
                        str = str4;
                    }
                    hotelMultimediaView2.showVideo(str, this.thumbnailUrl, this.videoSeekTo);
                    return;
                }
                break;
        }
        this.view.close();
    }

    @Override
    public boolean readIntent(Intent intent) {
        String str;
        // Only a missing media_url key rejects the intent. A null URL or media type becomes an
        // empty string, so loadMedia can dereference both.
        if (intent == null || !intent.hasExtra("media_url")) {
            return false;
        }
        String stringExtra = intent.getStringExtra("media_url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.mediaUrl = stringExtra;
        String stringExtra2 = intent.getStringExtra("media_type");
        if (stringExtra2 != null) {
            str = stringExtra2;
        } else {
            str = "";
        }
        this.mediaType = str;
        this.thumbnailUrl = intent.getStringExtra("thumbnail_url");
        this.mediaItems = intent.getParcelableArrayListExtra("media_items");
        // Absent extras fall back to selected position 0, seek time 0 and hotel id 0.
        this.selectedPosition = Integer.valueOf(intent.getIntExtra("selected_position", 0));
        this.videoSeekTo = Long.valueOf(intent.getLongExtra("video_seek_to", 0L));
        this.hotelId = intent.getIntExtra("hotel_id", 0);
        return true;
    }

    @Override
    public void start() {
        // The base start runs first, then the media is loaded.
        super.start();
        loadMedia();
    }
}
