package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * A ViewModel providing access to the owner Application for use in derived ViewModels.
 */
open class AndroidViewModel(private val application: Application) : ViewModel() {

  /**
   * Unchecked cast: asking for a subtype other than the real Application class throws
   * ClassCastException at the call site.
   */
  open fun <T : Application> getApplication(): T = application as T
}
