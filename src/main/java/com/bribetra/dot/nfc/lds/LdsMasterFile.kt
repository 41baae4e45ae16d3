package com.bribetra.dot.nfc.lds

data class LdsMasterFile(val lds1eMrtdApplication: Lds1eMrtdApplication)
