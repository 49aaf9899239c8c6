package unnamed

/** A homes location tile, as HomesLocationTracker is told of it. */
interface HomesLocationTileListener
