package com.xiaomi.push;

import java.io.IOException;

/**
 * Stand-in for the Xiaomi push SDK's "invalid protobuf input" exception (its obfuscated name is d),
 * thrown while a message is read from bytes that are not a well-formed message.
 */
public class d extends IOException {
    public d(String message) {
        super(message);
    }
}
