package com.bribetra.dot.capture;

import java.util.List;

public interface PipelineFactory {
   PreviewSize create(List<PreviewSize> sizes);
}
