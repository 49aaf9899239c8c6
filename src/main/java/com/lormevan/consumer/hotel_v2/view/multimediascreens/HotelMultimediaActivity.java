/*
 * Full-screen hotel media screen that shows one of three views: a photo gallery, a full-screen
 * video or a 360 web page. The presenter picks which one from the launching intent. createIntent
 * packs the extras that the presenter's readIntent later reads back, and onCreate binds the layout
 * before asking the presenter to read the intent and start. The presenter calls back through the
 * view interface (setLoading, showImageGallery, showVideo, showWebMedia, close). setLoading and
 * showWebMedia read viewBinding, so they must not run before onCreate has set it. The activity
 * owns at most one live WebView, which it swaps and destroys itself.
 */
package com.lormevan.consumer.hotel_v2.view.multimediascreens;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;
import com.lormevan.consumer.hotel_v2.view.multimediascreens.presenter.HotelMultimediaPresenter;
import com.lormevan.consumer.ui.view.OyoProgressView;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.HotelMultimediaBinding;
import unnamed.HotelMultimediaView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MultimediaPresenter;
import unnamed.PaymentHostPresenter;

public final class HotelMultimediaActivity extends BaseActivity implements HotelMultimediaView {
    public static final Companion Companion;
    public static final int MAX_ITEMS = 8;
    /**
     * Created on first access. The presenter's initializer reads it too, so the activity and the
     * presenter share one navigator instance.
     */
    public final Lazy navigatorLazy$delegate;
    public final Lazy presenterLazy$delegate;
    public HotelMultimediaBinding viewBinding;
    /**
     * The WebView currently attached to mediaContainer, kept so it can be removed and destroyed
     * when it is replaced or the activity is destroyed. It is null until showWebMedia runs.
     */
    private WebView webView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Builds the launch intent, and its keys must match those read in
         * HotelMultimediaPresenter.readIntent. readIntent rejects only an intent that lacks the
         * media_url key, so a null URL passed here still has the key and still opens the screen.
         */
        public final Intent createIntent(Context context, String str, String str2, String str3, ArrayList<HotelMediaItemVm> arrayList, Integer num, Long l, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, HotelMultimediaActivity.class);
            intent.putExtra("media_type", str);
            intent.putExtra("media_url", str2);
            intent.putExtra("selected_position", num);
            intent.putParcelableArrayListExtra("media_items", arrayList);
            intent.putExtra("thumbnail_url", str3);
            intent.putExtra("video_seek_to", l);
            intent.putExtra("hotel_id", i);
            return intent;
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public HotelMultimediaActivity() {
        final class NavigatorInitializer extends Lambda<PaymentHostPresenter> implements Function0<PaymentHostPresenter> {
            NavigatorInitializer() {
                super(0);
            }

            @Override
            public final PaymentHostPresenter invoke() {
                return new PaymentHostPresenter(HotelMultimediaActivity.this);
            }
        }

        final class PresenterInitializer extends Lambda<HotelMultimediaPresenter> implements Function0<HotelMultimediaPresenter> {
            PresenterInitializer() {
                super(0);
            }

            @Override
            public final HotelMultimediaPresenter invoke() {
                // Passes the lazily built navigator, creating it first if nothing has asked for it
                // yet.
                return new HotelMultimediaPresenter(HotelMultimediaActivity.this, HotelMultimediaActivity.access$getNavigator(HotelMultimediaActivity.this));
            }
        }

        // Both are lazy, so neither object exists until first use; in the shown code that is
        // onCreate's call to getPresenter.
        this.navigatorLazy$delegate = LazyKt.lazy(new NavigatorInitializer());
        this.presenterLazy$delegate = LazyKt.lazy(new PresenterInitializer());
    }

    /**
     * Lets the nested presenter initializer reach the lazily created navigator.
     */
    public static final PaymentHostPresenter access$getNavigator(HotelMultimediaActivity hotelMultimediaActivity) {
        return hotelMultimediaActivity.getNavigator();
    }

    public final PaymentHostPresenter getNavigator() {
        return (PaymentHostPresenter) this.navigatorLazy$delegate.getValue();
    }

    /**
     * Returns the presenter through its interface; it is built on the first call with this
     * activity as its view.
     */
    public final MultimediaPresenter getPresenter() {
        return (MultimediaPresenter) this.presenterLazy$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return "Hotel Single Media Screen";
    }

    @Override
    public void close() {
        // Used both when the intent is rejected and when the presenter finds nothing to show (an
        // empty image list or an unknown media type), so each failure path ends with the server
        // error message and the activity finishing.
        getNavigator().showMessage(R.string.server_error_message);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before the presenter starts, because start can call back into
        // setLoading or showWebMedia, which throw while viewBinding is unset.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_multimedia);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.viewBinding = (HotelMultimediaBinding) binding;
        // readIntent fills the presenter's fields from the extras, and start only runs if it
        // returned true.
        if (getPresenter().readIntent(getIntent())) {
            getPresenter().start();
        } else {
            close();
        }
    }

    @Override
    public void setLoading(boolean z) {
        // While loading, the progress view is animated and visible; otherwise it is stopped and
        // gone.
        HotelMultimediaBinding hotelMultimediaBinding = null;
        if (z) {
            HotelMultimediaBinding hotelMultimediaBinding2 = this.viewBinding;
            if (hotelMultimediaBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            } else {
                hotelMultimediaBinding = hotelMultimediaBinding2;
            }
            OyoProgressView progressImages = hotelMultimediaBinding.progressImages;
            progressImages.startAnimation();
            progressImages.setVisibility(View.VISIBLE);
            return;
        }
        HotelMultimediaBinding hotelMultimediaBinding3 = this.viewBinding;
        if (hotelMultimediaBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            hotelMultimediaBinding = hotelMultimediaBinding3;
        }
        OyoProgressView progressImages2 = hotelMultimediaBinding.progressImages;
        progressImages2.stopAnimation();
        progressImages2.setVisibility(View.GONE);
    }

    @Override
    public void showImageGallery(ArrayList<String> arrayList, Integer num, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "imagesStringList");
        // A null position opens the gallery at index 0; the fragment goes into content_multimedia,
        // tagged with its class name.
        addFragment(HorizontalImageGalleryFragment.Companion.newInstance(arrayList, num != null ? num.intValue() : 0, i), R.id.content_multimedia, false, true, HorizontalImageGalleryFragment.class.getSimpleName());
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void showWebMedia(String str) {
        Intrinsics.checkNotNullParameter(str, "mediaUrl");
        // JavaScript is enabled for the 360 page. A new WebView is created on every call and
        // replaces the previous one in mediaContainer.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(str);
        // Page start shows the progress view, and page finish or a load error hides it. The hide
        // is skipped once the activity is finishing, so no view work happens during teardown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView2, String str2) {
                BaseActivity baseActivity;
                baseActivity = HotelMultimediaActivity.this.activity;
                if (baseActivity.isFinishing()) {
                    return;
                }
                HotelMultimediaActivity.this.setLoading(false);
            }

            @Override
            public void onReceivedError(WebView webView2, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                BaseActivity baseActivity;
                Intrinsics.checkNotNullParameter(webView2, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                Intrinsics.checkNotNullParameter(webResourceError, "error");
                baseActivity = HotelMultimediaActivity.this.activity;
                if (baseActivity.isFinishing()) {
                    return;
                }
                HotelMultimediaActivity.this.setLoading(false);
            }

            @Override
            public void onPageStarted(WebView webView2, String str2, Bitmap bitmap) {
                HotelMultimediaActivity.this.setLoading(true);
            }
        });
        HotelMultimediaBinding hotelMultimediaBinding = this.viewBinding;
        if (hotelMultimediaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            hotelMultimediaBinding = null;
        }
        // The old WebView is destroyed as well as detached, not just replaced, and the field then
        // points at the new one for the next swap or for onDestroy.
        if (this.webView != null) {
            hotelMultimediaBinding.mediaContainer.removeView(this.webView);
            this.webView.destroy();
        }
        this.webView = webView;
        hotelMultimediaBinding.mediaContainer.addView(webView);
    }

    @Override
    public void onDestroy() {
        // Detaches and destroys the last WebView before the base teardown, and clears the field so
        // it cannot be destroyed twice.
        if (this.webView != null) {
            this.viewBinding.mediaContainer.removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void showVideo(String str, String str2, Long l) {
        // The status bar style is set before the full-screen video fragment is added with its URL,
        // thumbnail and seek position.
        setStatusBarStyle(17170445, false, true);
        addFragment(FullScreenVideoFragment.Companion.newInstance(str, str2, l), R.id.content_multimedia, false, true, FullScreenVideoFragment.class.getSimpleName());
    }
}
