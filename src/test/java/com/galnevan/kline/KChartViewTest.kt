/*
 * Drives the chart end to end through the React host. MainActivity is set up first so the host has
 * started and has a current activity; the host then creates the ByronKline view, which is added to
 * the activity's content and sized by mount. Props go in through updateView and commands through
 * dispatchViewCommand, as JS would send them, and events the view sends back are read from
 * host.jsEvents. Each check draws the chart onto a fresh Robolectric canvas and inspects the
 * recorded text, rect, line, round-rect, path and circle calls. Touches are built on a private
 * clock, so each gesture has one down time and rising event times.
 */
package com.galnevan.kline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.cynofen.MainActivity
import com.facebook.react.ReactApplication
import com.galnevan.kline.view.KChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCanvas
import java.time.Duration

/**
 * The chart as the app mounts it: MainActivity, a ByronKline view made by the host stand-in, props
 * and commands through the host. Drawing is checked through the calls the canvas recorded.
 */
@RunWith(RobolectricTestRunner::class)
class KChartViewTest {
    /**
     * Built first because setup runs onCreate and onResume, which start the host and set its
     * current activity. createView below dereferences that activity with !! and would throw
     * without it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactHost!!
    /**
     * TAG becomes the view's id and is the key for every later updateView and dispatchViewCommand;
     * the W×H layout params match the size mount measures.
     */
    private val view = host.createView("ByronKline", TAG).also {
        activity.findViewById<ViewGroup>(android.R.id.content).addView(it, ViewGroup.LayoutParams(W, H))
    }
    /**
     * The chart is a child of the mounted view; draw() and touches go to it, not to the wrapper.
     */
    private val chart: KChartView = view.findViewById(R.id.kLineChartView)
    /**
     * Event clock for touch: it starts at uptime and grows by 10 ms per event. downTime holds the
     * time of the latest ACTION_DOWN, which all events of that gesture share.
     */
    private var time = SystemClock.uptimeMillis()
    private var downTime = time

    /** n bars a minute apart, even ones rising by 1.5, odd ones falling by 1.5; the 60th closes at 12.5. */
    private fun bars(n: Int, from: Long = T0) = List(n) { i ->
        val open = 10.0 + i % 5
        // Bar 59: 59 % 5 = 4, so open is 14; i is odd, so close is 12.5, with high 17, low 11 and
        // vol 159. Ids step one minute from `from`, so bars(20, T0 - 20 * MINUTE) ends exactly one
        // minute before T0.
        mapOf("id" to from + i * MINUTE, "open" to open, "high" to open + 3, "low" to open - 3,
            "close" to if (i % 2 == 0) open + 1.5 else open - 1.5, "vol" to 100 + i)
    }

    private fun mount(props: Map<String, Any?>) {
        // The caller's props are added after the 60 default bars, so a "datas" of its own replaces
        // them, because map plus keeps the right-hand value.
        host.updateView(TAG, mapOf("datas" to bars(60)) + props)
        // An explicit EXACTLY measure and layout give the view its W×H size now, so draw() has
        // bounds without waiting for a layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, W, H)
    }

    /**
     * Draws into a new Canvas with no bitmap, so each call's history holds only this frame's calls
     * and the counts are per frame.
     */
    private fun draw(): ShadowCanvas = shadowOf(Canvas().also { chart.draw(it) })

    /**
     * Built from the shadow's history counts; the index order is draw order.
     */
    private val ShadowCanvas.texts get() = (0 until textHistoryCount).map { getDrawnTextEvent(it) }
    private val ShadowCanvas.rects get() = (0 until rectPaintHistoryCount).map { getDrawnRect(it) }
    private val ShadowCanvas.lines get() = (0 until linePaintHistoryCount).map { getDrawnLine(it) }
    private val ShadowCanvas.roundRects get() = (0 until roundRectPaintHistoryCount).map { getDrawnRoundRect(it) }
    private fun ShadowCanvas.text(prefix: String) = texts.map { it.text }.filter { it.startsWith(prefix) }
    /**
     * Keeps only texts shaped like two digits, a dash, two digits, a space, then hh:mm.
     */
    private val ShadowCanvas.dates get() = texts.filter { Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(it.text) }
    /** The newest close's label at the right edge (the price labels of the grid are right-aligned). */
    private val ShadowCanvas.rightLabel get() = texts.filter { it.paint.textAlign == Paint.Align.LEFT && it.x > W - 30 }.map { it.text }
    /**
     * Candle bodies are coloured rects exactly 6 px wide; transparent (colour 0) or other-width
     * rects are left out.
     */
    private val ShadowCanvas.candles get() = rects.filter { it.paint.color != 0 && it.right - it.left == 6f }

    private fun touch(action: Int, x: Float, y: Float) {
        time += 10
        // Only a down starts a new gesture; MOVE and UP reuse its downTime, as one MotionEvent
        // stream expects.
        if (action == MotionEvent.ACTION_DOWN) downTime = time
        // Goes through dispatchTouchEvent, so the chart's normal touch path handles it; meta state
        // is 0.
        chart.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0))
    }

    /** A finger put down at x, moved right by dx in steps of 40 px, lifted. */
    private fun drag(x: Float, dx: Float) {
        touch(MotionEvent.ACTION_DOWN, x, 100f)
        var moved = 0f
        while (moved < dx) {
            // The last step is clipped to dx. For example, dx 300 moves to 40, 80, … 280 and then
            // 300, while dx 0 sends no move at all.
            moved = minOf(dx, moved + 40)
            touch(MotionEvent.ACTION_MOVE, x + moved, 100f)
        }
        touch(MotionEvent.ACTION_UP, x + dx, 100f)
    }

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
    }

    private fun longPress(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        // No UP is sent. Idling past the long-press timeout lets the view's delayed long-press run
        // while the finger is still down, and later MOVE and UP events continue the same gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
    }

    @Test
    fun mountsAndLaysOut() {
        mount(emptyMap())
        assertTrue(view is RNKlineView)
        assertEquals(W, chart.width)
        assertEquals(H, chart.height)
        val canvas = draw()
        // 60 bars 8 px apart fit in 600 px: 60 candle bodies 6 px wide.
        assertEquals(60, canvas.candles.size)
        // No overlay, no index, no volume at first: no legend.
        assertTrue(canvas.texts.none { Regex("[A-Z]+\\d*:").containsMatchIn(it.text) })
    }

    @Test
    fun candlesFollowColourSizeBooleanAndHollowProps() {
        mount(mapOf("increaseColor" to "#00FF00", "decreaseColor" to "#FF0000"))
        var canvas = draw()
        val green = Color.parseColor("#00FF00")
        val red = Color.parseColor("#FF0000")
        // Bars alternate: the 30 with even i rise and get green bodies, and the 30 with odd i fall
        // and get red ones.
        assertEquals(30, canvas.rects.count { it.paint.color == green })
        assertEquals(30, canvas.rects.count { it.paint.color == red })
        assertEquals(60, canvas.lines.count { it.paint.color == green })
        // By default, rising bodies are filled.
        assertTrue(canvas.rects.filter { it.paint.color == green }.all { it.paint.style == Paint.Style.FILL })
        // Only datas changes; the colour props set by mount stay in force.
        host.updateView(TAG, mapOf("datas" to bars(100)))
        assertTrue(draw().dates.first().x < 0) // 100 bars fill the width: the first date is cut

        // The checks below expect the grid lines to take the colour, falling bodies to become 8 px
        // wide, and betterXLabel to keep every date at x ≥ 0 even with 100 bars. They also expect
        // candleHollow 2 to stroke rising bodies while falling ones stay filled.
        host.updateView(TAG, mapOf("gridLineColor" to "#123456", "candleWidth" to 8, "betterXLabel" to true, "candleHollow" to 2))
        canvas = draw()
        assertTrue(canvas.lines.any { it.paint.color == Color.parseColor("#123456") })
        assertTrue(canvas.rects.filter { it.paint.color == red }.all { it.right - it.left == 8f })
        assertTrue(canvas.dates.all { it.x >= 0 })
        assertTrue(canvas.rects.filter { it.paint.color == green }.all { it.paint.style == Paint.Style.STROKE })
        assertTrue(canvas.rects.filter { it.paint.color == red }.all { it.paint.style == Paint.Style.FILL })
    }

    @Test
    fun indicatorCodesSwitchWhatIsDrawn() {
        mount(emptyMap())
        // Each code maps to the one legend it should draw. Each update below replaces the whole
        // list, so only that code is active.
        val legends = mapOf(0 to "MA30:", 1 to "UB:", 3 to "DIF:", 4 to "K:", 5 to "RSI6:", 6 to "WR14:", 10 to "VOL:")
        for ((code, legend) in legends) {
            host.updateView(TAG, mapOf("indicators" to listOf(code)))
            assertEquals("code $code", 1, draw().text(legend).size)
        }
        // After code 6 the index chart shows WR only, not the earlier RSI; code 11 hides the volume.
        assertTrue(draw().text("RSI6:").isEmpty())
        // Code 11 hides the volume, and with 7 and 2 in the list the test also expects no WR14 or
        // UB legend.
        host.updateView(TAG, mapOf("indicators" to listOf(11, 7, 2)))
        assertTrue(draw().texts.none { it.text.startsWith("VOL:") || it.text.startsWith("WR14:") || it.text.startsWith("UB:") })

        // Code 8 switches to the time line; although code 0 is in the list, no MA30 legend is
        // drawn.
        host.updateView(TAG, mapOf("indicators" to listOf(0, 8)))
        var canvas = draw()
        assertEquals(2, canvas.pathPaintHistoryCount) // the time line and its fill
        assertEquals(1, canvas.circlePaintHistoryCount) // the end dot
        assertTrue(canvas.text("MA30:").isEmpty()) // no overlay on the time line
        // The test expects [9, 3, 10] to bring the MA30 legend back, so this list leaves the time
        // line.
        host.updateView(TAG, mapOf("indicators" to listOf(9, 3, 10)))
        assertEquals(1, draw().text("MA30:").size)

        // An empty list clears everything: no paths and no legends are drawn, and the 60 candles
        // come back.
        host.updateView(TAG, mapOf("indicators" to emptyList<Int>()))
        canvas = draw()
        assertEquals(0, canvas.pathPaintHistoryCount)
        assertTrue(legends.values.all { canvas.text(it).isEmpty() })
        assertEquals(60, canvas.candles.size)
    }

    @Test
    fun longPressShowsTheSelectionAndATapHidesIt() {
        // selectedShowCrossPoint is set so that the selection also draws circles; two are expected
        // below.
        mount(mapOf("selectedXLineColor" to "#0000FF", "selectedShowCrossPoint" to true))
        val xLine = Color.parseColor("#0000FF")
        // The finger stays down at x = 200 after the long press.
        longPress(200f, 150f)
        var canvas = draw()
        // Exactly one vertical line (startX == stopX) is drawn in the selected-x colour.
        assertEquals(1, canvas.lines.count { it.paint.color == xLine && it.startX == it.stopX })
        assertEquals(2, canvas.circlePaintHistoryCount)
        // Each info box row is drawn once, with its English prefix, when no locales prop is given.
        val rows = listOf("Time: ", "Open: ", "High: ", "Low: ", "Close: ", "Change: ", "Change%: ", "Volume: ")
        assertTrue(rows.all { canvas.text(it).size == 1 })
        val first = canvas.text("Time: ")

        // Moving within the same gesture re-selects at x = 100, which is a different bar, so the
        // Time row changes.
        touch(MotionEvent.ACTION_MOVE, 100f, 150f)
        // Lifting the finger keeps the selection shown.
        touch(MotionEvent.ACTION_UP, 100f, 150f)
        canvas = draw()
        assertEquals(1, canvas.text("Time: ").size)
        assertNotEquals(first, canvas.text("Time: "))

        // A new tap, with its own down time, clears the line, the circles and the info box.
        tap(100f, 150f)
        canvas = draw()
        assertTrue(canvas.lines.none { it.paint.color == xLine })
        assertEquals(0, canvas.circlePaintHistoryCount)
        assertTrue(canvas.text("Time: ").isEmpty())
    }

    @Test
    fun localesLabelTheInfoBox() {
        // Given in the same order as the English rows, Time through Volume; each entry replaces
        // that row's prefix.
        val labels = listOf("时间", "开", "高", "低", "收", "涨跌额", "涨跌幅", "成交量")
        mount(mapOf("locales" to labels))
        longPress(200f, 150f)
        val canvas = draw()
        assertTrue(labels.all { canvas.text("$it: ").size == 1 })
        assertTrue(canvas.text("Open: ").isEmpty())
    }

    @Test
    fun precisionShowsInPriceAndVolumeLabels() {
        // 60 default bars: the newest closes at 12.5 with volume 159, and code 10 shows the volume
        // legend.
        mount(mapOf("pricePrecision" to 3, "volumePrecision" to 0, "indicators" to listOf(10)))
        var canvas = draw()
        // At price precision 3 the close 12.5 reads 12.500, and volume precision 0 shows 159 as a
        // whole number.
        assertEquals(listOf("12.500"), canvas.rightLabel)
        assertEquals(listOf("VOL:159"), canvas.text("VOL:"))
        val prices = canvas.texts.filter { it.paint.textAlign == Paint.Align.RIGHT }.map { it.text }
        assertEquals(6, prices.size) // the grid's 5 rows have 6 lines
        // Every grid price has exactly three decimals; a leading minus is allowed.
        assertTrue(prices.all { Regex("-?\\d+\\.\\d{3}").matches(it) })

        host.updateView(TAG, mapOf("pricePrecision" to 0, "volumePrecision" to 3))
        canvas = draw()
        // Precision 0 is expected to turn 12.5 into 13, and volume precision 3 turns 159 into
        // 159.000.
        assertEquals(listOf("13"), canvas.rightLabel)
        assertEquals(listOf("VOL:159.000"), canvas.text("VOL:"))
    }

    @Test
    fun draggingToTheOldestBarAsksOnceUntilAdd() {
        // 200 bars instead of 60, since datas in props overrides mount's default.
        mount(mapOf("datas" to bars(200)))
        // At the 8 px spacing noted above, 200 bars span 1600 px, which is 1000 px more than the
        // 600 px view. So this 600 px drag stays short of the oldest bar, and the following 1200
        // px drag passes it.
        drag(50f, 600f)
        assertTrue(host.jsEvents.isEmpty())
        drag(50f, 1200f)
        assertEquals(1, host.jsEvents.size)
        assertEquals("onMoreKLineData", host.jsEvents[0].name)
        // The request carries the id of the oldest bar, T0, as a Double.
        assertEquals(T0.toDouble(), host.jsEvents[0].data!!["id"])
        // While that request is open, reaching the oldest bar again sends nothing.
        drag(50f, 400f)
        assertEquals(1, host.jsEvents.size)

        // This page holds 20 older bars, the last one minute before T0.
        val older = T0 - 20 * MINUTE
        host.dispatchViewCommand(TAG, "byronController", listOf("add", bars(20, older)))
        drag(50f, 400f)
        // The add ends the wait: the next drag past the oldest bar asks again, now with the new
        // oldest id.
        assertEquals(2, host.jsEvents.size)
        assertEquals(older.toDouble(), host.jsEvents[1].data!!["id"])

        // An empty page (no older bars) also ends the wait.
        host.dispatchViewCommand(TAG, "byronController", listOf("add", emptyList<Any>()))
        drag(50f, 400f)
        assertEquals(3, host.jsEvents.size)
    }

    @Test
    fun slideLeftWithoutBarsSendsNothingAndBlocksNoLaterRequest() {
        // With no bars, a drag sends no request.
        mount(mapOf("datas" to emptyList<Any>()))
        drag(50f, 400f)
        assertTrue(host.jsEvents.isEmpty())
        host.updateView(TAG, mapOf("datas" to bars(200)))
        // One 1800 px drag passes the oldest of 200 bars. The request is sent, so the earlier drag
        // over no bars left no open wait.
        drag(50f, 1800f)
        assertEquals(1, host.jsEvents.size)
    }

    @Test
    fun tapOnTheInLineBoxBringsTheNewestBarBack() {
        mount(mapOf("datas" to bars(200)))
        // No round rect is drawn while the newest bar is on screen.
        assertEquals(0, draw().roundRectPaintHistoryCount)
        // A 300 px drag to the right scrolls back to older bars; the test then takes the first
        // round rect drawn as the in-line box.
        drag(50f, 300f)
        val box = draw().roundRects.first()
        val y = (box.top + box.bottom) / 2
        // The tap lands 2 px inside the box's left edge, at its vertical middle.
        tap(box.left + 2, y)
        assertEquals(2, draw().roundRectPaintHistoryCount) // not clickable yet: nothing happens

        // With the prop on, the same tap is expected to scroll back to the newest bar.
        host.updateView(TAG, mapOf("priceLabelInLineClickable" to true))
        tap(box.left + 2, y)
        val canvas = draw()
        assertEquals(0, canvas.roundRectPaintHistoryCount)
        assertEquals(listOf("12.50"), canvas.rightLabel) // the newest bar is back, with its right label
    }

    companion object {
        /**
         * The mounted view's id in the host.
         */
        private const val TAG = 7
        private const val W = 600
        private const val H = 800
        /**
         * The first bar's id in ms; the bars are MINUTE apart.
         */
        private const val T0 = 1_700_000_000_000L
        private const val MINUTE = 60_000L
    }
}
