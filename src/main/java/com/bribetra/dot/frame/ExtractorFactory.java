/*
 * Singleton factory; each create() call returns a new DefaultFrameExtractor.
 */
package com.bribetra.dot.frame;

public final class ExtractorFactory {

  public static final ExtractorFactory instance = new ExtractorFactory();

  private ExtractorFactory() {
  }

  public FrameExtractor create() {
    return new DefaultFrameExtractor();
  }

}
