package unnamed

/** Reads the amount of a price as shown ("₹1,299", "1299.50"): its digits, null when it has none. */
class PriceParser {
    fun parse(price: String?): Double? {
        val digits = price?.filter { it.isDigit() || it == '.' }?.trim('.') ?: return null
        return digits.toDoubleOrNull()
    }
}
