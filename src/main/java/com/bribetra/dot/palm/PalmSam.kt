package com.bribetra.dot.palm

import com.bribetra.dot.sam.palm.PalmSamLibrary

/**
 * The palm engine handle that [PalmSamFactory] returns. The product reaches no palm call.
 */
interface PalmSam

internal class PalmSamAdapter(val library: PalmSamLibrary)

internal class PalmSamProxy(val adapter: PalmSamAdapter) : PalmSam
