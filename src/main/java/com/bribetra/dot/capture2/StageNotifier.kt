package com.bribetra.dot.capture2

/**
 * Told when the session enters a processing stage.
 */
fun interface StageNotifier {
    fun onStage(stage: Stage)

    enum class Stage {
        FACE_PROCESSING
    }
}
