/*
 * Older landing page of the booking modification flow. It renders each SummaryVm: hotel, guest
 * name, dates, room configuration and FAQs. PageState events switch the inline guest-name editor
 * on and off. onViewCreated binds the views. onActivityCreated, which runs after it, gets the
 * presenter from the BookingModificationHost activity and subscribes to both streams. Taps and
 * name edits are forwarded to the presenter.
 */
package com.lormevan.consumer.booking.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.booking.model.Faq;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.BaseTextView;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BookingModificationHost;
import unnamed.BookingModificationPresenter;
import unnamed.SummaryVm;
import unnamed.EventObserver;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.PageState;

@Deprecated
public class BookingModificationFragment extends BaseFragment implements View.OnClickListener {
    public LinearLayout containerLayout;
    public UrlImageView hotelImage;
    public OyoEditText personNameEdit;
    public BaseTextView hotelNameTv;
    public BaseTextView oyoNameTv;

    public View editNameAction;
    public OyoTextView saveNameAction;
    /**
     * Mirrors the current name edit mode, so updateSaveState can skip switching when the mode is
     * already right.
     */
    public boolean editing;

    public OyoTextView checkInDateTv;
    public OyoTextView checkOutDateTv;

    public OyoTextView checkInTimeTv;
    public OyoTextView checkOutTimeTv;

    public OyoTextView nightCountTv;

    public OyoTextView roomConfigTv;
    public OyoTextView roomConfigEditTv;

    public LinearLayout faqContainer;
    public LinearLayout faqList;
    /**
     * The one FAQ that is currently open, or null when the user collapsed it.
     */
    public ExpandView expandedFaq;
    public OyoTextView faqTitleTv;
    public Button changeDateButton;
    public CardView dateRoomConfigCard;
    public OyoTextView unmodifiableMsgTv;

    public BookingModificationPresenter presenter;
    /**
     * Becomes true once change_date is tapped and is never reset. Later check-in taps and summary
     * rebinds pass it to onChangeDatesClicked.
     */
    public boolean dateChangeRequested = false;
    /**
     * Kept so the next bind can detach it before setting the name.
     */
    private TextWatcher nameWatcher;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Rebuilds the FAQ list from scratch on every call. The first FAQ starts expanded and becomes
     * expandedFaq, and all the others start collapsed.
     */
    public final void renderFaqs(List<Faq> faqs) {

        faqContainer.setVisibility(View.VISIBLE);

        faqList.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        int i = 0;
        for (Faq faq : faqs) {
            View view = inflater.inflate(R.layout.booking_modification_faq_layout,
                    faqList, false);

            final ExpandView expandView = view.findViewById(R.id.expandable_view);
            OyoTextView indexTv = view.findViewById(R.id.index_tv);
            OyoTextView questionTv = view.findViewById(R.id.question_tv);
            OyoTextView answerTv = view.findViewById(R.id.answer_tv);

            if (i > 0) {
                expandView.animateCollapse(false);
            } else {
                expandView.animateExpand(false);
                expandedFaq = expandView;
            }

            // i is incremented before it is used, so the labels read 1., 2., 3. for the first
            // three FAQs.
            final int position =  ++i;
            indexTv.setText(i + ".");
            questionTv.setText(faq.title);
            answerTv.setText(faq.description);


            faqList.addView(view);
            // setup touch event listener
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding a collapsed item also collapses the previously open one, so at
                    // most one FAQ stays open. Collapsing the open item clears expandedFaq.
                    if (expandView.wasLastCollapse()) {
                        expandView.expand();

                        if (expandedFaq != null) {
                            expandedFaq.collapse();
                        }

                        expandedFaq = expandView;
                        presenter.onFaqExpanded(position + 1);
                    } else {
                        expandView.collapse();
                        expandedFaq = null;
                    }
                }
            });
        }
    }

    public final void initViews() {
        initOyoToolbar();
        toolbar.setHomeEnabled(true);

        containerLayout = (LinearLayout) findView(R.id.layout_booking_modification_container);
        hotelNameTv = (BaseTextView) findView(R.id.hotel_name);
        oyoNameTv = (BaseTextView) findView(R.id.oyo_name);
        hotelImage = (UrlImageView) findView(R.id.hotel_image);

        personNameEdit = (OyoEditText) findView(R.id.person_name_tv);
        checkInDateTv = (OyoTextView) findView(R.id.check_in_date);
        checkOutDateTv = (OyoTextView) findView(R.id.check_out_date);
        checkInTimeTv = (OyoTextView) findView(R.id.check_in_time);
        checkOutTimeTv = (OyoTextView) findView(R.id.check_out_time);
        nightCountTv = (OyoTextView) findView(R.id.night_count_tv);
        changeDateButton = (Button) findView(R.id.change_date);

        editNameAction = findView(R.id.action_edit_name);
        saveNameAction = (OyoTextView) findView(R.id.action_save_name);

        roomConfigTv = (OyoTextView) findView(R.id.room_config);
        roomConfigEditTv = (OyoTextView) findView(R.id.room_config_edit);


        saveNameAction.setOnClickListener(this);
        editNameAction.setOnClickListener(this);
        roomConfigEditTv.setOnClickListener(this);

        findView(R.id.check_in_date_container).setOnClickListener(this);
        findView(R.id.check_out_date_container).setOnClickListener(this);
        changeDateButton.setOnClickListener(this);

        faqList = (LinearLayout) findView(R.id.layout_faq);
        faqContainer = (LinearLayout) findView(R.id.main_layout_faq);
        faqTitleTv = (OyoTextView) findView(R.id.faq_title_tv);

        dateRoomConfigCard = (CardView) findView(R.id.date_room_config_container);

        unmodifiableMsgTv = (OyoTextView) findView(R.id.tv_msg_unmodifiable);
    }


    public final void bindBooking(SummaryVm model) {
        containerLayout.setVisibility(View.VISIBLE);
        toolbar.setTitle(model.title);
        hotelNameTv.setText(model.hotelName);
        oyoNameTv.setText(model.hotelAddress);

        ImageLoader.with(getContext())
                .load(UrlImageView.resizeUrl(model.hotelImage, "small"))
                .into(hotelImage)
                .transform(AppUtils.dpToPx(4.0f))
                .build();
        // The guest name is set while no watcher is attached, so the bound value is not reported
        // through onGuestNameChanged.
        personNameEdit.removeTextChangedListener(nameWatcher);
        personNameEdit.setText(model.guestName);
        // The watcher from the previous bind is removed first, so only one listener is attached.
        nameWatcher = createNameWatcher();
        personNameEdit.addTextChangedListener(nameWatcher);
        setEditMode(false);

        checkInDateTv.setText(model.checkInText);
        checkOutDateTv.setText(model.checkOutText);
        checkInTimeTv.setText(model.checkInTime);
        checkOutTimeTv.setText(model.checkOutTime);
        nightCountTv.setText(model.nightsText);
        roomConfigTv.setText(model.roomConfigText);

        if (!model.hasFaqs) {
            faqContainer.setVisibility(View.GONE);
        } else {
            faqTitleTv.setText(model.faqTitle);
            renderFaqs(model.faqs);
        }

        // A non-modifiable booking disables the room and date taps and shows the unmodifiable
        // message instead.
        roomConfigEditTv.setEnabled(model.isModifiable);
        findView(R.id.check_in_date_container).setEnabled(model.isModifiable);
        findView(R.id.check_out_date_container).setEnabled(model.isModifiable);
        unmodifiableMsgTv.setVisibility(model.isModifiable ? View.GONE : View.VISIBLE);

        applyCardStyle(model.isModifiable);
        // position decides which flow opens automatically after binding: 0 dates, 1 check-out, 2
        // guests. Any other value opens nothing.
        int c = model.position;
        if (c == 0) {
            presenter.onChangeDatesClicked(dateChangeRequested);
        } else if (c == 1) {
            presenter.onCheckOutClicked();
        } else if (c == 2) {
            presenter.onEditGuestsClicked();
        }

    }

    public final void applyCardStyle(boolean editable) {
        // An editable card is white with 2dp elevation; otherwise it takes the window background
        // color and lies flat.
        int color = ResourceUtils.getColor(editable ? R.color.white : R.color.bg_window);
        nightCountTv.setSheetColor(color);

        dateRoomConfigCard.setCardBackgroundColor(color);
        dateRoomConfigCard.setCardElevation(editable ? AppUtils
                .dpToPx(2.0f) : 0.0f);
    }

    /**
     * Read-only mode works by moving the field's KeyListener into its tag and setting null. Edit
     * mode puts the stored listener back. The focus and keyboard changes are posted to the calling
     * thread's message queue, so they run after the current message finishes.
     */
    public final void setEditMode(boolean isEdit) {
        editing = isEdit;
        if (!isEdit) {
            editNameAction.setVisibility(View.VISIBLE);
            saveNameAction.setVisibility(View.GONE);
            new Handler().post((new Runnable() {
                @Override
                public void run() {
                    personNameEdit.clearFocus();
                    // The listener is stored only when one exists, so a second read-only call does
                    // not overwrite the saved one with null.
                    if (personNameEdit.getKeyListener() != null) {
                        personNameEdit.setTag(personNameEdit.getKeyListener());
                    }
                    personNameEdit.setKeyListener(null);
                    AppUtils.hideKeyboard(personNameEdit);
                }
            }));
        } else {
            editNameAction.setVisibility(View.GONE);
            saveNameAction.setVisibility(View.VISIBLE);
            personNameEdit.setKeyListener((KeyListener) personNameEdit.getTag());
            new Handler().post((new Runnable() {
                @Override
                public void run() {
                    personNameEdit.clearFocus();
                    personNameEdit.requestFocus();
                    personNameEdit.setSelection(personNameEdit.getText().length());
                    AppUtils.showKeyboardForView(personNameEdit);
                }
            }));
        }
    }

    public final void updateSaveState(PageState saveState) {
        // The loading flag drives edit mode, and the mode only changes when it differs. For
        // example, with editing false and loading true, setEditMode(true) runs once and repeated
        // events do nothing.
        if (saveState.loading != editing) {
            setEditMode(saveState.loading);
        }

        // Save is enabled and shown red only while the name is dirty; otherwise it is disabled and
        // grey.
        saveNameAction.setEnabled(saveState.dirty);
        saveNameAction.setTextColor(ResourceUtils.getColor(
                saveState.dirty ? R.color.text_red : R.color.grey_text));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.booking_modification_landing_page, container, false);
        return layout;
    }

    public final TextWatcher createNameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the trimmed text on every change, so " Ann " is reported as "Ann".
                presenter.onGuestNameChanged(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = (BookingModificationPresenter)
                ((BookingModificationHost) getActivity()).getPresenter();

        addSubscription(presenter.getSummaryLiveData()
                        .observe(new EventObserver<SummaryVm>() {
                    @Override
                    public void onEvent(SummaryVm bookingModificationUiModel) {
                        bindBooking(bookingModificationUiModel);
                    }
                })
        );

        addSubscription(presenter.getPageStateLiveData()
                        .observe(new EventObserver<PageState>() {
                    @Override
                    public void onEvent(PageState saveState) {
                        updateSaveState(saveState);
                    }
                })
        );
    }

    @Override
    public String getScreenName() {
        return "Booking modification page";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_in_date_container:
                // A check-in tap passes the stored flag, while change_date sets the flag for good
                // and always passes true.
                presenter.onChangeDatesClicked(dateChangeRequested);
                break;
            case R.id.change_date:
                dateChangeRequested = true;
                presenter.onChangeDatesClicked(true);
                break;
            case R.id.check_out_date_container:
                presenter.onCheckOutClicked();
                break;
            case R.id.room_config_edit:
                presenter.onEditGuestsClicked();
                break;
            case R.id.action_edit_name:
                presenter.onEditNameClicked();
                break;
            case R.id.action_save_name:
                // The trimmed text in the field is sent as the new name.
                presenter.onNameUpdateRequested(personNameEdit.getText().toString().trim());
                break;

        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the fragment pauses, so it does not stay open over the next
        // screen.
        AppUtils.hideKeyboard(personNameEdit);
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds all view fields before onActivityCreated subscribes, because bindBooking and
        // updateSaveState use them.
        initViews();
    }
}
