package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface SessionStateOrBuilder extends MessageOrBuilder {
    boolean hasFirst();

    Header2 getFirst();

    HeaderOrBuilder getFirstOrBuilder();

    boolean hasThird();

    BytesPayload getThird();

    BlobOrBuilder getThirdOrBuilder();

    boolean hasSecond();

    Body getSecond();

    BodyOrBuilder getSecondOrBuilder();
}
