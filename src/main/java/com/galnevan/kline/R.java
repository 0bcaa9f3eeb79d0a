package com.galnevan.kline;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int axisTextColor = 2130903123;
        public static int axisTouchRectBgColor = 2130903124;
        public static int axisTouchRectBoundColor = 2130903125;
        public static int axisTouchTextColor = 2130903126;
        public static int backgroundFillBottomColor = 2130903130;
        public static int backgroundFillTopColor = 2130903131;
        public static int betterSelectedXLabel = 2130903177;
        public static int betterXLabel = 2130903178;
        public static int borderLineColor = 2130903180;
        public static int borderTransverseLineColor = 2130903183;
        public static int borderTransverseLineWidth = 2130903184;
        public static int borderWidth = 2130903185;
        public static int brokenLineFillWidth = 2130903205;
        public static int brokenLineMarginBottom = 2130903206;
        public static int brokenLineMarginLeft = 2130903207;
        public static int brokenLineMarginTop = 2130903208;
        public static int brokenLineWidth = 2130903209;
        public static int brokenLinerMarginRight = 2130903210;
        public static int candleLineWidth = 2130903229;
        public static int candlePaddingBottom = 2130903230;
        public static int candlePaddingTop = 2130903231;
        public static int candleSolid = 2130903232;
        public static int candleWidth = 2130903233;
        public static int chartLogo = 2130903256;
        public static int childPaddingTop = 2130903272;
        public static int closeFollowTouch = 2130903308;
        public static int commonTextColor = 2130903398;
        public static int commonTextSize = 2130903399;
        public static int dColor = 2130903477;
        public static int deaColor = 2130903483;
        public static int decreaseColor = 2130903484;
        public static int difColor = 2130903496;
        public static int dnColor = 2130903506;
        public static int gridLineColor = 2130903679;
        public static int gridLineColumns = 2130903680;
        public static int gridLineRows = 2130903681;
        public static int gridLineWidth = 2130903682;
        public static int horizontalLabelMarginBottom = 2130903708;
        public static int horizontalLabelMarginTop = 2130903709;
        public static int increaseColor = 2130903733;
        public static int itemWidth = 2130903791;
        public static int jColor = 2130903792;
        public static int kColor = 2130903793;
        public static int labelTextColor = 2130903803;
        public static int labelTextSize = 2130903804;
        public static int legendMarginLeft = 2130903882;
        public static int limitTextColor = 2130903887;
        public static int limitTextSize = 2130903888;
        public static int lineWidth = 2130903891;
        public static int ma1Color = 2130903935;
        public static int ma2Color = 2130903936;
        public static int ma3Color = 2130903937;
        public static int macdColor = 2130903938;
        public static int macdDecreaseColor = 2130903939;
        public static int macdIncreaseColor = 2130903940;
        public static int macdStrokeWidth = 2130903941;
        public static int macdWidth = 2130903942;
        public static int mainLegendMarginTop = 2130903943;
        public static int mbColor = 2130904015;
        public static int paddingBottom = 2130904110;
        public static int paddingTop = 2130904118;
        public static int priceLabelInLineBoxBackgroundColor = 2130904155;
        public static int priceLabelInLineBoxBorderColor = 2130904156;
        public static int priceLabelInLineBoxBorderWidth = 2130904157;
        public static int priceLabelInLineBoxHeight = 2130904158;
        public static int priceLabelInLineBoxMarginRight = 2130904159;
        public static int priceLabelInLineBoxPadding = 2130904160;
        public static int priceLabelInLineBoxRadius = 2130904161;
        public static int priceLabelInLineBoxShapeTextMargin = 2130904162;
        public static int priceLabelInLineClickable = 2130904163;
        public static int priceLabelInLineShapeHeight = 2130904164;
        public static int priceLabelInLineShapeWidth = 2130904165;
        public static int priceLabelInLineTextColor = 2130904166;
        public static int priceLabelInLineTextSize = 2130904167;
        public static int priceLabelRightBackgroundColor = 2130904168;
        public static int priceLabelRightTextColor = 2130904169;
        public static int priceLineColor = 2130904170;
        public static int priceLineDotSolidWidth = 2130904171;
        public static int priceLineDotStrokeWidth = 2130904172;
        public static int priceLineRightColor = 2130904173;
        public static int priceLineRightLabelBackGroundAlpha = 2130904174;
        public static int priceLineWidth = 2130904175;
        public static int ringRectWidth = 2130904206;
        public static int ris3Color = 2130904208;
        public static int rsi1Color = 2130904226;
        public static int rsi2Color = 2130904227;
        public static int selectedCrossBigColor = 2130904245;
        public static int selectedCrossPointColor = 2130904246;
        public static int selectedCrossPointRadius = 2130904247;
        public static int selectedDateBoxHorizontalPadding = 2130904248;
        public static int selectedDateBoxVerticalPadding = 2130904249;
        public static int selectedInfoBoxBackgroundColor = 2130904250;
        public static int selectedInfoBoxBorderColor = 2130904251;
        public static int selectedInfoBoxMargin = 2130904252;
        public static int selectedInfoBoxPadding = 2130904253;
        public static int selectedInfoBoxTextColor = 2130904254;
        public static int selectedInfoLabels = 2130904255;
        public static int selectedInfoTextSize = 2130904256;
        public static int selectedPriceBoxBackgroundColor = 2130904257;
        public static int selectedPriceBoxHorizontalPadding = 2130904258;
        public static int selectedPriceBoxVerticalPadding = 2130904259;
        public static int selectedShowCrossPoint = 2130904260;
        public static int selectedXLabelBackgroundColor = 2130904261;
        public static int selectedXLabelBorderColor = 2130904262;
        public static int selectedXLabelBorderWidth = 2130904263;
        public static int selectedXLabelTextColor = 2130904264;
        public static int selectedXLabelTextSize = 2130904265;
        public static int selectedXLineColor = 2130904266;
        public static int selectedXLineWidth = 2130904267;
        public static int selectedYColor = 2130904268;
        public static int selectedYLineColor = 2130904269;
        public static int selectedYLineWidth = 2130904270;
        public static int timeLineColor = 2130904537;
        public static int timeLineEndMultiply = 2130904538;
        public static int timeLineEndPointColor = 2130904539;
        public static int timeLineEndRadius = 2130904540;
        public static int timeLineFillBottomColor = 2130904541;
        public static int timeLineFillTopColor = 2130904542;
        public static int touchRingBgColor = 2130904575;
        public static int upColor = 2130904626;
        public static int verticalLabelMarginRight = 2130904632;
        public static int volLegendColor = 2130904644;
        public static int volLegendMarginTop = 2130904645;
        public static int volLineChartColor = 2130904646;
        public static int volMa1Color = 2130904647;
        public static int volMa2Color = 2130904648;
        public static int wr1Color = 2130904672;
        public static int wr2Color = 2130904673;
        public static int wr3Color = 2130904674;
        public static int yLabelAlign = 2130904675;
        public static int yLabelMarginBorder = 2130904676;

        private attr() {
        }
    }

    public static final class id {
        public static int container = 2131230882;
        public static int kLineChartView = 2131231021;
        public static int solid = 2131231243;
        public static int stroke = 2131231269;

        private id() {
        }
    }

    public static final class layout {
        public static int kline = 2131427380;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820577;
        public static int k_index_boll = 2131820671;
        public static int k_index_d = 2131820672;
        public static int k_index_dea = 2131820673;
        public static int k_index_dif = 2131820674;
        public static int k_index_j = 2131820675;
        public static int k_index_k = 2131820676;
        public static int k_index_lb = 2131820677;
        public static int k_index_ma_formater = 2131820678;
        public static int k_index_macd = 2131820679;
        public static int k_index_ub = 2131820680;
        public static int k_index_vol = 2131820681;
        public static int k_index_vol_ma = 2131820682;

        private string() {
        }
    }

    public static final class styleable {
        public static int DepthChartView_axisTextColor = 0;
        public static int DepthChartView_axisTouchRectBgColor = 1;
        public static int DepthChartView_axisTouchRectBoundColor = 2;
        public static int DepthChartView_axisTouchTextColor = 3;
        public static int DepthChartView_borderLineColor = 4;
        public static int DepthChartView_borderTransverseLineColor = 5;
        public static int DepthChartView_borderTransverseLineWidth = 6;
        public static int DepthChartView_borderWidth = 7;
        public static int DepthChartView_brokenLineFillWidth = 8;
        public static int DepthChartView_brokenLineMarginBottom = 9;
        public static int DepthChartView_brokenLineMarginLeft = 10;
        public static int DepthChartView_brokenLineMarginTop = 11;
        public static int DepthChartView_brokenLineWidth = 12;
        public static int DepthChartView_brokenLinerMarginRight = 13;
        public static int DepthChartView_commonTextSize = 14;
        public static int DepthChartView_gridLineColumns = 15;
        public static int DepthChartView_gridLineRows = 16;
        public static int DepthChartView_horizontalLabelMarginBottom = 17;
        public static int DepthChartView_horizontalLabelMarginTop = 18;
        public static int DepthChartView_ringRectWidth = 19;
        public static int DepthChartView_touchRingBgColor = 20;
        public static int DepthChartView_verticalLabelMarginRight = 21;
        public static int[] DepthChartView = {
                R.attr.axisTextColor,
                R.attr.axisTouchRectBgColor,
                R.attr.axisTouchRectBoundColor,
                R.attr.axisTouchTextColor,
                R.attr.borderLineColor,
                R.attr.borderTransverseLineColor,
                R.attr.borderTransverseLineWidth,
                R.attr.borderWidth,
                R.attr.brokenLineFillWidth,
                R.attr.brokenLineMarginBottom,
                R.attr.brokenLineMarginLeft,
                R.attr.brokenLineMarginTop,
                R.attr.brokenLineWidth,
                R.attr.brokenLinerMarginRight,
                R.attr.commonTextSize,
                R.attr.gridLineColumns,
                R.attr.gridLineRows,
                R.attr.horizontalLabelMarginBottom,
                R.attr.horizontalLabelMarginTop,
                R.attr.ringRectWidth,
                R.attr.touchRingBgColor,
                R.attr.verticalLabelMarginRight
        };
        public static int KChartView_backgroundFillBottomColor = 0;
        public static int KChartView_backgroundFillTopColor = 1;
        public static int KChartView_betterSelectedXLabel = 2;
        public static int KChartView_betterXLabel = 3;
        public static int KChartView_candleLineWidth = 4;
        public static int KChartView_candlePaddingBottom = 5;
        public static int KChartView_candlePaddingTop = 6;
        public static int KChartView_candleSolid = 7;
        public static int KChartView_candleWidth = 8;
        public static int KChartView_chartLogo = 9;
        public static int KChartView_childPaddingTop = 10;
        public static int KChartView_closeFollowTouch = 11;
        public static int KChartView_commonTextColor = 12;
        public static int KChartView_commonTextSize = 13;
        public static int KChartView_dColor = 14;
        public static int KChartView_deaColor = 15;
        public static int KChartView_decreaseColor = 16;
        public static int KChartView_difColor = 17;
        public static int KChartView_dnColor = 18;
        public static int KChartView_gridLineColor = 19;
        public static int KChartView_gridLineColumns = 20;
        public static int KChartView_gridLineRows = 21;
        public static int KChartView_gridLineWidth = 22;
        public static int KChartView_increaseColor = 23;
        public static int KChartView_itemWidth = 24;
        public static int KChartView_jColor = 25;
        public static int KChartView_kColor = 26;
        public static int KChartView_labelTextColor = 27;
        public static int KChartView_labelTextSize = 28;
        public static int KChartView_legendMarginLeft = 29;
        public static int KChartView_limitTextColor = 30;
        public static int KChartView_limitTextSize = 31;
        public static int KChartView_lineWidth = 32;
        public static int KChartView_ma1Color = 33;
        public static int KChartView_ma2Color = 34;
        public static int KChartView_ma3Color = 35;
        public static int KChartView_macdColor = 36;
        public static int KChartView_macdDecreaseColor = 37;
        public static int KChartView_macdIncreaseColor = 38;
        public static int KChartView_macdStrokeWidth = 39;
        public static int KChartView_macdWidth = 40;
        public static int KChartView_mainLegendMarginTop = 41;
        public static int KChartView_mbColor = 42;
        public static int KChartView_paddingBottom = 43;
        public static int KChartView_paddingTop = 44;
        public static int KChartView_priceLabelInLineBoxBackgroundColor = 45;
        public static int KChartView_priceLabelInLineBoxBorderColor = 46;
        public static int KChartView_priceLabelInLineBoxBorderWidth = 47;
        public static int KChartView_priceLabelInLineBoxHeight = 48;
        public static int KChartView_priceLabelInLineBoxMarginRight = 49;
        public static int KChartView_priceLabelInLineBoxPadding = 50;
        public static int KChartView_priceLabelInLineBoxRadius = 51;
        public static int KChartView_priceLabelInLineBoxShapeTextMargin = 52;
        public static int KChartView_priceLabelInLineClickable = 53;
        public static int KChartView_priceLabelInLineShapeHeight = 54;
        public static int KChartView_priceLabelInLineShapeWidth = 55;
        public static int KChartView_priceLabelInLineTextColor = 56;
        public static int KChartView_priceLabelInLineTextSize = 57;
        public static int KChartView_priceLabelRightBackgroundColor = 58;
        public static int KChartView_priceLabelRightTextColor = 59;
        public static int KChartView_priceLineColor = 60;
        public static int KChartView_priceLineDotSolidWidth = 61;
        public static int KChartView_priceLineDotStrokeWidth = 62;
        public static int KChartView_priceLineRightColor = 63;
        public static int KChartView_priceLineRightLabelBackGroundAlpha = 64;
        public static int KChartView_priceLineWidth = 65;
        public static int KChartView_ris3Color = 66;
        public static int KChartView_rsi1Color = 67;
        public static int KChartView_rsi2Color = 68;
        public static int KChartView_selectedCrossBigColor = 69;
        public static int KChartView_selectedCrossPointColor = 70;
        public static int KChartView_selectedCrossPointRadius = 71;
        public static int KChartView_selectedDateBoxHorizontalPadding = 72;
        public static int KChartView_selectedDateBoxVerticalPadding = 73;
        public static int KChartView_selectedInfoBoxBackgroundColor = 74;
        public static int KChartView_selectedInfoBoxBorderColor = 75;
        public static int KChartView_selectedInfoBoxMargin = 76;
        public static int KChartView_selectedInfoBoxPadding = 77;
        public static int KChartView_selectedInfoBoxTextColor = 78;
        public static int KChartView_selectedInfoLabels = 79;
        public static int KChartView_selectedInfoTextSize = 80;
        public static int KChartView_selectedPriceBoxBackgroundColor = 81;
        public static int KChartView_selectedPriceBoxHorizontalPadding = 82;
        public static int KChartView_selectedPriceBoxVerticalPadding = 83;
        public static int KChartView_selectedShowCrossPoint = 84;
        public static int KChartView_selectedXLabelBackgroundColor = 85;
        public static int KChartView_selectedXLabelBorderColor = 86;
        public static int KChartView_selectedXLabelBorderWidth = 87;
        public static int KChartView_selectedXLabelTextColor = 88;
        public static int KChartView_selectedXLabelTextSize = 89;
        public static int KChartView_selectedXLineColor = 90;
        public static int KChartView_selectedXLineWidth = 91;
        public static int KChartView_selectedYColor = 92;
        public static int KChartView_selectedYLineColor = 93;
        public static int KChartView_selectedYLineWidth = 94;
        public static int KChartView_timeLineColor = 95;
        public static int KChartView_timeLineEndMultiply = 96;
        public static int KChartView_timeLineEndPointColor = 97;
        public static int KChartView_timeLineEndRadius = 98;
        public static int KChartView_timeLineFillBottomColor = 99;
        public static int KChartView_timeLineFillTopColor = 100;
        public static int KChartView_upColor = 101;
        public static int KChartView_volLegendColor = 102;
        public static int KChartView_volLegendMarginTop = 103;
        public static int KChartView_volLineChartColor = 104;
        public static int KChartView_volMa1Color = 105;
        public static int KChartView_volMa2Color = 106;
        public static int KChartView_wr1Color = 107;
        public static int KChartView_wr2Color = 108;
        public static int KChartView_wr3Color = 109;
        public static int KChartView_yLabelAlign = 110;
        public static int KChartView_yLabelMarginBorder = 111;
        public static int[] KChartView = {
                R.attr.backgroundFillBottomColor,
                R.attr.backgroundFillTopColor,
                R.attr.betterSelectedXLabel,
                R.attr.betterXLabel,
                R.attr.candleLineWidth,
                R.attr.candlePaddingBottom,
                R.attr.candlePaddingTop,
                R.attr.candleSolid,
                R.attr.candleWidth,
                R.attr.chartLogo,
                R.attr.childPaddingTop,
                R.attr.closeFollowTouch,
                R.attr.commonTextColor,
                R.attr.commonTextSize,
                R.attr.dColor,
                R.attr.deaColor,
                R.attr.decreaseColor,
                R.attr.difColor,
                R.attr.dnColor,
                R.attr.gridLineColor,
                R.attr.gridLineColumns,
                R.attr.gridLineRows,
                R.attr.gridLineWidth,
                R.attr.increaseColor,
                R.attr.itemWidth,
                R.attr.jColor,
                R.attr.kColor,
                R.attr.labelTextColor,
                R.attr.labelTextSize,
                R.attr.legendMarginLeft,
                R.attr.limitTextColor,
                R.attr.limitTextSize,
                R.attr.lineWidth,
                R.attr.ma1Color,
                R.attr.ma2Color,
                R.attr.ma3Color,
                R.attr.macdColor,
                R.attr.macdDecreaseColor,
                R.attr.macdIncreaseColor,
                R.attr.macdStrokeWidth,
                R.attr.macdWidth,
                R.attr.mainLegendMarginTop,
                R.attr.mbColor,
                R.attr.paddingBottom,
                R.attr.paddingTop,
                R.attr.priceLabelInLineBoxBackgroundColor,
                R.attr.priceLabelInLineBoxBorderColor,
                R.attr.priceLabelInLineBoxBorderWidth,
                R.attr.priceLabelInLineBoxHeight,
                R.attr.priceLabelInLineBoxMarginRight,
                R.attr.priceLabelInLineBoxPadding,
                R.attr.priceLabelInLineBoxRadius,
                R.attr.priceLabelInLineBoxShapeTextMargin,
                R.attr.priceLabelInLineClickable,
                R.attr.priceLabelInLineShapeHeight,
                R.attr.priceLabelInLineShapeWidth,
                R.attr.priceLabelInLineTextColor,
                R.attr.priceLabelInLineTextSize,
                R.attr.priceLabelRightBackgroundColor,
                R.attr.priceLabelRightTextColor,
                R.attr.priceLineColor,
                R.attr.priceLineDotSolidWidth,
                R.attr.priceLineDotStrokeWidth,
                R.attr.priceLineRightColor,
                R.attr.priceLineRightLabelBackGroundAlpha,
                R.attr.priceLineWidth,
                R.attr.ris3Color,
                R.attr.rsi1Color,
                R.attr.rsi2Color,
                R.attr.selectedCrossBigColor,
                R.attr.selectedCrossPointColor,
                R.attr.selectedCrossPointRadius,
                R.attr.selectedDateBoxHorizontalPadding,
                R.attr.selectedDateBoxVerticalPadding,
                R.attr.selectedInfoBoxBackgroundColor,
                R.attr.selectedInfoBoxBorderColor,
                R.attr.selectedInfoBoxMargin,
                R.attr.selectedInfoBoxPadding,
                R.attr.selectedInfoBoxTextColor,
                R.attr.selectedInfoLabels,
                R.attr.selectedInfoTextSize,
                R.attr.selectedPriceBoxBackgroundColor,
                R.attr.selectedPriceBoxHorizontalPadding,
                R.attr.selectedPriceBoxVerticalPadding,
                R.attr.selectedShowCrossPoint,
                R.attr.selectedXLabelBackgroundColor,
                R.attr.selectedXLabelBorderColor,
                R.attr.selectedXLabelBorderWidth,
                R.attr.selectedXLabelTextColor,
                R.attr.selectedXLabelTextSize,
                R.attr.selectedXLineColor,
                R.attr.selectedXLineWidth,
                R.attr.selectedYColor,
                R.attr.selectedYLineColor,
                R.attr.selectedYLineWidth,
                R.attr.timeLineColor,
                R.attr.timeLineEndMultiply,
                R.attr.timeLineEndPointColor,
                R.attr.timeLineEndRadius,
                R.attr.timeLineFillBottomColor,
                R.attr.timeLineFillTopColor,
                R.attr.upColor,
                R.attr.volLegendColor,
                R.attr.volLegendMarginTop,
                R.attr.volLineChartColor,
                R.attr.volMa1Color,
                R.attr.volMa2Color,
                R.attr.wr1Color,
                R.attr.wr2Color,
                R.attr.wr3Color,
                R.attr.yLabelAlign,
                R.attr.yLabelMarginBorder
        };

        private styleable() {
        }
    }
}
