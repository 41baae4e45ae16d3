package com.bribetra.dot.autocapture

/**
 * A face session handed to the document processor, which does not use it; nothing implements it.
 */
interface FaceSession

/**
 * Listens to the detector held by [DetectorHolder], which nothing reads.
 */
internal interface DetectorListener
