/*
 * Checks the bar list behind a ByronKline view as props and commands change it, without drawing.
 * MainActivity is set up first because the host needs a current activity to create the view; the
 * view itself is never attached. Bars are sent as maps of JS-style numbers and read back as ids in
 * minutes.
 */
package com.galnevan.kline

import com.cynofen.MainActivity
import com.facebook.react.ReactApplication
import com.galnevan.kline.adapter.KLineChartAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bars of a ByronKline view mounted by the host, as its props and commands change them. */
@RunWith(RobolectricTestRunner::class)
class KLineDataTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactHost!!
    private val view = host.createView("ByronKline", TAG)

    /**
     * Read once, by reflection from RNKlineView's private adapter field. If the adapter swapped in
     * a new list object, these checks would keep reading the old one.
     */
    @Suppress("UNCHECKED_CAST")
    private val datas = (RNKlineView::class.java.getDeclaredField("adapter").apply { isAccessible = true }
        .get(view) as KLineChartAdapter<KChartBean>).datas

    /**
     * Only id and close vary. The host turns every number, ints included, into a Double.
     */
    private fun bar(minute: Int, close: Double) =
        mapOf("id" to minute * MINUTE, "open" to 10, "high" to 20, "low" to 5, "close" to close, "vol" to 3.5)

    /**
     * Ids as minute numbers: bar(3, …) gives 3.
     */
    private fun ids() = datas.map { it.id / MINUTE }

    private fun command(name: String, bars: List<Any>) = host.dispatchViewCommand(TAG, "byronController", listOf(name, bars))

    @Test
    fun datasPropReplacesOrClearsTheBars() {
        host.updateView(TAG, mapOf("datas" to listOf(bar(1, 11.5), bar(2, 12.0))))
        assertEquals(listOf(1L, 2L), ids())
        assertEquals(11.5f, datas[0].close)
        assertEquals(3.5f, datas[1].vol)
        // A null datas leaves the bars as they were. Only a list replaces them, and an empty list
        // clears them.
        host.updateView(TAG, mapOf("datas" to null))
        assertEquals(listOf(1L, 2L), ids())
        host.updateView(TAG, mapOf("datas" to emptyList<Any>()))
        assertEquals(emptyList<Long>(), ids())
    }

    @Test
    fun updateReplacesTheNewestBarInsideItsIntervalElseAppends() {
        host.updateView(TAG, mapOf("datas" to listOf(bar(1, 11.0))))
        command("update", listOf(bar(2, 12.0)))
        assertEquals(listOf(1L), ids()) // one bar gives no interval

        // The newest bar is at 180 000 ms, and the gap from the previous bar is 120 000 ms, so the
        // newest bar covers ids below 300 000.
        host.updateView(TAG, mapOf("datas" to listOf(bar(1, 11.0), bar(3, 12.0))))
        // 4 min + 59 999 ms is 299 999 ms, the last millisecond inside that interval. So this
        // update replaces bar 3's values but keeps its id.
        val inside = bar(3, 13.0) + ("id" to 4 * MINUTE + 59_999)
        command("update", listOf(inside))
        assertEquals(listOf(1L, 3L), ids())
        assertEquals(3 * MINUTE, datas[1].id)
        assertEquals(13f, datas[1].close)
        // 300 000 ms is the first id outside the interval, so bar 5 is appended.
        command("update", listOf(bar(5, 14.0)))
        assertEquals(listOf(1L, 3L, 5L), ids())
        assertEquals(14f, datas[2].close)
    }

    @Test
    fun addPutsAnOlderPageBeforeTheOldestBarOnce() {
        host.updateView(TAG, mapOf("datas" to listOf(bar(5, 11.0), bar(6, 12.0))))
        // The page's bar 5 repeats the oldest existing id and is dropped, so the old close of 11
        // stays.
        command("add", listOf(bar(3, 9.0), bar(4, 10.0), bar(5, 99.0)))
        assertEquals(listOf(3L, 4L, 5L, 6L), ids())
        assertEquals(11f, datas[2].close)
        // The page is merged before the indicators are computed: MA5 is filled at the 5th bar.
        command("add", listOf(bar(2, 8.0)))
        assertEquals(10f, datas[4].ma5)
    }

    companion object {
        /**
         * The mounted view's id in the host.
         */
        private const val TAG = 9
        private const val MINUTE = 60_000L
    }
}
