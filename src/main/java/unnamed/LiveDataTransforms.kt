package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** A LiveData of each value of [source] passed through [transform]. */
object LiveDataTransforms {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
