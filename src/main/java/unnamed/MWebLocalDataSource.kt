package unnamed

import com.google.gson.Gson
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.mweb.model.DeviceUserIdData
import com.lormevan.consumer.mweb.model.MWebCache

/**
 * What the mobile-web cookies are made of: the signed-in user, the device, the session token, and
 * the pages' cache, kept in the app's preferences.
 */
class MWebLocalDataSource {
    private val store = PrefsStore()

    fun getAppData(): BaseModel? = SessionManager.getInstance().user

    fun getUserDeviceId(): DeviceUserIdData = DeviceUserIdData()

    fun getToken(): String? = SessionManager.getInstance().getToken()

    fun getMWebCache(): MWebCache =
        store.getString(PrefKey.MWEB_CACHE)?.let { Gson().fromJson(it, MWebCache::class.java) } ?: MWebCache(false)

    fun saveMWebCache(cache: MWebCache) {
        store.put(PrefKey.MWEB_CACHE, cache.toJson())
    }
}
