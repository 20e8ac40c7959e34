// Stand-in for Flipper's FlipperPlugin (com.facebook.flipper, a desktop debugging bridge that is not
// rebuilt): the plugins of this release build do nothing, so the type is all they need.
package com.facebook.flipper.core;

public interface FlipperPlugin {
}
