// Stand-in for Flipper's FlipperClient (com.facebook.flipper, a desktop debugging bridge that is not
// rebuilt): the client that plugins would be added to; this release build adds none.
package com.facebook.flipper.core;

public interface FlipperClient {
}
