package unnamed

/** The account screen's server calls under the name that the profile's view model gives them. */
typealias AccountDetailInteractor = AccountPresenter

/** A request's listener under the name that the profile's view model gives it. */
typealias ApiCallback<T> = ResponseListener<T>
