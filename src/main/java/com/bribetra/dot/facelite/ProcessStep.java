/*
 * Declares a single processing step that turns a ProcessInput into a FaceCaptureState and may
 * throw.
 */
package com.bribetra.dot.facelite;

public interface ProcessStep {
    FaceCaptureState process(ProcessInput carrier) throws Exception;
}
