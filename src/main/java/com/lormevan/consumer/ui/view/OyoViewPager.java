/*
 * Extends ViewPager so that, when RtlChecker reports right-to-left, callers work with logical page
 * indices that run opposite to the base pager's own positions. setAdapter wraps every non-null
 * adapter in MirroredPagerAdapter, which flips each position before it reaches the caller's
 * adapter. setCurrentItem, getCurrentItem and the MirroredPageChangeListener wrappers flip indices
 * and scroll offsets in the other direction, so callers see logical order on both sides of the
 * pager. It also adds an optional width-based height ratio, a switch that turns swiping off,
 * optional vertical-drag interception, and reflection hooks that replace the scroller or the fling
 * thresholds.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.app.theming.R;

import java.lang.reflect.Field;
import java.util.HashMap;

import unnamed.CustomDurationScroller;
import unnamed.ErrorReporter;
import unnamed.Logger;
import unnamed.PagerAdapterWrapper;
import unnamed.RtlChecker;
import androidx.viewpager.widget.PagerAdapter;

public class OyoViewPager extends ViewPager {

    /**
     * Null until replaceScroller succeeds. setCustomScrollDuration and setScrollDurationFactor
     * dereference it, so setCustomDurationEnabled must run before either of them or they throw
     * NullPointerException.
     */
    public CustomDurationScroller scroller = null;
    public interface SwipeListener {
    }
    /**
     * When true, onInterceptTouchEvent also claims a move whose vertical distance from the last
     * down event exceeds touchSlop.
     */
    public boolean hasSwipe = false;
    /**
     * When false, both touch methods return false at once, so the pager neither intercepts nor
     * handles any gesture.
     */
    public boolean swipable = true;
    /**
     * Y of the most recent down event, recorded only while hasSwipe is set, and reset to 0 on up.
     */
    public int lastTouchY;
    public int touchSlop;
    /**
     * Height-to-width ratio applied in onMeasure. Any negative value, including the default -1,
     * leaves measurement unchanged.
     */
    public float sizeRatio = -1;
    public RtlChecker rtlHelper;
    /**
     * 1 when the last reported layout direction was RTL, otherwise 0. It is updated by
     * onRtlPropertiesChanged and carried through SavedState, while the mirroring decisions go
     * through rtlHelper.
     */
    public int rtlState = 0;
    /**
     * Maps each listener passed to addOnPageChangeListener to the wrapper actually registered with
     * the base class, so that removeOnPageChangeListener can find that wrapper again.
     */
    public HashMap<ViewPager.OnPageChangeListener, MirroredPageChangeListener> listenerMap
            = new HashMap<>();
    public boolean enabled = true;

    public OyoViewPager(Context context) {
        this(context, null);
    }

    public OyoViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        rtlHelper = new RtlChecker();
    }

    public OyoViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        rtlHelper = new RtlChecker();
        // Scaled for the screen density, so the slop is in pixels, like the event coordinates it
        // is compared with.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ForegroundLayout,defStyle, 0);
        // Reads the ratio from the styled attributes with -1 as the default, then recycles the
        // TypedArray, which must not be read after that.
        sizeRatio = a.getFloat(12, -1);
        a.recycle();
    }

    @Override
    public void setCurrentItem(int item) {

        PagerAdapter adapter = super.getAdapter();

        // A null adapter skips mirroring. With RTL and 4 pages, logical item 0 becomes base item
        // 3.
        item = adapter != null && isRtlActive() ? mirrorIndex(adapter.getCount(), item) : item;
        super.setCurrentItem(item);
    }

    public static boolean isPagerRtl(OyoViewPager pager) {
        return pager.isRtlActive();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Ensures the base class only ever holds a MirroredPagerAdapter, which the cast in
        // getAdapter depends on. Null passes through unchanged to clear the pager.
        adapter = adapter != null ? new MirroredPagerAdapter(adapter) : adapter;
        super.setAdapter(adapter);
        // Goes through the mirroring setCurrentItem, so in RTL the pager opens on the logical
        // first page, which is the base class's last index.
        setCurrentItem(0);
    }

    @Override
    public PagerAdapter getAdapter() {
        final PagerAdapterWrapper mirroredPagerAdapter
                = (MirroredPagerAdapter) super.getAdapter();
        // Returns the caller's own adapter rather than the wrapper, so outside code keeps seeing
        // logical positions.
        return mirroredPagerAdapter == null ? null : mirroredPagerAdapter.getWrappedAdapter();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = super.getAdapter();

        item = adapter != null && isRtlActive() ? mirrorIndex(adapter.getCount(), item) : item;
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        final int item = super.getCurrentItem();
        // Inverse of setCurrentItem: with 4 pages in RTL, base item 3 is reported as logical 0.
        return super.getAdapter() != null && isRtlActive() ?
                mirrorIndex(super.getAdapter().getCount(), item) : item;
    }

    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        // Triggers a new measure pass so that onMeasure applies the new ratio.
        requestLayout();
    }

    public final boolean isRtlActive() {
        // Every mirroring decision in this class, including those in the adapter and listener
        // wrappers, goes through this check.
        return rtlHelper.isRtl();
    }

    /**
     * Mirror viewpager index
     */
    public final int mirrorIndex(int adapterCount, int position) {
        // Negative positions are clamped to 0, and the result never drops below 0. With
        // adapterCount 5, position 1 gives 3 and position -2 gives 4, while an empty adapter gives
        // 0.
        if (position < 0) {
            position = 0;
        }

        return Math.max(0, adapterCount - position - 1);
    }
    public void setCustomScrollDuration(int invocationCount){

        scroller.setScrollDuration(invocationCount);
    }
    @Deprecated
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // This wrapper is not stored in listenerMap, so removeOnPageChangeListener cannot remove it.
        super.setOnPageChangeListener(new MirroredPageChangeListener(listener));
    }

    @Override
    public void removeOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        // A listener that was never passed to addOnPageChangeListener has no entry, so it is
        // ignored.
        MirroredPageChangeListener mirroredListener = listenerMap.remove(listener);
        if (mirroredListener != null) {
            super.removeOnPageChangeListener(mirroredListener);
        }
    }

    @Override
    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        final MirroredPageChangeListener mirroredPageChangeListener
                = new MirroredPageChangeListener(listener);
        // Each call builds a new wrapper, and the map keeps only the latest wrapper for a given
        // listener.
        listenerMap.put(listener, mirroredPageChangeListener);
        super.addOnPageChangeListener(mirroredPageChangeListener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        // Clearing the map as well leaves no stale wrappers behind for removeOnPageChangeListener
        // to look up.
        listenerMap.clear();
    }

    public void setScrollDurationFactor(double scrollFactor){
        scroller.setScrollDurationFactor(scrollFactor);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);

        final int currentRtlState = layoutDirection == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        if (currentRtlState != rtlState) {
            rtlState = currentRtlState;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not produced by onSaveInstanceState go straight to the base class, and rtlState
        // stays unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        // Unwraps this class's field first, then hands the nested base state to ViewPager.
        rtlState = SavedState.getRtlState(ss);
        super.onRestoreInstanceState(SavedState.getSuperState(ss));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // Nests the base state so that onRestoreInstanceState can unwrap it again.
        final SavedState ss = new SavedState(superState, rtlState);
        return ss;
    }

    public final void replaceScroller(){

        try {
            final Class<?> viewpager = ViewPager.class;

            // Swap the pager's private scroller for one with an adjustable duration
            final Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // sInterpolator is static, hence get(null). Reusing it keeps the base pager's scroll
            // curve, so the new scroller changes only the timing.
            final Field interpolator = viewpager.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            this.scroller = new CustomDurationScroller(getContext(),(Interpolator)interpolator.get(null));
            scroller.set(OyoViewPager.this, this.scroller);
        } catch (Exception e) {
            // Any reflection failure, such as a renamed private field, is reported and swallowed,
            // so callers never receive an exception from this method.
            ErrorReporter.INSTANCE.logException(e);
        }

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Both touch methods refuse the gesture when the logical current item is 0 or less and the
        // pager has no child views.
        if (getCurrentItem() <= 0 && getChildCount() <= 0 ) {
            return false;
        }
        if (!swipable)
            return false;
        boolean ret;
        try {
            // An exception from the base intercept is reported and treated as not intercepting,
            // instead of propagating to the parent.
            ret = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            ret = false;
            ErrorReporter.INSTANCE.logException(e);
        }

        if (hasSwipe) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchY = (int) ev.getY();
            }

            // The local variable shadows the field, so the comparison below uses this.touchSlop.
            // For example, a down at y 100 and a move at y 130 give 30, which intercepts if the
            // scaled slop is below 30.
            int touchSlop = Math.abs((int) ev.getY() - lastTouchY);

            return ret || (MotionEvent.ACTION_MOVE == ev.getAction() && touchSlop > this.touchSlop);
        } else {
            return ret;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (getCurrentItem() <= 0 && getChildCount() <= 0 ) {
            return false;
        }
        if (!swipable)
            return false;

        boolean ret = super.onTouchEvent(ev);
        if (hasSwipe) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                int top = getHeight() / 3;
                int currentY = (int) ev.getY();
                // Clears the stored Y so that the next gesture starts from its own down event.
                lastTouchY = 0;
            }
        }

        return ret;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (sizeRatio >= 0) {
            // With a width of 1000 px and a ratio of 0.5, the height becomes exactly 500 px
            // whatever the parent asked for. The width spec is left as given.
            heightSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthSpec) * sizeRatio),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }

    /**
     * Wraps a caller's listener and converts base-class positions and offsets into logical ones in
     * RTL. Scroll state changes pass through unchanged.
     */
    public class MirroredPageChangeListener implements ViewPager.OnPageChangeListener {
        public final ViewPager.OnPageChangeListener wrappedListener;

        public MirroredPageChangeListener(final ViewPager.OnPageChangeListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            final int width = getWidth();

            final PagerAdapter adapter = getAdapter();
            if (isPagerRtl(OyoViewPager.this) && adapter != null) {

                final int count = adapter.getCount();

                {
                    int row = position;
                    // Walks forward from the reported base row, subtracting page widths until the
                    // remaining offset is no longer positive, then mirrors the row and negates the
                    // offset. With a width of 1000, full-width pages, count 5, position 1 and 300
                    // px, the row moves to 2 with -700 left, giving position 2, 700 px and offset
                    // 0.7. At 0 px no step is taken, and position becomes 3.
                    int pixelOffset = (int) ((1.0f - adapter.getPageWidth(row))
                            * width) + positionOffsetPixels;
                    int totalWidth = 0;

                    while (row < count && pixelOffset > totalWidth) {
                        row++;
                        pixelOffset -= (int) (adapter.getPageWidth(row) * width);
                    }

                    final int mirroredRow = count - row - 1;
                    positionOffsetPixels = -pixelOffset;
                    positionOffset = positionOffsetPixels / (adapter.getPageWidth(mirroredRow) * width);
                    position = Math.max(0, mirroredRow);
                }
            }

            wrappedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            wrappedListener.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            final PagerAdapter adapter = getAdapter();

            if (isPagerRtl(OyoViewPager.this) && adapter != null) {
                // With 5 pages in RTL, base selection 4 is reported as logical 0.
                position = adapter.getCount() - position - 1;
            }

            wrappedListener.onPageSelected(position);
        }

    }

    /**
     * Installed by setAdapter. Every position argument is converted from base order to logical
     * order before it reaches the wrapped adapter, and getItemPosition results are converted back.
     */
    public class MirroredPagerAdapter extends PagerAdapterWrapper {

        public MirroredPagerAdapter(
                final PagerAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getItemPosition(Object object) {
            int currentPos = super.getItemPosition(object);
            if (isPagerRtl(OyoViewPager.this)) {
                // In RTL, POSITION_UNCHANGED is never returned; it becomes POSITION_NONE. Other
                // results are mirrored, so with getCount() of 5, position 1 becomes 3.
                if (currentPos != POSITION_UNCHANGED
                        && currentPos != POSITION_NONE) {
                    currentPos = Math.max(0, getCount() - currentPos - 1);
                } else {
                    currentPos = POSITION_NONE;
                }
            }
            return currentPos;
        }

        public final int mirrorPosition(int position) {
            if (isPagerRtl(OyoViewPager.this)) {
                // With 3 pages in RTL, base position 0 becomes 2, and the result is clamped at 0.
                position = Math.max(0, getCount() - position - 1);
            }
            return position;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(mirrorPosition(position));
        }

        @Override
        public float getPageWidth(int position) {
            return super.getPageWidth(mirrorPosition(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, mirrorPosition(position));
        }

        @Deprecated
        @Override
        public Object instantiateItem(View container, int position) {
            return super.instantiateItem(container, mirrorPosition(position));
        }

        @Deprecated
        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, mirrorPosition(position), object);
        }

        @Deprecated
        @Override
        public void setPrimaryItem(View container, int position, Object object) {
            super.setPrimaryItem(container, mirrorPosition(position), object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, mirrorPosition(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, mirrorPosition(position), object);
        }
    }

    /**
     * Carries rtlState alongside the base class's saved state across a save and restore.
     */
    public static class SavedState implements Parcelable {

        public static final Creator<SavedState> CREATOR
                = new ClassLoaderCreator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                //noinspection ConstantConditions
                return null;
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public final Parcelable superState;
        public final int rtlState;

        public SavedState(Parcelable superState, int rtlState) {
            this.superState = superState;
            this.rtlState = rtlState;
        }

        public SavedState(Parcel in, ClassLoader loader) {
            final Parcelable superState
                    = in.readParcelable(loader == null ? getClass().getClassLoader() : loader);
            this.superState = superState;
            // The read order must match writeToParcel: the parcelable first, then the int.
            this.rtlState = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeInt(rtlState);
        }

        public static Parcelable getSuperState(final SavedState savedState) {
            return savedState.superState;
        }

        public static int getRtlState(final SavedState savedState) {
            return savedState.rtlState;
        }
    }
    public void setPageChangeParams(int flingDistance, int minimumVelocity){

        // Fields are looked up on the direct superclass of the runtime class, which is ViewPager
        // only when the instance is exactly OyoViewPager. Missing fields or denied access are
        // logged, and the pager keeps its current thresholds.
        final Class<?> vParent = getClass().getSuperclass();
        try {
            final Field flingDistanceField =vParent.getDeclaredField("mFlingDistance");
            flingDistanceField.setAccessible(true);
            // These are the distance and velocity thresholds ViewPager checks when deciding
            // whether a fling moves to another page.
            flingDistanceField.setInt(OyoViewPager.this, flingDistance);//Modify by Reflection
            final Field minimumVelocityField =vParent.getDeclaredField("mMinimumVelocity");
            minimumVelocityField.setAccessible(true);
            minimumVelocityField.setInt(OyoViewPager.this, minimumVelocity);
        } catch (NoSuchFieldException e) {
            Logger.error("Oyo ViewPager", e);
        } catch (IllegalAccessException e) {
            Logger.error("Oyo ViewPager", e);
        }

    }

    public void setHasSwipe(boolean hasSwipe) {
        this.hasSwipe = hasSwipe;
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
    }

    public void setSwipeListener(SwipeListener swipListener) {
    }
    public void setCustomDurationEnabled(){
        // Must run before setCustomScrollDuration or setScrollDurationFactor, which rely on the
        // scroller it installs.
        replaceScroller();
    }
}
