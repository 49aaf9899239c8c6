package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Binds the home screen's header loading views by their root's layout tag: the V3 loading header
 * gets a HomeHeaderHolder, the V4 one a HomeHeaderContentHolder.
 */
object ViewHolderHelper {
    @JvmStatic
    fun bind(view: View): Any? = DataBindingUtil.bind<ViewDataBinding>(view)
}
