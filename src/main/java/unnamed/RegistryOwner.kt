package unnamed

import androidx.activity.result.ActivityResultRegistryOwner

/** Another name of [ActivityResultRegistryOwner], as its callers use it. */
interface RegistryOwner : ActivityResultRegistryOwner
