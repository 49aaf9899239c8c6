package unnamed

import com.lormevan.consumer.activity.BaseActivity

/** What the autocomplete presenter asks of the page's activity: the keyboard put away on a pick. */
class AutocompleteActivityHelper(private val activity: BaseActivity?) {
    fun hideKeyboard() {
        AppUtils.hideKeyboardForActivity(activity)
    }
}
