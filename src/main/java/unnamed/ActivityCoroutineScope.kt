package unnamed

import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.activity.BaseActivity

/** The coroutine scope of a screen's activity: its work ends when the activity is destroyed. */
class ActivityCoroutineScope(activity: BaseActivity) : CoroutineScopeHolder(activity.lifecycleScope)
