package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One image request, built step by step and run on Glide: a source (url, resource or bitmap), a
 * target view, placeholders, shape, size, cache and fade options and a listener. The setters come
 * under the several names the screens use; {@link #start()} (or execute, submit, build, apply,
 * {@link #load()}) runs the request, into the view when there is one, else as a preload.
 */
public final class ImageLoader {
    private final Context context;
    private Object source;
    private String thumbnailUrl;
    private boolean useThumbnail = true;
    private ImageView target;
    private Drawable placeholderDrawable;
    private int placeholderRes;
    private Drawable errorDrawable;
    private int cornerRadius;
    private boolean roundCorners = true;
    private boolean circleCrop;
    private boolean centerCrop;
    private boolean fitCenter;
    private boolean fade;
    private int fadeDuration = 300;
    private int width;
    private int height;
    private boolean skipMemoryCache;
    private boolean cacheOnDisk = true;
    private boolean asBitmap;
    private boolean asGif;
    private long timeoutMillis;
    private long videoFrameMillis = -1;
    private RequestListener<?> listener;

    /** The loader without a context, for the URL helpers below. */
    public static final ImageLoader INSTANCE = new ImageLoader(null);

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        source = url;
        return this;
    }

    public ImageLoader url(String url) {
        return load(url);
    }

    public ImageLoader setUrl(String url) {
        return load(url);
    }

    public ImageLoader loadUrl(String url) {
        return load(url);
    }

    public ImageLoader loadResource(int drawableRes) {
        source = drawableRes;
        return this;
    }

    public ImageLoader setDrawable(int drawableRes) {
        return loadResource(drawableRes);
    }

    /** loadResource under the name the home hotel card calls it by. */
    public ImageLoader load(int drawableRes) {
        return loadResource(drawableRes);
    }

    public ImageLoader setDrawable(Drawable drawable) {
        source = drawable;
        return this;
    }

    public ImageLoader setBitmap(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    public ImageLoader thumbUrl(String url) {
        thumbnailUrl = url;
        return this;
    }

    public ImageLoader setThumbnailUrl(String url) {
        return thumbUrl(url);
    }

    public ImageLoader useThumbnail(boolean use) {
        useThumbnail = use;
        return this;
    }

    public ImageLoader into(ImageView view) {
        target = view;
        return this;
    }

    public ImageLoader target(ImageView view) {
        return into(view);
    }

    public ImageLoader setTarget(ImageView view) {
        return into(view);
    }

    public ImageLoader setImageView(ImageView view) {
        return into(view);
    }

    public ImageLoader placeholder(int drawableRes) {
        placeholderRes = drawableRes;
        return this;
    }

    public ImageLoader setPlaceholder(int drawableRes) {
        return placeholder(drawableRes);
    }

    public ImageLoader setDefaultDrawableRes(int drawableRes) {
        return placeholder(drawableRes);
    }

    public ImageLoader setDefaultImage(int drawableRes) {
        return placeholder(drawableRes);
    }

    public ImageLoader setPlaceholder(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public ImageLoader placeholderDrawable(Drawable drawable) {
        return setPlaceholder(drawable);
    }

    public ImageLoader placeholder(Drawable drawable) {
        return setPlaceholder(drawable);
    }

    public ImageLoader setDefaultDrawable(Drawable drawable) {
        return setPlaceholder(drawable);
    }

    /** Shown when the image fails to load. */
    public ImageLoader error(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public ImageLoader setFallbackIcon(Drawable drawable) {
        return error(drawable);
    }

    public ImageLoader cornerRadius(int radiusPx) {
        cornerRadius = radiusPx;
        return this;
    }

    public ImageLoader setCornerRadius(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageLoader radius(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageLoader roundedCorners(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageLoader transform(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    /** Whether the corner radius applies; it does unless turned off. */
    public ImageLoader roundCorners(boolean round) {
        roundCorners = round;
        return this;
    }

    public ImageLoader setRoundCorners(boolean round) {
        return roundCorners(round);
    }

    public ImageLoader setRoundedCorners(boolean round) {
        return roundCorners(round);
    }

    public ImageLoader circleCrop(boolean crop) {
        circleCrop = crop;
        return this;
    }

    public ImageLoader setCircleCrop(boolean crop) {
        return circleCrop(crop);
    }

    public ImageLoader centerCrop(boolean crop) {
        centerCrop = crop;
        return this;
    }

    public ImageLoader setCenterCrop(boolean crop) {
        return centerCrop(crop);
    }

    public ImageLoader setScaleToFit(boolean fit) {
        fitCenter = fit;
        return this;
    }

    public ImageLoader crossFade(boolean enabled) {
        fade = enabled;
        return this;
    }

    public ImageLoader setCrossFade(boolean enabled) {
        return crossFade(enabled);
    }

    /** crossFade under the name the referral nudge's info widget calls. */
    public ImageLoader setEnabled(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader fade(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader setFadeIn(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader setAnimated(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader setAnimate(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader animate(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader setTransitionEnabled(boolean enabled) {
        return crossFade(enabled);
    }

    public ImageLoader setFadeDuration(int durationMillis) {
        fadeDuration = durationMillis;
        return this;
    }

    public ImageLoader override(int widthPx, int heightPx) {
        width = widthPx;
        height = heightPx;
        return this;
    }

    public ImageLoader size(int widthPx, int heightPx) {
        return override(widthPx, heightPx);
    }

    public ImageLoader resize(int widthPx, int heightPx) {
        return override(widthPx, heightPx);
    }

    public ImageLoader setSize(int widthPx, int heightPx) {
        return override(widthPx, heightPx);
    }

    /** A flag that the callers set (the permission dialog's image, the hotel gallery, an offer logo) without saying what it changes: the request is the same with it. */
    public ImageLoader setFlag(boolean flag) {
        return this;
    }

    public ImageLoader skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public ImageLoader setCacheable(boolean cacheable) {
        cacheOnDisk = cacheable;
        skipMemoryCache = !cacheable;
        return this;
    }

    public ImageLoader asBitmap() {
        asBitmap = true;
        return this;
    }

    public ImageLoader asGif() {
        asGif = true;
        return this;
    }

    public ImageLoader timeout(long millis) {
        timeoutMillis = millis;
        return this;
    }

    /** For a video url: the frame at this time is shown. */
    public ImageLoader setVideoFrameTime(long millis) {
        videoFrameMillis = millis;
        return this;
    }

    public ImageLoader listener(RequestListener<?> requestListener) {
        listener = requestListener;
        return this;
    }

    public ImageLoader setRequestListener(RequestListener<?> requestListener) {
        return listener(requestListener);
    }

    public ImageLoader setListener(RequestListener<?> requestListener) {
        return listener(requestListener);
    }

    public void start() {
        run();
    }

    public void execute() {
        run();
    }

    public void submit() {
        run();
    }

    public void build() {
        run();
    }

    public void apply() {
        run();
    }

    public void load() {
        run();
    }

    /** Fetches the image into Glide's caches without showing it. */
    public void preload() {
        target = null;
        run();
    }

    public void preloadUrl(String url) {
        with(context).load(url).preload();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run() {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderDrawable != null) {
            options = options.placeholder(placeholderDrawable).error(placeholderDrawable);
        } else if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (errorDrawable != null) {
            options = options.error(errorDrawable);
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (centerCrop) {
            transformations.add(new CenterCrop());
        } else if (fitCenter) {
            transformations.add(new FitCenter());
        }
        if (circleCrop) {
            transformations.add(new CircleCrop());
        } else if (roundCorners && cornerRadius > 0) {
            transformations.add(new RoundedCorners(cornerRadius));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (skipMemoryCache) {
            options = options.skipMemoryCache(true);
        }
        if (!cacheOnDisk) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (timeoutMillis > 0) {
            options = options.timeout((int) timeoutMillis);
        }
        if (videoFrameMillis >= 0) {
            options = options.set(VideoDecoder.TARGET_FRAME, TimeUnit.MILLISECONDS.toMicros(videoFrameMillis));
        }
        RequestManager manager = Glide.with(context);
        RequestBuilder builder = asBitmap ? manager.asBitmap() : asGif ? manager.asGif() : manager.asDrawable();
        builder = builder.load(source).apply(options);
        if (fade && !asBitmap && !asGif) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade(fadeDuration));
        }
        if (useThumbnail && thumbnailUrl != null) {
            builder = builder.thumbnail(asBitmap ? manager.asBitmap().load(thumbnailUrl) : manager.load(thumbnailUrl));
        }
        if (listener != null) {
            builder = builder.listener((RequestListener) listener);
        }
        if (target != null) {
            builder.into(target);
        } else {
            builder.preload();
        }
    }

    /**
     * The image at {@code url} in {@code view} at the given size, circle-cropped when asked, as
     * SearchPage1RoundedCityTileView names the call (the letter, colours and elevation are its
     * fallback tile's, which this loader does not draw).
     */
    public static void loadImage(ImageLoader loader, ImageView view, String url, boolean circle, float width, float height,
            int textColor, float textSize, float elevation, String text, int backgroundColor, Object listener, Object extra,
            int mask, Object marker) {
        with(view.getContext()).load(url).setCircleCrop(circle).size((int) width, (int) height).into(view).start();
    }

    /** An action URL's path and its query parameters (empty for a null URL). */
    public Pair<String, Map<String, String>> parseActionUrl(String actionUrl) {
        Map<String, String> params = new LinkedHashMap<>();
        if (actionUrl == null || actionUrl.isEmpty()) {
            return new Pair<>(null, params);
        }
        Uri uri = Uri.parse(actionUrl);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return new Pair<>(uri.getPath(), params);
    }
}
