package com.bribetra.dot.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import com.bribetra.dot.stub.nfc.SimulatedPassportChip
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/** Test only: Robolectric's IsoDep passes each APDU to the simulated chip, which computes the answer. */
@Implements(IsoDep::class)
class ShadowChipIsoDep : ShadowIsoDep() {

    @Implementation
    override fun transceive(data: ByteArray): ByteArray = chip!!.transceive(data)

    companion object {
        var chip: SimulatedPassportChip? = null

        /** A tag with the ISO-DEP technology, as the NFC adapter hands over. */
        fun tag(): Tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)
    }
}
