package unnamed

import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter

/** A screen that holds a payment presenter for the fragments it hosts. */
interface PaymentPresenterProvider {
    fun getPaymentPresenter(): IAttachablePaymentPresenter?
}
