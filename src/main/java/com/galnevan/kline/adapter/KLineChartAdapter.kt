/*
 * Owns the bar list that KChartView reads by reference. Every public change edits the list,
 * recalculates every indicator field on every bar in place, and then fires onDataChanged so the
 * view redraws with the new values. Each recalculation is a full pass, so its cost grows with the
 * list length and the window sizes, not with the size of the change.
 */
package com.galnevan.kline.adapter

import com.galnevan.kline.KChartBean
import kotlin.math.sqrt

/**
 * Holds the bars, oldest first. Every change recomputes the indicators and tells the chart, which
 * redraws; resetShowPosition true scrolls it back to the newest bars.
 */
class KLineChartAdapter<T : KChartBean> {
    /**
     * Editing this list directly skips both the recalculation and the callback, so changes should
     * go through the methods below.
     */
    val datas: MutableList<T> = ArrayList()

    /** Set by KChartView.setAdapter. */
    var onDataChanged: ((resetShowPosition: Boolean) -> Unit)? = null

    fun resetData(list: List<T>, resetShowPosition: Boolean) {
        datas.clear()
        datas.addAll(list)
        notifyChanged(resetShowPosition)
    }

    /**
     * index must lie in 0 until size, or the set throws. The scroll position is kept.
     */
    fun changeItem(index: Int, bar: T) {
        datas[index] = bar
        notifyChanged(false)
    }

    fun addLast(bar: T) {
        datas.add(bar)
        notifyChanged(false)
    }

    /**
     * Puts an older page before the first bar. A bar whose id is already held is skipped.
     */
    fun addFooterData(list: List<T>) {
        // held.add returns false for an id already seen, so duplicates within the page are dropped
        // too and the first one is kept. For example, held ids {3, 4} and a page [1, 2, 2, 3] put
        // [1, 2] at the front.
        val held = datas.mapTo(HashSet()) { it.id }
        datas.addAll(0, list.filter { held.add(it.id) })
        notifyChanged(false)
    }

    private fun notifyChanged(resetShowPosition: Boolean) {
        // Indicators are written before the callback, so the redraw it starts reads fresh values.
        calculate(datas)
        onDataChanged?.invoke(resetShowPosition)
    }

    /**
     * MA 5/10/30, BOLL 20/2, MACD 12/26/9, KDJ 9/3/3, RSI 6/12/24 (Wilder), WR 14/20/30 and volume
     * MA 5/10. A value stays NaN until its period is filled.
     */
    private fun calculate(bars: List<KChartBean>) {
        val closes = bars.map { it.close.toDouble() }
        val ma5 = average(closes, 5)
        val ma10 = average(closes, 10)
        val ma30 = average(closes, 30)
        // The 20-bar mean also serves as the BOLL middle band.
        val ma20 = average(closes, 20)
        val vols = bars.map { it.vol.toDouble() }
        val volMa5 = average(vols, 5)
        val volMa10 = average(vols, 10)
        val rsi1 = rsi(closes, 6)
        val rsi2 = rsi(closes, 12)
        val rsi3 = rsi(closes, 24)
        val r1 = wr(bars, 14)
        val r2 = wr(bars, 20)
        val r3 = wr(bars, 30)
        var ema12 = 0.0
        var ema26 = 0.0
        var dea = 0.0
        var k = 50.0
        var d = 50.0
        for ((i, bar) in bars.withIndex()) {
            bar.ma5 = ma5[i]
            bar.ma10 = ma10[i]
            bar.ma30 = ma30[i]
            bar.volMa5 = volMa5[i]
            bar.volMa10 = volMa10[i]
            bar.rsi1 = rsi1[i]
            bar.rsi2 = rsi2[i]
            bar.rsi3 = rsi3[i]
            bar.r1 = r1[i]
            bar.r2 = r2[i]
            bar.r3 = r3[i]

            bar.bollMb = ma20[i]
            if (i >= 19) {
                val mb = ma20[i].toDouble()
                var sum = 0.0
                for (n in i - 19..i) {
                    sum += (closes[n] - mb) * (closes[n] - mb)
                }
                // This is the population standard deviation of the same 20 closes, and the bands
                // sit at the middle ±2 of it.
                val sd = sqrt(sum / 20)
                bar.bollUp = (mb + 2 * sd).toFloat()
                bar.bollDn = (mb - 2 * sd).toFloat()
            } else {
                bar.bollUp = Float.NaN
                bar.bollDn = Float.NaN
            }

            // The EMAs start at the first close; DIF shows from the 26th bar, DEA and MACD once
            // nine DIF values have been filled after that.
            ema12 = if (i == 0) closes[0] else ema12 + (closes[i] - ema12) * 2 / 13
            // Each step moves the EMA 2/(n+1) of the way toward the new value: 2/13 for the
            // 12-period EMA, 2/27 for the 26-period EMA and 2/10 for the 9-period DEA.
            ema26 = if (i == 0) closes[0] else ema26 + (closes[i] - ema26) * 2 / 27
            val dif = ema12 - ema26
            dea = if (i == 0) dif else dea + (dif - dea) * 2 / 10
            bar.dif = if (i >= 25) dif.toFloat() else Float.NaN
            bar.dea = if (i >= 33) dea.toFloat() else Float.NaN
            // The MACD bar value is twice DIF minus DEA.
            bar.macd = if (i >= 33) (2 * (dif - dea)).toFloat() else Float.NaN

            // RSV over 9 bars; K and D start at 50 and move a third of the way each bar.
            if (i >= 8) {
                val window = bars.subList(i - 8, i + 1)
                val high = window.maxOf { it.high }.toDouble()
                val low = window.minOf { it.low }.toDouble()
                // A flat 9-bar window gives an RSV of 0 instead of dividing by zero. For example,
                // high 110, low 100 and close 105 give 50, and starting from K = D = 50 the next K
                // and D stay at 50.
                val rsv = if (high == low) 0.0 else (closes[i] - low) / (high - low) * 100
                // k and d live outside the loop, so each bar builds on the last one; they only
                // start to move at the ninth bar.
                k = (2 * k + rsv) / 3
                d = (2 * d + k) / 3
                bar.k = k.toFloat()
                bar.d = d.toFloat()
                bar.j = (3 * k - 2 * d).toFloat()
            } else {
                bar.k = Float.NaN
                bar.d = Float.NaN
                bar.j = Float.NaN
            }
        }
    }

    /**
     * A running sum adds the new value and drops the one leaving the window. For period 5 over the
     * values 1..6, the first four outputs are NaN, then come 3 and 4.
     */
    private fun average(values: List<Double>, period: Int): FloatArray {
        val out = FloatArray(values.size) { Float.NaN }
        var sum = 0.0
        for (i in values.indices) {
            sum += values[i]
            if (i >= period) {
                sum -= values[i - period]
            }
            if (i >= period - 1) {
                out[i] = (sum / period).toFloat()
            }
        }
        return out
    }

    /** Wilder's RSI: the first averages are plain means of `period` changes, then smoothed. */
    private fun rsi(closes: List<Double>, period: Int): FloatArray {
        val out = FloatArray(closes.size) { Float.NaN }
        var gain = 0.0
        var loss = 0.0
        // Changes start at index 1, so the first value appears at index period, once period
        // changes are in.
        for (i in 1 until closes.size) {
            val change = closes[i] - closes[i - 1]
            val up = if (change > 0) change else 0.0
            val down = if (change < 0) -change else 0.0
            if (i <= period) {
                gain += up / period
                loss += down / period
            } else {
                gain = (gain * (period - 1) + up) / period
                loss = (loss * (period - 1) + down) / period
            }
            if (i >= period) {
                // If both averages are zero (no movement at all), the result is 0.
                out[i] = if (gain + loss == 0.0) 0f else (gain / (gain + loss) * 100).toFloat()
            }
        }
        return out
    }

    /** Williams %R: (highest high − close) / (highest high − lowest low) × 100. */
    private fun wr(bars: List<KChartBean>, period: Int): FloatArray {
        val out = FloatArray(bars.size) { Float.NaN }
        // The first full window ends at index period − 1, and a flat window gives 0.
        for (i in period - 1 until bars.size) {
            val window = bars.subList(i - period + 1, i + 1)
            val high = window.maxOf { it.high }
            val low = window.minOf { it.low }
            out[i] = if (high == low) 0f else (high - bars[i].close) / (high - low) * 100
        }
        return out
    }
}
