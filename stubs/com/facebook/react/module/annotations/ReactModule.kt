// Stands in for React Native's ReactModule annotation on the JVM: React Native's runtime (Hermes,
// JSI, fbjni) is native code that does not load under Robolectric.
package com.facebook.react.module.annotations

/**
 * Only name exists here; React Native's annotation has more flags.
 */
annotation class ReactModule(val name: String)
