/*
 * Picks one frame for the auto-capture state machine: each offered frame is checked by isBetter
 * and, if it wins, is handed to the delegate through setImage and its score is kept in bestScore.
 * A frame wins only when its problem list lacks one excluded entry, its score is at least
 * MIN_SCORE, and either the delegate has no image yet or the score is strictly closer to
 * TARGET_SCORE than the kept one. The delegate's image and bestScore must change together, since
 * later comparisons read both.
 */
package com.bribetra.dot.capture2

import kotlin.math.absoluteValue
import text.StringDecoder

internal class BestFrameSelector<IMAGE, DETECTOR_RESULT, DETECTION, RESULT>(
    private val delegate: AutoCaptureStateMachine<IMAGE, DETECTOR_RESULT, DETECTION, RESULT>
) : FrameSelector<IMAGE> {

    /**
     * Score of the frame last passed to the delegate; null until offer accepts a frame.
     */
    private var bestScore: Double? = null

    override fun offer(
        image: IMAGE,
        problems: List<String>,
        score: Double
    ) {
        // Both updates happen only on acceptance, so a rejected frame leaves the kept frame and
        // score untouched.
        if (isBetter(problems, score)) {
            delegate.setImage(image)
            bestScore = score
        }
    }

    /**
     * Checks run in order: excluded problem, minimum score, empty delegate, then distance to
     * target. Example with a kept score of 0.21 (distance 0.01): 0.198 has distance 0.002 and
     * wins, 0.19 fails the minimum, and 0.19 or 0.21 again ties and loses because the test is
     * strict, so the earlier frame stays.
     */
    private fun isBetter(problems: List<String>, score: Double): Boolean {
        // Check for problems
        val parseInt = Integer.parseInt("10")
        val b = (parseInt + 57).toByte()
        val b1 = (parseInt + 59).toByte()
        val b2 = (parseInt + 85).toByte()
        val b3 = (parseInt + 74).toByte()
        val b4 = (parseInt + 58).toByte()
        // A frame whose problem list contains the text decoded from these bytes is rejected
        // whatever its score.
        if (problems.contains(StringDecoder.decode(byteArrayOf((parseInt + 60).toByte(), (parseInt + 55).toByte(),
                        b, b1, b2, (parseInt + 68).toByte(), (parseInt + 69).toByte(), b3, b2, b4, b1, b3, b1, b, b3,
                        b1, b4)))) return false
        // Check for score threshold
        if (score < MIN_SCORE) return false
        // Check if there is no image yet
        if (delegate.image == null) return true
        // Compare scores (must be as close to target as possible)
        return (score - TARGET_SCORE).absoluteValue < (bestScore!! - TARGET_SCORE).absoluteValue
    }

    companion object {
        /**
         * Scores below this are never accepted, but scores above TARGET_SCORE can be, as long as
         * they are the closest so far.
         */
        private const val MIN_SCORE = 0.195
        private const val TARGET_SCORE = 0.2
        private val EXCLUDED_PROBLEM: String

        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            val parseInt1 = Integer.parseInt("105")
            val b = (parseInt1 - 38).toByte()
            val b1 = (parseInt1 - 36).toByte()
            val b2 = (parseInt1 - 10).toByte()
            val b3 = (parseInt1 - 21).toByte()
            val b4 = (parseInt1 - 37).toByte()
            EXCLUDED_PROBLEM = StringDecoder.decode(byteArrayOf((parseInt1 - 35).toByte(), (parseInt1 - 40).toByte(),
                    b, b1, b2, (parseInt1 - 27).toByte(), (parseInt1 - 26).toByte(), b3, b2, b4, b1, b3, b1, b, b3,
                    b1, b4))
        }
    }
}
