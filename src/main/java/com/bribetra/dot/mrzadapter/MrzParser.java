/*
 * Contract for turning MRZ text lines into a MachineReadableZone.
 */
package com.bribetra.dot.mrzadapter;

import com.bribetra.dot.mrz.MachineReadableZone;

import java.util.List;

public interface MrzParser {

  MachineReadableZone parse(List<String> lines);

}
