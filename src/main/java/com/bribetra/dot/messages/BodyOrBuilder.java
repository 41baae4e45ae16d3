/*
 * Marker interface for Body's read accessors; it adds nothing to MessageOrBuilder.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface BodyOrBuilder extends MessageOrBuilder {

}
