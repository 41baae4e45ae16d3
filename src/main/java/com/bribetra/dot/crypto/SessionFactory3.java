/*
 * Singleton factory whose create touches DefaultLibDotCore.INSTANCE and then returns a new
 * NativeRequestExecutor. Every call yields a fresh byte source; none is ever shared.
 */
package com.bribetra.dot.crypto;

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore;

public final class SessionFactory3 {

    public static final SessionFactory3 INSTANCE = new SessionFactory3();

    private SessionFactory3() {
    }

    public final ByteSource create() 
    {
        // Reading the instance makes sure DefaultLibDotCore is initialised first.
        DefaultLibDotCore defaultLibDotCore = DefaultLibDotCore.INSTANCE;

        return new NativeRequestExecutor();
    }

}
