package unnamed

import androidx.compose.runtime.tooling.CompositionData

/** Another name of Compose's [CompositionData] (the inspection tables' entries), as its callers use it. */
interface Plugin : CompositionData
