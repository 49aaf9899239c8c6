package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory that a screen hands ViewModelProvider to build its view model with the screen's own
 * arguments: the provider calls it only when the owner holds no view model of that class yet.
 */
class ViewModelInitializer<VM : ViewModel>(private val creator: () -> VM) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
