// Stand-in for Yoga, React Native's layout engine (com.facebook.yoga; not served at a matching version).
package com.facebook.yoga;

public interface YogaNodeAPI {
}
