package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.GeneratedMessageV3;

/**
 * Hands the protected GeneratedMessageV3.BuilderParent to the builders that stand outside their
 * message classes.
 */
public abstract class BuilderParents extends GeneratedMessageV3 {
    public static BuilderParent of(Object parent) {
        return (BuilderParent) parent;
    }
}
