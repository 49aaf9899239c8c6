package unnamed

/** A lazily made value of any type, as the hotel page holds its helpers (it casts each on reading). */
typealias LazyValue = Lazy<Any?>
