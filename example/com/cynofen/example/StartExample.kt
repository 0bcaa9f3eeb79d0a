/*
 * Boots the app under Robolectric and then drives the React host by hand, standing in for a JS
 * bundle. It prints the host's setup and calls UtilTools methods with callbacks that print their
 * results. It then creates the K-line view, gives it props and commands, lays it out, draws it
 * into a bitmap to capture the text it draws, and drags it with synthetic touches. Last, it prints
 * the events the host collected for JS. Nothing is asserted, so the console output is the result.
 * The steps depend on their order: the view is created and mounted before updateView, and laid out
 * before it is drawn or touched.
 */
package com.cynofen.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.cynofen.MainActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Callback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlin.math.sin

/**
 * The start: Robolectric starts MainApplication and MainActivity as Android would, and this plays
 * the JS bundle's part through the React host, printing what the app answers. Run it with
 * `mvn -B -Pstart test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    private val minute = 60_000L
    private val start = 1_700_000_000_000L

    /** A bar as JS sends it; prices wave around 100. */
    private fun bar(id: Long): Map<String, Any> {
        // i counts whole minutes from start, so the 60 mounted bars get i = 20..79 and the older
        // page gets i = 0..19.
        val i = (id - start) / minute
        // open stays within 95..105 and close within 2 of open, so every run produces the same
        // bars.
        val open = 100 + 5 * sin(i / 6.0)
        val close = open + 2 * sin(i * 1.7)
        // high and low sit 1 beyond the body, so every bar spans at least 2 and no indicator
        // window is flat. vol is 1000 + (i % 7) * 150; for example, i = 20 gives 20 % 7 = 6 and a
        // volume of 1900.
        return mapOf("id" to id, "open" to open, "high" to maxOf(open, close) + 1, "low" to minOf(open, close) - 1,
            "close" to close, "vol" to 1000 + i % 7 * 150)
    }

    @Test
    fun run() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // before the lookups below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The !! makes the run stop with an exception at once if the application has no host.
        val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactHost!!
        // The first child of the content frame is the view the activity set as its content.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        println("started: bundle ${host.jsBundleFilePath}, root view for '${root.tag}'," +
            " modules ${host.nativeModules.keys}, view managers ${host.viewManagers.keys}")

        // NativeModules.UtilTools, as the bundle calls it.
        fun printing(call: String) = Callback { println("$call -> ${it.toList()}") }
        host.callNativeModule("UtilTools", "getAppVersion", printing("getAppVersion(cb)"))
        for (color in listOf("#FFFFFF", "#1B1B1B")) {
            host.callNativeModule("UtilTools", "setBottomBarColor", color)
            // Reading the name of the activity's theme resource after each call shows which theme
            // that colour switched to.
            val theme = activity.resources.getResourceEntryName(shadowOf(activity).callGetThemeResId())
            println("setBottomBarColor(\"$color\") -> theme $theme")
        }
        // Robolectric's default device has no navigation bar, so the bottom inset is 0.
        host.callNativeModule("UtilTools", "getSafeBottomHeight", printing("getSafeBottomHeight(cb)"))
        host.callNativeModule("UtilTools", "postDiyException", "TypeError", "undefined is not a function", "at App (App.js:10:5)")
        // The posted error is read back from the log lines Robolectric captured for that tag.
        ShadowLog.getLogsForTag("UtilTools").forEach { println("postDiyException(...) -> Log.e(${it.tag}): ${it.msg}") }

        // <ByronKline datas=... indicators=... onMoreKLineData=.../> mounted in the root view.
        val tag = 2
        val chart = host.createView("ByronKline", tag)
        // -1 in both directions is match-parent, so the chart fills the root view.
        root.addView(chart, ViewGroup.LayoutParams(-1, -1))
        val bars = (20 until 80).map { bar(start + it * minute) }
        host.updateView(tag, mapOf(
            "datas" to bars, "indicators" to listOf(0, 3, 10),
            "locales" to listOf("Time", "Open", "High", "Low", "Close", "Change", "Change %", "Volume"),
            "pricePrecision" to 2, "volumePrecision" to 0,
            "increaseColor" to "#26A69A", "decreaseColor" to "#EF5350", "mainBackgroundColor" to "#FFFFFF"))
        println("mounted ByronKline #$tag with ${bars.size} bars, indicators [0, 3, 10] (MA, MACD, volume)")
        // When two maps are added, the right one wins, so the copy keeps bar 79's open, high, low
        // and volume. It takes a time 30 seconds into that minute and a close of 104.5.
        val newest = bar(start + 79 * minute) + mapOf("id" to start + 79 * minute + 30_000, "close" to 104.5)
        host.dispatchViewCommand(tag, "byronController", listOf("update", listOf(newest)))
        println("byronController(\"update\", [bar with close 104.5 inside the newest minute])")
        host.dispatchViewCommand(tag, "byronController", listOf("add", (0 until 20).map { bar(start + it * minute) }))
        println("byronController(\"add\", [20 older bars, oldest id $start])")

        val metrics = activity.resources.displayMetrics
        // The chart gets the full width and two thirds of the height, using integer division.
        val (w, h) = metrics.widthPixels to metrics.heightPixels * 2 / 3
        chart.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, w, h)
        val canvas = Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        // Robolectric's shadow canvas records every drawText call, so this list holds each drawn
        // label in drawing order.
        val texts = (0 until shadowOf(canvas).textHistoryCount).map { shadowOf(canvas).getDrawnTextEvent(it).text }
        println("laid out ${w}x$h, draws: ${texts.joinToString(" | ")}")

        // A finger drags the chart right, to its oldest bar.
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time, sits at mid-height and carries no meta state.
        fun touch(action: Int, x: Float) = chart.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, h / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, w * 0.1f)
        // 40 moves of w/20 add up to 2w, so the finger ends at 2.1w, the same x as the release.
        // Moving right scrolls the chart toward older bars.
        for (step in 1..40) touch(MotionEvent.ACTION_MOVE, w * 0.1f + step * w / 20f)
        touch(MotionEvent.ACTION_UP, w * 2.1f)
        // The cast needs the event's id to arrive as a Double; it is printed as a whole number.
        host.jsEvents.forEach { println("JS received ${it.name} from #${it.tag}: ${it.data} (id ${it.data?.get("id").let { id -> (id as Double).toLong() }})") }
    }
}
