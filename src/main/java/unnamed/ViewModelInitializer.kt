package unnamed

import androidx.lifecycle.ViewModel

/**
 * The factory that a screen hands ViewModelProvider to build its view model with the screen's own
 * arguments (the same factory as [BaseViewModelFactory], under the name these screens import).
 */
class ViewModelInitializer<VM : ViewModel>(creator: () -> VM) : BaseViewModelFactory<VM>(creator)
