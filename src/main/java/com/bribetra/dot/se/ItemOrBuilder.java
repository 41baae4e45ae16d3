package com.bribetra.dot.se;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface ItemOrBuilder extends MessageOrBuilder {
}
