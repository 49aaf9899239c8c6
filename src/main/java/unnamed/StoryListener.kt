package unnamed

/** Told when a story's progress bar has run to its end. */
interface StoryListener {
    fun onStoryComplete()
}
