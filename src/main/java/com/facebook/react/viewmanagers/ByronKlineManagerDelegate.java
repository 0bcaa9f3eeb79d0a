/*
 * Translates property updates and commands, identified by string names, into typed calls on a view
 * manager. setProperty matches each known property name and converts the untyped value to the
 * setter's parameter type, using 0, null or false when the value is null. Names it does not
 * recognise go to the base delegate. receiveCommand unpacks a command's argument array into one
 * controller call. The delegate keeps no state of its own; each call goes straight through the
 * inherited mViewManager to the manager given to the constructor.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * The bound on U requires the manager to be both a BaseViewManager, so the base delegate can
 * handle shared properties, and a ByronKlineManagerInterface, so the calls on mViewManager below
 * compile against the specific setters and the byronController command.
 */
public class ByronKlineManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ByronKlineManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  /**
   * Passes the manager up to BaseViewManagerDelegate; the inherited mViewManager used by
   * setProperty and receiveCommand is typed as U, so both can call the interface's methods without
   * casts.
   */
  public ByronKlineManagerDelegate(U viewManager) {
    super(viewManager);
  }
  /**
   * Called with one property name and its new value; propName must not be null, because a switch
   * on a null String throws NullPointerException before any case is tried. Each case calls exactly
   * one setter and then breaks, so the order of cases does not matter.
   */
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      // Numeric properties follow one pattern: a null value becomes 0, otherwise the Object is
      // cast to double, which unboxes only a java.lang.Double; an Integer or Long here would throw
      // ClassCastException, so numbers must arrive as Double.
      case "candleLineWidth":
        mViewManager.setCandleLineWidth(view, value == null ? 0 : (double) value);
        break;
      // Color and other text properties follow a second pattern: null is forwarded unchanged
      // rather than replaced, so each String setter must accept null; a non-String value throws
      // ClassCastException.
      case "decreaseColor":
        mViewManager.setDecreaseColor(view, value == null ? null : (String) value);
        break;
      case "dColor":
        mViewManager.setDColor(view, value == null ? null : (String) value);
        break;
      case "paddingBottom":
        mViewManager.setPaddingBottom(view, value == null ? 0 : (double) value);
        break;
      case "jColor":
        mViewManager.setJColor(view, value == null ? null : (String) value);
        break;
      case "labelTextColor":
        mViewManager.setLabelTextColor(view, value == null ? null : (String) value);
        break;
      case "commonTextColor":
        mViewManager.setCommonTextColor(view, value == null ? null : (String) value);
        break;
      case "limitTextColor":
        mViewManager.setLimitTextColor(view, value == null ? null : (String) value);
        break;
      case "kColor":
        mViewManager.setKColor(view, value == null ? null : (String) value);
        break;
      // Padding, margin and size values are forwarded as raw doubles; no unit conversion or range
      // check happens in this delegate, so the setter decides what the numbers mean.
      case "selectedDateBoxHorizontalPadding":
        mViewManager.setSelectedDateBoxHorizontalPadding(view, value == null ? 0 : (double) value);
        break;
      case "backgroundFillBottomColor":
        mViewManager.setBackgroundFillBottomColor(view, value == null ? null : (String) value);
        break;
      case "backgroundFillTopColor":
        mViewManager.setBackgroundFillTopColor(view, value == null ? null : (String) value);
        break;
      case "selectedDateBoxVerticalPadding":
        mViewManager.setSelectedDateBoxVerticalPadding(view, value == null ? 0 : (double) value);
        break;
      case "gridLineColor":
        mViewManager.setGridLineColor(view, value == null ? null : (String) value);
        break;
      case "selectedPriceBoxHorizontalPadding":
        mViewManager.setSelectedPriceBoxHorizontalPadding(view, value == null ? 0 : (double) value);
        break;
      case "selectedPriceBoxVerticalPadding":
        mViewManager.setSelectedPriceBoxVerticalPadding(view, value == null ? 0 : (double) value);
        break;
      case "selectedInfoBoxPadding":
        mViewManager.setSelectedInfoBoxPadding(view, value == null ? 0 : (double) value);
        break;
      case "selectedInfoBoxMargin":
        mViewManager.setSelectedInfoBoxMargin(view, value == null ? 0 : (double) value);
        break;
      case "childPaddingTop":
        mViewManager.setChildPaddingTop(view, value == null ? 0 : (double) value);
        break;
      case "selectedYLineColor":
        mViewManager.setSelectedYLineColor(view, value == null ? null : (String) value);
        break;
      case "selectedYLineWidth":
        mViewManager.setSelectedYLineWidth(view, value == null ? 0 : (double) value);
        break;
      case "selectedYColor":
        mViewManager.setSelectedYColor(view, value == null ? null : (String) value);
        break;
      case "volLegendColor":
        mViewManager.setVolLegendColor(view, value == null ? null : (String) value);
        break;
      case "selectedPriceBoxBackgroundColor":
        mViewManager.setSelectedPriceBoxBackgroundColor(view, value == null ? null : (String) value);
        break;
      case "selectedLabelTextSize":
        mViewManager.setSelectedLabelTextSize(view, value == null ? 0 : (double) value);
        break;
      case "selectedXLineColor":
        mViewManager.setSelectedXLineColor(view, value == null ? null : (String) value);
        break;
      case "selectedXLineWidth":
        mViewManager.setSelectedXLineWidth(view, value == null ? 0 : (double) value);
        break;
      case "selectedLabelBorderColor":
        mViewManager.setSelectedLabelBorderColor(view, value == null ? null : (String) value);
        break;
      case "selectedLabelBorderWidth":
        mViewManager.setSelectedLabelBorderWidth(view, value == null ? 0 : (double) value);
        break;
      case "selectedCrossBigColor":
        mViewManager.setSelectedCrossBigColor(view, value == null ? null : (String) value);
        break;
      // Unlike the scalar cases, array properties have no null check; casting null to
      // ReadableArray succeeds, so a null value reaches setLocales as null and the setter must
      // handle it. The same holds for indicators and datas below.
      case "locales":
        mViewManager.setLocales(view, (ReadableArray) value);
        break;
      case "legendMarginLeft":
        mViewManager.setLegendMarginLeft(view, value == null ? 0 : (double) value);
        break;
      // The grid row and column values are forwarded as double without rounding, unlike the
      // precision properties below, which are truncated to int here.
      case "gridLineColumns":
        mViewManager.setGridLineColumns(view, value == null ? 0 : (double) value);
        break;
      case "selectedXLabelBackgroundColor":
        mViewManager.setSelectedXLabelBackgroundColor(view, value == null ? null : (String) value);
        break;
      case "mainLegendMarginTop":
        mViewManager.setMainLegendMarginTop(view, value == null ? 0 : (double) value);
        break;
      case "labelTextSize":
        mViewManager.setLabelTextSize(view, value == null ? 0 : (double) value);
        break;
      case "volLegendMarginTop":
        mViewManager.setVolLegendMarginTop(view, value == null ? 0 : (double) value);
        break;
      // Integer properties are unboxed from Double and then narrowed with (int), which truncates
      // toward zero: 2.9 becomes 2 and -1.5 becomes -1. Values past the int range clamp to
      // Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0. A null value yields 0.
      case "pricePrecision":
        mViewManager.setPricePrecision(view, value == null ? 0 : (int) (double)(Double) value);
        break;
      case "volumePrecision":
        mViewManager.setVolumePrecision(view, value == null ? 0 : (int) (double)(Double) value);
        break;
      case "candleWidth":
        mViewManager.setCandleWidth(view, value == null ? 0 : (double) value);
        break;
      case "mainMarginTop":
        mViewManager.setMainMarginTop(view, value == null ? 0 : (double) value);
        break;
      case "increaseColor":
        mViewManager.setIncreaseColor(view, value == null ? null : (String) value);
        break;
      // candleHollow goes through the same Double-to-int truncation as pricePrecision, so 1.0
      // arrives as 1 and 0.5 arrives as 0.
      case "candleHollow":
        mViewManager.setCandleHollow(view, value == null ? 0 : (int) (double)(Double) value);
        break;
      case "priceLineColor":
        mViewManager.setPriceLineColor(view, value == null ? null : (String) value);
        break;
      case "timeLineFillTopColor":
        mViewManager.setTimeLineFillTopColor(view, value == null ? null : (String) value);
        break;
      // The indicators and datas arrays are passed on as ReadableArray objects without being read
      // here, so their element layout is defined entirely by the manager's setters.
      case "indicators":
        mViewManager.setIndicators(view, (ReadableArray) value);
        break;
      case "datas":
        mViewManager.setDatas(view, (ReadableArray) value);
        break;
      case "timeLineEndRadius":
        mViewManager.setTimeLineEndRadius(view, value == null ? 0 : (double) value);
        break;
      case "volLineChartColor":
        mViewManager.setVolLineChartColor(view, value == null ? null : (String) value);
        break;
      case "timeLineColor":
        mViewManager.setTimeLineColor(view, value == null ? null : (String) value);
        break;
      case "timeLineEndPointColor":
        mViewManager.setTimeLineEndPointColor(view, value == null ? null : (String) value);
        break;
      case "selectedCrossPointColor":
        mViewManager.setSelectedCrossPointColor(view, value == null ? null : (String) value);
        break;
      case "macdColor":
        mViewManager.setMacdColor(view, value == null ? null : (String) value);
        break;
      case "selectedCrossPointRadius":
        mViewManager.setSelectedCrossPointRadius(view, value == null ? 0 : (double) value);
        break;
      case "commonTextSize":
        mViewManager.setCommonTextSize(view, value == null ? 0 : (double) value);
        break;
      case "priceLineWidth":
        mViewManager.setPriceLineWidth(view, value == null ? 0 : (double) value);
        break;
      case "macdWidth":
        mViewManager.setMacdWidth(view, value == null ? 0 : (double) value);
        break;
      case "timeLineFillBottomColor":
        mViewManager.setTimeLineFillBottomColor(view, value == null ? null : (String) value);
        break;
      case "gridLineRows":
        mViewManager.setGridLineRows(view, value == null ? 0 : (double) value);
        break;
      case "priceLineDotSolidWidth":
        mViewManager.setPriceLineDotSolidWidth(view, value == null ? 0 : (double) value);
        break;
      // Boolean properties follow a third pattern: null becomes false, and any other value must be
      // a java.lang.Boolean for the unboxing cast to succeed.
      case "yLabelAlign":
        mViewManager.setYLabelAlign(view, value == null ? false : (boolean) value);
        break;
      case "gridLineWidth":
        mViewManager.setGridLineWidth(view, value == null ? 0 : (double) value);
        break;
      case "priceLineDotStrokeWidth":
        mViewManager.setPriceLineDotStrokeWidth(view, value == null ? 0 : (double) value);
        break;
      case "selectedShowCrossPoint":
        mViewManager.setSelectedShowCrossPoint(view, value == null ? false : (boolean) value);
        break;

      case "mainBackgroundColor":
        mViewManager.setMainBackgroundColor(view, value == null ? null : (String) value);
        break;

      case "priceLineRightColor":
        mViewManager.setPriceLineRightColor(view, value == null ? null : (String) value);
        break;
      // This value is handled as a plain double with null mapped to 0; no clamping to any range
      // happens here, so any limits are up to the setter.
      case "priceLineRightLabelBackGroundAlpha":
        mViewManager.setPriceLineRightLabelBackGroundAlpha(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelRightTextColor":
        mViewManager.setPriceLabelRightTextColor(view, value == null ? null : (String) value);
        break;
      case "priceLabelRightBackgroundColor":
        mViewManager.setPriceLabelRightBackgroundColor(view, value == null ? null : (String) value);
        break;
      case "priceLabelInLineTextSize":
        mViewManager.setPriceLabelInLineTextSize(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxRadius":
        mViewManager.setPriceLabelInLineBoxRadius(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxBackgroundColor":
        mViewManager.setPriceLabelInLineBoxBackgroundColor(view, value == null ? null : (String) value);
        break;
      case "priceLabelInLineBoxBorderColor":
        mViewManager. setPriceLabelInLineBoxBorderColor(view, value == null ? null : (String) value);
        break;
      case "priceLabelInLineBoxBorderWidth":
        mViewManager. setPriceLabelInLineBoxBorderWidth(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxPadding":
        mViewManager.setPriceLabelInLineBoxPadding(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxHeight":
        mViewManager.setPriceLabelInLineBoxHeight(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxMarginRight":
        mViewManager.setPriceLabelInLineBoxMarginRight(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineTextColor":
        mViewManager.setPriceLabelInLineTextColor(view, value == null ? null : (String) value);
        break;
      case "priceLabelInLineShapeHeight":
        mViewManager.setPriceLabelInLineShapeHeight(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineShapeWidth":
        mViewManager.setPriceLabelInLineShapeWidth(view, value == null ? 0 : (double) value);
        break;
      case "priceLabelInLineBoxShapeTextMargin":
        mViewManager.setPriceLabelInLineBoxShapeTextMargin(view, value == null ? 0 : (double) value);
        break;
      // As with the other booleans, a null value reaches the setter as false, the same as an
      // explicit false.
      case "priceLabelInLineClickable":
        mViewManager.setPriceLabelInLineClickable(view, value == null ? false : (boolean) value);
        break;
      case "difColor":
        mViewManager.setDifColor(view, value == null ? null : (String) value);
        break;
      case "deaColor":
        mViewManager.setDeaColor(view, value == null ? null : (String) value);
        break;
      case "ma1Color":
        mViewManager.setMa1Color(view, value == null ? null : (String) value);
        break;
      case "ma2Color":
        mViewManager.setMa2Color(view, value == null ? null : (String) value);
        break;
      case "ma3Color":
        mViewManager.setMa3Color(view, value == null ? null : (String) value);
        break;
      case "volMa1Color":
        mViewManager.setVolMa1Color(view, value == null ? null : (String) value);
        break;
      case "volMa2Color":
        mViewManager.setVolMa2Color(view, value == null ? null : (String) value);
        break;
      case "wr1Color":
        mViewManager.setWr1Color(view, value == null ? null : (String) value);
        break;
      case "wr2Color":
        mViewManager.setWr2Color(view, value == null ? null : (String) value);
        break;
      case "wr3Color":
        mViewManager.setWr3Color(view, value == null ? null : (String) value);
        break;
      case "rsi1Color":
        mViewManager.setRsi1Color(view, value == null ? null : (String) value);
        break;
      case "rsi2Color":
        mViewManager.setRsi2Color(view, value == null ? null : (String) value);
        break;
      case "rsi3Color":
        mViewManager.setRsi3Color(view, value == null ? null : (String) value);
        break;
      case "lineWidth":
        mViewManager.setLineWidth(view, value == null ? 0 : (double) value);
        break;
      case "macdIncreaseColor":
        mViewManager.setMacdIncreaseColor(view, value == null ? null : (String) value);
        break;
      case "macdDecreaseColor":
        mViewManager.setMacdDecreaseColor(view, value == null ? null : (String) value);
        break;
      case "macdStrokeWidth":
        mViewManager.setMacdStrokeWidth(view, value == null ? 0 : (double) value);
        break;
      case "selectedInfoBoxBackgroundColor":
        mViewManager.setSelectedInfoBoxBackgroundColor(view, value == null ? null : (String) value);
        break;
      case "selectedInfoBoxTextColor":
        mViewManager.setSelectedInfoBoxTextColor(view, value == null ? null : (String) value);
        break;
      case "selectedInfoTextSize":
        mViewManager.setSelectedInfoTextSize(view, value == null ? 0 : (double) value);
        break;
      case "selectedInfoBoxBorderColor":
        // Same String pattern as the other color cases despite the different spacing: null stays
        // null and anything else is cast to String.
        mViewManager.setSelectedInfoBoxBorderColor(view, value == null ?  null: (String)value);
        break;
      // These two boolean cases are the last custom ones; any name not matched above falls to the
      // default branch.
      case "betterXLabel":
        mViewManager.setBetterXLabel(view, value == null ? false : (boolean) value);
        break;
      case "betterSelectedXLabel":
        mViewManager.setBetterSelectedXLabel(view, value == null ? false : (boolean) value);
        break;
      // Unmatched names go to BaseViewManagerDelegate so it can apply the properties it knows.
      // Because this switch matches first, a name listed above is never seen by the base delegate.
      default:
        super.setProperty(view, propName, value);
        break;
    }
  }

  /**
   * Dispatches named commands. For byronController, args must be non-null and hold a String at
   * index 0 and an array at index 1, because both are read unconditionally and a null args throws
   * NullPointerException.
   */
  @Override
  public void receiveCommand(T view, String commandName, @Nullable ReadableArray args) {
    // There is no default branch, so an unrecognised command name is ignored silently rather than
    // passed to the base delegate.
    switch (commandName) {
      // The two arguments are read in position order and passed together in a single call; any
      // entries beyond index 1 are not read.
      case "byronController":
        mViewManager.byronController(view, args.getString(0), args.getArray(1));
    }
  }
}
