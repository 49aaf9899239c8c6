package unnamed

/** The calendar view models' base: the same view model base as [BaseViewModel], under the name that they import. */
typealias BaseViewModel2 = BaseViewModel
