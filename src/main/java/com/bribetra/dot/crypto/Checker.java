package com.bribetra.dot.crypto;

import android.content.Context;
import kotlinx.serialization.json.JsonObject;

/**
 * Declares an availability check against a Context and a y_2, plus a name.
 */
public interface Checker {
   
    boolean isValid(Context context, JsonObject keyStore);
    String errorMessage();  

}
