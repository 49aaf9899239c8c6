package unnamed

/** A media cell whose image slowly zooms while it is shown. */
interface ZoomAnimatable {
    fun startZoomAnimation()
}
