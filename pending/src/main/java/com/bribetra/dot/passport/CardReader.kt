package com.bribetra.dot.passport

/**
 * Holds the file factory and card session and declares no members of its own.
 */
internal class CardReader(private val fileReader: ElementaryFileFactory, private val cardService: CardSession)
