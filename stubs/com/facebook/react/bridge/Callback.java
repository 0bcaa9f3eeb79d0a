// Stands in for React Native's bridge Callback on the JVM: React Native's runtime (Hermes, JSI,
// fbjni) is native code that does not load under Robolectric.
package com.facebook.react.bridge;

/** A JS function handed to a native module; invoke passes the results back to JS. */
public interface Callback {
  void invoke(Object... args);
}
