/*
 * Paints the adapter's bars on a Canvas and turns touches into scrolling and selection. Every
 * onDraw lays the areas out again, finds the bar indices on screen from offset, and fits each
 * Area's range to just those bars. It then paints candles or the time line, volume, the index
 * series, labels, the newest-price line, legends and the selection, in that order. Touch handling
 * shares offset, selected, selectedY and inLineBox with drawing and ends each change with
 * invalidate. The adapter's onDataChanged callback can reset offset. Setters change a paint or a
 * field and redraw through update.
 */
package com.galnevan.kline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.galnevan.kline.KChartBean
import com.galnevan.kline.R
import com.galnevan.kline.adapter.KLineChartAdapter
import com.galnevan.kline.formatter.ValueFormatter
import com.galnevan.kline.utils.SlidListener
import com.galnevan.kline.utils.Status
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The K-line chart. From the top: main chart (candles or time line, with the MA or BOLL overlay),
 * volume chart (when shown), index chart (MACD, KDJ, RSI or WR, when chosen), the date row, then
 * chartPaddingBottom. Bars are spaced by the candle width; the scroll is an offset from the newest
 * bar (0: newest bar at its place on the right, more: older bars shown), so bars prepended at the
 * oldest end leave the screen as it is. Sizes given to the setters are pixels, as RNKlineView
 * passes them on.
 */
class KChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Maps values to y between top and bottom for the min..max range of the bars on screen. */
    private class Area {
        var top = 0f
        var bottom = 0f
        var min = 0f
        var max = 0f

        /**
         * Linear map with max at top and min at bottom. For example, with top 0, bottom 100, min
         * 90 and max 110, y(100) = 50 and y(110) = 0. A flat range puts every value at mid-height.
         */
        fun y(v: Float) = if (max == min) (top + bottom) / 2 else top + (max - v) * (bottom - top) / (max - min)

        /**
         * Inverse of y, so v(50) = 100 in the example above. An area with no height returns max.
         */
        fun v(y: Float) = if (bottom == top) max else max - (y - top) * (max - min) / (bottom - top)
    }

    /** One indicator series: its value, paint (line and legend), legend text; [drawn] false for legend only. */
    private class Line(
        val get: (KChartBean) -> Float,
        val paint: Paint,
        val label: (String) -> String,
        val vol: Boolean = false,
        val drawn: Boolean = true,
        val legend: Paint = paint,
    )

    /**
     * Stored with a star projection because drawing reads only KChartBean fields.
     */
    private var adapter: KLineChartAdapter<*>? = null
    private var slidListener: SlidListener? = null
    /**
     * Prices and volumes have separate formatters, so each can be replaced on its own.
     */
    private var valueFormatter = ValueFormatter()
    private var volFormatter = ValueFormatter()
    /**
     * Uses the device's default locale. The short pattern labels the axis and the selection's date
     * box; the info box uses infoDateFormat, which adds the year.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    private val infoDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    private var mainStatus = Status.MainStatus.NONE
    private var indexStatus = Status.IndexStatus.NONE
    private var klineStatus = Status.KlineStatus.K_LINE
    private var volShown = false
    private var hollow = Status.HollowModel.NONE_HOLLOW

    private var gridRows = 4
    private var gridColumns = 4
    /**
     * At 0, drags stop exactly at the oldest and newest ends.
     */
    private var overScrollRange = 0f
    private var candleWidth = dp(6f)
    private var macdWidth = dp(4f)
    private var chartPaddingBottom = 0f
    private var childPaddingTop = dp(16f)
    private var mainLegendMarginTop = dp(4f)
    private var legendMarginLeft = dp(8f)
    private var volLegendMarginTop = dp(2f)
    /**
     * When true, x labels are clamped inside the view instead of being centred on their grid
     * column.
     */
    private var betterX = false
    private var betterSelectedX = false

    private var priceLineColor = GRAY
    private var priceLineRightColor = GRAY
    private var priceLineDotSolid = dp(4f)
    private var priceLineDotStroke = dp(4f)
    private var priceRightBgColor = DARK
    private var priceRightBgAlpha = 255
    private var inLineMarginRight = dp(40f)
    private var inLineBoxHeight = dp(20f)
    private var inLinePadding = dp(6f)
    private var inLineRadius = dp(10f)
    private var inLineShapeWidth = dp(5f)
    private var inLineShapeHeight = dp(6f)
    private var inLineShapeTextMargin = dp(4f)
    /**
     * Read only on touch, which is why its setter does not redraw.
     */
    private var inLineClickable = false

    private var showCrossPoint = false
    private var pointRadius = dp(3f)
    private var dateBoxHPadding = dp(6f)
    private var dateBoxVPadding = dp(3f)
    private var priceBoxHPadding = dp(6f)
    private var priceBoxVPadding = dp(3f)
    private var infoPadding = dp(6f)
    private var infoMargin = dp(8f)
    private var infoLabels = DEFAULT_LABELS
    private var timeLineEndRadius = dp(3f)
    private var bgTopColor = 0
    private var bgBottomColor = 0
    /**
     * Used only by drawTimeLine, which builds a new gradient from both colours on each draw.
     */
    private var timeFillTopColor = 0x664B85D6
    private var timeFillBottomColor = 0x004B85D6

    /**
     * Shared by candles, wicks and volume bars; drawCandles changes its style per candle and then
     * sets it back.
     */
    private val risePaint = paint(0xFF03C087.toInt()).apply { strokeWidth = dp(1f) }
    private val fallPaint = paint(0xFFFF5B5A.toInt()).apply { strokeWidth = dp(1f) }
    private val macdRisePaint = paint(0xFF03C087.toInt()).apply { style = Paint.Style.FILL_AND_STROKE }
    private val macdFallPaint = paint(0xFFFF5B5A.toInt()).apply { style = Paint.Style.FILL_AND_STROKE }
    private val gridPaint = paint(0x33888888).apply { strokeWidth = dp(0.5f) }
    private val xLabelPaint = paint(GRAY, dp(10f))
    private val yLabelPaint = paint(GRAY, dp(10f)).apply { textAlign = Paint.Align.RIGHT }
    private val limitPaint = paint(GRAY, dp(10f))
    private val commonPaint = paint(GRAY, dp(10f))
    private val ma1Paint = paint(0xFFF6DC93.toInt())
    private val ma2Paint = paint(0xFF61D1C0.toInt())
    private val ma3Paint = paint(0xFFCB92FE.toInt())
    private val volMa1Paint = paint(0xFFF6DC93.toInt())
    private val volMa2Paint = paint(0xFF61D1C0.toInt())
    private val volLegendPaint = paint(GRAY)
    private val difPaint = paint(0xFFF6DC93.toInt())
    private val deaPaint = paint(0xFF61D1C0.toInt())
    private val macdPaint = paint(0xFFCB92FE.toInt())
    private val kPaint = paint(0xFFF6DC93.toInt())
    private val dPaint = paint(0xFF61D1C0.toInt())
    private val jPaint = paint(0xFFCB92FE.toInt())
    private val rsi1Paint = paint(0xFFF6DC93.toInt())
    private val rsi2Paint = paint(0xFF61D1C0.toInt())
    private val rsi3Paint = paint(0xFFCB92FE.toInt())
    private val r1Paint = paint(0xFFF6DC93.toInt())
    private val r2Paint = paint(0xFF61D1C0.toInt())
    private val r3Paint = paint(0xFFCB92FE.toInt())
    private val timeLinePaint = paint(0xFF4B85D6.toInt()).apply { style = Paint.Style.STROKE }
    private val timeFillPaint = paint(0)
    private val timeEndPaint = paint(0xFF4B85D6.toInt())
    private val volLinePaint = paint(0xFF4B85D6.toInt())
    private val bgPaint = paint(0)

    /** Indicator lines and their legends: one line width, one text size. */
    private val seriesPaints = listOf(
        ma1Paint, ma2Paint, ma3Paint, volMa1Paint, volMa2Paint, volLegendPaint, difPaint, deaPaint,
        macdPaint, kPaint, dPaint, jPaint, rsi1Paint, rsi2Paint, rsi3Paint, r1Paint, r2Paint, r3Paint,
        commonPaint, limitPaint, timeLinePaint,
    )

    private val priceLinePaint = paint(GRAY)
    private val priceRightBgPaint = paint(DARK)
    private val priceRightTextPaint = paint(WHITE, dp(10f))
    private val inLineBgPaint = paint(WHITE)
    private val inLineBorderPaint = paint(GRAY).apply { style = Paint.Style.STROKE; strokeWidth = dp(1f) }
    private val inLineTextPaint = paint(DARK, dp(10f))

    private val selXLinePaint = paint(GRAY).apply { strokeWidth = dp(1f) }
    private val selYLinePaint = paint(GRAY).apply { strokeWidth = dp(1f) }
    private val crossBigPaint = paint(0x66FFFFFF)
    private val pointPaint = paint(WHITE)
    private val dateBoxBgPaint = paint(DARK)
    private val dateBoxBorderPaint = paint(GRAY).apply { style = Paint.Style.STROKE; strokeWidth = dp(1f) }
    private val dateBoxTextPaint = paint(WHITE, dp(10f))
    private val priceBoxBgPaint = paint(DARK)
    private val priceBoxTextPaint = paint(WHITE, dp(10f))
    private val infoTextPaint = paint(WHITE, dp(10f))
    private val infoBorderPaint = paint(GRAY).apply { style = Paint.Style.STROKE; strokeWidth = dp(1f) }
    private val infoBgPaint = paint(0xCC333333.toInt())

    private val mainRect = RectF()
    private val volRect = RectF()
    private val indexRect = RectF()
    private val mainArea = Area()
    private val volArea = Area()
    private val indexArea = Area()
    /**
     * Bottom of the index rect and top of the date row; the grid columns and the selection's
     * vertical line stop here.
     */
    private var dateTop = 0f
    /**
     * Right edge of the newest bar's slot when offset is 0. It leaves room for the right price
     * label.
     */
    private var contentRight = 0f
    /**
     * Set only while the in-line price box is drawn and emptied on every draw, so taps can hit it
     * only when it is on screen.
     */
    private val inLineBox = RectF()

    /**
     * Pixels. Positive values show older bars; negative values occur only while over-scrolling
     * past the newest bar during a drag.
     */
    private var offset = 0f
    /**
     * Index into datas, or -1 for no selection. Drawing shows a selection only while it lies
     * within the data.
     */
    private var selected = -1
    private var selectedY = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    /**
     * Becomes true once the finger passes the touch slop. From then on the gesture scrolls and
     * cannot turn into a long press.
     */
    private var moved = false
    private var longPressing = false
    /**
     * Make each end notify the listener only once per drag; both reset on ACTION_DOWN and re-arm
     * when the offset leaves that end.
     */
    private var leftReached = false
    private var rightReached = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Posted on ACTION_DOWN and removed once the finger moves past the slop or lifts. If it runs,
     * later moves select bars instead of scrolling.
     */
    private val longPress = Runnable {
        longPressing = true
        select(downX, downY)
    }

    init {
        // Overrides paint()'s settings, so every series paint starts at a 1dp line and 10dp text,
        // whatever paint() was given.
        seriesPaints.forEach { it.strokeWidth = dp(1f); it.textSize = dp(10f) }
        updatePriceLineDash()
    }

    /**
     * Only the defaults go through dp; setters take pixels as given. At density 2, dp(6f) is 12
     * px.
     */
    private fun dp(v: Float) = v * resources.displayMetrics.density

    /**
     * A textSize of 0 leaves the platform's default text size in place.
     */
    private fun paint(color: Int, textSize: Float = 0f) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        if (textSize > 0) this.textSize = textSize
    }

    /**
     * Every drawing setter goes through this, so the change shows on the next frame. Setters that
     * skip it only change values read on touch or by the listener.
     */
    private inline fun update(block: () -> Unit) {
        block()
        invalidate()
    }

    /**
     * With no adapter the list is empty, so onDraw stops after the grid and touches select
     * nothing.
     */
    private val datas: List<KChartBean> get() = adapter?.datas ?: emptyList()

    /**
     * A candle fills three quarters of its slot; for example, candleWidth 6 gives slots 8 px wide.
     */
    private val itemWidth get() = candleWidth / 0.75f

    /**
     * Centre of bar i's slot. With contentRight 300, offset 0, 10 bars and slots of 8, bar 9 sits
     * at 296 and bar 0 at 224.
     */
    private fun xOf(i: Int) = contentRight + offset - (datas.size - i - 0.5f) * itemWidth

    /** The bar whose slot holds x (may be outside 0 until size). */
    private fun indexAt(x: Float) = datas.size - ceil((contentRight + offset - x) / itemWidth).toInt()

    /** The offset at which the oldest bar reaches the left edge. */
    private fun maxOffset() = max(0f, datas.size * itemWidth - contentRight)

    // ---- data, state and layout ----

    fun setAdapter(adapter: KLineChartAdapter<*>) {
        this.adapter = adapter
        // Replaces any callback the adapter had, so only this view hears its changes. A reset puts
        // the newest bar back at the right.
        adapter.onDataChanged = { reset ->
            if (reset) offset = 0f
            invalidate()
        }
        invalidate()
    }

    fun setSlidListener(listener: SlidListener) {
        slidListener = listener
    }

    fun setGridRows(rows: Int): KChartView {
        update { gridRows = rows }
        return this
    }

    fun setGridColumns(columns: Int): KChartView {
        update { gridColumns = columns }
        return this
    }

    fun setOverScrollRange(range: Float) {
        overScrollRange = range
    }

    fun changeMainDrawType(status: Status.MainStatus) = update { mainStatus = status }

    fun setIndexDraw(status: Status.IndexStatus) = update { indexStatus = status }

    fun setKlineState(status: Status.KlineStatus) = update { klineStatus = status }

    fun setVolShowState(show: Boolean) = update { volShown = show }

    fun setValueFormatter(formatter: ValueFormatter) = update { valueFormatter = formatter }

    fun setVolFormatter(formatter: ValueFormatter) = update { volFormatter = formatter }

    fun setChartPaddingBottom(value: Float) = update { chartPaddingBottom = value }

    fun setChildPaddingTop(value: Float) = update { childPaddingTop = value }

    fun hideSelectData() = update { selected = -1 }

    // ---- grid and labels ----

    fun setGridLineWidth(width: Float) = update { gridPaint.strokeWidth = width }

    fun setGridLineColor(color: Int) = update { gridPaint.color = color }

    fun setXLabelTextSize(size: Float) = update { xLabelPaint.textSize = size }

    fun setXlabelTextColor(color: Int) = update { xLabelPaint.color = color }

    /**
     * The right-hand price label follows the y-label text size.
     */
    fun setYLabelTextSize(size: Float) = update {
        yLabelPaint.textSize = size
        priceRightTextPaint.textSize = size
    }

    fun setYLabelTextColor(color: Int) = update { yLabelPaint.color = color }

    fun setBetterX(better: Boolean) = update { betterX = better }

    // ---- candles and lines ----

    fun setIncreaseColor(color: Int) = update { risePaint.color = color }

    fun setDecreaseColor(color: Int) = update { fallPaint.color = color }

    fun setCandleWidth(width: Float) = update { candleWidth = width }

    fun setCandleLineWidth(width: Float) = update {
        risePaint.strokeWidth = width
        fallPaint.strokeWidth = width
    }

    fun setCandleSolid(model: Status.HollowModel) = update { hollow = model }

    /**
     * Covers every series paint, which includes the legend, limit and time-line paints.
     */
    fun setLineWidth(width: Float) = update { seriesPaints.forEach { it.strokeWidth = width } }

    fun setMa1Color(color: Int) = update { ma1Paint.color = color }

    fun setMa2Color(color: Int) = update { ma2Paint.color = color }

    fun setMa3Color(color: Int) = update { ma3Paint.color = color }

    fun setVolMa1Color(color: Int) = update { volMa1Paint.color = color }

    fun setVolMa2Color(color: Int) = update { volMa2Paint.color = color }

    fun setMacdChartColor(increase: Int, decrease: Int) = update {
        macdRisePaint.color = increase
        macdFallPaint.color = decrease
    }

    fun setMACDWidth(width: Float) = update { macdWidth = width }

    fun setMacdStrockWidth(width: Float) = update {
        macdRisePaint.strokeWidth = width
        macdFallPaint.strokeWidth = width
    }

    fun setDIFColor(color: Int) = update { difPaint.color = color }

    fun setDEAColor(color: Int) = update { deaPaint.color = color }

    fun setMACDColor(color: Int) = update { macdPaint.color = color }

    fun setKColor(color: Int) = update { kPaint.color = color }

    fun setDColor(color: Int) = update { dPaint.color = color }

    fun setJColor(color: Int) = update { jPaint.color = color }

    fun setRSI1Color(color: Int) = update { rsi1Paint.color = color }

    fun setRSI2Color(color: Int) = update { rsi2Paint.color = color }

    fun setRSI3Color(color: Int) = update { rsi3Paint.color = color }

    fun setR1Color(color: Int) = update { r1Paint.color = color }

    fun setR2Color(color: Int) = update { r2Paint.color = color }

    fun setR3Color(color: Int) = update { r3Paint.color = color }

    // ---- legends, limits, time line, background ----

    fun setCommonTextSize(size: Float) = update { seriesPaints.forEach { it.textSize = size } }

    fun setCommonTextColor(color: Int) = update { commonPaint.color = color }

    fun setMainLegendMarginTop(value: Float) = update { mainLegendMarginTop = value }

    fun setLegendMarginLeft(value: Float) = update { legendMarginLeft = value }

    fun setVolLegendColor(color: Int) = update { volLegendPaint.color = color }

    fun setVolLegendMarginTop(value: Float) = update { volLegendMarginTop = value }

    fun setLimitTextColor(color: Int) = update { limitPaint.color = color }

    fun setTimeLineColor(color: Int) = update { timeLinePaint.color = color }

    fun setTimeLineFillTopColor(color: Int) = update { timeFillTopColor = color }

    fun setTimeLineFillBottomColor(color: Int) = update { timeFillBottomColor = color }

    fun setTimeLineEndColor(color: Int) = update { timeEndPaint.color = color }

    fun setTimeLineEndRadius(radius: Float) = update { timeLineEndRadius = radius }

    fun setVolLineChartColor(color: Int) = update { volLinePaint.color = color }

    fun setBackGroundFillTopColor(color: Int) = update { bgTopColor = color }

    fun setBackGroundFillBottomColor(color: Int) = update { bgBottomColor = color }

    // ---- price line ----

    fun setPriceLineColor(color: Int) = update { priceLineColor = color }

    fun setPriceLineRightColor(color: Int) = update { priceLineRightColor = color }

    fun setPriceLineWidth(width: Float) = update { priceLinePaint.strokeWidth = width }

    /**
     * The dash is rebuilt from both lengths whenever either one changes.
     */
    fun setPriceLineDotSolidWidth(width: Float) = update {
        priceLineDotSolid = width
        updatePriceLineDash()
    }

    fun setPriceLineDotStrokeWidth(width: Float) = update {
        priceLineDotStroke = width
        updatePriceLineDash()
    }

    private fun updatePriceLineDash() {
        priceLinePaint.pathEffect = DashPathEffect(floatArrayOf(priceLineDotSolid, priceLineDotStroke), 0f)
    }

    fun setPriceLabelRightTextColor(color: Int) = update { priceRightTextPaint.color = color }

    fun setPriceLabelRightBackgroundColor(color: Int) = update { priceRightBgColor = color }

    fun setPriceLabelRightBackgroundAlpha(alpha: Int) = update { priceRightBgAlpha = alpha }

    fun setPriceLabelInLineMarginRight(value: Float) = update { inLineMarginRight = value }

    fun setPriceLabelInLineBoxHeight(value: Float) = update { inLineBoxHeight = value }

    fun setPriceLabelInLineBoxPadding(value: Float) = update { inLinePadding = value }

    fun setPriceLabelInLineBoxRadius(value: Float) = update { inLineRadius = value }

    fun setPriceLabelInLineBoxBorderWidth(value: Float) = update { inLineBorderPaint.strokeWidth = value }

    fun setPriceLabelInLineBoxBorderColor(color: Int) = update { inLineBorderPaint.color = color }

    fun setPriceLabelInLineBoxBackgroundColor(color: Int) = update { inLineBgPaint.color = color }

    fun setPriceLabelInLineTextColor(color: Int) = update { inLineTextPaint.color = color }

    fun setPriceLabelInLineTextSize(size: Float) = update { inLineTextPaint.textSize = size }

    fun setPriceLabelInLineShapeWidth(value: Float) = update { inLineShapeWidth = value }

    fun setPriceLabelInLineShapeHeight(value: Float) = update { inLineShapeHeight = value }

    fun setPriceLabelInLineShapeTextMargin(value: Float) = update { inLineShapeTextMargin = value }

    fun setPriceLabelInLineClickable(clickable: Boolean) {
        inLineClickable = clickable
    }

    // ---- selection ----

    fun setSelectedXLineColor(color: Int) = update { selXLinePaint.color = color }

    fun setSelectedXLineWidth(width: Float) = update { selXLinePaint.strokeWidth = width }

    fun setSelectedYLineColor(color: Int) = update { selYLinePaint.color = color }

    fun setSelectedYLineWidth(width: Float) = update { selYLinePaint.strokeWidth = width }

    fun setSelectedShowCrossPoint(show: Boolean) = update { showCrossPoint = show }

    fun setSelectedCrossBigColor(color: Int) = update { crossBigPaint.color = color }

    fun setSelectedPointColor(color: Int) = update { pointPaint.color = color }

    fun setSelectedPointRadius(radius: Float) = update { pointRadius = radius }

    fun setSelectedXLabelBackgroundColor(color: Int) = update { dateBoxBgPaint.color = color }

    fun setSelectedXLabelBorderColor(color: Int) = update { dateBoxBorderPaint.color = color }

    fun setSelectedXLabelBorderWidth(width: Float) = update { dateBoxBorderPaint.strokeWidth = width }

    fun setSelectedXLabelTextColor(color: Int) = update { dateBoxTextPaint.color = color }

    fun setSelectedXLabelTextSize(size: Float) = update { dateBoxTextPaint.textSize = size }

    fun setSelectedDateBoxHorizontalPadding(value: Float) = update { dateBoxHPadding = value }

    fun setSelectedDateBoxVerticalPadding(value: Float) = update { dateBoxVPadding = value }

    fun setBetterSelectedX(better: Boolean) = update { betterSelectedX = better }

    fun setSelectedPriceBoxBackgroundColor(color: Int) = update { priceBoxBgPaint.color = color }

    fun setSelectedYColor(color: Int) = update { priceBoxTextPaint.color = color }

    fun setSelectedPriceBoxHorizentalPadding(value: Float) = update { priceBoxHPadding = value }

    fun setSelectedPriceboxVerticalPadding(value: Float) = update { priceBoxVPadding = value }

    fun setSelectInfoBoxColors(textColor: Int, borderColor: Int, backgroundColor: Int) = update {
        infoTextPaint.color = textColor
        infoBorderPaint.color = borderColor
        infoBgPaint.color = backgroundColor
    }

    fun setSelectInfoBoxPadding(value: Float) = update { infoPadding = value }

    fun setSelectInfoBoxMargin(value: Float) = update { infoMargin = value }

    fun setSelectedInfoTextSize(size: Float) = update { infoTextPaint.textSize = size }

    fun setSelectedInfoLabels(labels: Array<String>) = update { infoLabels = labels }

    // ---- series ----

    private fun label(id: Int): (String) -> String = { context.getString(id, it) }

    private fun maLabel(id: Int, period: Int): (String) -> String = { context.getString(id, period, it) }

    /**
     * Time-line mode shows no overlay, whatever mainStatus is.
     */
    private fun mainLines(): List<Line> = if (klineStatus == Status.KlineStatus.TIME_LINE) emptyList() else when (mainStatus) {
        Status.MainStatus.MA -> listOf(
            Line({ it.ma5 }, ma1Paint, maLabel(R.string.k_index_ma_formater, 5)),
            Line({ it.ma10 }, ma2Paint, maLabel(R.string.k_index_ma_formater, 10)),
            Line({ it.ma30 }, ma3Paint, maLabel(R.string.k_index_ma_formater, 30)),
        )
        // The BOLL legend (its MB value) is in the common text colour; UB and LB in their lines' colours.
        Status.MainStatus.BOLL -> listOf(
            Line({ it.bollMb }, ma2Paint, label(R.string.k_index_boll), legend = commonPaint),
            Line({ it.bollUp }, ma1Paint, label(R.string.k_index_ub)),
            Line({ it.bollDn }, ma3Paint, label(R.string.k_index_lb)),
        )
        Status.MainStatus.NONE -> emptyList()
    }

    /**
     * Raw volume is drawn as bars by drawVolume, so its entry is legend-only. It still takes part
     * in fitting volArea.
     */
    private fun volLines() = listOf(
        Line({ it.vol }, volLegendPaint, label(R.string.k_index_vol), vol = true, drawn = false),
        Line({ it.volMa5 }, volMa1Paint, maLabel(R.string.k_index_vol_ma, 5), vol = true),
        Line({ it.volMa10 }, volMa2Paint, maLabel(R.string.k_index_vol_ma, 10), vol = true),
    )

    private fun indexLines(): List<Line> = when (indexStatus) {
        // The MACD value is legend-only here because drawMacdBars draws it as bars.
        Status.IndexStatus.MACD -> listOf(
            Line({ it.macd }, macdPaint, label(R.string.k_index_macd), drawn = false),
            Line({ it.dif }, difPaint, label(R.string.k_index_dif)),
            Line({ it.dea }, deaPaint, label(R.string.k_index_dea)),
        )
        Status.IndexStatus.KDJ -> listOf(
            Line({ it.k }, kPaint, label(R.string.k_index_k)),
            Line({ it.d }, dPaint, label(R.string.k_index_d)),
            Line({ it.j }, jPaint, label(R.string.k_index_j)),
        )
        // RSI and WR labels are fixed strings, not resources, so they never change with the
        // language.
        Status.IndexStatus.RSI -> listOf(
            Line({ it.rsi1 }, rsi1Paint, { "RSI6:$it" }),
            Line({ it.rsi2 }, rsi2Paint, { "RSI12:$it" }),
            Line({ it.rsi3 }, rsi3Paint, { "RSI24:$it" }),
        )
        Status.IndexStatus.WR -> listOf(
            Line({ it.r1 }, r1Paint, { "WR14:$it" }),
            Line({ it.r2 }, r2Paint, { "WR20:$it" }),
            Line({ it.r3 }, r3Paint, { "WR30:$it" }),
        )
        Status.IndexStatus.NONE -> emptyList()
    }

    // ---- layout ----

    private fun textHeight(p: Paint) = p.fontMetrics.let { it.descent - it.ascent }

    /** The baseline that centres p's text on y. */
    private fun centred(p: Paint, y: Float) = p.fontMetrics.let { y - (it.ascent + it.descent) / 2 }

    /** Lays the areas out for the current size, states and newest price. */
    private fun layoutAreas() {
        val w = width.toFloat()
        val hasIndex = indexStatus != Status.IndexStatus.NONE
        // Leaves room under the charts for the date row: one x-label line plus 6dp, above
        // chartPaddingBottom.
        val bottom = height - chartPaddingBottom - textHeight(xLabelPaint) - dp(6f)
        // The main chart takes three units and each shown sub chart takes one. For example, if
        // bottom is 560 and both volume and index are shown, a unit is 112, so main gets 336; with
        // neither shown, main gets all 560.
        val unit = bottom / (3 + (if (volShown) 1 else 0) + (if (hasIndex) 1 else 0))
        mainRect.set(0f, 0f, w, unit * 3)
        // Hidden sub charts get zero height, so the rects below them and dateTop move up.
        volRect.set(0f, mainRect.bottom, w, mainRect.bottom + if (volShown) unit else 0f)
        indexRect.set(0f, volRect.bottom, w, volRect.bottom + if (hasIndex) unit else 0f)
        dateTop = indexRect.bottom
        // The main area starts below its legend row, so candles never cover the legend.
        mainArea.top = mainRect.top + mainLegendMarginTop + textHeight(commonPaint) + dp(4f)
        mainArea.bottom = mainRect.bottom - dp(4f)
        volArea.top = volRect.top + childPaddingTop
        volArea.bottom = volRect.bottom
        indexArea.top = indexRect.top + childPaddingTop
        indexArea.bottom = indexRect.bottom - dp(2f)
        val last = datas.lastOrNull()
        // Reserves the same width drawPriceLine gives its right label (text plus 8dp), so at
        // offset 0 the newest bar stops at the label's edge. With no data it reserves nothing.
        contentRight = w - if (last == null) 0f else priceRightTextPaint.measureText(valueFormatter.format(last.close)) + dp(8f)
    }

    /** Fits the area's range to the non-NaN values of the bars start..stop. */
    private fun Area.fit(start: Int, stop: Int, getters: List<(KChartBean) -> Float>) {
        // If every value is NaN, min stays above max and is reset to 0..0, so y() draws at
        // mid-height.
        min = Float.MAX_VALUE
        max = -Float.MAX_VALUE
        for (i in start..stop) for (g in getters) {
            val v = g(datas[i])
            if (!v.isNaN()) {
                min = min(min, v)
                max = max(max, v)
            }
        }
        if (min > max) {
            min = 0f
            max = 0f
        }
    }

    // ---- drawing ----

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs on every draw because the size, the shown charts and the newest close's label width
        // can all change between frames.
        layoutAreas()
        // The background gradient is rebuilt each draw to match mainRect's current height.
        bgPaint.shader = LinearGradient(0f, mainRect.top, 0f, mainRect.bottom, bgTopColor, bgBottomColor, Shader.TileMode.CLAMP)
        canvas.drawRect(mainRect, bgPaint)
        drawGrid(canvas)
        val n = datas.size
        // Clamped to the data. start is greater than stop when no on-screen slot holds a bar,
        // which can happen while over-scrolled.
        val start = max(0, indexAt(0f))
        val stop = min(n - 1, indexAt(width.toFloat()))
        // Returns after the grid, so no data leaves only the background and grid. This also keeps
        // datas.last() in drawPriceLine from running on an empty list.
        if (n == 0 || start > stop) return
        val timeLine = klineStatus == Status.KlineStatus.TIME_LINE
        val main = mainLines()
        val vol = volLines()
        val index = indexLines()
        // Candle mode fits the highs, lows and overlay values, so wicks and lines stay inside the
        // area. Time-line mode fits closes only.
        val priceGetters: List<(KChartBean) -> Float> = if (timeLine) listOf { it.close } else listOf<(KChartBean) -> Float>({ it.high }, { it.low }) + main.map { it.get }
        mainArea.fit(start, stop, priceGetters)
        volArea.fit(start, stop, vol.map { it.get })
        // Volume bars always grow from zero, not from the lowest visible volume.
        volArea.min = 0f
        indexArea.fit(start, stop, index.map { it.get })
        // The MACD range always includes zero, so the bars have a baseline to grow from.
        if (indexStatus == Status.IndexStatus.MACD) {
            indexArea.min = min(indexArea.min, 0f)
            indexArea.max = max(indexArea.max, 0f)
        }

        if (timeLine) drawTimeLine(canvas, start, stop) else drawCandles(canvas, start, stop)
        drawLines(canvas, mainArea, start, stop, main)
        if (volShown) {
            drawVolume(canvas, start, stop, timeLine)
            drawLines(canvas, volArea, start, stop, vol)
        }
        if (indexStatus == Status.IndexStatus.MACD) drawMacdBars(canvas, start, stop)
        drawLines(canvas, indexArea, start, stop, index)
        drawYLabels(canvas)
        drawXLabels(canvas)
        if (!timeLine) drawLimits(canvas, start, stop)
        drawPriceLine(canvas)

        // Legends show the selected bar, or the newest bar on screen when nothing is selected.
        val legendIndex = if (selected in 0 until n) selected else stop
        val fm = commonPaint.fontMetrics
        drawLegend(canvas, mainRect.top + mainLegendMarginTop - fm.ascent, legendIndex, main)
        if (volShown) drawLegend(canvas, volRect.top + volLegendMarginTop - fm.ascent, legendIndex, vol)
        // The index legend is centred in the childPaddingTop band above the index area.
        drawLegend(canvas, centred(commonPaint, indexRect.top + childPaddingTop / 2), legendIndex, index)
        if (selected in 0 until n) drawSelection(canvas, selected)
    }

    private fun drawGrid(canvas: Canvas) {
        val w = width.toFloat()
        // gridRows + 1 lines, so the first and last lie on the main rect's top and bottom edges.
        for (r in 0..gridRows) {
            val y = mainRect.top + mainRect.height() * r / gridRows
            canvas.drawLine(0f, y, w, y, gridPaint)
        }
        if (volShown) canvas.drawLine(0f, volRect.bottom, w, volRect.bottom, gridPaint)
        if (indexRect.height() > 0) canvas.drawLine(0f, indexRect.bottom, w, indexRect.bottom, gridPaint)
        for (c in 0..gridColumns) {
            val x = w * c / gridColumns
            // Columns cross every chart down to the date row.
            canvas.drawLine(x, 0f, x, dateTop, gridPaint)
        }
    }

    private fun drawCandles(canvas: Canvas, start: Int, stop: Int) {
        val half = candleWidth / 2
        for (i in start..stop) {
            val b = datas[i]
            val x = xOf(i)
            val rise = b.close >= b.open
            val p = if (rise) risePaint else fallPaint
            val top = mainArea.y(max(b.open, b.close))
            // Keeps at least a 1 px body when open equals close.
            val bottom = max(mainArea.y(min(b.open, b.close)), top + 1f)
            // The upper wick goes from high to the body's top and the lower wick from the body's
            // bottom to low.
            canvas.drawLine(x, mainArea.y(b.high), x, top, p)
            canvas.drawLine(x, bottom, x, mainArea.y(b.low), p)
            // Only the body's style follows the hollow mode. The style is set back to FILL
            // afterwards, so volume bars drawn with this paint stay solid.
            p.style = when (hollow) {
                Status.HollowModel.ALL_HOLLOW -> Paint.Style.STROKE
                Status.HollowModel.INCREASE_HOLLOW -> if (rise) Paint.Style.STROKE else Paint.Style.FILL
                Status.HollowModel.DECREASE_HOLLOW -> if (rise) Paint.Style.FILL else Paint.Style.STROKE
                Status.HollowModel.NONE_HOLLOW -> Paint.Style.FILL
            }
            canvas.drawRect(x - half, top, x + half, bottom, p)
            p.style = Paint.Style.FILL
        }
    }

    private fun drawTimeLine(canvas: Canvas, start: Int, stop: Int) {
        val line = Path()
        for (i in start..stop) {
            val y = mainArea.y(datas[i].close)
            if (i == start) line.moveTo(xOf(i), y) else line.lineTo(xOf(i), y)
        }
        val fill = Path(line).apply {
            // The fill path is the line closed down to the area's bottom between the first and
            // last visible bars.
            lineTo(xOf(stop), mainArea.bottom)
            lineTo(xOf(start), mainArea.bottom)
            close()
        }
        timeFillPaint.shader = LinearGradient(0f, mainArea.top, 0f, mainArea.bottom, timeFillTopColor, timeFillBottomColor, Shader.TileMode.CLAMP)
        canvas.drawPath(fill, timeFillPaint)
        canvas.drawPath(line, timeLinePaint)
        // The end dot appears only while the newest bar is on screen.
        if (stop == datas.size - 1) canvas.drawCircle(xOf(stop), mainArea.y(datas[stop].close), timeLineEndRadius, timeEndPaint)
    }

    private fun drawVolume(canvas: Canvas, start: Int, stop: Int, timeLine: Boolean) {
        val half = candleWidth / 2
        for (i in start..stop) {
            val b = datas[i]
            val p = if (timeLine) volLinePaint else if (b.close >= b.open) risePaint else fallPaint
            // Each bar runs from its volume down to the area's bottom, which is zero because
            // onDraw fixed volArea.min at 0.
            canvas.drawRect(xOf(i) - half, volArea.y(b.vol), xOf(i) + half, volArea.bottom, p)
        }
    }

    private fun drawMacdBars(canvas: Canvas, start: Int, stop: Int) {
        val zero = indexArea.y(0f)
        for (i in start..stop) {
            val m = datas[i].macd
            // Bars before MACD's warm-up are NaN and draw nothing.
            if (m.isNaN()) continue
            val y = indexArea.y(m)
            val x = xOf(i)
            // The bar spans from the zero line to the value, and its colour follows the sign.
            canvas.drawRect(x - macdWidth / 2, min(y, zero), x + macdWidth / 2, max(y, zero), if (m >= 0) macdRisePaint else macdFallPaint)
        }
    }

    /** Each drawn series as segments between neighbouring bars that both have a value. */
    private fun drawLines(canvas: Canvas, area: Area, start: Int, stop: Int, lines: List<Line>) {
        for (line in lines) {
            if (!line.drawn) continue
            // A NaN at either end drops only that segment, so lines begin where their period
            // fills.
            for (i in start + 1..stop) {
                val a = line.get(datas[i - 1])
                val b = line.get(datas[i])
                if (!a.isNaN() && !b.isNaN()) canvas.drawLine(xOf(i - 1), area.y(a), xOf(i), area.y(b), line.paint)
            }
        }
    }

    private fun drawLegend(canvas: Canvas, baseline: Float, index: Int, lines: List<Line>) {
        var x = legendMarginLeft
        for (line in lines) {
            val v = line.get(datas[index])
            // A NaN entry is skipped without leaving a gap, and the next entry moves left.
            if (v.isNaN()) continue
            val text = line.label(if (line.vol) volFormatter.format(v) else valueFormatter.format(v))
            canvas.drawText(text, x, baseline, line.legend)
            // Each entry moves x right by its own text width plus 8dp.
            x += line.legend.measureText(text) + dp(8f)
        }
    }

    private fun drawYLabels(canvas: Canvas) {
        val fm = yLabelPaint.fontMetrics
        for (r in 0..gridRows) {
            val y = mainRect.top + mainRect.height() * r / gridRows
            // The top label hangs below its line and the rest sit on top of theirs, so none spills
            // out of the main rect.
            val baseline = if (r == 0) y - fm.ascent else y - fm.descent
            // The grid lines span mainRect while the fitted range spans the smaller mainArea, so
            // the top and bottom labels run slightly past the fitted max and min.
            canvas.drawText(valueFormatter.format(mainArea.v(y)), width - dp(2f), baseline, yLabelPaint)
        }
    }

    private fun drawXLabels(canvas: Canvas) {
        val w = width.toFloat()
        val baseline = dateTop + dp(3f) - xLabelPaint.fontMetrics.ascent
        for (c in 0..gridColumns) {
            val x = w * c / gridColumns
            // A column past either end of the data gets no label.
            val i = indexAt(x)
            if (i !in datas.indices) continue
            val text = dateFormat.format(Date(datas[i].id))
            val tw = xLabelPaint.measureText(text)
            var left = x - tw / 2
            if (betterX) left = left.coerceIn(0f, w - tw)
            canvas.drawText(text, left, baseline, xLabelPaint)
        }
    }

    /** The highest high and the lowest low on screen, each with a short line and its price. */
    private fun drawLimits(canvas: Canvas, start: Int, stop: Int) {
        var hi = start
        var lo = start
        for (i in start..stop) {
            // Strict comparisons keep the earliest bar when several share the extreme.
            if (datas[i].high > datas[hi].high) hi = i
            if (datas[i].low < datas[lo].low) lo = i
        }
        drawLimit(canvas, hi, datas[hi].high)
        drawLimit(canvas, lo, datas[lo].low)
    }

    private fun drawLimit(canvas: Canvas, i: Int, value: Float) {
        val x = xOf(i)
        val y = mainArea.y(value)
        val text = valueFormatter.format(value)
        // The marker and text point toward the middle of the view, so the text stays inside it.
        val toRight = x < width / 2f
        val end = if (toRight) x + dp(10f) else x - dp(10f)
        canvas.drawLine(x, y, end, y, limitPaint)
        val left = if (toRight) end + dp(2f) else end - dp(2f) - limitPaint.measureText(text)
        canvas.drawText(text, left, centred(limitPaint, y), limitPaint)
    }

    /** The newest close: line and right label while the newest bar is at its place, else line and in-line box. */
    private fun drawPriceLine(canvas: Canvas) {
        val last = datas.last()
        val w = width.toFloat()
        // Clamped so that a newest close outside the fitted range still draws at the area's edge.
        val y = mainArea.y(last.close).coerceIn(mainArea.top, mainArea.bottom)
        val text = valueFormatter.format(last.close)
        // Emptied first, so a box from an earlier frame cannot catch taps.
        inLineBox.setEmpty()
        // offset ≤ 0, including over-scroll past the newest bar, means the newest bar is in place:
        // draw the right-hand label and return.
        if (offset <= 0f) {
            val labelWidth = priceRightTextPaint.measureText(text) + dp(8f)
            val labelHeight = textHeight(priceRightTextPaint) + dp(4f)
            priceLinePaint.color = priceLineRightColor
            // The line runs from the newest bar's centre to the label.
            canvas.drawLine(xOf(datas.size - 1), y, w - labelWidth, y, priceLinePaint)
            priceRightBgPaint.color = priceRightBgColor
            // Alpha is set after the colour because setting a Paint's colour also replaces its
            // alpha.
            priceRightBgPaint.alpha = priceRightBgAlpha
            canvas.drawRect(w - labelWidth, y - labelHeight / 2, w, y + labelHeight / 2, priceRightBgPaint)
            canvas.drawText(text, w - labelWidth + dp(4f), centred(priceRightTextPaint, y), priceRightTextPaint)
            return
        }
        priceLinePaint.color = priceLineColor
        canvas.drawLine(0f, y, w, y, priceLinePaint)
        val tw = inLineTextPaint.measureText(text)
        val right = w - inLineMarginRight
        // The box holds, from the left, padding, text, the gap, the triangle and padding, and its
        // right edge sits inLineMarginRight from the view's edge.
        val left = right - (inLinePadding * 2 + tw + inLineShapeTextMargin + inLineShapeWidth)
        inLineBox.set(left, y - inLineBoxHeight / 2, right, y + inLineBoxHeight / 2)
        canvas.drawRoundRect(inLineBox, inLineRadius, inLineRadius, inLineBgPaint)
        canvas.drawRoundRect(inLineBox, inLineRadius, inLineRadius, inLineBorderPaint)
        canvas.drawText(text, left + inLinePadding, centred(inLineTextPaint, y), inLineTextPaint)
        val sx = left + inLinePadding + tw + inLineShapeTextMargin
        // A triangle pointing right, drawn just after the price text in the text's colour.
        val shape = Path().apply {
            moveTo(sx, y - inLineShapeHeight / 2)
            lineTo(sx + inLineShapeWidth, y)
            lineTo(sx, y + inLineShapeHeight / 2)
            close()
        }
        canvas.drawPath(shape, inLineTextPaint)
    }

    /** A text in a box: background, optional border, text; the box's left edge and top given. */
    private fun drawBox(canvas: Canvas, text: String, left: Float, top: Float, hPad: Float, vPad: Float, bg: Paint, border: Paint?, textPaint: Paint) {
        val right = left + textPaint.measureText(text) + hPad * 2
        // The box height is the text height plus vertical padding on both sides; the text sits at
        // the padded top.
        val bottom = top + textHeight(textPaint) + vPad * 2
        canvas.drawRect(left, top, right, bottom, bg)
        if (border != null) canvas.drawRect(left, top, right, bottom, border)
        canvas.drawText(text, left + hPad, top + vPad - textPaint.fontMetrics.ascent, textPaint)
    }

    private fun drawSelection(canvas: Canvas, i: Int) {
        val b = datas[i]
        val w = width.toFloat()
        val x = xOf(i)
        // The finger's y is clamped to the charts, so the lines and price box stay above the date
        // row.
        val y = selectedY.coerceIn(0f, dateTop)
        canvas.drawLine(x, 0f, x, dateTop, selXLinePaint)
        canvas.drawLine(0f, y, w, y, selYLinePaint)
        if (showCrossPoint) {
            canvas.drawCircle(x, y, pointRadius * 2, crossBigPaint)
            canvas.drawCircle(x, y, pointRadius, pointPaint)
        }

        val date = dateFormat.format(Date(b.id))
        val dateWidth = dateBoxTextPaint.measureText(date) + dateBoxHPadding * 2
        var dateLeft = x - dateWidth / 2
        // Only when betterSelectedX is set is the date box kept inside the view; otherwise it
        // stays centred on the bar.
        if (betterSelectedX) dateLeft = dateLeft.coerceIn(0f, w - dateWidth)
        drawBox(canvas, date, dateLeft, dateTop, dateBoxHPadding, dateBoxVPadding, dateBoxBgPaint, dateBoxBorderPaint, dateBoxTextPaint)

        // The y picks the chart it lies in. Hidden sub charts have zero height, so their ranges
        // are skipped, and below the volume rect the index area's scale is used.
        val price = when {
            y <= mainRect.bottom -> valueFormatter.format(mainArea.v(y))
            y <= volRect.bottom -> volFormatter.format(volArea.v(y))
            else -> valueFormatter.format(indexArea.v(y))
        }
        val priceWidth = priceBoxTextPaint.measureText(price) + priceBoxHPadding * 2
        val priceTop = y - textHeight(priceBoxTextPaint) / 2 - priceBoxVPadding
        drawBox(canvas, price, w - priceWidth, priceTop, priceBoxHPadding, priceBoxVPadding, priceBoxBgPaint, null, priceBoxTextPaint)

        val values = listOf(
            infoDateFormat.format(Date(b.id)),
            valueFormatter.format(b.open),
            valueFormatter.format(b.high),
            valueFormatter.format(b.low),
            valueFormatter.format(b.close),
            valueFormatter.format(b.close - b.open),
            String.format(Locale.US, "%.2f%%", (b.close - b.open) * 100 / b.open),
            volFormatter.format(b.vol),
        )
        // Missing custom labels fall back to the defaults one by one; extra ones are ignored.
        val rows = values.mapIndexed { k, v -> "${infoLabels.getOrElse(k) { DEFAULT_LABELS[k] }}: $v" }
        val rowHeight = textHeight(infoTextPaint) + dp(4f)
        val boxWidth = rows.maxOf { infoTextPaint.measureText(it) } + infoPadding * 2
        // The info box goes on the side away from the selected bar, so it does not hide it.
        val boxLeft = if (x < w / 2) w - infoMargin - boxWidth else infoMargin
        val boxTop = mainRect.top + infoMargin
        val boxBottom = boxTop + rowHeight * rows.size + infoPadding * 2
        canvas.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxBottom, infoBgPaint)
        canvas.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxBottom, infoBorderPaint)
        val ascent = infoTextPaint.fontMetrics.ascent
        rows.forEachIndexed { k, row ->
            canvas.drawText(row, boxLeft + infoPadding, boxTop + infoPadding + rowHeight * k - ascent, infoTextPaint)
        }
    }

    // ---- touch ----

    private fun select(x: Float, y: Float) {
        if (datas.isEmpty()) return
        // Touches past either end select the first or the last bar.
        selected = indexAt(x).coerceIn(0, datas.size - 1)
        selectedY = y
        invalidate()
    }

    /**
     * Drags by dx (positive shows older bars) up to overScrollRange past either end; tells the
     * listener once per drag when the oldest (left) or the newest (right) end is reached.
     */
    private fun scrollByDrag(dx: Float) {
        val oldest = maxOffset()
        // The offset may go overScrollRange beyond either end; ACTION_UP pulls it back.
        offset = (offset + dx).coerceIn(-overScrollRange, oldest + overScrollRange)
        // Leaving an end re-arms its notice, so one drag can report the same end again after
        // moving away and back.
        if (offset < oldest) leftReached = false
        if (offset > 0f) rightReached = false
        // For example, with maxOffset 180 and offset 170, a drag of +15 reaches 185, which is at
        // or past 180, so onSlidLeft fires once.
        if (dx > 0 && offset >= oldest && !leftReached) {
            leftReached = true
            slidListener?.onSlidLeft()
        }
        if (dx < 0 && offset <= 0f && !rightReached) {
            rightReached = true
            slidListener?.onSlidRight()
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Refreshes contentRight before indexAt and maxOffset use it, even if no frame has been
        // drawn yet.
        layoutAreas()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                moved = false
                leftReached = false
                rightReached = false
                // Uses the system long-press timeout; moving past the slop or lifting cancels it.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }

            MotionEvent.ACTION_MOVE -> {
                if (longPressing) {
                    select(event.x, event.y)
                } else {
                    // Movement in either direction counts, but only horizontal movement scrolls.
                    if (!moved && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                        moved = true
                        removeCallbacks(longPress)
                    }
                    if (moved) scrollByDrag(event.x - lastX)
                }
                // lastX follows every move, so the first scroll after crossing the slop applies
                // only that last move's delta.
                lastX = event.x
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress)
                // A tap clears the selection, and a tap inside the in-line price box also jumps
                // back to the newest bars.
                if (event.actionMasked == MotionEvent.ACTION_UP && !moved && !longPressing) {
                    if (inLineClickable && inLineBox.contains(event.x, event.y)) offset = 0f
                    selected = -1
                }
                longPressing = false
                // On release the chart springs back from the over-scroll.
                offset = offset.coerceIn(0f, maxOffset())
                invalidate()
            }
        }
        // Every event is consumed, so this view keeps the whole gesture.
        return true
    }

    companion object {
        private const val GRAY = 0xFF888888.toInt()
        private const val DARK = 0xFF333333.toInt()
        private const val WHITE = 0xFFFFFFFF.toInt()
        /**
         * Used where setSelectedInfoLabels gave fewer than eight labels.
         */
        private val DEFAULT_LABELS = arrayOf("Time", "Open", "High", "Low", "Close", "Change", "Change%", "Volume")
    }
}
