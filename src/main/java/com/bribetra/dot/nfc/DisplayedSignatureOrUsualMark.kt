/*
 * Wraps one optional Image for a displayed signature or usual mark, null when none is present.
 */
package com.bribetra.dot.nfc

import com.bribetra.dot.image.Image

data class DisplayedSignatureOrUsualMark(val displayedSignatureOrUsualMarkImage: Image?)
