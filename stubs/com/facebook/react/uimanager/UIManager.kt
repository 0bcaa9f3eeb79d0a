// Stands in for React Native's uimanager on the JVM: React Native's runtime (Hermes, JSI, fbjni)
// is native code that does not load under Robolectric. The host (ReactHost) plays the UI manager.
package com.facebook.react.uimanager

import android.content.Context
import android.view.View
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.events.EventDispatcher

interface ReactShadowNode<T>

open class LayoutShadowNode : ReactShadowNode<LayoutShadowNode>

abstract class ViewManager<T : View, C : ReactShadowNode<*>> {
    abstract fun getName(): String
    abstract fun createViewInstance(context: ThemedReactContext): T
    /** Sets props and runs commands on this manager's views. */
    abstract fun getDelegate(): ViewManagerDelegate<T>
    /** Event type -> {"phasedRegistrationNames": {"bubbled": JS handler name}}. */
    open fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any>? = null
}

abstract class BaseViewManager<T : View, C : LayoutShadowNode> : ViewManager<T, C>()

abstract class SimpleViewManager<T : View> : BaseViewManager<T, LayoutShadowNode>()

interface ViewManagerWithGeneratedInterface

interface ViewManagerDelegate<T : View> {
    fun setProperty(view: T, propName: String, value: Any?)
    fun receiveCommand(view: T, commandName: String, args: ReadableArray?)
}

/** React Native's base delegate sets the common View props; none is used here, so unknown names are ignored. */
abstract class BaseViewManagerDelegate<T : View, U : BaseViewManager<T, *>>(@JvmField protected val mViewManager: U) :
    ViewManagerDelegate<T> {
    override fun setProperty(view: T, propName: String, value: Any?) {
    }
}

/** The context of a mounted view: its base is the activity, so layouts and themes resolve. */
class ThemedReactContext(base: Context, val surfaceId: Int) : ReactContext(base)

object UIManagerHelper {
    /**
     * Ignores reactTag, so all views share the host's one dispatcher; React Native picks the
     * dispatcher by the tag's renderer.
     */
    fun getEventDispatcherForReactTag(context: ReactContext, reactTag: Int): EventDispatcher? =
        (context.applicationContext as ReactApplication).reactHost?.eventDispatcher

    fun getSurfaceId(context: ThemedReactContext): Int = context.surfaceId
}
