package unnamed

import com.lormevan.consumer.home.v2.model.GradientData

/** A hotel card's deal: its title, its background and when it ends (epoch ms). */
data class MysteryDeal(
    private val dealTitle: String?,
    private val gradient: GradientData?,
    val endTime: Long
) : MysteryDealModel {

    override fun getTitle(): String? = dealTitle

    override fun getGradientData(): GradientData? = gradient
}
