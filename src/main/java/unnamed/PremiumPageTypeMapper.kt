package unnamed

/** The premium page type that a /hotels/TYPE link names: "company-serviced" is "company_serviced_page". */
object PremiumPageTypeMapper {
    fun toPageType(type: String): String = type.lowercase().replace('-', '_') + "_page"
}
