package unnamed

/** The sign-in navigator under the name that the profile's view model gives it. */
typealias AuthNavigatorV2 = AuthNavigator
