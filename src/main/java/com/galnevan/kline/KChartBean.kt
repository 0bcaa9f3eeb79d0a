/*
 * Holds one bar's prices and volume as floats. Its mutable indicator fields are overwritten in
 * place on every recalculation. The view skips NaN values when it fits ranges, draws lines or
 * writes legends. The class is open so the adapter can hold subclasses that carry extra fields.
 */
package com.galnevan.kline

/**
 * One bar as the JS side sends it, parsed by Gson. The indicator values below are not read from
 * JSON: KLineChartAdapter computes them, and NaN means the period is not filled yet.
 */
open class KChartBean {
    /** The bar's open time, epoch milliseconds. */
    var id: Long = 0
    var open = 0f
    var high = 0f
    var low = 0f
    var close = 0f
    var vol = 0f

    var ma5 = Float.NaN
    var ma10 = Float.NaN
    var ma30 = Float.NaN
    var bollUp = Float.NaN
    var bollMb = Float.NaN
    var bollDn = Float.NaN
    var dif = Float.NaN
    var dea = Float.NaN
    var macd = Float.NaN
    var k = Float.NaN
    var d = Float.NaN
    var j = Float.NaN
    var rsi1 = Float.NaN
    var rsi2 = Float.NaN
    var rsi3 = Float.NaN
    var r1 = Float.NaN
    var r2 = Float.NaN
    var r3 = Float.NaN
    var volMa5 = Float.NaN
    var volMa10 = Float.NaN
}
