package com.bribetra.dot.capture;

public abstract class PreviewDefaults {
   public static final PreviewSize DEFAULT_SIZE = new PreviewSize(1920);
}
