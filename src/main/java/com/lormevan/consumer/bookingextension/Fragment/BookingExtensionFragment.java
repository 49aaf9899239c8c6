/*
 * Runs the booking extension screen as a GenericFragment backed by a BookingExtensionViewModel.
 * createPresenter builds that view model from a new repository, a PaymentHostPresenter on the host
 * activity, and the fragment arguments. onViewCreated registers four LiveData observers tied to
 * the view lifecycle, then asks the view model to fetch data. Loader changes go back to the view
 * model, and each widget list change pushes the current loader value into every pricing widget on
 * screen. A calendar event opens an ExtensionCalendar sheet, and a true dismiss event closes this
 * fragment. The view model and the list layout manager are created lazily on first use and kept
 * afterwards.
 */
package com.lormevan.consumer.bookingextension.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.GenericFragment;
import com.lormevan.consumer.genericscreen.model.GenericScreenInitData;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetView;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetViewNew;

import java.util.List;

import unnamed.BookingExtensionRepository;
import unnamed.BookingExtensionViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PaymentHostPresenter;
import unnamed.Presenter;
import kotlin.Unit;
import unnamed.VersionConfigManager;

public final class BookingExtensionFragment extends GenericFragment {
    /**
     * Holds the LinearLayoutManager once built; findViewByPosition in the widget observer only
     * sees views of the RecyclerView this manager is attached to.
     */
    public final Lazy layoutManager$delegate;
    /**
     * Holds the presenter reference after the first getViewModel call, so later calls return that
     * same object.
     */
    public final Lazy viewModel$delegate;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public BookingExtensionFragment() {
        this.viewModel$delegate = LazyKt.lazy(new Function0<BookingExtensionViewModel>() {
            @Override
            public final BookingExtensionViewModel invoke() {
                // The cast throws ClassCastException unless the presenter is a
                // BookingExtensionViewModel, which is the type createPresenter returns.
                return (BookingExtensionViewModel) BookingExtensionFragment.this.getPresenter();
            }
        });
        this.layoutManager$delegate = LazyKt.lazy(new Function0<LinearLayoutManager>() {
            @Override
            public final LinearLayoutManager invoke() {
                // The activity is read on first access rather than in the constructor, because a
                // newly built fragment is not yet attached to an activity.
                BaseActivity activity = BookingExtensionFragment.this.getBaseActivity();
                return new LinearLayoutManager(activity);
            }
        });
    }

    public final LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) this.layoutManager$delegate.getValue();
    }

    public final BookingExtensionViewModel getViewModel() {
        return (BookingExtensionViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Observers are bound to getViewLifecycleOwner, so this must run after the view exists and
     * each observer stops when the view is destroyed. Every call registers new observer objects,
     * so calling it twice would deliver each value twice.
     */
    public final void observeViewModel() {
        LiveData loaderState = getViewModel().getLoaderState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each loader value is passed straight back to the view model's updateLoaderState.
        loaderState.observe(viewLifecycleOwner, new BookingExtensionObserver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                onLoaderStateChanged(bool);
                return Unit.INSTANCE;
            }

            public final void onLoaderStateChanged(Boolean bool) {
                BookingExtensionViewModel viewModel;
                viewModel = BookingExtensionFragment.this.getViewModel();
                viewModel.updateLoaderState(bool);
            }
        }));
        LiveData widgets = getViewModel().getWidgets();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        widgets.observe(viewLifecycleOwner2, new BookingExtensionObserver(new Function1<List<? extends OyoWidgetConfig>, Unit>() {
            @Override
            public Unit invoke(List<? extends OyoWidgetConfig> list) {
                onWidgetsChanged(list);
                return Unit.INSTANCE;
            }

            // Updates the loader of every pricing widget currently laid out.
            public final void onWidgetsChanged(List<? extends OyoWidgetConfig> list) {
                Iterable iterable;
                if (list != null) {
                    // The index from withIndex is used as the layout position, so the config at
                    // index 2 is matched to whatever view sits at position 2.
                    iterable = CollectionsKt.withIndex(list);
                } else {
                    iterable = null;
                }
                // A null list leaves iterable null, and checkNotNull then throws
                // NullPointerException instead of skipping the update.
                Intrinsics.checkNotNull(iterable);
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterable) {
                    int index = indexedValue.component1();
                    OyoWidgetConfig oyoWidgetConfig = (OyoWidgetConfig) indexedValue.component2();
                    // The flag is read again for each widget and decides which pricing view class
                    // to look for; a view of the other class at that position is skipped.
                    if (VersionConfigManager.getInstance().isNewPricingWidgetEnabled()) {
                        // findViewByPosition returns null for positions that are not laid out, so
                        // off-screen widgets get no update.
                        View view = BookingExtensionFragment.this.getLayoutManager().findViewByPosition(index);
                        HotelPricingWidgetViewNew hotelPricingWidgetViewNew;
                        if (view instanceof HotelPricingWidgetViewNew) {
                            hotelPricingWidgetViewNew = (HotelPricingWidgetViewNew) view;
                        } else {
                            hotelPricingWidgetViewNew = null;
                        }
                        if (hotelPricingWidgetViewNew != null) {
                            // Takes the loader value held now, not one tied to this list;
                            // checkNotNull throws if the loader LiveData has no value yet.
                            Object loaderVisible = BookingExtensionFragment.this.getViewModel().getLoaderState().getValue();
                            Intrinsics.checkNotNull(loaderVisible);
                            hotelPricingWidgetViewNew.setLoaderVisibility((Boolean) loaderVisible);
                        }
                    } else {
                        // Same lookup as the branch above, for the older pricing view class.
                        View view = BookingExtensionFragment.this.getLayoutManager().findViewByPosition(index);
                        HotelPricingWidgetView hotelPricingWidgetView;
                        if (view instanceof HotelPricingWidgetView) {
                            hotelPricingWidgetView = (HotelPricingWidgetView) view;
                        } else {
                            hotelPricingWidgetView = null;
                        }
                        if (hotelPricingWidgetView != null) {
                            Object loaderVisible = BookingExtensionFragment.this.getViewModel().getLoaderState().getValue();
                            Intrinsics.checkNotNull(loaderVisible);
                            hotelPricingWidgetView.setLoaderVisibility((Boolean) loaderVisible);
                        }
                    }
                }
            }
        }));
        LiveData openCalendarEvent = getViewModel().getOpenCalendarEvent();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        openCalendarEvent.observe(viewLifecycleOwner3, new BookingExtensionObserver(new Function1<WidgetBookingExtensionModal, Unit>() {
            @Override
            public Unit invoke(WidgetBookingExtensionModal widgetBookingExtensionModal) {
                onOpenCalendar(widgetBookingExtensionModal);
                return Unit.INSTANCE;
            }

            public final void onOpenCalendar(WidgetBookingExtensionModal widgetBookingExtensionModal) {
                ExtensionCalendar.Companion companion = ExtensionCalendar.Companion;
                // A null event value throws here, before any sheet is built.
                Intrinsics.checkNotNull(widgetBookingExtensionModal);
                // The mask value 2 leaves the source null, so the calendar gets only the modal
                // data.
                ExtensionCalendar newInstanceDefault = ExtensionCalendar.Companion.newInstanceDefault(companion, widgetBookingExtensionModal, null, 2, null);
                FragmentActivity activity = BookingExtensionFragment.this.getActivity();
                // If the fragment has no activity or no fragment manager, the calendar is built
                // but never shown.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // The tag is the calendar's screen name, ExtensionCalendar.
                        newInstanceDefault.show(supportFragmentManager, newInstanceDefault.getScreenName());
                    }
                }
            }
        }));
        LiveData dismissEvent = getViewModel().getDismissEvent();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        dismissEvent.observe(viewLifecycleOwner4, new BookingExtensionObserver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                onDismiss(bool);
                return Unit.INSTANCE;
            }

            public final void onDismiss(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                // Only a true value closes the fragment, and isAdded skips a fragment that is
                // already removed. dismissAllowingStateLoss still works after the host state has
                // been saved.
                if (bool.booleanValue() && BookingExtensionFragment.this.isAdded()) {
                    BookingExtensionFragment.this.dismissAllowingStateLoss();
                }
            }
        }));
    }

    @Override
    public Presenter createPresenter() {
        // The arguments, which hold the screen data that newInstance stores under key data, and
        // the fixed string Booking Extension Page are passed to the view model.
        return new BookingExtensionViewModel(new BookingExtensionRepository(), new PaymentHostPresenter(getBaseActivity()), getArguments(), "Booking Extension Page");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers are registered before fetchData is called.
        observeViewModel();
        getViewModel().fetchData();
    }

    @Override
    public boolean isSwipeDismissEnabled() {
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The screen data goes into the arguments bundle and survives fragment recreation. The
         * dimension map is set directly on the fragment and is not part of that bundle.
         */
        public final BookingExtensionFragment newInstance(GenericScreenInitData screenInitData, GaDimensionMap gaDimensionMap) {
            BookingExtensionFragment bookingExtensionFragment = new BookingExtensionFragment();
            bookingExtensionFragment.setGaDimensionMap(gaDimensionMap);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", screenInitData);
            bookingExtensionFragment.setArguments(bundle);
            return bookingExtensionFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses a null dimension map when bit 2 of the mask is set.
        public static BookingExtensionFragment newInstanceDefault(Companion companion, GenericScreenInitData genericScreenInitData, GaDimensionMap gaDimensionMap, int i, Object obj) {
            if ((i & 2) != 0) {
                gaDimensionMap = null;
            }
            return companion.newInstance(genericScreenInitData, gaDimensionMap);
        }
    }
}
