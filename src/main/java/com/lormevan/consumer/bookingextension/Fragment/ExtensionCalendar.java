/*
 * Shows the booking extension calendar as a full-screen, draggable bottom sheet with a fixed
 * toolbar. Its BookingExtensionCalendarViewModal comes from createViewModelLazy, using this
 * fragment as owner together with the provider classes in this package. Once the view exists, it
 * sets the title, observes calendar input and asks the view model to fetch it. Each input builds a
 * new OyoFrameworkCalendar, gives it the pricing callback and a listener that closes this sheet,
 * and places it in the binding's calendar container.
 */
package com.lormevan.consumer.bookingextension.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingextension.ViewModel.BookingExtensionCalendarViewModal;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;
import com.lormevan.consumer.frameworkCalendar.FrameWorkCalendarModalInput;
import com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendar;

import unnamed.BookingExtensionViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExtensionCalendarBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class ExtensionCalendar extends Hilt_ExtensionCalendar {
    /**
     * The binding is inflated once, on first access, from the fragment's context with no parent;
     * before attach getContext is null, so the first getBinding call must come after attach.
     */
    public final Lazy binding$delegate;
    /**
     * Replaced on every calendar input; refers to the child fragment most recently committed to
     * the container.
     */
    public OyoFrameworkCalendar calendarFragment;

    public final String screenName;
    /**
     * Read from the arguments whenever calendar input arrives, then passed to the new calendar; it
     * stays null when newInstanceDefault is used with mask 2.
     */
    public String source;

    public final Lazy viewModel$delegate;

    /**
     * Given to each calendar fragment so that it can close this whole sheet, even after state has
     * been saved.
     */
    public final DismissListener dismissListener = new DismissListener() {
        @Override
        public void onCalendarDismissed() {
            ExtensionCalendar.this.dismissAllowingStateLoss();
        }
    };
    /**
     * Copied into each new calendar when input arrives, so it must be set before then; a later set
     * does not reach a calendar already built.
     */
    public BookingExtensionViewModel.ExtensionCalendarListener pricingCallback;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public interface DismissListener {
        void onCalendarDismissed();
    }

    public ExtensionCalendar() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The owner is this fragment, resolved by an unsynchronized Lazy shared by the store,
        // extras and factory providers, so the view model lives in this fragment's ViewModelStore.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookingExtensionCalendarViewModal.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        this.binding$delegate = LazyKt.lazy(new Function0<ExtensionCalendarBinding>() {
            @Override
            public final ExtensionCalendarBinding invoke() {
                return ExtensionCalendarBinding.inflate(LayoutInflater.from(ExtensionCalendar.this.getContext()));
            }
        });
        this.screenName = "ExtensionCalendar";
    }

    public final ExtensionCalendarBinding getBinding() {
        return (ExtensionCalendarBinding) this.binding$delegate.getValue();
    }

    public final BookingExtensionCalendarViewModal getViewModel() {
        return (BookingExtensionCalendarViewModal) this.viewModel$delegate.getValue();
    }

    /**
     * The observer is bound to getViewLifecycleOwner, so this must run after the view exists;
     * onViewCreated calls it before fetchCalendarInput.
     */
    public final void observeCalendarInput() {
        LiveData calendarInput = getViewModel().getCalendarInput();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        calendarInput.observe(viewLifecycleOwner, new ExtensionCalendarObserver(new Function1<FrameWorkCalendarModalInput, Unit>() {
            @Override
            public Unit invoke(FrameWorkCalendarModalInput frameWorkCalendarModalInput) {
                onCalendarInput(frameWorkCalendarModalInput);
                return Unit.INSTANCE;
            }

            // Builds the calendar for the input and puts it into the container.
            public final void onCalendarInput(FrameWorkCalendarModalInput frameWorkCalendarModalInput) {
                ExtensionCalendar extensionCalendar = ExtensionCalendar.this;
                Bundle arguments = extensionCalendar.getArguments();
                // A missing arguments bundle or source key gives a null source.
                extensionCalendar.source = arguments != null ? arguments.getString("source") : null;
                ExtensionCalendar extensionCalendar2 = ExtensionCalendar.this;
                OyoFrameworkCalendar.Companion companion = OyoFrameworkCalendar.Companion;
                // A null input throws here, before any fragment transaction starts.
                Intrinsics.checkNotNull(frameWorkCalendarModalInput);
                extensionCalendar2.calendarFragment = companion.newInstance(frameWorkCalendarModalInput, extensionCalendar2.source);
                ExtensionCalendar.this.calendarFragment.setPricingCallback(ExtensionCalendar.this.pricingCallback);
                ExtensionCalendar.this.calendarFragment.setDismissListener(ExtensionCalendar.this.dismissListener);
                FragmentTransaction transaction = ExtensionCalendar.this.getChildFragmentManager().beginTransaction();
                int id = ExtensionCalendar.this.getBinding().calendarContainer.getId();
                // replace removes any calendar already in the container, so a second input swaps
                // in the new calendar instead of stacking a second one.
                transaction.replace(id, ExtensionCalendar.this.calendarFragment);
                // commit runs asynchronously and throws IllegalStateException if it is called
                // after the host state has been saved.
                transaction.commit();
            }
        }));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the root of the lazily inflated binding; the given inflater and container are
        // not used.
        return getBinding().getRoot();
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public BaseBottomSheetDialogFragmentCompat.ToolbarType getSizeMode() {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The sheet has a title and no subtitle.
        setTitleAndSubtitle(ResourceUtils.getString(R.string.calendar_booking_extension_title), null);
        observeCalendarInput();
        getViewModel().fetchCalendarInput();
    }

    public final void setPricingCallback(BookingExtensionViewModel.ExtensionCalendarListener extensionCalendarListener) {
        this.pricingCallback = extensionCalendarListener;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The source stored here under key source is read back when calendar input arrives; the
         * modal data goes under key bundleInputExtensionBooking.
         */
        public final ExtensionCalendar newInstance(WidgetBookingExtensionModal data, String source) {
            ExtensionCalendar extensionCalendar = new ExtensionCalendar();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleInputExtensionBooking", data);
            bundle.putString("source", source);
            extensionCalendar.setArguments(bundle);
            return extensionCalendar;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses a null source when bit 2 of the mask is set.
        public static ExtensionCalendar newInstanceDefault(Companion companion, WidgetBookingExtensionModal widgetBookingExtensionModal, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                str = null;
            }
            return companion.newInstance(widgetBookingExtensionModal, str);
        }
    }
}
