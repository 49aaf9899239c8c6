/*
 * Opens and closes the dialogs, bottom sheets, fragments and activities of a hotel page and its
 * payment flow, and routes hotel deep links by their display_mode query parameter. Most show and
 * open methods check that the activity is still alive, build a fragment or intent, and then commit
 * it through the activity's support fragment manager or the launch helpers of BaseActivityDialog.
 * Shared state is held in nullable references to the shortlist dialog, coupon dialog, booking
 * progress fragment, error snackbar with its retry view, and pending login interceptor; the show
 * methods set these and the dismiss methods read them. A login must be started by startLogin or
 * startLoginForUser before onLoginActivityResult can pass its result on. legacyFlow is fixed at
 * construction and picks the old or new layout of several screens. Payment work goes through one
 * lazily built PaymentViewHelper, and the methods near the end are aliases that delegate to the
 * ones above.
 */
package unnamed
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import androidx.core.content.ContextCompat as ContextColorUtils
import androidx.core.app.ActivityCompat

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.my6.android.R
import com.lormevan.consumer.AppController
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.activity.WebviewActivity
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.CancellationPolicy
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.api.model.Payments
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.auth.interceptors.LoginInterceptor
import com.lormevan.consumer.bookingconfirmation.view.dialogs.InfoListDialog
import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails
import com.lormevan.consumer.hotel_v2.model.GuestInfo
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerData
import com.lormevan.consumer.hotel_v2.model.PopupData
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.PopUp
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.hotel_v2.presenter.HotelDetailView
import com.lormevan.consumer.hotel_v2.view.CancellationPolicyBSDialog
import com.lormevan.consumer.hotel_v2.view.GuestListBottomDialog
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesActivity
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesActivityV2
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesDialog
import com.lormevan.consumer.hotel_v2.view.HotelCheckoutFragment
import com.lormevan.consumer.hotel_v2.view.HotelCouponsFragment
import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment
import com.lormevan.consumer.hotel_v2.view.HotelRatePlanFragmentNew
import com.lormevan.consumer.hotel_v2.view.HotelReviewImagesGalleryFragment
import com.lormevan.consumer.hotel_v2.view.HotelRoomCategoriesActivity
import com.lormevan.consumer.hotel_v2.view.OffersBottomSheet
import com.lormevan.consumer.hotel_v2.view.PromotionsBottomSheet
import com.lormevan.consumer.hotel_v2.view.RestrictionsInfoDialog
import com.lormevan.consumer.hotel_v2.view.custom.CancellationPolicyDialog
import com.lormevan.consumer.hotel_v2.view.custom.RatingDialogFragment
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.ReviewSortOptionDialogNew
import com.lormevan.consumer.hotel_v2.view.multimediascreens.HotelMultimediaActivity
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailActivity
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailDialog
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.ReviewDetailActivity
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.api.model.PayLaterInfo
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton
import com.lormevan.consumer.utils.CouponPopUp
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig
import com.lormevan.consumer.wizardplus.ui.fragments.WizardPlansBottomSheet

/**
 * Presenter for one BaseActivity that opens and closes the dialogs, sheets and screens of the
 * hotel and payment flow. Payment state is handed to a lazily built PaymentViewHelper. Most methods
 * return early when the activity is unavailable, so calls made after teardown become no-ops.
 */
class PaymentHostPresenter(val baseActivity: BaseActivity) :
    BaseActivityDialog(baseActivity) {
    /**
     * Built on the first showShortlistDialog call and reused after that. dismissShortlistDialog
     * clears it only when it was showing, so a dialog that is already hidden is shown again rather
     * than rebuilt.
     */
    private var shortlistDialog: ShortlistSharingDialog? = null
    /**
     * Replaced by each showDialogWithListener call. dismissDialogs closes only the most recent
     * one.
     */
    private var ctaDialog: CouponDialog? = null
    /**
     * Set by showBookingProgress. runAfterProgressDismissed checks whether this fragment's dialog
     * is showing, and dismissDialogs dismisses it. The reference is never cleared, so it can point
     * at a fragment that has already been dismissed.
     */
    private var progressFragment: BookingProgressDialogFragment? = null
    /**
     * Holds the interceptor from the latest startLogin or startLoginForUser call until
     * onLoginActivityResult passes it one result and clears it.
     */
    private var loginInterceptor: LoginInterceptor? = null
    /**
     * Replaced whenever showErrorSnackbar builds a new dialog. While it is showing, later calls
     * reuse it instead of stacking another.
     */
    private var errorDialog: SnackbarDialog? = null
    /**
     * Set only in the legacy flow, where it shows a loading state between a retry tap and the next
     * error or success.
     */
    private var retryButton: IconRoundProgressButton? = null
    /**
     * Set only in the new-theme flow. Its non-null value is part of the test that suppresses a
     * second error dialog.
     */
    private var retryTextView: OyoTextView? = null

    /**
     * lazy builds a single PaymentViewHelper on first use. clearPaymentData, resetHelper,
     * resetPaymentState, showNetBanking, resumeScreen and paymentListener all act on that same
     * instance.
     */
    val helper: PaymentViewHelper by lazy { PaymentViewHelper(baseActivity) }

    /**
     * Read once when the presenter is built, so a later change to the theme flag does not switch
     * these branches. openAmenitiesActivityV2 and openAmenitiesPage read the same flag again at
     * call time, so they can take the other branch.
     */
    private val legacyFlow = !VersionConfigManager.getInstance().isNewThemeEnabled

    /**
     * Re-read from the helper on each access, so it reflects whatever listener the helper holds at
     * that moment.
     */
    val paymentListener: PaymentVerificationStatusListener?
        get() = helper.getPaymentLister()

    fun getStringById(id: Int): String = baseActivity.getString(id)

    /**
     * Puts paymentName into the wallet title string resource. getWalletDisplayName is an alias for
     * it.
     */
    fun getOyoWalletTitle(paymentName: String?): String {
        return ResourceUtils.getFormattedString(R.string.oyo_wallet, paymentName)
    }

    fun clearPaymentData() {
        helper.clearPaymentData()
    }

    /**
     * Unlike showErrorSnackbar, this has no destroyed-activity check.
     */
    fun showErrorMessage(errorMgs: String) {
        activity.showSnackbar(errorMgs)
    }

    /**
     * Acts only on the coupon dialog and progress fragment this presenter stored, and the
     * dismissals are queued on BackgroundExecutor instead of running in the caller's frame.
     * Nothing happens if the activity is already destroyed.
     */
    fun dismissDialogs() {
        if (!baseActivity.isActivityDestroyed()) {
            BackgroundExecutor.getInstance().execute {
                ctaDialog?.dismiss()
                progressFragment?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Goes over every fragment the activity's support fragment manager holds, not just the ones
     * this presenter opened. Each DialogFragment, bottom sheets included, is dismissed allowing
     * state loss. A BaseBottomSheetDialogFragmentCompat also gets its own dismissSheet call.
     */
    fun dismissAllFragments() {
        baseActivity.supportFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            } else if (it is BottomSheetDialogFragment) {
                it.dismissAllowingStateLoss()
            }
            if (it is BaseBottomSheetDialogFragmentCompat) {
                it.dismissSheet()
            }
        }
        // The payment helper is reset only after every fragment has been asked to close.
        helper.resetHelper()
    }

    fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * Looks up the resource text, then goes through the String overload, which shows a toast.
     */
    fun showMessage(messageRes: Int) = showMessage(ResourceUtils.getString(messageRes))

    /**
     * The toast is shown before finish, so it stays visible after the activity closes.
     */
    fun showErrorAndFinish() {
        showMessage(ResourceUtils.getString(R.string.message_error_occurred))
        baseActivity.finish()
    }

    /**
     * Shows a modal error panel with a retry control, using the old or new layout as legacyFlow
     * decides. If a panel is already showing, no second one is made. For example, a first failure
     * shows the panel; a retry tap puts the legacy button into loading; a second failure then
     * finds the panel still showing and only turns the loading state off.
     */
    fun showErrorSnackbar(errorMessage: String, retryListener: RetryCallback?) {
        if (activity.isActivityDestroyed()) {
            return
        }
        val view: View
        if (legacyFlow) {
            if (errorDialog?.isShowing == true && retryButton != null) {
                retryButton?.setLoading(false)
                return
            }

            errorDialog = SnackbarDialog(activity)
            // Inflated with no parent, so the layout's root params are not applied. The view
            // becomes the dialog's whole content at the end of the method.
            view = LayoutInflater.from(activity).inflate(R.layout.hotel_page_snackbar_layout, null)
            (view.findViewById<View>(R.id.error_msg) as OyoTextView).text = errorMessage
            retryButton = view.findViewById(R.id.retry_button)

            retryButton?.setOnClickListener {
                retryAction(retryListener)
            }
        } else {
            if (errorDialog?.isShowing == true && retryTextView != null) {
                return
            }

            errorDialog = SnackbarDialog(activity)
            view = LayoutInflater.from(activity).inflate(R.layout.hotel_page_snackbar_layout_new, null)
            (view.findViewById<View>(R.id.error_msg) as OyoTextView).text = errorMessage
            retryTextView = view.findViewById(R.id.retry_button)

            retryTextView?.setOnClickListener {
                retryAction(retryListener)
            }
            // Only the new-theme branch logs the error event.
            EventLogger.logEvent(activity, "error")
        }

        // Back dismisses the panel and finishes the whole activity, so an unrecovered error cannot
        // leave the user on a broken page. Returning false leaves the key event unconsumed.
        errorDialog?.setOnKeyListener { di, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.dismiss()
                finishActivity()
            }
            false
        }
        // Runs after either branch has set view, so both layouts share the same back-key handling
        // and show call.
        errorDialog?.setContentView(view)
        errorDialog?.show()
    }

    /**
     * Stops early, without calling the listener, when the activity is invalid or there is no
     * network. In the offline case the panel stays open with its button not loading, so the user
     * can tap again.
     */
    fun retryAction(retryListener: RetryCallback?) {
        if (isActivityInvalid()) {
            return
        }

        if (!AppUtils.isNetworkConnected()) {
            AppUtils.showToastByIdWithOptions(
                R.string.no_internet_connected,
                activity, true, true
            )
            return
        }

        // The loading state exists only on the legacy button. The new-theme text view has nothing
        // to toggle.
        if (legacyFlow
            && retryButton != null
        ) {
            retryButton?.setLoading(true)
        }

        // The retry itself is the caller's; a null listener means the tap only changes the loading
        // state.
        retryListener?.onRetry()
    }

    /**
     * Both branches return early once the activity is destroyed. The legacy branch dismisses only
     * a showing dialog, while the new-theme branch calls dismiss whatever the state. The reference
     * is kept, but its isShowing is false afterwards, so the next showErrorSnackbar builds a fresh
     * panel.
     */
    fun dismissErrorDialog() {
        if (legacyFlow) {
            if (activity.isActivityDestroyed()) {
                return
            }

            if (errorDialog?.isShowing == true) {
                errorDialog?.let {
                    it.dismiss()
                }
            }
        } else {
            if (activity.isActivityDestroyed()) {
                return
            }

            errorDialog?.dismiss()
        }
    }

    /**
     * Sent through LocalBroadcastManager on the application context, so it reaches receivers
     * registered for action_hotel_shortlist_state_changed within this app's process. It does not
     * depend on this activity being alive.
     */
    fun broadcastShortlistChange(hotelId: Int?, shortlistState: Int) {
        val intent = Intent("action_hotel_shortlist_state_changed")
        intent.putExtra("hotel_id", hotelId)
        intent.putExtra("shortlist_state", shortlistState)
        LocalBroadcastHelper.getInstance(AppController.getInstance()).sendBroadcast(intent)
    }

    fun showNotification(notification: Notification) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        // The coupon-style dialog for the notification is built and shown by
        // NotificationIntentFactory.
        NotificationIntentFactory.showCouponDialog(baseActivity, notification)
    }

    /**
     * Builds a one-button sold-out alert. The positive button dismisses it and then calls
     * callback.onConfirm; the negative listener is empty, and a null callback only closes the
     * dialog.
     */
    fun showSoldOutDialog(callback: CompletionCallback?) {
        val alertDialogBuilder =
            AlertDialogBuilder.AlertDialogBuilderHelper(
                activity, R.string.sold_out,
                R.string.got_it_thanks
            )
                .setMessage(ResourceUtils.getString(R.string.sold_out_hotel_change_date))
                .setMessageTextSize(14)
                .setMessageTextColor(ResourceUtils.getColor(R.color.black))
                .setTitleTextSize(16)
                .setMessageCentered(true)
                .build()

        // window may be null before the dialog is attached, so the dim is set through a safe call.
        alertDialogBuilder.window?.setDimAmount(0.8f)
        alertDialogBuilder.setClickListener(
            object : AlertDialogBuilder.DialogClickListener {
                override fun onPositiveClick() {
                    alertDialogBuilder.dismiss()
                    callback?.onConfirm()
                }

                override fun onNegativeClick() {
                }
            }
        )
        val alertBg = GradientDrawable()
        alertBg.setColor(ResourceUtils.getColor(R.color.border_fill_color))
        // GradientDrawable takes this radius in pixels. showDialog instead converts 4 dp for its
        // background.
        alertBg.setCornerRadius(4f)
        alertDialogBuilder.setDialogBackground(
            alertBg
        )

        // Adds 30 dp of margin on the left and right, and none on the top or bottom.
        alertDialogBuilder.setContentMargins(
            AppUtils.dpToPx(30f),
            0,
            AppUtils.dpToPx(30f),
            0
        )
        // Checks only isFinishing, not the wider isActivityDestroyed used elsewhere.
        if (!activity.isFinishing) {
            alertDialogBuilder.show()
        }
    }

    /**
     * Each call makes a new CouponDialog and overwrites ctaDialog, so dismissDialogs can only
     * reach the latest one.
     */
    fun showDialogWithListener(couponListener: BookingProgressListener?, imageId: Int) {
        if (!baseActivity.isActivityDestroyed()) {
            ctaDialog = CouponDialog(baseActivity, couponListener, imageId)
            ctaDialog?.show()
        }

    }

    /**
     * Adds the progress dialog fragment without a container and commits allowing state loss, so
     * this also works after the activity has saved its state. A new fragment is created on every
     * call, and progressFragment then points at it.
     */
    fun showBookingProgress(
        viewData: BcpTransitionAnimationData,
        listener: BookingProgressListener,
        tag: String?
    ) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        val fragment: BookingProgressDialogFragment =
                BookingProgressDialogFragment.newInstance(viewData, tag = tag)

        fragment.setListener(listener)

        // Commits run asynchronously. Until this one executes, the fragment's dialog is null, and
        // runAfterProgressDismissed treats that as not showing.
        baseActivity.supportFragmentManager.beginTransaction()
            .add(fragment, null)
            .commitAllowingStateLoss()
        progressFragment = fragment

    }

    /**
     * If the stored progress dialog is showing, onDone is handed to runOnDismiss. Otherwise it
     * runs at once, which includes the case where no progress was ever shown. If the activity is
     * destroyed, onDone is never run.
     */
    fun runAfterProgressDismissed(onDone: () -> Unit) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }

        if (progressFragment?.dialog?.isShowing == true) {
            progressFragment?.runOnDismiss(onDone)
        } else {
            onDone.invoke()
        }
    }

    fun showCouponPopUp(popUp: PopUp?) {
        // Added as a headless fragment through a state-loss-tolerant commit, with no
        // destroyed-activity check.
        val frag = CouponPopUp()
        frag.setPopUp(popUp)
        activity
            .supportFragmentManager
            .beginTransaction()
            .add(frag, null)
            .commitAllowingStateLoss()
    }

    fun showContactSupport(
        emailTitle: String,
        emailMessage: String,
        imMessage: String,
        ctaText: String?
    ) {
        ContactHelper.shareText(activity, emailTitle, emailMessage, imMessage, ctaText)
    }

    /**
     * A null or empty string does nothing. Anything else is parsed and given to DeepLinkHandler as
     * a URI.
     */
    fun openUri(uriString: String?) {
        if (TextUtils.isEmpty(uriString)) {
            return
        }
        val uri = Uri.parse(uriString)
        DeepLinkHandler.handleDeepLinkSimple(activity, uri)
    }

    fun showOffersSheet(
        coupon: Coupon,
        data: TagData?,
        isFromHotelDetail: Boolean,
        eventsManager: EventsManager
    ) {
        // The sheet is built first and shown only if the activity's fragment manager is reachable.
        // It is tagged with OffersBottomSheet's canonical class name.
        val fragment = OffersBottomSheet.newInstance(coupon, data, isFromHotelDetail, eventsManager)
        val manager = activity?.supportFragmentManager
        manager?.let {
            fragment.show(it, OffersBottomSheet::class.java.canonicalName)
        }
    }

    fun showWizardPlansAsync(
        planType: String?,
        campaignId: String?,
        callback: HotelPriceSavingAdapter.PolicyCallback?,
        vipPlusCountDownCta: CTA?
    ) {
        // Built and shown inside a BackgroundExecutor task rather than synchronously. It is tagged
        // WIZARD_PLUS_BOTTOM_SHEET_TAG.
        BackgroundExecutor.getInstance().execute {
            val manager = activity.supportFragmentManager
            WizardPlansBottomSheet
                .newInstance(
                    planType = planType,
                    campaignId = campaignId,
                    callback = callback,
                    cta = vipPlusCountDownCta
                )
                .show(manager, "WIZARD_PLUS_BOTTOM_SHEET_TAG")
        }
    }

    fun showCancellationPolicy(
        pageTitle: String?,
        policies: List<CancellationPolicy?>?
    ) {
        // Shown with an empty tag, so it cannot be found again by tag.
        CancellationPolicyBSDialog.Companion().newInstance(pageTitle, policies)
            .show(baseActivity.supportFragmentManager, "")
    }

    fun showInfoList(infoList: ListWithTitleNBullets?) {
        // A null list or an invalid activity shows nothing.
        if (!isActivityInvalid() && infoList != null) {
            InfoListDialog.newInstance(infoList).show(baseActivity.supportFragmentManager, "info_list_detail")
        }
    }

    fun shareHotel(hotel: Hotel?) {
        // A null hotel is ignored. The 0 passed to ContactHelper.shareHotel is fixed for every
        // caller.
        if (hotel == null) {
            return
        }
        ContactHelper.shareHotel(activity, 0, hotel)
    }

    fun openWebview(url: String) {
        val webviewUrlIntent = Intent(baseActivity, WebviewActivity::class.java)
        // WebviewActivity reads the address from the url extra.
        webviewUrlIntent.putExtra("url", url)
        baseActivity.startActivity(webviewUrlIntent)
    }

    /**
     * The view must really be a BaseFragment, or the cast throws ClassCastException. The checkout
     * is attached through HotelCheckoutFragment's addTo.
     */
    fun openHotelCheckout(hotelPageView: HotelDetailView) {
        HotelCheckoutFragment.Companion().addTo(hotelPageView as BaseFragment)
    }

    fun openRoomCategories(
        config: RoomCategoriesPageConfig,
        requestUrl: String,
        availabilityRequest: String?
    ) {
        // Request code 1041 identifies this launch when the room categories result comes back to
        // the activity's onActivityResult.
        launchActivityForResult(
            HotelRoomCategoriesActivity.createIntent(
                    baseActivity,
                    requestUrl,
                    availabilityRequest,
                    config
                )
            , 1041
        )
    }

    /**
     * Builds a two-button alert whose subtitle is a custom text view: 14 sp, colour
     * black_with_opacity_54, 16 dp padding on the left, right and bottom and none on top. It
     * cannot be cancelled by touching outside, so the user must choose through clickListener.
     */
    fun showDialog(
        title: String,
        subTitle: String,
        positiveBtn: String,
        negativeBtn: String,
        clickListener: AlertDialogBuilder.DialogClickListener
    ) {
        if (activity.isActivityDestroyed()) {
            return
        }
        val subTitleTextView = OyoTextView(activity)
        subTitleTextView.textSize = 14f
        subTitleTextView.setTextColor(
            ContextColorUtils.getColor(
                activity,
                R.color.black_with_opacity_54
            )
        )
        subTitleTextView.setPadding(
            AppUtils.dpToPx(16f), 0, AppUtils.dpToPx(16f),
            AppUtils.dpToPx(16f)
        )
        subTitleTextView.text = subTitle

        val alertDialogBuilder =
            AlertDialogBuilder.AlertDialogBuilderHelper(activity, title, positiveBtn)
                .setNegativeButtonText(negativeBtn).setTitleTextSize(16).build()
        alertDialogBuilder.setCustomView(
            subTitleTextView
        )
        // The !! assumes the built dialog already has a window, or this throws.
        alertDialogBuilder.window!!.setDimAmount(0.8f)
        // The corner radius is converted from 4 dp, unlike the raw value that showSoldOutDialog
        // uses.
        alertDialogBuilder.setDialogBackground(
            ShapeUtils.createRoundedRect(
                ResourceUtils.getColor(R.color.border_fill_color),
                AppUtils.dpToPx(4f).toFloat()
            )
        )
        alertDialogBuilder.setClickListener(clickListener)
        alertDialogBuilder.setCanceledOnTouchOutside(false)
        alertDialogBuilder.show()
    }

    /**
     * Reads a hotel id from path segment 1 and lets display_mode pick the screen. With no id, or
     * with a missing or unknown mode, the link goes to the generic handler. A non-numeric id is
     * logged and leaves hotelIdInt at 0. For example, an id of abc with display_mode=rating_dialog
     * gives showRatingDialog an id of 0, which fails its id>0 test, so nothing is shown.
     */
    fun handleDeepLink(url: String, cta: CTA?) {
        var hotelIdInt: Int? = 0
        val deeplinkUri = Uri.parse(url)
        val hotelId: String? = DeepLinkHandler.getPathSegment(deeplinkUri, 1)

        if (StringUtils.isEmpty(hotelId)) {
            DeepLinkHandler.handleDeepLinkSimple(activity, deeplinkUri)
            return
        }
        if (hotelId != null) {
            // toInt throws NumberFormatException on text such as 12a or on values beyond the Int
            // range, and both land in the catch.
            try {
                hotelIdInt = hotelId.toInt()
            } catch (ex: NumberFormatException) {
                ErrorReporter.log("HotelId is not valid$deeplinkUri")
            }
        } else {
            hotelIdInt = null
        }

        // With no display_mode the when is skipped, and the link falls through to the generic
        // handler at the end.
        val displayMode: String? = deeplinkUri.getQueryParameter("display_mode")
        if (displayMode != null) {
            when (displayMode) {
                "rating_dialog" -> {
                    showRatingDialog(hotelIdInt, deeplinkUri)
                    return
                }
                "rating_review" -> {
                    showReviewDetail(hotelIdInt!!, deeplinkUri, cta)
                    return
                }
                "nearby" -> {
                    DeepLinkHandler.handleDeepLinkSimple(activity, deeplinkUri)
                    return
                }
                "amenities" -> {
                    openAmenitiesWithoutPage(hotelIdInt!!, deeplinkUri)
                    return
                }
                "review_image_gallery" -> {
                    openReviewImagesGallery(hotelIdInt!!)
                    return
                }
            }
        }
        DeepLinkHandler.handleDeepLinkSimple(activity, deeplinkUri)
    }

    /**
     * The gallery is added into the R.id.contentFrame container and put on the back stack, so back
     * pops it. The !! requires that container to exist in the current layout. The id travels in
     * the fragment's arguments under hotel_id.
     */
    fun openReviewImagesGallery(hotelId: Int) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        val fragment = HotelReviewImagesGalleryFragment()
        val args = Bundle()
        args.putInt(
            "hotel_id",
            hotelId
        )

        fragment.arguments = args
        val supportFragmentManager = baseActivity.supportFragmentManager

        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(activity.findViewById<ViewGroup>(R.id.contentFrame)!!.id, fragment, null)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The name and image come from the title and thumbnail query parameters. The dialog is shown
     * only when all of these hold: the id is above 0, the title is not blank, the thumbnail is not
     * empty and the activity is alive. If any check fails, nothing happens and nothing is logged.
     */
    fun showRatingDialog(hotelId: Int?, deeplinkIntent: Uri) {
        val hotelName = deeplinkIntent.getQueryParameter("title")
        val thumbnail = deeplinkIntent.getQueryParameter("thumbnail")

        // The infix and on Booleans does not short-circuit, so all three operands are evaluated
        // before the final && check.
        if ((BooleanUtils.getOrZero(hotelId) > 0)
            and !hotelName.isNullOrBlank()
            and !StringUtils.isEmpty(thumbnail)
            && !baseActivity.isActivityDestroyed()
        ) {

            val dialog = RatingDialogFragment()
            val bundle = Bundle()

            bundle.putString("hotel_name", hotelName)
            bundle.putString("hotel_image_url", thumbnail)
            // The id reaches this line only after passing the id>0 test above.
            bundle.putInt("hotel_id", hotelId!!)

            dialog.arguments = bundle
            val manager = baseActivity.supportFragmentManager

            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(
                dialog, null
            )

            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * offset and limit are passed on as the raw query strings, which may be null. The legacy flow
     * opens RatingReviewDetailActivity. The new theme opens RatingReviewDetailDialog, which is
     * hosted by the HotelDetailFragment if one exists and the sticky-widget flag is on, and
     * otherwise by the activity.
     */
    fun showReviewDetail(hotelId: Int, deeplinkIntent: Uri, cta: CTA?) {
        val offset = deeplinkIntent.getQueryParameter("offset")
        val limit = deeplinkIntent.getQueryParameter("limit")
        val categoryGmb: String? = cta?.category
        if (legacyFlow) {
            val intent = Intent(baseActivity, RatingReviewDetailActivity::class.java)
            intent.putExtra("offset", offset)
            intent.putExtra("limit", limit)
            intent.putExtra("hotel_id", hotelId)
            intent.putExtra("category_review_gmb", categoryGmb)
            baseActivity.startActivity(intent)
        } else {
            val dialog = RatingReviewDetailDialog.newInstance(offset, limit, categoryGmb, hotelId)
            if (VersionConfigManager.getInstance().isBottomSheetAboveStickyWidgetEnabled) {
                // Picks the first HotelDetailFragment among the activity's fragments, whether or
                // not it is visible.
                val detailFragment =
                    baseActivity.supportFragmentManager.fragments.firstOrNull { it is HotelDetailFragment }
                if (detailFragment != null) {
                    (detailFragment as? HotelDetailFragment)?.showDialog(dialog)
                    return
                }
                activity?.supportFragmentManager?.let {
                    // In this fallback the dialog is tagged with HotelAmenitiesDialog's canonical
                    // name, not RatingReviewDetailDialog's as in the else branch.
                    dialog.show(it, HotelAmenitiesDialog::class.java.canonicalName)
                }
            } else {
                dialog.show(
                    baseActivity.supportFragmentManager,
                    RatingReviewDetailDialog::class.java.canonicalName
                )
            }
        }
    }

    /**
     * Both branches build the same fragment. The legacy branch adds it without a tag through a
     * state-loss-tolerant commit, while the new theme uses show with the class name as its tag.
     */
    fun showRatePlans(data: ShowRatePlanData, ctaListener: CtaListener?) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        if (legacyFlow) {
            val dialog: HotelRatePlanFragmentNew = HotelRatePlanFragmentNew.newInstance(
                data.requestUrl, data.requestBody,
                ctaListener
            )
            baseActivity.supportFragmentManager.beginTransaction()
                .add(dialog, null)
                .commitAllowingStateLoss()
        } else {
            val dialog =
                HotelRatePlanFragmentNew.newInstance(
                    data.requestUrl, data.requestBody,
                    ctaListener
                )
            // DialogFragment.show uses a regular commit, which throws if the activity has already
            // saved its state.
            dialog.show(
                baseActivity.supportFragmentManager, HotelRatePlanFragmentNew::class.java.canonicalName
            )
        }
    }

    fun showHotelCoupons(
        pageUrl: String?,
        preAppliedCouponCodeText: String?,
        preAppliedCouponCode: String?,
        couponsVMData: HotelCouponVM?,
        couponCallback: HotelCouponsFragment.CouponSelectionListener,
        showNewCouponList: Boolean,
        bestOfferTag: TagData?
    ) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        val couponsFragment = HotelCouponsFragment()
        val args = Bundle()
        // coupon_page_data is put only when a view-model is given. openCouponPage always passes
        // null, so that key is absent on that path.
        couponsVMData?.let {
            args.putParcelable("coupon_page_data", couponsVMData)
        }

        args.putString("page_url", pageUrl)
        args.putString(
            "pre_applied_coupon_code_text",
            preAppliedCouponCodeText
        )

        args.putString("pre_applied_coupon_code", preAppliedCouponCode)

        args.putBoolean("show_new_coupon_list", showNewCouponList)
        args.putParcelable("best_offer_tag", bestOfferTag)

        couponsFragment.arguments = args
        // The listener is set on the fragment instance, not in its arguments, so a fragment
        // recreated from its arguments has no listener.
        couponsFragment.setListener(couponCallback)
        val fragmentTransaction =
            baseActivity.supportFragmentManager.beginTransaction()

        fragmentTransaction.add(couponsFragment, null)

        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Maps popup data onto showDialog. The change CTA's title becomes the positive button and the
     * cancel CTA's title the negative one. Any null title or description becomes an empty string,
     * so the dialog always gets non-null text.
     */
    fun showPopupDialog(popupData: PopupData, clickListener: AlertDialogBuilder.DialogClickListener) {
        if (activity.isActivityDestroyed()) {
            return
        }
        val title = popupData.title ?: ""
        val subTitle = popupData.description ?: ""
        val firstBtnText = popupData.changeCTA?.title ?: ""
        val secondBtnText = popupData.cancelCTA?.title ?: ""
        showDialog(title, subTitle, firstBtnText, secondBtnText, clickListener)
    }

    /**
     * Opens the hotel with the given dates and rooms config and then finishes the current
     * activity, so back does not return here.
     */
    fun openHotelSearch(hotelIntentData: HotelIntentData) {
        val builder = HotelIntentBuilder(activity).setHotelId(hotelIntentData.hotelId)
        val searchParams = SearchParams()
        searchParams.setDates(hotelIntentData.checkInDate, hotelIntentData.checkOutDate)
        searchParams.setRoomsConfig(hotelIntentData.roomsConfig)
        builder.setSearchParams(searchParams)

        activity.startActivity(builder.build())
        activity.finish()
    }

    /**
     * Opens the hotel page of a deal or search pick with its dates, city and search params; the
     * result comes back under request code 1002.
     */
    fun openHotel(hotelPageInitModel: HotelPageInitModel) {
        // Both the from-search and from-listing markers are always set to true, whatever actually
        // opened the hotel.
        val builder = HotelIntentBuilder(activity).withCheckInDate(hotelPageInitModel.checkInDate)
            .withCheckOutDate(hotelPageInitModel.checkOutDate)
        builder.withCityName(hotelPageInitModel.cityName)
        builder.withSearchInitMode(hotelPageInitModel.searchInitMode)
        builder.withDealFlow(hotelPageInitModel.isDealFlow)
        builder.withFromSearch(true)
        builder.withFromListing(true)
        builder.setSearchParams(hotelPageInitModel.searchParams)
        builder.withHomePageItem(hotelPageInitModel.dealObject)
        launchActivityForResult(builder.build(), 1002)
    }

    /**
     * Reuses a RestrictionsInfoDialog already registered under its TAG and gives it new data,
     * showing it only when it is not already added, instead of stacking a second copy.
     */
    fun showRestrictionsInfo(
        restrictionsViewUrl: String?,
        listener: RestrictionsInfoDialog.RestrictionsListener,
        singleMaleTraveller: Boolean,
        singleFemaleTraveller: Boolean,
        extraGuests: Boolean
    ) {
        // A fragment under the TAG that is not a RestrictionsInfoDialog is treated as missing, and
        // a new instance is created.
        var dialog: RestrictionsInfoDialog? =
            baseActivity.supportFragmentManager.findFragmentByTag(RestrictionsInfoDialog.TAG) as? RestrictionsInfoDialog

        if ((dialog == null)) {
            dialog = RestrictionsInfoDialog()
        }

        // A null restrictions URL becomes an empty string before it reaches the dialog.
        dialog.setData(
            restrictionsViewUrl ?: "",
            singleMaleTraveller,
            singleFemaleTraveller,
            extraGuests
        )
        dialog.setListener(listener)
        if (!dialog.isAdded) {
            dialog.show(baseActivity.supportFragmentManager,
                RestrictionsInfoDialog.TAG
            )
        }
    }

    fun showGuestList(
        guestList: List<GuestInfo>?,
        listener: GuestListBottomDialog.Listener,
        itemClickListener: GuestListAdapter.ItemClickListener
    ) {
        // Shown under the tag guestlist. Both listeners are set on the instance before show.
        val dialog: GuestListBottomDialog =
                GuestListBottomDialog.Companion().newInstance(guestList)
        dialog.setListener(listener)
        dialog.setGuestListener(itemClickListener)
        dialog.show(baseActivity.supportFragmentManager,"guestlist")
    }

    fun showPromotions(promotionDetails: BottomSheetDetails) {
        // Shown with an empty tag, with no destroyed-activity check.
        PromotionsBottomSheet.newInstance(promotionDetails).show(activity.supportFragmentManager, "")
    }

    fun setPaymentViewModel(vm: NullableIntSupplier) {
        helper.setPaymentViewModel(vm)
    }

    fun showNetBanking(netBankingData: NetBankingData, actionListener: NetBankingActionListener) {
        // The helper decides whether net banking is offered as the retry path, using the data and
        // listener given here.
        helper.checkForRetryViaNetBanking(netBankingData, actionListener)
    }

    fun onLoginActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hand the result to the pending login interceptor, then drop it
        loginInterceptor?.onActivityResult(requestCode, resultCode, data)
        loginInterceptor = null
    }

    fun resetHelper() {
        helper.resetHelper()
    }

    fun resetPaymentState() {
        helper.resetPaymentState()
    }

    /**
     * The nullable shouldIgnorePropertyTags flag is reduced to a plain Boolean through
     * BooleanUtils.isTrue before the media screen opens through DeepLinkHandler.
     */
    fun openHotelMedia(
        deepLinkUrl: String,
        roomName: String?,
        imageTags: String?,
        serviceTag: String?,
        imageUrls: ArrayList<HotelMediaTagModel>?,
        shouldIgnorePropertyTags: Boolean?
    ) {
        DeepLinkHandler.openHotelMedia(
            baseActivity, deepLinkUrl, roomName, imageTags,
            serviceTag, imageUrls,
            BooleanUtils.isTrue(shouldIgnorePropertyTags)
        )
    }

    /** A hotel's video (or 360 image) full screen, from where it played on the page. */
    fun openMediaViewer(
        mediaType: String?,
        mediaUrl: String?,
        thumbnailUrl: String?,
        title: String?,
        index: Int,
        startPosition: Long,
        hotelId: Int
    ) {
        // Only the media and thumbnail URLs are passed to FullScreenVideoActivity as extras.
        baseActivity.startActivity(
            Intent(baseActivity, com.lormevan.consumer.home.v2.view.FullScreenVideoActivity::class.java)
                .putExtra("media_url", mediaUrl)
                .putExtra("thumbnail_url", thumbnailUrl)
        )
    }

    fun openMultimediaActivity(
        hotelName: String?,
        mediaInfoTitle: String?,
        roomName: String?,
        imageUrls: ArrayList<HotelMediaItemVm>?,
        hotelId: Int,
        reviewPosition: Long?,
        imageDisplayPosition: Int
    ) {
        // The intent comes from HotelMultimediaActivity's companion createIntent and is started
        // through the inherited launchActivity, not for a result.
        launchActivity(
            HotelMultimediaActivity.Companion().createIntent(
                baseActivity,
                hotelName,
                mediaInfoTitle,
                roomName,
                imageUrls,
                hotelId,
                reviewPosition, imageDisplayPosition
            )
        )
    }

    /**
     * A missing or non-numeric category_id gives -1.
     */
    fun showAmenitiesDialog(hotelId: Int, deeplinkUri: Uri, hotelDataForAmenityPage: HotelDataForAmenityPage?) {
        // The dates are passed on as raw strings and may be null. For example, category_id=12
        // gives 12; an empty or absent category_id gives -1 through the isEmpty test, and abc
        // gives -1 through the elvis.
        val startDate = deeplinkUri.getQueryParameter("check_in_date")
        val endDate = deeplinkUri.getQueryParameter("check_out_date")
        var roomCategory = deeplinkUri.getQueryParameter("category_id")
        val catId: Int =
            if (StringUtils.isEmpty(roomCategory)) -1 else StringUtils.toInteger(
                roomCategory
            ) ?: -1
        val dialog = HotelAmenitiesDialog.newInstance(hotelId, startDate, endDate, catId, hotelDataForAmenityPage)

        // The amenities dialog is placed the same way as the new-theme review detail. With the
        // flag on, it goes inside the HotelDetailFragment if one exists. Otherwise, and always
        // with the flag off, it goes on the activity's manager under its class name.
        if (VersionConfigManager.getInstance().isBottomSheetAboveStickyWidgetEnabled){
            val detailFragment =
                activity?.supportFragmentManager?.fragments?.firstOrNull { it is HotelDetailFragment }
            if (detailFragment != null) {
                (detailFragment as? HotelDetailFragment)?.showDialog(dialog)
                return
            }
            activity?.supportFragmentManager?.let {
                dialog.show(it, HotelAmenitiesDialog::class.java.canonicalName)
            }
        } else {
            activity?.supportFragmentManager?.let {
                dialog.show(it, HotelAmenitiesDialog::class.java.canonicalName)
            }
        }
    }

    /**
     * Reads the theme flag at call time. The new theme shows the amenities dialog, and the old
     * theme launches HotelAmenitiesActivityV2 with the whole link as a string.
     */
    fun openAmenitiesActivityV2(
        hotelId: Int,
        deeplinkUri: Uri,
        hotelDataForAmenityPage: HotelDataForAmenityPage?
    ) {
        if (VersionConfigManager.getInstance().isNewThemeEnabled) {
            showAmenitiesDialog(hotelId, deeplinkUri, hotelDataForAmenityPage)
        } else {
            val deeplinkString = deeplinkUri.toString()
            launchActivity(
                HotelAmenitiesActivityV2.createIntent(
                    baseActivity, hotelId, deeplinkString,
                    hotelDataForAmenityPage
                )
            )
        }
    }

    fun showExtensionCalendar(
        data: WidgetBookingExtensionModal,
        extensionCalendarEventListener: BookingExtensionViewModel.ExtensionCalendarListener
    ) {
        // Shown under the tag ExtensionCalendar so that dismissExtensionCalendar can find it
        // again. The second argument to newInstance is always null here.
        val calendar = ExtensionCalendar.Companion().newInstance(data, null)
        calendar.setPricingCallback(extensionCalendarEventListener)
        calendar.show(baseActivity.supportFragmentManager, "ExtensionCalendar")
    }

    /**
     * Removes the calendar found under its tag, and does nothing if there is none or the activity
     * is destroyed. This uses a plain commit, which throws after the activity has saved its state,
     * so it must be called before that.
     */
    fun dismissExtensionCalendar() {
        val fragment = baseActivity.supportFragmentManager.findFragmentByTag("ExtensionCalendar")

        if (fragment != null && !baseActivity.isActivityDestroyed()) {
            val fragmentTransaction =
                baseActivity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment).commit()
        }

    }

    /**
     * Builds the interceptor with the given user and auth mode 3. A second start call before a
     * result arrives overwrites the pending interceptor.
     */
    fun startLoginForUser(user: User, authCallBack: AuthCallback) {
        val loginInterceptorBuilder = LoginInterceptor.LoginInterceptorBuilder().setActivity(activity)
            .setUser(user).setAuthMode(3)
            .setAuthMessageModel(LoginFlowFactory.INSTANCE.getDefaultFlowType()).setCallback(authCallBack)

        // Stored before start so that onLoginActivityResult can pass it the login screen's result.
        loginInterceptor = loginInterceptorBuilder.build()
        loginInterceptor!!.start()
    }

    /**
     * Same as startLoginForUser but without a user, and with auth mode 2.
     */
    fun startLogin(authCallBack: AuthCallback) {
        val loginInterceptorBuilder = LoginInterceptor.LoginInterceptorBuilder().setActivity(activity)
            .setAuthMessageModel(LoginFlowFactory.INSTANCE.getDefaultFlowType())
            .setAuthMode(2)
            .setCallback(authCallBack)
        loginInterceptor = loginInterceptorBuilder.build()
        loginInterceptor!!.start()
    }

    /**
     * The app's listeners are told of the booking before the booking screen is launched; that
     * screen gets it in its intent.
     */
    fun openBookingAsync(booking: Booking, taxDetailsString: String?, source: String?) {
        // All of this runs as a BackgroundExecutor task, so the caller returns before the booking
        // screen opens.
        BackgroundExecutor.getInstance().execute {
            val bg = BookingIntentBuilder(baseActivity).setNewBooking(true)
                .setBooking(booking).setTaxDetails(taxDetailsString)
            val couponCodeFromSearchVoucher = booking.couponCode

            // The booking's coupon code is added to the intent only when present, and a null code
            // leaves it out.
            if (couponCodeFromSearchVoucher != null) {
                bg.setCouponCode(couponCodeFromSearchVoucher)
            }

            BookingHelper.onPaymentResult(booking)
            launchActivity(bg.build())

            // A booking opened from the Booking Extension Page keeps the current activity open.
            // Any other source, null included, finishes it.
            if (source != "Booking Extension Page") {
                finishActivity()
            }
            // Applied after the launch, so the new screen slides in from the bottom while the old
            // one slides out to the top.
            baseActivity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top)
        }
    }

    /**
     * An imagePosition of -1 means no image was chosen, and nothing opens. The single review is
     * wrapped in a one-item list with position 0. When a fragment is given, its context builds the
     * intent and the fragment starts it; otherwise the activity does both.
     */
    fun openReviewImage(reviewData: ReviewData, imagePosition: Int, reportData: ReportData?, fragment: Fragment?) {
        if (imagePosition == -1) {
            return
        }
        val reviewList = arrayListOf(reviewData)
        val context: Context = fragment?.context ?: activity
        val intent = Intent(context, ReviewDetailActivity::class.java)
        intent.putParcelableArrayListExtra("review_data_list", reviewList)
        intent.putExtra("review_image_report_data", reportData)
        intent.putExtra("review_data_positio", 0)
        intent.putExtra("image_position_in_review", imagePosition)
        intent.putExtra("review_data", reviewData)
        // The elvis falls back to launchActivity only when fragment is null.
        fragment?.startActivity(intent) ?: launchActivity(intent)
    }

    /**
     * Opens only when neither position is -1. reviewPosition must be a valid index into
     * reviewData, or the lookup for review_data throws. For example, position 2 in a three-item
     * list sends the third review.
     */
    fun openReviewDetailList(
        reviewData: ArrayList<ReviewData>,
        reviewPosition: Int,
        imagePosition: Int,
        reportData: ReportData?,
        source: String?,
        totalCount: Int,
        hotelId: Int?
    ) {
        if (reviewPosition != -1 && imagePosition != -1) {
            val intent = Intent(activity, ReviewDetailActivity::class.java)
            intent.putParcelableArrayListExtra("review_data_list", reviewData)
            intent.putExtra("review_data_positio", reviewPosition)
            intent.putExtra("image_position_in_review", imagePosition)
            intent.putExtra("review_image_report_data", reportData)
            intent.putExtra("total items count", totalCount)
            intent.putExtra("hotel_id", hotelId)
            intent.putExtra("source", source)
            intent.putExtra("review_data", reviewData[reviewPosition])
            launchActivity(intent)
        }
    }

    /**
     * The legacy dialog gets only the options and ignores listener. Only the new-theme sheet
     * receives listener.
     */
    fun showReviewSortOptions(sortOptions: List<SortOption>, listener: SortOptionListener? = null) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        if (legacyFlow) {
            val dialog = ReviewSortOptionDialog(baseActivity)
            dialog.setSortOptions(sortOptions)
            dialog.show()
        } else {
            activity?.supportFragmentManager?.let {
                ReviewSortOptionDialogNew.Companion().newInstance(sortOptions, listener)
                    .show(it, ReviewSortOptionDialogNew::class.java.canonicalName)
            }
        }
    }

    fun openPrepayBooking(
        booking: Booking,
        prepayBookingDetails: CreateOrUpdateBookingRequest,
        roomsConfig: RoomsConfig,
        payments: Payments?,
        paylaterBookingInfo: PayLaterInfo?,
        payAtHotelLoggerData: PayAtHotelLoggerData?,
        widgetEvents: HashMap<String, List<EventsData>>?,
        petsMetaData: HotelPetsMetaData?
    ) {
        // The empty string and the null are fixed arguments in PaymentIntentBuilder's parameter
        // order. The activity's onActivityResult receives the payment result under request code
        // 1020.
        val intent = PaymentIntentBuilder().createIntent(
            baseActivity, booking, prepayBookingDetails, roomsConfig, payments, "",
            paylaterBookingInfo, payAtHotelLoggerData, null, widgetEvents, petsMetaData
        )
        ActivityCompat.startActivityForResult(baseActivity, intent, 1020, null)
    }

    /**
     * Nothing is shown unless extraData is a HotelPolicyExtraData that parses into a policy config. The
     * config is handed to the provider before the dialog opens.
     */
    fun showHotelPolicy(cta: CTA, hotelDetailPluginProvider: HotelDetailPluginProvider) {
        val extraData = cta.ctaData?.extraData
        // The safe cast gives null for any other type of extra data, so the method then does
        // nothing.
        val jsonData = extraData as? HotelPolicyExtraData
        if (jsonData != null) {
            val config = JsonUtils.fromJsonElement(jsonData, HotelPolicyTitleSubtitleWidgetConfig::class.java)
            if (config != null) {
                hotelDetailPluginProvider.setPolicyConfig(config)
                // The same config is also stored on the provider, so the hotel page can read it
                // after the dialog is gone.
                CancellationPolicyDialog.newInstance(config).show(baseActivity.supportFragmentManager, "")
            }
        }
    }

    /**
     * If this screen was opened from search criteria, the choices are returned as an OK result
     * with the location's latitude and longitude. Otherwise a fresh search screen is launched with
     * the whole location and is_current_location set to true. Either way the current activity is
     * finished.
     */
    fun returnToSearchCriteria(
        selectedTags: ArrayList<String>,
        shouldRemoveCoupleTag: Boolean,
        location: LocationData,
        searchParamsFromHotelPage: SearchParams?
    ) {
        if (baseActivity.isActivityDestroyed()) {
            return
        }
        val lastActivityIntent = baseActivity.intent
        // A missing intent or extra counts as false, so the launch branch is taken.
        if (BooleanUtils.getOrFalse(
                lastActivityIntent?.getBooleanExtra(
                    "came_from_search_criteria",
                    false
                )
            )
        ) {
            val intent = Intent()
            intent.putStringArrayListExtra("selected_restrictions", selectedTags)
            intent.putExtra("should_remove_couple_restriction", shouldRemoveCoupleTag)
            intent.putExtra("on_hotel_click", true)
            intent.putExtra("search_params", searchParamsFromHotelPage)
            intent.putExtra("location_lat", location.latitude)
            intent.putExtra("location_long", location.longitude)
            baseActivity.setResult(
                Activity.RESULT_OK,
                intent
            )
        } else {
            val intent = SearchIntentBuilder().buildLocationDataIntent(
                baseActivity, location, "", null
            )
            intent.setComponent(
                SearchIntentBuilder().createComponent(
                    baseActivity
                )
            )
            intent.putStringArrayListExtra("selected_restrictions", selectedTags)
            intent.putExtra("should_remove_couple_restriction", shouldRemoveCoupleTag)
            intent.putExtra("search_params", searchParamsFromHotelPage)
            intent.putExtra("is_current_location", true)
            intent.putExtra("location", location)
            launchActivity(intent)
        }
        // Runs on both paths, so the result set above reaches the caller as the activity closes.
        baseActivity.finish()
    }

    fun dismissShortlistDialog() {
        // This only applies in the legacy flow. A dialog that is not showing keeps its reference,
        // so the next showShortlistDialog reuses it.
        if (legacyFlow && shortlistDialog != null && !isActivityInvalid()) {
            if (shortlistDialog!!.isShowing) {
                shortlistDialog!!.dismiss()
                shortlistDialog = null
            }
        }
    }

    /**
     * Does nothing in the new theme. The message is set only when the dialog is first built, and
     * every call shows that same instance.
     */
    fun showShortlistDialog() {
        if (!legacyFlow) {
            return
        }
        if (shortlistDialog == null) {
            shortlistDialog = ShortlistSharingDialog(activity)
            shortlistDialog!!.setMessage(activity.getString(R.string.msg_shortlist_sharing))
        }
        shortlistDialog!!.show()
    }

    fun isActivityFinishing(): Boolean {
        return baseActivity.isFinishing
    }

    fun openAmenitiesWithoutPage(hotelId: Int, deeplinkUri: Uri) {
        // Used by the amenities deep link, which has no page data, so null is passed.
        openAmenitiesPage(hotelId,deeplinkUri,null)
    }

    fun openAmenitiesPage(hotelId: Int, deeplinkUri: Uri, hotelDataForAmenityPage: HotelDataForAmenityPage?) {
        val startDate = deeplinkUri.getQueryParameter("check_in_date")
        val endDate = deeplinkUri.getQueryParameter("check_out_date")
        var roomCategory = deeplinkUri.getQueryParameter("category_id")
        // A non-numeric category_id gives null here, which the legacy branch treats as -1, while
        // the new-theme branch reparses the link inside showAmenitiesDialog.
        val catId: Int? =
            if (StringUtils.isEmpty(roomCategory)) -1 else StringUtils.toInteger(roomCategory)
        // The theme flag is read again here, independently of legacyFlow.
        if (VersionConfigManager.getInstance().isNewThemeEnabled) {
            showAmenitiesDialog(hotelId,deeplinkUri,hotelDataForAmenityPage)
        } else {
            launchActivity(
                HotelAmenitiesActivity.createIntent(
                    baseActivity, hotelId,
                    startDate, endDate, catId ?: -1, hotelDataForAmenityPage
                )
            )
        }
    }

    // The hotel page's names of the methods above.
    fun openDeeplink(url: String) = handleDeepLink(url, null)

    fun showBulletsDialog(infoList: ListWithTitleNBullets?) = showInfoList(infoList)

    fun updateShortlistStatus(hotelId: Int?, shortlistState: Int) =
        broadcastShortlistChange(hotelId, shortlistState)

    fun showBottomSheet(details: BottomSheetDetails) = showPromotions(details)

    fun openCouponDetails(coupon: Coupon, data: TagData?, isFromHotelDetail: Boolean,
            eventsManager: EventsManager) =
        showOffersSheet(coupon, data, isFromHotelDetail, eventsManager)

    /**
     * couponTracker is not passed on, and the coupon view-model is always null.
     */
    fun openCouponPage(pageUrl: String?, couponText: String?, couponCode: String?,
            couponTracker: CouponTracker?,
            listener: HotelCouponsFragment.CouponSelectionListener,
            showNewCouponList: Boolean, bestOfferTag: TagData?) =
        showHotelCoupons(pageUrl, couponText, couponCode, null, listener, showNewCouponList, bestOfferTag)

    fun showTwoButtonDialog(title: String, subTitle: String, positiveBtn: String, negativeBtn: String,
            clickListener: AlertDialogBuilder.DialogClickListener) =
        showDialog(title, subTitle, positiveBtn, negativeBtn, clickListener)

    fun openWizardPlan(planType: String?, campaignId: String?,
            callback: HotelPriceSavingAdapter.PolicyCallback?, cta: CTA?) =
        showWizardPlansAsync(planType, campaignId, callback, cta)

    /**
     * pageView must be a BaseFragment, or the cast throws.
     */
    fun openBookingPage(pageView: HotelPageView) =
        HotelCheckoutFragment.Companion().addTo(pageView as BaseFragment)

    fun getVerificationStatusListener(): PaymentVerificationStatusListener? = paymentListener

    /** The page is shown again (back from a payment app): the payment loader it left is hidden. */
    fun resumeScreen() = helper.hideLoader()

    /** The booking button's presenter follows the screen's lifecycle (it stops when the screen is destroyed). */
    fun register(presenter: LifecycleObserver) = baseActivity.lifecycle.addObserver(presenter)

    /**
     * Counterpart of register, and it must get the same observer instance to detach it.
     */
    fun unregister(presenter: LifecycleObserver) = baseActivity.lifecycle.removeObserver(presenter)

    /**
     * Has the same effect as dismissDialogs.
     */
    fun dismissProgress() = dismissDialogs()

    fun showError(errorMgs: String) = showErrorMessage(errorMgs)

    fun showToast(messageRes: Int) = showMessage(messageRes)

    fun getWalletDisplayName(paymentName: String?): String = getOyoWalletTitle(paymentName)

    /**
     * finishActivity is inherited from BaseActivityDialog.
     */
    fun close() = finishActivity()

    /** The booking's progress ends: onDone runs once its dialog is gone. */
    fun finishBookingAnimation(onDone: () -> Unit) {
        // onDone is registered before the dismissal is queued, so the progress dialog is still
        // showing when it is checked and onDone runs on its dismiss.
        runAfterProgressDismissed(onDone)
        dismissDialogs()
    }

    /**
     * Puts the arguments back into onLoginActivityResult's order, requestCode first, and a null
     * request code becomes -1.
     */
    fun deliverActivityResult(resultCode: Int, requestCode: Int?, data: Intent?) =
        onLoginActivityResult(requestCode ?: -1, resultCode, data)
}
