package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface ShapeOrBuilder extends MessageOrBuilder {
}
