// Stands in for React Native's bridge on the JVM: React Native's runtime (Hermes, JSI, fbjni) is
// native code that does not load under Robolectric.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

interface NativeModule {
    fun getName(): String
}

open class ReactContext(base: Context) : ContextWrapper(base) {
    /** The activity the host set from onResume to onDestroy, else null. */
    var currentActivity: Activity? = null
}

class ReactApplicationContext(context: Context) : ReactContext(context)

abstract class ReactContextBaseJavaModule(protected val reactApplicationContext: ReactApplicationContext) : NativeModule

/** Marks a module method that JS may call. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactMethod

/**
 * Only string and double puts exist here; React Native's WritableMap also takes ints, booleans,
 * maps and arrays.
 */
interface WritableMap {
    fun putString(key: String, value: String?)
    fun putDouble(key: String, value: Double)
    fun toHashMap(): HashMap<String, Any?>
}

class WritableNativeMap : WritableMap {
    private val map = HashMap<String, Any?>()
    override fun putString(key: String, value: String?) { map[key] = value }
    override fun putDouble(key: String, value: Double) { map[key] = value }
    override fun toHashMap() = HashMap(map)
}

object Arguments {
    fun createMap(): WritableMap = WritableNativeMap()
}

/** A JS array as native code reads it: numbers are Double, arrays ReadableArray, objects maps. */
class ReadableArray(private val items: List<Any?>) {
    fun size(): Int = items.size
    fun getString(index: Int): String? = items[index] as String?
    fun getArray(index: Int): ReadableArray? = (items[index] as List<*>?)?.let { ReadableArray(it) }
    /** Nested arrays become ArrayList, objects HashMap. */
    fun toArrayList(): ArrayList<Any?> = items.mapTo(ArrayList(), ::toJava)
}

private fun toJava(value: Any?): Any? = when (value) {
    is Number -> value.toDouble()
    is List<*> -> value.mapTo(ArrayList(), ::toJava)
    is Map<*, *> -> value.entries.associateTo(HashMap()) { it.key to toJava(it.value) }
    else -> value
}
