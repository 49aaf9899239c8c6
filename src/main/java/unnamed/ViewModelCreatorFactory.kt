package unnamed

import androidx.lifecycle.ViewModel

/** BaseViewModelFactory under the name the booking page's nearby screen gives it. */
typealias ViewModelCreatorFactory<T> = BaseViewModelFactory<T>
