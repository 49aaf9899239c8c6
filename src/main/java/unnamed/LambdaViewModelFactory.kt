package unnamed

import androidx.lifecycle.ViewModel

/** The [BaseViewModelFactory] under the name that some screens give it. */
class LambdaViewModelFactory<T : ViewModel>(creator: () -> T) : BaseViewModelFactory<T>(creator)
