package com.bribetra.dot.crypto;

import android.content.Context;
import J5.y_2;

/**
 * Declares an availability check against a Context and a y_2, plus a name.
 */
public interface Checker {
   
    boolean checkAvailable(Context context, y_2 keyStore);
    String getName();  

}
