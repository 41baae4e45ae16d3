package com.bribetra.dot.capture;

public abstract class PreviewDefaults2 {
   public static final PreviewSize DEFAULT_SIZE = new PreviewSize(1920);
}
