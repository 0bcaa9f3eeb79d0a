/*
 * Feeds a hand-built series through KLineChartAdapter.resetData and checks the indicator fields it
 * fills in on each bean. startsAt pins the first bar where an indicator has a value, and check
 * compares a value to within 0.001. A single jump on the last bar makes each expected value simple
 * to work out by hand.
 */
package com.galnevan.kline

import com.galnevan.kline.adapter.KLineChartAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * 34 flat bars (close 10, high 11, low 9) then one at 23 (high 24, low 22); volume i + 1.
 * The expected values were worked out by hand.
 */
class IndicatorTest {
    private val bars = KLineChartAdapter<KChartBean>().apply {
        resetData(List(35) { i ->
            KChartBean().apply {
                val c = if (i < 34) 10f else 23f
                // Bars are one minute apart.
                id = i * 60_000L
                open = c
                close = c
                high = c + 1
                low = c - 1
                // With volumes 1…5 the volume MA5 at bar 4 is 15 / 5 = 3, and with 1…10 the MA10
                // at bar 9 is 5.5.
                vol = i + 1f
            }
        }, true)
    }.datas

    private fun check(expected: Float, actual: Float) = assertEquals(expected, actual, 0.001f)

    /**
     * index must be at least 1; the bar before it has to be NaN and the bar itself has to hold a
     * value.
     */
    private fun startsAt(index: Int, value: (KChartBean) -> Float) {
        assertTrue(value(bars[index - 1]).isNaN())
        assertTrue(!value(bars[index]).isNaN())
    }

    @Test
    fun movingAveragesAndBoll() {
        startsAt(4) { it.ma5 }
        startsAt(9) { it.ma10 }
        startsAt(29) { it.ma30 }
        startsAt(19) { it.bollMb }
        startsAt(19) { it.bollUp }
        val last = bars[34]
        // (4 × 10 + 23) / 5 = 12.6; likewise 113 / 10 = 11.3 and 313 / 30 ≈ 10.4333.
        check(12.6f, last.ma5)
        check(11.3f, last.ma10)
        check(10.4333f, last.ma30)
        // MB = 10.65; population variance (19 × 0.65² + 12.35²) / 20 = 8.0275.
        check(10.65f, last.bollMb)
        // The bands sit at MB ± 2√8.0275 ≈ MB ± 5.6666.
        check(16.3166f, last.bollUp)
        check(4.9834f, last.bollDn)
        check(3f, bars[4].volMa5)
        check(5.5f, bars[9].volMa10)
        startsAt(4) { it.volMa5 }
    }

    @Test
    fun macd() {
        // DIF starts on the 26th bar, and DEA starts 8 bars later, once a 9-bar window exists.
        startsAt(25) { it.dif }
        startsAt(33) { it.dea }
        startsAt(33) { it.macd }
        check(0f, bars[33].macd)
        // EMA12 = 10 + 13 × 2/13 = 12, EMA26 = 10 + 13 × 2/27; DEA = DIF × 2/10.
        check(1.037037f, bars[34].dif)
        check(0.207407f, bars[34].dea)
        // MACD is 2 × (DIF − DEA) = 2 × 0.82963.
        check(1.659259f, bars[34].macd)
    }

    @Test
    fun kdjRsiWr() {
        startsAt(8) { it.k }
        check(50f, bars[8].k)
        // RSV = (23 − 9) / (24 − 9) × 100; K and D move a third of the way from 50.
        check(64.4444f, bars[34].k)
        check(54.8148f, bars[34].d)
        // J = 3K − 2D.
        check(83.7037f, bars[34].j)
        startsAt(6) { it.rsi1 }
        startsAt(12) { it.rsi2 }
        startsAt(24) { it.rsi3 }
        // Every change is upward, so the RSI is 100.
        check(100f, bars[34].rsi1)
        startsAt(13) { it.r1 }
        startsAt(19) { it.r2 }
        startsAt(29) { it.r3 }
        // Over the flat bars, (11 − 10) / (11 − 9) × 100 = 50; on the last bar, (24 − 23) / (24 −
        // 9) × 100 ≈ 6.6667.
        check(50f, bars[13].r1)
        check(6.6667f, bars[34].r1)
    }
}
