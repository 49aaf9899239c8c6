package com.lormevan.consumer.home.v2.model

/** A tap on a homes location tile, as HomesLocationTracker is told of it. */
class HomesLocationTileClickModel
