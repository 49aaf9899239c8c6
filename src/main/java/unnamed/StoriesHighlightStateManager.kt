/*
 * Keeps a process-wide map from story id to highlighted flag and exposes it read-only as LiveData.
 * setStoryHighlight copies the current map, changes one entry, publishes the new map and saves it
 * as JSON on an IO coroutine. setStates replaces the whole map without saving it.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object StoriesHighlightStateManager {

    private val highlightState = MutableStateLiveData<Map<String, Boolean>>(MapUtils.emptyMap())

    fun setStates(newState: Map<String, Boolean>) {
        highlightState.update(newState)
    }

    fun setStoryHighlight(storyId: String, highlight: Boolean) {
        val currentMap = MapUtils.copy(highlightState.current() ?: MapUtils.emptyMap())
        currentMap[storyId] = highlight
        highlightState.update(currentMap)
        saveHighlightStateToPersistentManager()
    }

    fun getStatesLiveData() = highlightStateLiveData

    private val highlightStateLiveData: LiveData<Map<String, Boolean>> = highlightState

    fun getCurrentStates() = highlightState.current() ?: MapUtils.emptyMap()

    private fun saveHighlightStateToPersistentManager() {
        // Each call starts its own coroutine, and any exception while saving is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                AppPreferences.setStoryHighlightedStatus(JsonUtils.toJson(getCurrentStates()))
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
}
