package com.bribetra.dot.capture;

import android.content.Context;

import java.io.IOException;

public interface RecordingSource {
   void start(Context context) throws IOException;

   byte[] read();
}
