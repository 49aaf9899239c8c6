/*
 * Shows the confirmation step of a booking modification. After its view is created it takes the
 * shared presenter from the host activity, which must implement PresenterProvider. It then binds
 * its views and renders each ConfirmationVm from the presenter's confirmation stream. The price
 * breakup link and the confirm button hand control back to the presenter for payment info or to
 * submit the change.
 */
package com.lormevan.consumer.booking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.BookingModificationPresenter;
import unnamed.EventObserver;
import unnamed.ConfirmationVm;
import unnamed.PresenterProvider;

public class BookingModificationDetailsFragment extends BaseFragment
        implements View.OnClickListener {
    public BookingModificationPresenter presenter;

    public BookingInfoView bookingInfoView;
    public OyoTextView amountTv;
    public OyoTextView priceBreakupTv;
    public OyoTextView amountIncreaseTv;
    public OyoTextView messageTv;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public final void initViews() {
        initOyoToolbar();

        // Home navigation is turned off on this step's toolbar.
        toolbar.setHomeEnabled(false);

        bookingInfoView = (BookingInfoView) findView(R.id.booking_info_view);
        amountTv = (OyoTextView) findView(R.id.amount_tv);
        priceBreakupTv = (OyoTextView) findView(R.id.price_breakup_tv);
        amountIncreaseTv = (OyoTextView) findView(R.id.amount_increase_tv);
        messageTv = (OyoTextView) findView(R.id.message_tv);

        findView(R.id.confirm_modification_button).setOnClickListener(this);
    }

    public final void showDetails(ConfirmationVm details) {
        toolbar.setTitle(details.title);
        bookingInfoView.setup(details.summary);
        amountTv.setText(details.payableText);
        // The price change text is always set, but it is only visible when showPriceChange is
        // true.
        amountIncreaseTv.setVisibility(details.showPriceChange ? View.VISIBLE : View.GONE);
        amountIncreaseTv.setText(details.priceChangeInfo);
        messageTv.setText(details.additionalInfo);
        // The price breakup click listener is only attached here, so the link does nothing until
        // the first ConfirmationVm arrives.
        priceBreakupTv.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.confirm_booking_modification_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must be fetched before initViews and the subscription, since both click
        // handling and showDetails depend on it.
        presenter = (BookingModificationPresenter) ((PresenterProvider) getActivity()).getPresenter();
        initViews();

        addSubscription(presenter.getConfirmationLiveData()
                .observe(new EventObserver<ConfirmationVm>() {
                    @Override
                    public void onEvent(ConfirmationVm details) {
                        showDetails(details);
                    }
                }));
    }

    @Override
    public String getScreenName() {
        return "Booking Modification Details";
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view falls through and is ignored.
        switch (v.getId()) {
            case R.id.price_breakup_tv:
                presenter.onPaymentInfoClicked(0, false);
                break;
            case R.id.confirm_modification_button:
                presenter.submitModification();
                break;
        }
    }
}
