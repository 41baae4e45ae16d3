/*
 * Gives each face module a fixed integer code, which is what gets written to the list form.
 */
package com.bribetra.dot.flutter.core

enum class PigeonDotFaceModuleId(val raw: Int) {
  BACKGROUNDUNIFORMITY(0),
  DETECTIONBALANCED(1),
  DETECTIONFAST(2),
  EXPRESSIONNEUTRAL(3),
  EYEGAZELIVENESS(4),
  PASSIVELIVENESS(5),
  VERIFICATION(6);

  companion object {
    /**
     * Returns null when no entry has this code.
     */
    fun ofRaw(raw: Int): PigeonDotFaceModuleId? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
