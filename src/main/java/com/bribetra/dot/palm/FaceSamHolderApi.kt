package com.bribetra.dot.palm

interface FaceSamHolderApi {
    fun getFace(): SamDetector
}
