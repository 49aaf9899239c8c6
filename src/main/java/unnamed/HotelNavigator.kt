package unnamed

/**
 * The hotel page's navigator: built with the screen's BaseActivity, it is the first commit's
 * PaymentHostPresenter (the page's other names of its methods stand there, pointing at them).
 */
typealias HotelNavigator = PaymentHostPresenter
