package unnamed

/** The EMI row of a card option: its installment plan's title and the number of installments. */
data class EmiOptionData(val installment: Installment? = null, val installmentNumber: Int? = null) {

    data class Installment(val title: String? = null)
}
