/*
 * Wraps an Android NFC tag as IsoDep and sets its transceive timeout, in milliseconds, before
 * returning it.
 */
package com.bribetra.dot.passport;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

public final class IsoDepProvider {

    public final IsoDep openIsoDep(Tag tag, int timeout) {
        IsoDep isoDep = IsoDep.get(tag);
        isoDep.setTimeout(timeout);
        return isoDep;
    }
}
