package unnamed

import android.os.Parcel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Deep copies of widget configs, made through their parcel form. */
object WidgetConfigCopier {

    @JvmStatic
    fun copy(config: OyoWidgetConfig): OyoWidgetConfig {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(config, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(config.javaClass.classLoader) ?: config
        } finally {
            parcel.recycle()
        }
    }
}
