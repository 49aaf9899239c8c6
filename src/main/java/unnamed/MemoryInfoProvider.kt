package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock

/** The device's memory and storage at the time of asking, as text for the launch dimensions. */
class MemoryInfoProvider(private val context: Context) {
    class StorageInfo(private val usedBytes: Long, private val freeBytes: Long) {
        fun getUsedSpace(): String = "${usedBytes / MB} MB"
        fun getFreeSpace(): String = "${freeBytes / MB} MB"
    }

    private fun memoryInfo(): ActivityManager.MemoryInfo? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
    }

    fun getAvailableMemory(): String? = memoryInfo()?.let { "${it.availMem / MB} MB" }

    fun getLowMemoryStatus(): String? = memoryInfo()?.lowMemory?.toString()

    fun getNativeHeapInfo(): String = "${Debug.getNativeHeapAllocatedSize() / MB}/${Debug.getNativeHeapSize() / MB} MB"

    fun getUptime(): String = "${SystemClock.uptimeMillis() / 1000} s"

    fun getStorageInfo(): StorageInfo? = try {
        val stat = StatFs(Environment.getDataDirectory().path)
        StorageInfo(stat.totalBytes - stat.availableBytes, stat.availableBytes)
    } catch (e: IllegalArgumentException) {
        null
    }

    private companion object {
        const val MB = 1024L * 1024L
    }
}
