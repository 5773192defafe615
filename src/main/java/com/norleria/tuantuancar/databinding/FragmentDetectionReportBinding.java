/*
 * Exposes the fragment_detection_report view tree as typed final fields, plus two bindable
 * variables for the layout's expressions: a DetectionReportViewModel and a
 * DetectionReportFragment.ReportActions handler. A caller gets an instance from inflate, which
 * builds the tree from the layout, or from bind, which wraps a tree already built from it. Either
 * way the object is a concrete subclass that implements the two abstract setters. The constructor
 * stores each view once, so the fields never change afterwards. The getters only return the
 * protected fields that those setters fill.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.BatteryView;
import com.norleria.tuantuancar.app.wedget.CircularProgressView;
import com.norleria.tuantuancar.app.wedget.TTLineProgressView;
import com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment;
import com.norleria.tuantuancar.ui.fragment.query.SemiCircleProgressBar;
import com.norleria.tuantuancar.viewmodel.DetectionReportViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_detection_report. Battery-pack basic detection report.
 */
public abstract class FragmentDetectionReportBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and non-null and is set exactly once in the
   * constructor, so removing or replacing the view in the hierarchy later leaves this field
   * pointing at the old one.
   */
  @NonNull
  public final BatteryView batteryProgress;

  /**
   * These are five ConstraintLayout containers; setting visibility on one of them shows or hides
   * every child it holds in a single call.
   */
  @NonNull
  public final ConstraintLayout clBatteryState;

  @NonNull
  public final ConstraintLayout clCap;

  @NonNull
  public final ConstraintLayout clJishuai;

  @NonNull
  public final ConstraintLayout clZhibao;

  @NonNull
  public final ConstraintLayout clZonghe;

  /**
   * Two views of the same TTLineProgressView type that differ only by the 0 suffix; the same
   * suffix pattern recurs in progressImage0, progressTextMiddle0 and others, so check which
   * instance a change targets.
   */
  @NonNull
  public final TTLineProgressView customProgress;

  @NonNull
  public final TTLineProgressView customProgress0;

  /**
   * Declared as a LinearLayout despite the fl prefix, as flTable is, so its children carry
   * LinearLayout.LayoutParams, and any cast of their layout params must use that class.
   */
  @NonNull
  public final LinearLayout flAhChart;

  @NonNull
  public final LinearLayout flTable;

  /**
   * The image fields run from here to ivWarn4; numbered sets such as ivWarn1 to ivWarn4 and
   * ivSaibao1 and ivSaibao2 are separate fields with no array form, so code that treats them alike
   * must name each one or gather them itself.
   */
  @NonNull
  public final ImageView ivAhArrow;

  @NonNull
  public final ImageView ivAhLeft;

  @NonNull
  public final ImageView ivBatteryBg;

  @NonNull
  public final ImageView ivBatteryPersent;

  @NonNull
  public final ImageView ivBatteryScan;

  @NonNull
  public final ImageView ivBatteryZhibaoIcon;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivChipZhibaoIcon;

  @NonNull
  public final ImageView ivDotLeft;

  @NonNull
  public final ImageView ivDotRight;

  @NonNull
  public final ImageView ivKmArrow;

  @NonNull
  public final ImageView ivSaibao1;

  @NonNull
  public final ImageView ivSaibao2;

  @NonNull
  public final ImageView ivWarn1;

  @NonNull
  public final ImageView ivWarn2;

  @NonNull
  public final ImageView ivWarn3;

  @NonNull
  public final ImageView ivWarn4;

  /**
   * An MPAndroidChart LineChart: it draws no series until a LineData is passed to setData, and
   * after the data changes it needs notifyDataSetChanged and invalidate to redraw.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Plain LinearLayout groups: llInfo81 and llInfo91 match the tvInfo81 and tvInfo91 fields by
   * name, and llScore1 to llScore4 form another numbered set.
   */
  @NonNull
  public final LinearLayout llCharge1;

  @NonNull
  public final LinearLayout llCharge2;

  @NonNull
  public final LinearLayout llInfo81;

  @NonNull
  public final LinearLayout llInfo91;

  @NonNull
  public final LinearLayout llScore1;

  @NonNull
  public final LinearLayout llScore2;

  @NonNull
  public final LinearLayout llScore3;

  @NonNull
  public final LinearLayout llScore4;

  /**
   * The MagicIndicator draws through a navigator set with setNavigator and moves only when page
   * events are forwarded to its onPageScrolled, onPageSelected and onPageScrollStateChanged
   * methods.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * pbAh and pbKm are both SemiCircleProgressBar, imported from the query fragment package, while
   * pbChipZhibao and pbZhibao are CircularProgressView from the app widget package.
   */
  @NonNull
  public final SemiCircleProgressBar pbAh;

  @NonNull
  public final CircularProgressView pbChipZhibao;

  @NonNull
  public final SemiCircleProgressBar pbKm;

  /**
   * pbTem0 and pbTem20 are declared as ConstraintLayout containers, not progress widgets, despite
   * the pb prefix, so only ViewGroup methods apply to them.
   */
  @NonNull
  public final ConstraintLayout pbTem0;

  @NonNull
  public final ConstraintLayout pbTem20;

  @NonNull
  public final CircularProgressView pbZhibao;

  /**
   * progressImage, progressImage0 and the progressText fields that follow are plain ImageView and
   * TextView objects, so any progress look comes from what callers set on them, not from their
   * type.
   */
  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ImageView progressImage0;

  /**
   * Eight TextViews are told apart only by the suffixes 0, 00, 0Up, 100, 1000, Middle, Middle0 and
   * Up. They share no container field in this class, so each must be updated by name.
   */
  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText00;

  @NonNull
  public final TextView progressText0Up;

  @NonNull
  public final TextView progressText100;

  @NonNull
  public final TextView progressText1000;

  @NonNull
  public final TextView progressTextMiddle;

  @NonNull
  public final TextView progressTextMiddle0;

  @NonNull
  public final TextView progressTextUp;

  /**
   * The ScrollView's offsets, such as getScrollY, and any target passed to scrollTo are only
   * meaningful after the first layout pass has measured its content.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * tvAh, tvAh0 and tvAh100 follow the same three-part naming as tvKm, tvKm0 and tvKm100 further
   * down.
   */
  @NonNull
  public final TextView tvAh;

  @NonNull
  public final TextView tvAh0;

  @NonNull
  public final TextView tvAh100;

  /**
   * From here on, fields are not in alphabetical order (tvCurrentCapacity sits between tvAh100 and
   * tvAhLeft, for example), and the constructor parameters follow this exact order.
   */
  @NonNull
  public final TextView tvCurrentCapacity;

  @NonNull
  public final TextView tvAhLeft;

  @NonNull
  public final TextView tvCapacityReducePercent;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvWarrantyStatus;

  @NonNull
  public final TextView tvBatteryBaochi;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatteryState;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvBatterySunhaoSum;

  @NonNull
  public final TextView tvBatteryXuhang;

  @NonNull
  public final TextView tvCapSum;

  @NonNull
  public final TextView tvCapTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvChipZhibaoKm;

  @NonNull
  public final TextView tvChipZhibaoOr;

  @NonNull
  public final TextView tvChipZhibaoTime;

  @NonNull
  public final TextView tvDotLeft;

  @NonNull
  public final TextView tvDotRight;

  /**
   * Each of the thirteen tvDown fields has a tvSlowDown counterpart with the same suffix: Cap,
   * Cap1, Cap2, CapDivide, Km, Km1, Km2, Recomm, Recomm1, Time, Xuhang, Xuhang1 and Xuhang2. Check
   * a change to one set against the other.
   */
  @NonNull
  public final TextView tvDownCap;

  @NonNull
  public final TextView tvDownCap1;

  @NonNull
  public final TextView tvDownCap2;

  @NonNull
  public final TextView tvDownCapDivide;

  @NonNull
  public final TextView tvDownKm;

  @NonNull
  public final TextView tvDownKm1;

  @NonNull
  public final TextView tvDownKm2;

  @NonNull
  public final TextView tvDownRecomm;

  @NonNull
  public final TextView tvDownRecomm1;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvDownXuhang;

  @NonNull
  public final TextView tvDownXuhang1;

  @NonNull
  public final TextView tvDownXuhang2;

  /**
   * tvFastChargeTime and tvSlowChargeTime, declared further down, form a pair outside the tvDown
   * naming.
   */
  @NonNull
  public final TextView tvFastChargeTime;

  /**
   * Declared as a LinearLayout although it has the tv prefix; it has no setText, so any text has
   * to go to child views inside it.
   */
  @NonNull
  public final LinearLayout tvIllus;

  /**
   * tvInfo11 through tvInfo91 are interleaved with descriptively named TextViews such as
   * tvBatteryType and tvReleaseDate; tvInfo12 and tvInfo62 are the only second entries for a
   * number.
   */
  @NonNull
  public final TextView tvInfo11;

  @NonNull
  public final TextView tvInfo12;

  @NonNull
  public final TextView tvInfo21;

  @NonNull
  public final TextView tvBatteryType;

  @NonNull
  public final TextView tvInfo31;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvInfo41;

  @NonNull
  public final TextView tvBatteryEnergy;

  @NonNull
  public final TextView tvInfo51;

  @NonNull
  public final TextView tvBatteryCapacity;

  @NonNull
  public final TextView tvInfo61;

  @NonNull
  public final TextView tvInfo62;

  @NonNull
  public final TextView tvInfo71;

  @NonNull
  public final TextView tvBatteryConsumption;

  @NonNull
  public final TextView tvInfo81;

  @NonNull
  public final TextView tvBatteryEndurance;

  @NonNull
  public final TextView tvInfo91;

  @NonNull
  public final TextView tvFuelUsage;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvKm0;

  @NonNull
  public final TextView tvKm100;

  /**
   * tvCurrentEndurance and tvEnduranceReducePercent mirror tvCurrentCapacity and
   * tvCapacityReducePercent, declared above, by name.
   */
  @NonNull
  public final TextView tvCurrentEndurance;

  @NonNull
  public final TextView tvEnduranceReducePercent;

  /**
   * tvLeftKm with tvLeftKmChip and tvLeftTime with tvLeftTimeChip each pair a plain field with a
   * Chip-suffixed one, matching the split between pbZhibao and pbChipZhibao.
   */
  @NonNull
  public final TextView tvLeftKm;

  @NonNull
  public final TextView tvLeftKmChip;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTimeChip;

  /**
   * Score TextViews are spread through the list rather than grouped: tvNeizuScore, tvReleaseScore,
   * tvTemScore and tvUScore.
   */
  @NonNull
  public final TextView tvNeizuScore;

  @NonNull
  public final TextView tvPbBattery;

  @NonNull
  public final TextView tvPbBatteryPersont;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvSearchTime;

  @NonNull
  public final TextView tvReleaseScore;

  @NonNull
  public final TextView tvSlowChargeTime;

  @NonNull
  public final TextView tvSlowDownCap;

  @NonNull
  public final TextView tvSlowDownCap1;

  @NonNull
  public final TextView tvSlowDownCap2;

  @NonNull
  public final TextView tvSlowDownCapDivide;

  @NonNull
  public final TextView tvSlowDownKm;

  @NonNull
  public final TextView tvSlowDownKm1;

  @NonNull
  public final TextView tvSlowDownKm2;

  @NonNull
  public final TextView tvSlowDownRecomm;

  @NonNull
  public final TextView tvSlowDownRecomm1;

  @NonNull
  public final TextView tvSlowDownTime;

  @NonNull
  public final TextView tvSlowDownXuhang;

  @NonNull
  public final TextView tvSlowDownXuhang1;

  @NonNull
  public final TextView tvSlowDownXuhang2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTemScore;

  @NonNull
  public final TextView tvUScore;

  @NonNull
  public final TextView tvVin;

  /**
   * tvWinterXuhang and tvXuhangWinter are two distinct fields whose names differ only in word
   * order, so check which one a change targets.
   */
  @NonNull
  public final TextView tvWinterXuhang;

  @NonNull
  public final TextView tvXuhang1;

  @NonNull
  public final TextView tvXuhang2;

  @NonNull
  public final TextView tvXuhangLevel1;

  @NonNull
  public final TextView tvXuhangLevel2;

  /**
   * tvXuhangSummar and tvXuhangWinter each have a plain View partner with a Line suffix, declared
   * at the end of the field list.
   */
  @NonNull
  public final TextView tvXuhangSummar;

  @NonNull
  public final TextView tvXuhangWinter;

  /**
   * tvZhibaoKm, tvZhibaoOr and tvZhibaoTime mirror tvChipZhibaoKm, tvChipZhibaoOr and
   * tvChipZhibaoTime, while tvZhibaoAttention and tvZhibaoTitle have no Chip counterpart.
   */
  @NonNull
  public final TextView tvZhibaoAttention;

  @NonNull
  public final TextView tvZhibaoKm;

  @NonNull
  public final TextView tvZhibaoOr;

  @NonNull
  public final TextView tvZhibaoTime;

  @NonNull
  public final TextView tvZhibaoTitle;

  /**
   * Declared as plain View, so only View methods such as setVisibility and setBackgroundColor
   * apply.
   */
  @NonNull
  public final View vXuhangSummarLine;

  @NonNull
  public final View vXuhangWinterLine;

  /**
   * A bindable variable read by the layout's binding expressions. No code in this class assigns
   * it, so it stays null until the implementing setClickHandler stores a handler.
   */
  @Bindable
  protected DetectionReportFragment.ReportActions mClickHandler;

  /**
   * Written only through the abstract setViewModel and read back through getViewModel.
   */
  @Bindable
  protected DetectionReportViewModel mViewModel;

  /**
   * Receives every view as a positional argument, in exactly the order the fields are declared.
   * With long runs of TextView parameters, a shifted argument still compiles but binds each later
   * field to its neighbour's view.
   */
  protected FragmentDetectionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView batteryProgress,
      ConstraintLayout clBatteryState,
      ConstraintLayout clCap,
      ConstraintLayout clJishuai,
      ConstraintLayout clZhibao,
      ConstraintLayout clZonghe,
      TTLineProgressView customProgress,
      TTLineProgressView customProgress0,
      LinearLayout flAhChart,
      LinearLayout flTable,
      ImageView ivAhArrow,
      ImageView ivAhLeft,
      ImageView ivBatteryBg,
      ImageView ivBatteryPersent,
      ImageView ivBatteryScan,
      ImageView ivBatteryZhibaoIcon,
      ImageView ivCarIcon,
      ImageView ivChipZhibaoIcon,
      ImageView ivDotLeft,
      ImageView ivDotRight,
      ImageView ivKmArrow,
      ImageView ivSaibao1,
      ImageView ivSaibao2,
      ImageView ivWarn1,
      ImageView ivWarn2,
      ImageView ivWarn3,
      ImageView ivWarn4,
      LineChart lineChart,
      LinearLayout llCharge1,
      LinearLayout llCharge2,
      LinearLayout llInfo81,
      LinearLayout llInfo91,
      LinearLayout llScore1,
      LinearLayout llScore2,
      LinearLayout llScore3,
      LinearLayout llScore4,
      MagicIndicator magicIndicator,
      SemiCircleProgressBar pbAh,
      CircularProgressView pbChipZhibao,
      SemiCircleProgressBar pbKm,
      ConstraintLayout pbTem0,
      ConstraintLayout pbTem20,
      CircularProgressView pbZhibao,
      ImageView progressImage,
      ImageView progressImage0,
      TextView progressText0,
      TextView progressText00,
      TextView progressText0Up,
      TextView progressText100,
      TextView progressText1000,
      TextView progressTextMiddle,
      TextView progressTextMiddle0,
      TextView progressTextUp,
      ScrollView scrollView,
      TextView tvAh,
      TextView tvAh0,
      TextView tvAh100,
      TextView tvCurrentCapacity,
      TextView tvAhLeft,
      TextView tvCapacityReducePercent,
      TextView tvBaseInfo,
      TextView tvWarrantyStatus,
      TextView tvBatteryBaochi,
      TextView tvBatteryNum,
      TextView tvBatteryState,
      TextView tvScoreDesc,
      TextView tvBatterySunhaoSum,
      TextView tvBatteryXuhang,
      TextView tvCapSum,
      TextView tvCapTitle,
      TextView tvStatus,
      TextView tvChipZhibaoKm,
      TextView tvChipZhibaoOr,
      TextView tvChipZhibaoTime,
      TextView tvDotLeft,
      TextView tvDotRight,
      TextView tvDownCap,
      TextView tvDownCap1,
      TextView tvDownCap2,
      TextView tvDownCapDivide,
      TextView tvDownKm,
      TextView tvDownKm1,
      TextView tvDownKm2,
      TextView tvDownRecomm,
      TextView tvDownRecomm1,
      TextView tvDownTime,
      TextView tvDownXuhang,
      TextView tvDownXuhang1,
      TextView tvDownXuhang2,
      TextView tvFastChargeTime,
      LinearLayout tvIllus,
      TextView tvInfo11,
      TextView tvInfo12,
      TextView tvInfo21,
      TextView tvBatteryType,
      TextView tvInfo31,
      TextView tvReleaseDate,
      TextView tvInfo41,
      TextView tvBatteryEnergy,
      TextView tvInfo51,
      TextView tvBatteryCapacity,
      TextView tvInfo61,
      TextView tvInfo62,
      TextView tvInfo71,
      TextView tvBatteryConsumption,
      TextView tvInfo81,
      TextView tvBatteryEndurance,
      TextView tvInfo91,
      TextView tvFuelUsage,
      TextView tvKm,
      TextView tvKm0,
      TextView tvKm100,
      TextView tvCurrentEndurance,
      TextView tvEnduranceReducePercent,
      TextView tvLeftKm,
      TextView tvLeftKmChip,
      TextView tvLeftTime,
      TextView tvLeftTimeChip,
      TextView tvNeizuScore,
      TextView tvPbBattery,
      TextView tvPbBatteryPersont,
      TextView tvPingfen,
      TextView tvSearchTime,
      TextView tvReleaseScore,
      TextView tvSlowChargeTime,
      TextView tvSlowDownCap,
      TextView tvSlowDownCap1,
      TextView tvSlowDownCap2,
      TextView tvSlowDownCapDivide,
      TextView tvSlowDownKm,
      TextView tvSlowDownKm1,
      TextView tvSlowDownKm2,
      TextView tvSlowDownRecomm,
      TextView tvSlowDownRecomm1,
      TextView tvSlowDownTime,
      TextView tvSlowDownXuhang,
      TextView tvSlowDownXuhang1,
      TextView tvSlowDownXuhang2,
      TextView tvStep1,
      TextView tvStep2,
      TextView tvTemScore,
      TextView tvUScore,
      TextView tvVin,
      TextView tvWinterXuhang,
      TextView tvXuhang1,
      TextView tvXuhang2,
      TextView tvXuhangLevel1,
      TextView tvXuhangLevel2,
      TextView tvXuhangSummar,
      TextView tvXuhangWinter,
      TextView tvZhibaoAttention,
      TextView tvZhibaoKm,
      TextView tvZhibaoOr,
      TextView tvZhibaoTime,
      TextView tvZhibaoTitle,
      View vXuhangSummarLine,
      View vXuhangWinterLine) {
    // _localFieldCount sizes the superclass's table of observed values that the layout expressions
    // read.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryProgress = batteryProgress;
    this.clBatteryState = clBatteryState;
    this.clCap = clCap;
    this.clJishuai = clJishuai;
    this.clZhibao = clZhibao;
    this.clZonghe = clZonghe;
    this.customProgress = customProgress;
    this.customProgress0 = customProgress0;
    this.flAhChart = flAhChart;
    this.flTable = flTable;
    this.ivAhArrow = ivAhArrow;
    this.ivAhLeft = ivAhLeft;
    this.ivBatteryBg = ivBatteryBg;
    this.ivBatteryPersent = ivBatteryPersent;
    this.ivBatteryScan = ivBatteryScan;
    this.ivBatteryZhibaoIcon = ivBatteryZhibaoIcon;
    this.ivCarIcon = ivCarIcon;
    this.ivChipZhibaoIcon = ivChipZhibaoIcon;
    this.ivDotLeft = ivDotLeft;
    this.ivDotRight = ivDotRight;
    this.ivKmArrow = ivKmArrow;
    this.ivSaibao1 = ivSaibao1;
    this.ivSaibao2 = ivSaibao2;
    this.ivWarn1 = ivWarn1;
    this.ivWarn2 = ivWarn2;
    this.ivWarn3 = ivWarn3;
    this.ivWarn4 = ivWarn4;
    this.lineChart = lineChart;
    this.llCharge1 = llCharge1;
    this.llCharge2 = llCharge2;
    this.llInfo81 = llInfo81;
    this.llInfo91 = llInfo91;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llScore4 = llScore4;
    this.magicIndicator = magicIndicator;
    this.pbAh = pbAh;
    this.pbChipZhibao = pbChipZhibao;
    this.pbKm = pbKm;
    this.pbTem0 = pbTem0;
    this.pbTem20 = pbTem20;
    this.pbZhibao = pbZhibao;
    this.progressImage = progressImage;
    this.progressImage0 = progressImage0;
    this.progressText0 = progressText0;
    this.progressText00 = progressText00;
    this.progressText0Up = progressText0Up;
    this.progressText100 = progressText100;
    this.progressText1000 = progressText1000;
    this.progressTextMiddle = progressTextMiddle;
    this.progressTextMiddle0 = progressTextMiddle0;
    this.progressTextUp = progressTextUp;
    this.scrollView = scrollView;
    this.tvAh = tvAh;
    this.tvAh0 = tvAh0;
    this.tvAh100 = tvAh100;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvAhLeft = tvAhLeft;
    this.tvCapacityReducePercent = tvCapacityReducePercent;
    this.tvBaseInfo = tvBaseInfo;
    this.tvWarrantyStatus = tvWarrantyStatus;
    this.tvBatteryBaochi = tvBatteryBaochi;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryState = tvBatteryState;
    this.tvScoreDesc = tvScoreDesc;
    this.tvBatterySunhaoSum = tvBatterySunhaoSum;
    this.tvBatteryXuhang = tvBatteryXuhang;
    this.tvCapSum = tvCapSum;
    this.tvCapTitle = tvCapTitle;
    this.tvStatus = tvStatus;
    this.tvChipZhibaoKm = tvChipZhibaoKm;
    this.tvChipZhibaoOr = tvChipZhibaoOr;
    this.tvChipZhibaoTime = tvChipZhibaoTime;
    this.tvDotLeft = tvDotLeft;
    this.tvDotRight = tvDotRight;
    this.tvDownCap = tvDownCap;
    this.tvDownCap1 = tvDownCap1;
    this.tvDownCap2 = tvDownCap2;
    this.tvDownCapDivide = tvDownCapDivide;
    this.tvDownKm = tvDownKm;
    this.tvDownKm1 = tvDownKm1;
    this.tvDownKm2 = tvDownKm2;
    this.tvDownRecomm = tvDownRecomm;
    this.tvDownRecomm1 = tvDownRecomm1;
    this.tvDownTime = tvDownTime;
    this.tvDownXuhang = tvDownXuhang;
    this.tvDownXuhang1 = tvDownXuhang1;
    this.tvDownXuhang2 = tvDownXuhang2;
    this.tvFastChargeTime = tvFastChargeTime;
    this.tvIllus = tvIllus;
    this.tvInfo11 = tvInfo11;
    this.tvInfo12 = tvInfo12;
    this.tvInfo21 = tvInfo21;
    this.tvBatteryType = tvBatteryType;
    this.tvInfo31 = tvInfo31;
    this.tvReleaseDate = tvReleaseDate;
    this.tvInfo41 = tvInfo41;
    this.tvBatteryEnergy = tvBatteryEnergy;
    this.tvInfo51 = tvInfo51;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvInfo61 = tvInfo61;
    this.tvInfo62 = tvInfo62;
    this.tvInfo71 = tvInfo71;
    this.tvBatteryConsumption = tvBatteryConsumption;
    this.tvInfo81 = tvInfo81;
    this.tvBatteryEndurance = tvBatteryEndurance;
    this.tvInfo91 = tvInfo91;
    this.tvFuelUsage = tvFuelUsage;
    this.tvKm = tvKm;
    this.tvKm0 = tvKm0;
    this.tvKm100 = tvKm100;
    this.tvCurrentEndurance = tvCurrentEndurance;
    this.tvEnduranceReducePercent = tvEnduranceReducePercent;
    this.tvLeftKm = tvLeftKm;
    this.tvLeftKmChip = tvLeftKmChip;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTimeChip = tvLeftTimeChip;
    this.tvNeizuScore = tvNeizuScore;
    this.tvPbBattery = tvPbBattery;
    this.tvPbBatteryPersont = tvPbBatteryPersont;
    this.tvPingfen = tvPingfen;
    this.tvSearchTime = tvSearchTime;
    this.tvReleaseScore = tvReleaseScore;
    this.tvSlowChargeTime = tvSlowChargeTime;
    this.tvSlowDownCap = tvSlowDownCap;
    this.tvSlowDownCap1 = tvSlowDownCap1;
    this.tvSlowDownCap2 = tvSlowDownCap2;
    this.tvSlowDownCapDivide = tvSlowDownCapDivide;
    this.tvSlowDownKm = tvSlowDownKm;
    this.tvSlowDownKm1 = tvSlowDownKm1;
    this.tvSlowDownKm2 = tvSlowDownKm2;
    this.tvSlowDownRecomm = tvSlowDownRecomm;
    this.tvSlowDownRecomm1 = tvSlowDownRecomm1;
    this.tvSlowDownTime = tvSlowDownTime;
    this.tvSlowDownXuhang = tvSlowDownXuhang;
    this.tvSlowDownXuhang1 = tvSlowDownXuhang1;
    this.tvSlowDownXuhang2 = tvSlowDownXuhang2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTemScore = tvTemScore;
    this.tvUScore = tvUScore;
    this.tvVin = tvVin;
    this.tvWinterXuhang = tvWinterXuhang;
    this.tvXuhang1 = tvXuhang1;
    this.tvXuhang2 = tvXuhang2;
    this.tvXuhangLevel1 = tvXuhangLevel1;
    this.tvXuhangLevel2 = tvXuhangLevel2;
    this.tvXuhangSummar = tvXuhangSummar;
    this.tvXuhangWinter = tvXuhangWinter;
    this.tvZhibaoAttention = tvZhibaoAttention;
    this.tvZhibaoKm = tvZhibaoKm;
    this.tvZhibaoOr = tvZhibaoOr;
    this.tvZhibaoTime = tvZhibaoTime;
    this.tvZhibaoTitle = tvZhibaoTitle;
    this.vXuhangSummarLine = vXuhangSummarLine;
    this.vXuhangWinterLine = vXuhangWinterLine;
  }

  public abstract void setClickHandler(@Nullable DetectionReportFragment.ReportActions clickHandler);

  @Nullable
  public DetectionReportFragment.ReportActions getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler, applied to the view model that the layout reads.
   */
  public abstract void setViewModel(@Nullable DetectionReportViewModel viewModel);

  @Nullable
  public DetectionReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil.setDefaultComponent registered, or null if nothing
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout params and the caller adds the view later.
    return ViewDataBinding.<FragmentDetectionReportBinding>inflateInternal(inflater, R.layout.fragment_detection_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentDetectionReportBinding>inflateInternal(inflater, R.layout.fragment_detection_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static FragmentDetectionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on the view
    // having come from fragment_detection_report.
    return (FragmentDetectionReportBinding)bind(component, view, R.layout.fragment_detection_report);
  }
}
