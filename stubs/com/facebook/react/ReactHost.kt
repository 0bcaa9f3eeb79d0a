// Stands in for React Native's ReactHost on the JVM: React Native's runtime (Hermes, JSI, fbjni)
// is native code that does not load under Robolectric. With no JS engine, the caller plays the JS
// bundle: it calls native modules, creates and updates views, sends commands and reads jsEvents.
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.view.View
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.events.EventDispatcher

private const val SURFACE_ID = 1

/**
 * A class here; in React Native, ReactHost is an interface without jsEvents or the view and module
 * calls below.
 */
class ReactHost(private val context: Context, private val packages: List<ReactPackage>, val jsBundleFilePath: String?) {
    /** An event as the JS side receives it: the handler's name, the view's tag and the data. */
    data class JsEvent(val name: String, val tag: Int, val data: Map<String, Any?>?)

    private var reactContext: ReactApplicationContext? = null
    val nativeModules = HashMap<String, NativeModule>()
    val viewManagers = HashMap<String, ViewManager<*, *>>()
    private val views = HashMap<Int, Pair<View, ViewManager<View, *>>>()
    val jsEvents = ArrayList<JsEvent>()

    /** Hands a view's event to JS under the name its manager exports as "bubbled". */
    val eventDispatcher = EventDispatcher { event ->
        val types = views.getValue(event.viewTag).second.getExportedCustomBubblingEventTypeConstants()
        val names = (types?.get(event.getEventName()) as? Map<*, *>)?.get("phasedRegistrationNames") as? Map<*, *>
        val name = names?.get("bubbled") as? String
        if (name != null) jsEvents.add(JsEvent(name, event.viewTag, event.getEventData()?.toHashMap()))
    }

    /** Creates the one ReactApplicationContext and registers every package's modules and view managers by name. */
    fun start() {
        // Registers everything at once and loads no bundle, unlike React Native's start, which
        // loads the JS bundle asynchronously.
        if (reactContext != null) return
        val ctx = ReactApplicationContext(context)
        reactContext = ctx
        for (p in packages) {
            p.createNativeModules(ctx).forEach { nativeModules[it.getName()] = it }
            p.createViewManagers(ctx).forEach { viewManagers[it.getName()] = it }
        }
    }

    fun onHostResume(activity: Activity) {
        reactContext!!.currentActivity = activity
    }

    fun onHostDestroy(activity: Activity) {
        if (reactContext!!.currentActivity == activity) reactContext!!.currentActivity = null
    }

    /** A JS call `NativeModules[moduleName][methodName](...args)`: lists become ReadableArray, numbers Double; a Callback gets JS values back (maps as Map, numbers as Double). */
    fun callNativeModule(moduleName: String, methodName: String, vararg args: Any?) {
        val module = nativeModules.getValue(moduleName)
        val method = module.javaClass.methods.first { it.name == methodName && it.isAnnotationPresent(ReactMethod::class.java) }
        val jsArgs = args.map { arg ->
            if (arg is Callback) Callback { results -> arg.invoke(*results.map(::toJs).toTypedArray()) } else fromJs(arg)
        }
        method.invoke(module, *jsArgs.toTypedArray())
    }

    /** Creates the view of the manager named managerName for the current activity; its id is the tag. */
    @Suppress("UNCHECKED_CAST")
    fun createView(managerName: String, tag: Int): View {
        val manager = viewManagers.getValue(managerName) as ViewManager<View, *>
        val view = manager.createViewInstance(ThemedReactContext(reactContext!!.currentActivity!!, SURFACE_ID))
        view.id = tag
        views[tag] = view to manager
        return view
    }

    /** Applies JS props through the manager's delegate: lists become ReadableArray, numbers Double. */
    fun updateView(tag: Int, props: Map<String, Any?>) {
        val (view, manager) = views.getValue(tag)
        props.forEach { (name, value) -> manager.getDelegate().setProperty(view, name, fromJs(value)) }
    }

    /** A JS `dispatchCommand(view, commandName, args)`. */
    fun dispatchViewCommand(tag: Int, commandName: String, args: List<Any?>) {
        val (view, manager) = views.getValue(tag)
        manager.getDelegate().receiveCommand(view, commandName, ReadableArray(args))
    }

    private fun fromJs(value: Any?): Any? = when (value) {
        is Number -> value.toDouble()
        is List<*> -> ReadableArray(value)
        else -> value
    }

    private fun toJs(value: Any?): Any? = when (value) {
        is Number -> value.toDouble()
        is WritableMap -> value.toHashMap()
        else -> value
    }
}
