package unnamed

/** Which product's configs the app loads: the hotels app, its vacation homes (OVH) or Dancenter (DC). */
enum class ConfigSource { Hotels, OVH, DC }
