/*
 * format uses a fixed locale, so the decimal text does not follow the device's locale.
 */
package com.galnevan.kline.formatter

import java.util.Locale

/**
 * Turns a price or a volume into the text the chart draws; two decimals unless overridden.
 */
open class ValueFormatter {
    open fun format(value: Float): String = String.format(Locale.CHINA, "%.2f", value)
}
