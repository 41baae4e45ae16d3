package com.bribetra.dot.nfc.access.protocols

import org.jmrtd.lds.PACEInfo

object PaceProtocol {
    sealed class Result {
        data class Approved(val mappingType: PACEInfo.MappingType) : Result()
        object NotSupported : Result()
    }
}
