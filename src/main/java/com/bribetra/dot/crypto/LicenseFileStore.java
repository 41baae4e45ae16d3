/*
 * Creates a NativeChecker and exposes it as store, after touching DefaultLibDotCore.INSTANCE. Both
 * the static initialiser and the constructor also build strings from byte offsets, but the results
 * are not stored or used.
 */
package com.bribetra.dot.crypto;

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore;
import t5.m_2;

public final class LicenseFileStore {

    public final NativeChecker store;

    static 
    {

        int parseInt = Integer.parseInt("2");
        // Integer.parseInt throws NumberFormatException if the built string is not numeric, which
        // would make class initialisation fail.
        int lib = Integer.parseInt(m_2.W0(new byte[] {
            (byte) (parseInt + 43),
            (byte) (parseInt + 47),
            (byte) (parseInt + 54)
        }));
        m_2.W0(new byte[] {
            (byte) (lib + 120),
            (byte) (lib + 123),
            (byte) (lib + 126),
            (byte) (lib + 119),
            (byte) (lib + 133)
        });
    }

    public LicenseFileStore() 
    {
        super();

        // Reading the instance makes sure DefaultLibDotCore is initialised first.
        DefaultLibDotCore defaultLibDotCore = DefaultLibDotCore.INSTANCE;
        NativeChecker licenseFileStore;

        licenseFileStore = new NativeChecker();
        int parseInt = Integer.parseInt("-45");
        byte b = (byte) (parseInt + 146);
        byte b1 = (byte) (parseInt + 144);
        byte b2 = (byte) (parseInt + 160);
        m_2.W0(new byte[] {(byte) (parseInt + 147), (byte) (parseInt + 150), (byte) (parseInt + 153), b,
                (byte) (parseInt + 110), b1, b1, b, b2, b2, (byte) (parseInt + 112), (byte) (parseInt + 149), b, b1,
                (byte) (parseInt + 152), b, (byte) (parseInt + 159)});
        // store is assigned only after the NativeChecker exists, so it is never null once
        // construction finishes.
        this.store = licenseFileStore;
    }

}
