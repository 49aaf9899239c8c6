/*
 * Drives a booking feedback screen. It loads a PendingFeedback, either passed in directly or
 * fetched from a URL, and shows it through LiveData. It turns the user's star rating into one
 * questionnaire section with its texts and form items, and sends the answers as a BookingFeedback
 * through the interactor. The shared state is ratingState, pendingFeedback and selectedAnswers.
 * setRating builds the form, and the form's selection callback either submits at once or narrows
 * to follow-up questions first. Tracking calls go to a lazily built FeedbackTracker, so the
 * booking id it holds depends on whether feedback was loaded before its first use.
 */
package com.lormevan.consumer.userrating

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.BookingFeedback
import com.lormevan.consumer.api.model.PendingFeedback
import com.lormevan.consumer.api.model.Question
import com.lormevan.consumer.api.model.QuestionSection
import com.lormevan.consumer.api.model.QuestionSections
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.UploadViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.ApiResult
import unnamed.AppDispatchers as AppDispatcher
import unnamed.FeedbackInteractor
import unnamed.FeedbackTracker
import unnamed.FormItem
import unnamed.HotelPolicyExtraData
import unnamed.MutableStateLiveData
import unnamed.RatingState
import unnamed.ResponseListener
import unnamed.SelectableItemList
import unnamed.ErrorMessageUtils as ServerErrorHelper
import unnamed.SessionManager
import unnamed.SingleLiveEvent
import unnamed.launchWithDispatcher
import unnamed.launchWithDispatcherContext
import kotlin.coroutines.CoroutineContext

/**
 * Work that can block, such as network calls, tracking and image list building, runs through
 * launchWithContext. LiveData writes that follow that work are moved back through
 * launchInViewModelScope or withContextMainBlocks.
 */
class UserFeedbackViewModel(
    private val appDispatcher: AppDispatcher,
    private val interactor: FeedbackInteractor,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Written only by setIntentData(PendingFeedback). setRating and buildBookingFeedback read it
     * with safe calls, while onUploadClick dereferences it with !!, so uploads need loaded
     * feedback.
     */
    var pendingFeedback: PendingFeedback? = null
        private set

    // Created on first use so that it picks up the booking id of the loaded feedback
    private val store by lazy {
        // A lazy initializer runs only once, so whatever booking id is present at first access, or
        // 0 if none is, stays with the tracker for the ViewModel's lifetime.
        FeedbackTracker(
            pendingFeedback?.booking?.id ?: 0
        )
    }

    /**
     * Indices into the current section's questions, taken from the latest multi-question selection;
     * buildSelectedQuestions keeps only questions whose index appears here.
     */
    private val selectedAnswers = arrayListOf<Int>()

    /**
     * Held as one immutable value and replaced through copy on every change. It carries rating,
     * fixedRating, the chosen section, the comment and whether the upload popup was shown.
     */
    private var ratingState = RatingState()

    private val _loading = MutableStateLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Set only in createRatingFormState: true when the chosen section has no questions, false
     * otherwise.
     */
    private val _submitEnabled = SingleLiveEvent<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _submitClicked = SingleLiveEvent<Unit>()
    val submitClicked: LiveData<Unit> = _submitClicked

    private val _error = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = _error

    private val _feedbackLoaded = SingleLiveEvent<Unit>()
    val feedbackLoaded: LiveData<Unit> = _feedbackLoaded

    private val _sectionTitle = MutableStateLiveData<String?>()
    val sectionTitle: LiveData<String?> = _sectionTitle

    private val _submittedRating = SingleLiveEvent<Int>()

    private val _uploadPopupData = SingleLiveEvent<UploadViewData?>()
    val uploadPopupData: LiveData<UploadViewData?> = _uploadPopupData

    private val _booking = MutableStateLiveData<Booking?>()
    val booking: LiveData<Booking?> = _booking

    /**
     * Set to true when follow-up questions are shown; consumeSubmitBlock reads it and resets it.
     */
    private val _submitBlocked = MutableStateLiveData<Boolean>()
    val submitBlocked: LiveData<Boolean> = _submitBlocked

    private val _ratingSelected = SingleLiveEvent<Int?>()
    val ratingSelected: LiveData<Int?> = _ratingSelected

    private val _ratingText = MutableStateLiveData<String?>()
    val ratingText: LiveData<String?> = _ratingText

    private val _ratingUrlData = MutableStateLiveData<String?>()
    val ratingUrl: LiveData<String?> = _ratingUrlData

    private val _ratingDescription = MutableStateLiveData<String?>()
    val ratingDescription: LiveData<String?> = _ratingDescription

    /**
     * Stays -1 until a rating picks a section, and goes back to -1 when that section has no
     * reviewCharCount.
     */
    var reviewCharLimit: Int = -1
        private set

    private val _ratingFormState = MutableStateLiveData<SelectableItemList<FormItem>>()
    val ratingFormState: LiveData<SelectableItemList<FormItem>> = _ratingFormState

    private val _filteredQuestions = MutableStateLiveData<List<Question>>()
    val filteredQuestions: LiveData<List<Question>> = _filteredQuestions

    /**
     * Starts with the single placeholder entry from createDefaultUploadImages; picked images are
     * added in front of it.
     */
    private val _uploadImages = MutableStateLiveData(createDefaultUploadImages())
    val uploadImages: LiveData<List<UploadImageItemData>> = _uploadImages

    private val _uploadRequested = SingleLiveEvent<Unit>()
    val uploadRequested: LiveData<Unit> = _uploadRequested

    private val _uploadSkipped = SingleLiveEvent<Unit>()
    val uploadSkipped: LiveData<Unit> = _uploadSkipped

    fun onL2QuesSubmit(question: Question) {
        launchWithContext {
            store.trackDoneClicked(question)
        }
    }

    /**
     * The tracked count is the size of the whole list, placeholder included. The work request gets
     * the current list plus the booking's hotel id and id.
     */
    fun onUploadClick() {
        launchWithContext {
            store.trackImageUploadClicked(_uploadImages.value?.size ?: 0)
            UploadFileWorkManager.enqueue(
                UploadFileWorkManager.createRequest(
                    _uploadImages.value!!,
                    pendingFeedback!!.booking.hotelId,
                    pendingFeedback!!.booking.id
                )
            )
        }

        // Emitted straight away on the calling thread, without waiting for the launched block to
        // enqueue the work.
        _uploadRequested.value = Unit
    }

    /**
     * Removes every entry whose imageUri equals the given item's, so two entries sharing a URI are
     * both dropped.
     */
    fun removeImageItem(index: UploadImageItemData) {
        launchWithContext {
            launchInViewModelScope {
                _uploadImages.value = _uploadImages.value!!.filter { it.imageUri != index.imageUri }
            }
            store.trackImageRemoved()
        }
    }

    /**
     * Only stored here; buildBookingFeedback reads it when the feedback is sent.
     */
    fun onCommentChanged(comment: String) {
        ratingState = ratingState.copy(comment = comment)
    }

    /**
     * Applies loaded feedback synchronously and signals feedbackLoaded. In the normal flow, the
     * trackPageOpen call is the first use of store, so the tracker is created with this booking's
     * id.
     */
    fun setIntentData(feedbackData: PendingFeedback) {
        _loading.value = true
        pendingFeedback = feedbackData
        _booking.value = feedbackData.booking
        _sectionTitle.value = feedbackData.questionnaire.title
        _loading.value = false

        // restoreSavedState sets fixedRating before the saved feedback is reapplied, so this
        // line brings the saved rating back when called from there.
        if (ratingState.fixedRating != 0) _ratingSelected.value = ratingState.fixedRating
        _feedbackLoaded.value = Unit

        launchWithContext {
            store.trackPageOpen()
        }
    }

    /**
     * A SUCCESS with no data and an ERROR both end the flow by emitting submitClicked; the error
     * also publishes its message first. Any other status is ignored.
     */
    fun setIntentData(feedbackUrl: String) {
        _loading.value = true

        launchWithContext {
            val uiState = interactor.fetchFeedbackFromUrl(feedbackUrl)

            launchInViewModelScope {
                when (uiState.status) {
                    ApiResult.Status.SUCCESS -> {
                        val data = uiState.data

                        if (data == null) {
                            _submitClicked.value = Unit
                        } else {
                            // Reached through launchInViewModelScope, so the LiveData writes
                            // inside setIntentData run on that launch's dispatcher.
                            setIntentData(data)
                        }
                    }
                    ApiResult.Status.ERROR -> {
                        _error.value = uiState.error?.message
                        _submitClicked.value = Unit
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Offers the upload popup first, then keeps the section's questions at the chosen positions.
     * With three questions and indices [0, 2], questions 0 and 2 are shown and submit is blocked.
     * With no indices, or no section, the feedback is sent at once.
     */
    fun onQuestionsSelected(selectedIndices: List<Int>) {
        tryShowingUploadPopup()
        val updatedQuestions = arrayListOf<Question>()
        ratingState.section?.questions?.filterIndexed { index, _ ->
            selectedIndices.contains(index)
        }?.let {
            updatedQuestions.addAll(it)
        }

        if (updatedQuestions.isNotEmpty()) {
            _submitBlocked.value = true
            _filteredQuestions.value = updatedQuestions
        } else {
            submitFeedback()
        }
    }

    /**
     * Example: rating 4 and then 2 leaves rating at 4 and fixedRating at 2. The section is then
     * the first one whose ratings list contains "2".
     */
    fun setRating(rating: Int) {
        // Only the first rating is stored in rating; fixedRating follows the latest one and picks
        // the section.
        if (ratingState.rating == 0) {
            ratingState = ratingState.copy(rating = rating)
        }
        ratingState = ratingState.copy(fixedRating = rating)

        ratingState = ratingState.copy(
            section = pendingFeedback?.questionnaire?.sections?.firstOrNull {
                it.ratings.contains(ratingState.fixedRating.toString())
            }
        )

        val section = ratingState.section
        // The metadata lists ratingText and ratingUrl are read at the same position as the rating
        // inside section.ratings, so they must be at least as long as ratings. Without a section,
        // position falls back to 0 and every field is null.
        val position = section?.ratings?.indexOf(ratingState.fixedRating.toString()) ?: 0

        // The questionnaire title is cleared once a rating has chosen a section.
        _sectionTitle.value = null
        _ratingText.value = section?.metaData?.ratingText?.get(position)
        _ratingUrlData.value = section?.metaData?.ratingUrl?.get(position)
        _ratingDescription.value = section?.metaData?.description
        reviewCharLimit = section?.reviewCharCount ?: -1
        // Rebuilt on every rating, so the selection callback always refers to the latest section.
        _ratingFormState.value = createRatingFormState()
        _loading.value = false
        launchWithContext {
            store.trackRated(ratingState.fixedRating)
        }
    }

    /**
     * Ratings are restored before either load path runs. Stored feedback_data wins over
     * feedback_data_url when both keys are present.
     */
    fun restoreSavedState() {
        val savedRating = savedStateHandle.get<Int>("feedback_given_rating") ?: 0
        val fixedRating = savedStateHandle.get<Int>("feedback_fixed_rating") ?: 0
        // Done before loading, so ratings from before the process died are in place when the
        // loaded feedback is applied.
        ratingState = ratingState.copy(rating = savedRating, fixedRating = fixedRating)

        if (savedStateHandle.contains("feedback_data")) {
            setIntentData(savedStateHandle.get<PendingFeedback>("feedback_data")!!)
        } else if (savedStateHandle.contains("feedback_data_url")) {
            val feedbackUrl = savedStateHandle.get<String>("feedback_data_url")!!
            setIntentData(feedbackUrl)
        }
    }

    /**
     * The request body is built on the background context. Both listener callbacks hop back
     * through launchInViewModelScope before touching LiveData.
     */
    fun submitFeedback() {
        _loading.value = true
        launchWithContext {
            val bookingFeedback = buildBookingFeedback()
            interactor.submitFeedback(bookingFeedback, object : ResponseListener<HotelPolicyExtraData>() {
                override fun onErrorResponse(error: ServerErrorModel) {
                    launchInViewModelScope {
                        _loading.value = false
                        _error.value = ServerErrorHelper.getErrorMessage(error)
                        _submitClicked.value = Unit
                    }
                }

                override fun onResponse(response: HotelPolicyExtraData) {
                    launchInViewModelScope {
                        _loading.value = false
                        _uploadSkipped.value = Unit
                        _submittedRating.value = ratingState.fixedRating
                    }
                    store.trackSubmitted()
                }
            })

            // Runs right after interactor.submitFeedback returns, whichever callback fires later.
            store.trackFeedbackSubmitted(bookingFeedback)
        }
    }

    /**
     * Shows the popup at most once per ViewModel. When uploadViewData is null, nothing is shown
     * and the flag stays false, so later calls try again. The return inside run exits
     * tryShowingUploadPopup itself.
     */
    fun tryShowingUploadPopup() {
        ratingState.run {
            if (ratingState.uploadPopupShown) return
            pendingFeedback?.uploadViewData?.let {
                _uploadPopupData.value = it
                ratingState = ratingState.copy(uploadPopupShown = true)
                launchWithContext {
                    store.trackImagePopupOpen()
                }
            }
        }
    }

    /**
     * New picks go in front of the existing list. With [placeholder], picking two files gives
     * [new1, new2, placeholder].
     */
    fun uploadFilesForFeedback(fileUris: List<Uri>) {
        launchWithContext {
            val selectedImages = arrayListOf<UploadImageItemData>()
            selectedImages.addAll(
                fileUris.map {
                    UploadImageItemData(
                        2,
                        it.toString()
                    )
                }
            )
            // Suspends until the list has been replaced on appDispatcher.main, so the write does
            // not happen on the background context.
            withContextMainBlocks {
                _uploadImages.value = selectedImages + _uploadImages.value!!
            }
        }
    }

    fun onGalleryOpen(success: Boolean) {
        launchWithContext {
            store.trackGalleryOpen(success)
        }
    }

    fun onUploadSkipClick() {
        launchWithContext {
            store.trackImagePopupSkip()
        }
    }

    /**
     * Only records the tap; nothing is submitted.
     */
    fun onDisabledSubmitClick(isAnswered: Boolean, shouldCheckMoreQuestions: Boolean) {
        launchWithContext {
            store.trackDisabledSubmit(isAnswered, shouldCheckMoreQuestions)
        }
    }

    /**
     * Emits the same event used to end the screen after a load error or empty load.
     */
    fun requestSubmit() {
        _submitClicked.value = Unit
    }

    /**
     * Returns true once after follow-up questions were shown and false on later calls. A caller
     * can use this to decide between staying on the screen and leaving.
     */
    fun consumeSubmitBlock(): Boolean {
        val submitBlocked = _submitBlocked.value ?: false
        if (submitBlocked) {
            _submitBlocked.value = false
        }

        return submitBlocked
    }

    /**
     * Labels the request with fixedRating, the latest rating, not the first one stored in rating.
     */
    private fun buildBookingFeedback(): BookingFeedback {
        val bookingFeedback = BookingFeedback()
        bookingFeedback.producerEntityUniqId = SessionManager.getInstance().getUserId().toString()
        bookingFeedback.receiverEntityUniqId = pendingFeedback?.booking?.id.toString()
        bookingFeedback.hotelId = pendingFeedback?.booking?.hotelId.toString()
        bookingFeedback.selectedLabel = ratingState.fixedRating.toString()

        val sections = QuestionSections()
        sections.comment = ratingState.comment
        val section = QuestionSection()
        section.questions = buildSelectedQuestions()
        sections.section = section

        bookingFeedback.responseJson = sections
        // section is already referenced by sections, so setting its label after attaching still
        // reaches responseJson.
        section.selectedLabel = bookingFeedback.selectedLabel

        return bookingFeedback
    }

    /**
     * With one question, that question is always sent with the answers the form stored in its
     * selectedAnswers. With several, only those at indices in the selectedAnswers field are sent:
     * three questions and selectedAnswers [1] send just question 1. With no section, or an empty
     * one, the result is empty. Each kept question is passed to Question.getQuestion with its
     * selectedAnswers, or with an empty list when none were set.
     */
    private fun buildSelectedQuestions(): ArrayList<Question> {
        val selectedQuestions = arrayListOf<Question>()
        val previousQuestions = ratingState.section?.questions ?: return selectedQuestions

        if (previousQuestions.isNotEmpty()) {
            if (previousQuestions.size == 1) {
                selectedQuestions.add(
                    Question.getQuestion(
                        previousQuestions[0],
                        previousQuestions[0].selectedAnswers ?: arrayListOf()
                    )
                )
            } else {
                previousQuestions.filterIndexed { index, _ ->
                    selectedAnswers.contains(index)
                }.map {
                    Question.getQuestion(
                        it,
                        it.selectedAnswers ?: arrayListOf()
                    )
                }.let {
                    selectedQuestions.addAll(it)
                }
            }
        }

        return selectedQuestions
    }

    /**
     * The section is read once, when the object is created. If there is no section, items stay
     * empty and the callback stays null, so selections do nothing.
     */
    private fun createRatingFormState(): SelectableItemList<FormItem> {
        return object : SelectableItemList<FormItem> {
            override val items: ArrayList<FormItem> = arrayListOf()
            private var indexCallback: ((ArrayList<Int>) -> Unit)? = null

            init {
                ratingState.section?.questions?.let { previousQuestions ->
                    _submitEnabled.value = previousQuestions.isEmpty()

                    // With one question, the visible items are its answers. Picking stores the
                    // chosen indices on that question and submits straight away, after offering
                    // the upload popup.
                    if (previousQuestions.size == 1) {
                        // A single question shows its answers directly
                        previousQuestions[0]?.answers?.forEach {
                            items.add(it)
                        }

                        indexCallback = {
                            previousQuestions[0]?.selectedAnswers = it
                            tryShowingUploadPopup()
                            submitFeedback()
                        }
                    } else {
                        previousQuestions.forEach {
                            items.add(it)
                        }

                        // With several questions, the picked indices replace any earlier
                        // ones, then the follow-up flow starts.
                        indexCallback = {
                            selectedAnswers.clear()
                            selectedAnswers.addAll(it)
                            onQuestionsSelected(it)
                        }
                    }
                }
            }

            override fun onIndicesSelected(indices: ArrayList<Int>) {
                indexCallback?.invoke(indices)
            }
        }
    }

    /**
     * The list always starts with this one entry, whose image URI is null.
     */
    private fun createDefaultUploadImages(): List<UploadImageItemData> {
        return listOf(
            UploadImageItemData(1, null)
        )
    }

    /**
     * Launches on viewModelScope through the appDispatcher helper. Used here to apply LiveData
     * updates after background work.
     */
    private fun launchInViewModelScope(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launchWithDispatcher(appDispatcher, block)
    }

    /**
     * Unlike launchInViewModelScope, this suspends the caller until the block has finished on
     * appDispatcher.main.
     */
    private suspend fun withContextMainBlocks(
        block: suspend CoroutineScope.() -> Unit
    ) {
        withContext(appDispatcher.main, block = block)
    }

    /**
     * Every call in this class leaves coroutineContext at its null default and passes only the
     * block.
     */
    private fun launchWithContext(
        coroutineContext: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launchWithDispatcherContext(appDispatcher, coroutineContext, block)
    }
}
