package com.bribetra.dot.passport

import java.security.SecureRandom

class RandomSource(val generator: SecureRandom = SecureRandom())
