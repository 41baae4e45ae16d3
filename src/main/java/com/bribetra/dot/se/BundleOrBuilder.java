package com.bribetra.dot.se;

import com.bribetra.dot.messages.Body;
import com.bribetra.dot.messages.BodyOrBuilder;
import com.bribetra.dot.messages.BlobOrBuilder;
import com.bribetra.dot.messages.BytesPayload;
import com.bribetra.dot.messages.Header2;
import com.bribetra.dot.messages.HeaderOrBuilder;
import com.bribetra.dot.protobuf.MessageOrBuilder;

public interface BundleOrBuilder extends MessageOrBuilder {
    boolean hasHeader();

    Header2 getHeader();

    HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSummary();

    Body getSummary();

    BodyOrBuilder getSummaryOrBuilder();

    boolean hasFooter();

    BytesPayload getFooter();

    BlobOrBuilder getFooterOrBuilder();
}
