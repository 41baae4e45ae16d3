package com.bribetra.dot.facelite

interface ActivityReader
