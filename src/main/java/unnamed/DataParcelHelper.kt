package unnamed

import android.os.Parcel

/** Writes a widget's SearchWidgetData to a parcel and reads it back (null stays null). */
object DataParcelHelper {
    fun write(data: SearchWidgetData?, dest: Parcel, flags: Int) {
        val attributes = data?.attributes
        dest.writeInt(if (attributes == null) 0 else 1)
        if (attributes != null) dest.writeMap(attributes)
    }

    fun read(source: Parcel): SearchWidgetData? {
        if (source.readInt() == 0) return null
        val attributes = SearchWidgetData.Attributes()
        source.readMap(attributes, SearchWidgetData::class.java.classLoader)
        return SearchWidgetData(attributes)
    }
}
