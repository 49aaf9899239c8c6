package com.lormevan.consumer.userrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.flexbox.FlexWrap
import androidx.lifecycle.ViewModelLazy
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Answer
import com.lormevan.consumer.fragment.BaseFragment
import unnamed.ChipsViewModel
import unnamed.FragmentViewModelStoreProvider

/**
 * The feedback form of UserFeedbackActivity, on the activity's view model: the star rating picks
 * a section of questions that show as chips; with several questions, the picked ones ask for
 * their answers before the feedback is sent.
 */
class UserFeedbackFragment : BaseFragment() {

    private val viewModel by ViewModelLazy(
        UserFeedbackViewModel::class,
        FragmentViewModelStoreProvider(this),
        FragmentViewModelFactoryProvider(this)
    )

    /** The answer chips of the questions picked, while the form waits for them. */
    private val followUpChips = arrayListOf<TextChipsView>()

    override fun getScreenName(): String = "user_feedback_form"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        val ratingText = view.findViewById<TextView>(R.id.rating_text)
        val ratingDescription = view.findViewById<TextView>(R.id.rating_description)
        val chips = view.findViewById<TextChipsView>(R.id.feedback_chips)
        val followUpContainer = view.findViewById<LinearLayout>(R.id.follow_up_container)
        val comment = view.findViewById<EditText>(R.id.feedback_comment)
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)
        val submit = view.findViewById<View>(R.id.submit_button)
        var formReady = false

        // Submitting needs a picked chip (unless the section asks nothing) and, where the section
        // sets a limit, a review of at least that many characters.
        fun updateSubmit() {
            val limit = viewModel.reviewCharLimit
            submit.isEnabled = (formReady || chips.selectionState.value == true || followUpChips.isNotEmpty()) &&
                (limit <= 0 || comment.text.length >= limit)
        }

        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0) viewModel.setRating(rating.toInt())
        }
        comment.doAfterTextChanged {
            viewModel.onCommentChanged(it?.toString().orEmpty())
            updateSubmit()
        }
        view.findViewById<View>(R.id.close_button).setOnClickListener { viewModel.requestSubmit() }
        submit.setOnClickListener {
            when {
                followUpChips.isNotEmpty() -> {
                    followUpChips.forEach { it.notifySelection() }
                    viewModel.submitFeedback()
                }
                formReady -> viewModel.submitFeedback()
                else -> chips.notifySelection()
            }
        }

        viewModel.sectionTitle.observe(viewLifecycleOwner) { title.text = it }
        viewModel.ratingSelected.observe(viewLifecycleOwner) { rating ->
            if (rating != null) {
                ratingBar.rating = rating.toFloat()
                viewModel.setRating(rating)
            }
        }
        viewModel.ratingText.observe(viewLifecycleOwner) { ratingText.text = it }
        viewModel.ratingDescription.observe(viewLifecycleOwner) { ratingDescription.text = it }
        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            formReady = it == true
            updateSubmit()
        }
        chips.selectionState.observe(viewLifecycleOwner) { updateSubmit() }
        viewModel.ratingFormState.observe(viewLifecycleOwner) { form ->
            followUpChips.clear()
            followUpContainer.removeAllViews()
            chips.visibility = View.VISIBLE
            chips.setChips(form)
            updateSubmit()
        }
        viewModel.filteredQuestions.observe(viewLifecycleOwner) { questions ->
            chips.visibility = View.GONE
            followUpChips.clear()
            followUpContainer.removeAllViews()
            questions.forEach { question ->
                followUpContainer.addView(TextView(requireContext()).apply { text = question.title })
                val answers = TextChipsView(requireContext()).apply { flexWrap = FlexWrap.WRAP }
                answers.setChips(object : ChipsViewModel<Answer> {
                    override val items: List<Answer> = question.answers.orEmpty()

                    override fun onSelectionChanged(selected: ArrayList<Int>) {
                        question.selectedAnswers = selected
                        viewModel.onL2QuesSubmit(question)
                    }
                })
                followUpContainer.addView(answers)
                followUpChips.add(answers)
            }
            updateSubmit()
        }
    }

    companion object {
        fun newInstance(): UserFeedbackFragment = UserFeedbackFragment()
    }
}
