// Stands in for React Native's uimanager events on the JVM: React Native's runtime (Hermes, JSI,
// fbjni) is native code that does not load under Robolectric.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.WritableMap

abstract class Event<T : Event<T>>(val surfaceId: Int, val viewTag: Int) {
    abstract fun getEventName(): String
    open fun getEventData(): WritableMap? = null
}

/**
 * Only dispatchEvent exists here; React Native's also manages listeners.
 */
fun interface EventDispatcher {
    fun dispatchEvent(event: Event<*>)
}
