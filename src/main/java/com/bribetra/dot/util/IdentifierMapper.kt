package com.bribetra.dot.util

import com.bribetra.dot.image.BgraRawImage

/**
 * Picks the failed validators whose alternate instruction applies to the image. No validator has
 * an alternate instruction, so none is picked.
 */
internal class IdentifierMapper {
    fun map(image: BgraRawImage, validatorIdentifiers: Set<String>): Set<String> = emptySet()
}
