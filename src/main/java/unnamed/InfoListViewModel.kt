package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets

/**
 * Holds the bullets that InfoListDialog shows.
 */
class InfoListViewModel : ViewModel() {
    private val bulletsData = MutableLiveData<ListWithTitleNBullets?>()

    val bullets: LiveData<ListWithTitleNBullets?>
        get() = bulletsData

    fun loadBullets(bullets: ListWithTitleNBullets?) {
        bulletsData.value = bullets
    }
}
