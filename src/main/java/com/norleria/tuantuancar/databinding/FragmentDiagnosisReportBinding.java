/*
 * Holds typed references to the views of the fragment_diagnosis_report layout, plus two bindable
 * variables: a DiagnosisReportViewModel and a DiagnosisReportFragment.ClickHandler. Callers get an
 * instance from the static inflate or bind factories. These pass the layout id and a binding
 * component to ViewDataBinding, and because this class is abstract, what comes back is an instance
 * of a concrete subclass. That subclass runs the protected constructor, which stores each view in
 * a final field once. Callers then supply the model and handler through the abstract setVm and
 * setClick, and read them back through getVm and getClick.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.BatteryView;
import com.norleria.tuantuancar.app.wedget.TTCircularProgressView;
import com.norleria.tuantuancar.app.wedget.TTLineProgressView;
import com.norleria.tuantuancar.app.wedget.colorfulprogressbar.RectProgressRelativeLayout;
import com.norleria.tuantuancar.ui.fragment.query.DiagnosisReportFragment;
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Being abstract, it cannot be instantiated, so the abstract setVm and setClick must be
 * implemented by a subclass, and every factory below returns that subclass typed as this class.
 * The view fields are public and final, so owning code reads them straight off the binding and
 * cannot re-point them after construction.
 */
public abstract class FragmentDiagnosisReportBinding extends ViewDataBinding {
  /**
   * The NonNull annotation states what callers are expected to pass, but the constructor stores
   * each argument as received with no check. The same holds for every view field in this class.
   */
  @NonNull
  public final ConstraintLayout diagnosisLayoutA;

  @NonNull
  public final ConstraintLayout diagnosisLayoutB;

  @NonNull
  public final ConstraintLayout diagnosisLayoutC;

  @NonNull
  public final ConstraintLayout diagnosisLayoutD;

  /**
   * Both progress views share one custom type, so only their positions in the constructor's
   * parameter list tell them apart. Swapping the two arguments still compiles and silently
   * exchanges the references.
   */
  @NonNull
  public final TTLineProgressView diagnosisLineProgressA;

  @NonNull
  public final TTLineProgressView diagnosisLineProgressB;

  /**
   * The three FrameLayouts sit next to each other in the parameter list with the same type. Any
   * edit to that list must keep the name at each position matching its field.
   */
  @NonNull
  public final FrameLayout diagnosisFrameA;

  @NonNull
  public final FrameLayout diagnosisFrameB;

  @NonNull
  public final FrameLayout diagnosisFrameC;

  @NonNull
  public final LinearLayout diagnosisLinearA;

  @NonNull
  public final ConstraintLayout diagnosisLayoutE;

  @NonNull
  public final ImageView diagnosisImageA;

  @NonNull
  public final ImageView diagnosisImageB;

  @NonNull
  public final ImageView diagnosisImageC;

  /**
   * This is typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods are
   * reachable without a cast. Since it extends ImageView, it can still be passed anywhere an
   * ImageView is expected.
   */
  @NonNull
  public final AppCompatImageView diagnosisAppImage;

  /**
   * The option images are declared in the order 1, 3, 2, 4, and the constructor takes them in that
   * same order. All four are ImageView, so a reorder that mismatches a name and its position
   * compiles without error and exchanges two images.
   */
  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView diagnosisImageH;

  @NonNull
  public final ImageView diagnosisImageI;

  @NonNull
  public final ImageView diagnosisImageJ;

  @NonNull
  public final LinearLayout diagnosisLinearB;

  /**
   * Only llOption1 and llOption2 are declared here. llOption4 and llOption3 come much later, in
   * that reversed order, and the constructor follows the same scattered sequence, so find each by
   * name rather than by counting positions.
   */
  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout diagnosisLinearE;

  @NonNull
  public final LinearLayout diagnosisLinearF;

  @NonNull
  public final LinearLayout diagnosisLinearG;

  @NonNull
  public final LinearLayout diagnosisLinearH;

  @NonNull
  public final ConstraintLayout diagnosisLayoutF;

  @NonNull
  public final LinearLayout diagnosisLinearI;

  @NonNull
  public final LinearLayout diagnosisLinearJ;

  @NonNull
  public final LinearLayout diagnosisLinearK;

  @NonNull
  public final LinearLayout diagnosisLinearL;

  @NonNull
  public final LinearLayout diagnosisLinearM;

  @NonNull
  public final LinearLayout diagnosisLinearN;

  @NonNull
  public final LinearLayout diagnosisLinearO;

  @NonNull
  public final LinearLayout diagnosisLinearP;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption3;

  /**
   * Both indicators come from the MagicIndicator library. Nothing in this class sets a navigator
   * on them or links them to a pager, so the code that owns the binding must do that.
   */
  @NonNull
  public final MagicIndicator diagnosisIndicatorA;

  @NonNull
  public final MagicIndicator diagnosisIndicatorB;

  @NonNull
  public final ConstraintLayout diagnosisLayoutG;

  @NonNull
  public final ConstraintLayout diagnosisLayoutH;

  /**
   * This class only keeps the reference to this custom circular progress view. Progress values and
   * any image shown alongside it are set by the owning code.
   */
  @NonNull
  public final TTCircularProgressView diagnosisCircularProgress;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ImageView diagnosisImageL;

  @NonNull
  public final TextView diagnosisTextA;

  @NonNull
  public final TextView diagnosisTextB;

  @NonNull
  public final TextView diagnosisTextC;

  @NonNull
  public final TextView diagnosisTextD;

  @NonNull
  public final TextView diagnosisTextE;

  @NonNull
  public final TextView diagnosisTextF;

  @NonNull
  public final TextView diagnosisTextG;

  @NonNull
  public final TextView diagnosisTextH;

  @NonNull
  public final ConstraintLayout diagnosisLayoutI;

  /**
   * This is a custom RelativeLayout subclass from the app's colorfulprogressbar package, held here
   * without any configuration.
   */
  @NonNull
  public final RectProgressRelativeLayout diagnosisRectProgress;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list. Whatever it displays
   * is supplied by the code that owns the binding.
   */
  @NonNull
  public final RecyclerView rvBattery;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The numbered TextViews run from 01 to 105, and a descriptively named TextView stands at each
   * missing number. For example, tvBaseXuhang sits where 11 would be, diagnosisTextLowestFuel
   * where 14 would be, and diagnosisTextMileage where 16 would be. The constructor takes them in
   * this same interleaved order.
   */
  @NonNull
  public final TextView diagnosisText01;

  @NonNull
  public final TextView diagnosisText02;

  @NonNull
  public final TextView diagnosisText03;

  @NonNull
  public final TextView diagnosisText04;

  @NonNull
  public final TextView diagnosisText05;

  @NonNull
  public final TextView diagnosisText06;

  @NonNull
  public final TextView diagnosisText07;

  @NonNull
  public final TextView diagnosisText08;

  @NonNull
  public final TextView diagnosisText09;

  @NonNull
  public final TextView diagnosisText10;

  @NonNull
  public final TextView tvBaseXuhang;

  @NonNull
  public final TextView diagnosisText12;

  @NonNull
  public final TextView diagnosisText13;

  @NonNull
  public final TextView diagnosisTextLowestFuel;

  @NonNull
  public final TextView diagnosisText15;

  @NonNull
  public final TextView diagnosisTextMileage;

  @NonNull
  public final TextView tvBatteryCap;

  @NonNull
  public final TextView diagnosisText18;

  @NonNull
  public final TextView tvBatteryEnergy;

  @NonNull
  public final TextView diagnosisTextConsumption;

  @NonNull
  public final TextView diagnosisText21;

  @NonNull
  public final TextView diagnosisTextHealthDesc;

  @NonNull
  public final TextView diagnosisText23;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final TextView diagnosisTextSocMileage;

  @NonNull
  public final TextView diagnosisText26;

  @NonNull
  public final TextView diagnosisTextEndurance;

  @NonNull
  public final TextView diagnosisTextVin;

  @NonNull
  public final TextView diagnosisText29;

  @NonNull
  public final TextView diagnosisText30;

  @NonNull
  public final TextView diagnosisText31;

  @NonNull
  public final TextView diagnosisText32;

  @NonNull
  public final TextView diagnosisText33;

  @NonNull
  public final TextView diagnosisText34;

  @NonNull
  public final TextView diagnosisText35;

  @NonNull
  public final TextView diagnosisText36;

  @NonNull
  public final TextView diagnosisText37;

  @NonNull
  public final TextView diagnosisText38;

  @NonNull
  public final TextView diagnosisText39;

  @NonNull
  public final TextView diagnosisText40;

  @NonNull
  public final TextView diagnosisText41;

  @NonNull
  public final TextView diagnosisText42;

  @NonNull
  public final TextView diagnosisText43;

  @NonNull
  public final TextView diagnosisText44;

  @NonNull
  public final TextView diagnosisText45;

  @NonNull
  public final TextView diagnosisText46;

  @NonNull
  public final TextView diagnosisText47;

  /**
   * This is the only non-TextView inside the run of numbered texts, placed between diagnosisText47
   * and diagnosisText48 in both the field list and the parameter list. Because its type differs,
   * misplacing it in an edit is caught by the compiler, unlike a swap between two TextViews.
   */
  @NonNull
  public final LinearLayout diagnosisLinearS;

  @NonNull
  public final TextView diagnosisText48;

  @NonNull
  public final TextView diagnosisText49;

  @NonNull
  public final TextView diagnosisText50;

  @NonNull
  public final TextView diagnosisTextBatteryPack;

  @NonNull
  public final TextView diagnosisText52;

  @NonNull
  public final TextView diagnosisTextCell;

  @NonNull
  public final TextView diagnosisText54;

  @NonNull
  public final TextView diagnosisTextCellWarranty;

  @NonNull
  public final TextView diagnosisText56;

  @NonNull
  public final TextView diagnosisTextBatteryPackWarranty;

  @NonNull
  public final TextView diagnosisText58;

  @NonNull
  public final TextView diagnosisTextBatteryType;

  @NonNull
  public final TextView diagnosisText60;

  @NonNull
  public final TextView diagnosisTextCycle;

  @NonNull
  public final TextView diagnosisText62;

  @NonNull
  public final TextView diagnosisTextValue;

  @NonNull
  public final TextView diagnosisText64;

  @NonNull
  public final TextView diagnosisTextReleaseDate;

  @NonNull
  public final TextView diagnosisText66;

  @NonNull
  public final TextView diagnosisTextEnergy;

  @NonNull
  public final TextView diagnosisText68;

  @NonNull
  public final TextView diagnosisTextFastCharge;

  @NonNull
  public final TextView diagnosisText70;

  @NonNull
  public final TextView diagnosisTextSlowCharge;

  @NonNull
  public final TextView diagnosisText72;

  @NonNull
  public final TextView diagnosisText73;

  @NonNull
  public final TextView diagnosisTextRemainCycles;

  @NonNull
  public final TextView diagnosisText75;

  @NonNull
  public final TextView diagnosisText76;

  @NonNull
  public final TextView diagnosisTextRemainMileage;

  @NonNull
  public final TextView diagnosisText78;

  @NonNull
  public final TextView diagnosisTextObdMileage;

  /**
   * tvLowV stands where number 80 would be. Further on, tvVHightSigle and countText fill 86 and
   * 87, and the numbered run then continues without gaps up to 105.
   */
  @NonNull
  public final TextView tvLowV;

  @NonNull
  public final TextView diagnosisText81;

  @NonNull
  public final TextView diagnosisText82;

  @NonNull
  public final TextView diagnosisText83;

  @NonNull
  public final TextView diagnosisText84;

  @NonNull
  public final TextView diagnosisText85;

  @NonNull
  public final TextView tvVHightSigle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView diagnosisText88;

  @NonNull
  public final TextView diagnosisText89;

  @NonNull
  public final TextView diagnosisText90;

  @NonNull
  public final TextView diagnosisText91;

  @NonNull
  public final TextView diagnosisText92;

  @NonNull
  public final TextView diagnosisText93;

  @NonNull
  public final TextView diagnosisText94;

  @NonNull
  public final TextView diagnosisText95;

  @NonNull
  public final TextView diagnosisText96;

  @NonNull
  public final TextView diagnosisText97;

  @NonNull
  public final TextView diagnosisText98;

  @NonNull
  public final TextView diagnosisText99;

  @NonNull
  public final TextView diagnosisText100;

  @NonNull
  public final TextView diagnosisText101;

  @NonNull
  public final TextView diagnosisText102;

  @NonNull
  public final TextView diagnosisText103;

  @NonNull
  public final TextView diagnosisText104;

  @NonNull
  public final TextView diagnosisText105;

  /**
   * These ten are typed as plain View, numbered 01 to 10 with no gaps. Only View-level operations
   * such as visibility or background changes are available on them without a cast.
   */
  @NonNull
  public final View diagnosisView01;

  @NonNull
  public final View diagnosisView02;

  @NonNull
  public final View diagnosisView03;

  @NonNull
  public final View diagnosisView04;

  @NonNull
  public final View diagnosisView05;

  @NonNull
  public final View diagnosisView06;

  @NonNull
  public final View diagnosisView07;

  @NonNull
  public final View diagnosisView08;

  @NonNull
  public final View diagnosisView09;

  @NonNull
  public final View diagnosisView10;

  /**
   * Nothing here sets an adapter on either pager, and a ViewPager2 shows no pages until one is
   * set. Both have the same type, so their parameter positions must stay in step with their names.
   */
  @NonNull
  public final ViewPager2 vpBatteryGroup;

  @NonNull
  public final ViewPager2 vpBatteryGroup2;

  /**
   * This field is declared near the end, yet it is the first view parameter of the constructor,
   * ahead of diagnosisLayoutA. Field order and parameter order differ in many places, so the field
   * list is no guide to argument positions.
   */
  @NonNull
  public final TextView diagnosisTitleText;

  @NonNull
  public final BatteryView diagnosisBattery;

  @NonNull
  public final ImageView diagnosisIcon;

  /**
   * This is a RadarChart from the MPAndroidChart library. This class applies no data or styling to
   * it or to diagnosisLineChart, so both stay as inflated until the owning code configures them.
   */
  @NonNull
  public final RadarChart chart1;

  @NonNull
  public final ConstraintLayout diagnosisLayoutMain;

  /**
   * This field is declared last, but in the constructor it sits between diagnosisImageJ and
   * diagnosisLinearB. The mismatch does no harm because every assignment is independent.
   */
  @NonNull
  public final LineChart diagnosisLineChart;

  /**
   * Holds the model passed to setVm. It may be null, because the setter accepts
   * null, so layout expressions must cope with a missing model.
   */
  @Bindable
  protected DiagnosisReportViewModel mVm;

  /**
   * Holds the handler passed to setClick. It may be null in the same way, so click
   * bindings must tolerate it being unset.
   */
  @Bindable
  protected DiagnosisReportFragment.ClickHandler mClick;

  /**
   * The constructor is protected and the class is abstract, so only a subclass can call it.
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size the slots it keeps for observed fields that the subclass registers. Each view parameter
   * is stored in the field of the same name.
   */
  protected FragmentDiagnosisReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diagnosisTitleText, BatteryView diagnosisBattery, ImageView diagnosisIcon,
      RadarChart chart1, ConstraintLayout diagnosisLayoutMain,
      ConstraintLayout diagnosisLayoutA, ConstraintLayout diagnosisLayoutB,
      ConstraintLayout diagnosisLayoutC, ConstraintLayout diagnosisLayoutD,
      TTLineProgressView diagnosisLineProgressA, TTLineProgressView diagnosisLineProgressB,
      FrameLayout diagnosisFrameA, FrameLayout diagnosisFrameB, FrameLayout diagnosisFrameC,
      LinearLayout diagnosisLinearA, ConstraintLayout diagnosisLayoutE, ImageView diagnosisImageA,
      ImageView diagnosisImageB, ImageView diagnosisImageC, AppCompatImageView diagnosisAppImage,
      ImageView ivOption1, ImageView ivOption3, ImageView ivOption2,
      ImageView ivOption4, ImageView diagnosisImageH, ImageView diagnosisImageI,
      ImageView diagnosisImageJ, LineChart diagnosisLineChart, LinearLayout diagnosisLinearB,
      LinearLayout llOption1,
      LinearLayout llOption2, LinearLayout diagnosisLinearE, LinearLayout diagnosisLinearF,
      LinearLayout diagnosisLinearG, LinearLayout diagnosisLinearH, ConstraintLayout diagnosisLayoutF,
      LinearLayout diagnosisLinearI, LinearLayout diagnosisLinearJ, LinearLayout diagnosisLinearK,
      LinearLayout diagnosisLinearL, LinearLayout diagnosisLinearM, LinearLayout diagnosisLinearN,
      LinearLayout diagnosisLinearO, LinearLayout diagnosisLinearP, LinearLayout llOption4,
      LinearLayout llOption3, MagicIndicator diagnosisIndicatorA,
      MagicIndicator diagnosisIndicatorB, ConstraintLayout diagnosisLayoutG,
      ConstraintLayout diagnosisLayoutH, TTCircularProgressView diagnosisCircularProgress,
      ImageView progressImage, ImageView diagnosisImageL, TextView diagnosisTextA,
      TextView diagnosisTextB, TextView diagnosisTextC, TextView diagnosisTextD,
      TextView diagnosisTextE, TextView diagnosisTextF, TextView diagnosisTextG,
      TextView diagnosisTextH, ConstraintLayout diagnosisLayoutI,
      RectProgressRelativeLayout diagnosisRectProgress, RecyclerView rvBattery,
      NestedScrollView scrollView, TextView diagnosisText01, TextView diagnosisText02,
      TextView diagnosisText03, TextView diagnosisText04, TextView diagnosisText05,
      TextView diagnosisText06, TextView diagnosisText07, TextView diagnosisText08,
      TextView diagnosisText09, TextView diagnosisText10, TextView tvBaseXuhang,
      TextView diagnosisText12, TextView diagnosisText13, TextView diagnosisTextLowestFuel,
      TextView diagnosisText15, TextView diagnosisTextMileage, TextView tvBatteryCap,
      TextView diagnosisText18, TextView tvBatteryEnergy, TextView diagnosisTextConsumption,
      TextView diagnosisText21, TextView diagnosisTextHealthDesc, TextView diagnosisText23,
      TextView goodCountText, TextView diagnosisTextSocMileage, TextView diagnosisText26,
      TextView diagnosisTextEndurance, TextView diagnosisTextVin, TextView diagnosisText29,
      TextView diagnosisText30, TextView diagnosisText31, TextView diagnosisText32,
      TextView diagnosisText33, TextView diagnosisText34, TextView diagnosisText35,
      TextView diagnosisText36, TextView diagnosisText37, TextView diagnosisText38,
      TextView diagnosisText39, TextView diagnosisText40, TextView diagnosisText41,
      TextView diagnosisText42, TextView diagnosisText43, TextView diagnosisText44,
      TextView diagnosisText45, TextView diagnosisText46, TextView diagnosisText47,
      LinearLayout diagnosisLinearS, TextView diagnosisText48, TextView diagnosisText49,
      TextView diagnosisText50, TextView diagnosisTextBatteryPack, TextView diagnosisText52,
      TextView diagnosisTextCell, TextView diagnosisText54, TextView diagnosisTextCellWarranty,
      TextView diagnosisText56, TextView diagnosisTextBatteryPackWarranty, TextView diagnosisText58,
      TextView diagnosisTextBatteryType, TextView diagnosisText60, TextView diagnosisTextCycle,
      TextView diagnosisText62, TextView diagnosisTextValue, TextView diagnosisText64,
      TextView diagnosisTextReleaseDate, TextView diagnosisText66, TextView diagnosisTextEnergy,
      TextView diagnosisText68, TextView diagnosisTextFastCharge, TextView diagnosisText70,
      TextView diagnosisTextSlowCharge, TextView diagnosisText72, TextView diagnosisText73,
      TextView diagnosisTextRemainCycles, TextView diagnosisText75, TextView diagnosisText76,
      TextView diagnosisTextRemainMileage, TextView diagnosisText78, TextView diagnosisTextObdMileage,
      TextView tvLowV, TextView diagnosisText81, TextView diagnosisText82,
      TextView diagnosisText83, TextView diagnosisText84, TextView diagnosisText85,
      TextView tvVHightSigle, TextView countText, TextView diagnosisText88,
      TextView diagnosisText89, TextView diagnosisText90, TextView diagnosisText91,
      TextView diagnosisText92, TextView diagnosisText93, TextView diagnosisText94,
      TextView diagnosisText95, TextView diagnosisText96, TextView diagnosisText97,
      TextView diagnosisText98, TextView diagnosisText99, TextView diagnosisText100,
      TextView diagnosisText101, TextView diagnosisText102, TextView diagnosisText103,
      TextView diagnosisText104, TextView diagnosisText105, View diagnosisView01,
      View diagnosisView02, View diagnosisView03, View diagnosisView04, View diagnosisView05,
      View diagnosisView06, View diagnosisView07, View diagnosisView08, View diagnosisView09,
      View diagnosisView10, ViewPager2 vpBatteryGroup, ViewPager2 vpBatteryGroup2) {
    // Java requires the super call to come first, so the base class holds the root view and the
    // component before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisLayoutA = diagnosisLayoutA;
    this.diagnosisLayoutB = diagnosisLayoutB;
    this.diagnosisLayoutC = diagnosisLayoutC;
    this.diagnosisLayoutD = diagnosisLayoutD;
    this.diagnosisLineProgressA = diagnosisLineProgressA;
    this.diagnosisLineProgressB = diagnosisLineProgressB;
    this.diagnosisFrameA = diagnosisFrameA;
    this.diagnosisFrameB = diagnosisFrameB;
    this.diagnosisFrameC = diagnosisFrameC;
    this.diagnosisLinearA = diagnosisLinearA;
    this.diagnosisLayoutE = diagnosisLayoutE;
    this.diagnosisImageA = diagnosisImageA;
    this.diagnosisImageB = diagnosisImageB;
    this.diagnosisImageC = diagnosisImageC;
    this.diagnosisAppImage = diagnosisAppImage;
    this.ivOption1 = ivOption1;
    this.ivOption3 = ivOption3;
    this.ivOption2 = ivOption2;
    this.ivOption4 = ivOption4;
    this.diagnosisImageH = diagnosisImageH;
    this.diagnosisImageI = diagnosisImageI;
    this.diagnosisImageJ = diagnosisImageJ;
    this.diagnosisLinearB = diagnosisLinearB;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.diagnosisLinearE = diagnosisLinearE;
    this.diagnosisLinearF = diagnosisLinearF;
    this.diagnosisLinearG = diagnosisLinearG;
    this.diagnosisLinearH = diagnosisLinearH;
    this.diagnosisLayoutF = diagnosisLayoutF;
    this.diagnosisLinearI = diagnosisLinearI;
    this.diagnosisLinearJ = diagnosisLinearJ;
    this.diagnosisLinearK = diagnosisLinearK;
    this.diagnosisLinearL = diagnosisLinearL;
    this.diagnosisLinearM = diagnosisLinearM;
    this.diagnosisLinearN = diagnosisLinearN;
    this.diagnosisLinearO = diagnosisLinearO;
    this.diagnosisLinearP = diagnosisLinearP;
    this.llOption4 = llOption4;
    this.llOption3 = llOption3;
    this.diagnosisIndicatorA = diagnosisIndicatorA;
    this.diagnosisIndicatorB = diagnosisIndicatorB;
    this.diagnosisLayoutG = diagnosisLayoutG;
    this.diagnosisLayoutH = diagnosisLayoutH;
    this.diagnosisCircularProgress = diagnosisCircularProgress;
    this.progressImage = progressImage;
    this.diagnosisImageL = diagnosisImageL;
    this.diagnosisTextA = diagnosisTextA;
    this.diagnosisTextB = diagnosisTextB;
    this.diagnosisTextC = diagnosisTextC;
    this.diagnosisTextD = diagnosisTextD;
    this.diagnosisTextE = diagnosisTextE;
    this.diagnosisTextF = diagnosisTextF;
    this.diagnosisTextG = diagnosisTextG;
    this.diagnosisTextH = diagnosisTextH;
    this.diagnosisLayoutI = diagnosisLayoutI;
    this.diagnosisRectProgress = diagnosisRectProgress;
    this.rvBattery = rvBattery;
    this.scrollView = scrollView;
    this.diagnosisText01 = diagnosisText01;
    this.diagnosisText02 = diagnosisText02;
    this.diagnosisText03 = diagnosisText03;
    this.diagnosisText04 = diagnosisText04;
    this.diagnosisText05 = diagnosisText05;
    this.diagnosisText06 = diagnosisText06;
    this.diagnosisText07 = diagnosisText07;
    this.diagnosisText08 = diagnosisText08;
    this.diagnosisText09 = diagnosisText09;
    this.diagnosisText10 = diagnosisText10;
    this.tvBaseXuhang = tvBaseXuhang;
    this.diagnosisText12 = diagnosisText12;
    this.diagnosisText13 = diagnosisText13;
    this.diagnosisTextLowestFuel = diagnosisTextLowestFuel;
    this.diagnosisText15 = diagnosisText15;
    this.diagnosisTextMileage = diagnosisTextMileage;
    this.tvBatteryCap = tvBatteryCap;
    this.diagnosisText18 = diagnosisText18;
    this.tvBatteryEnergy = tvBatteryEnergy;
    this.diagnosisTextConsumption = diagnosisTextConsumption;
    this.diagnosisText21 = diagnosisText21;
    this.diagnosisTextHealthDesc = diagnosisTextHealthDesc;
    this.diagnosisText23 = diagnosisText23;
    this.goodCountText = goodCountText;
    this.diagnosisTextSocMileage = diagnosisTextSocMileage;
    this.diagnosisText26 = diagnosisText26;
    this.diagnosisTextEndurance = diagnosisTextEndurance;
    this.diagnosisTextVin = diagnosisTextVin;
    this.diagnosisText29 = diagnosisText29;
    this.diagnosisText30 = diagnosisText30;
    this.diagnosisText31 = diagnosisText31;
    this.diagnosisText32 = diagnosisText32;
    this.diagnosisText33 = diagnosisText33;
    this.diagnosisText34 = diagnosisText34;
    this.diagnosisText35 = diagnosisText35;
    this.diagnosisText36 = diagnosisText36;
    this.diagnosisText37 = diagnosisText37;
    this.diagnosisText38 = diagnosisText38;
    this.diagnosisText39 = diagnosisText39;
    this.diagnosisText40 = diagnosisText40;
    this.diagnosisText41 = diagnosisText41;
    this.diagnosisText42 = diagnosisText42;
    this.diagnosisText43 = diagnosisText43;
    this.diagnosisText44 = diagnosisText44;
    this.diagnosisText45 = diagnosisText45;
    this.diagnosisText46 = diagnosisText46;
    this.diagnosisText47 = diagnosisText47;
    this.diagnosisLinearS = diagnosisLinearS;
    this.diagnosisText48 = diagnosisText48;
    this.diagnosisText49 = diagnosisText49;
    this.diagnosisText50 = diagnosisText50;
    this.diagnosisTextBatteryPack = diagnosisTextBatteryPack;
    this.diagnosisText52 = diagnosisText52;
    this.diagnosisTextCell = diagnosisTextCell;
    this.diagnosisText54 = diagnosisText54;
    this.diagnosisTextCellWarranty = diagnosisTextCellWarranty;
    this.diagnosisText56 = diagnosisText56;
    this.diagnosisTextBatteryPackWarranty = diagnosisTextBatteryPackWarranty;
    this.diagnosisText58 = diagnosisText58;
    this.diagnosisTextBatteryType = diagnosisTextBatteryType;
    this.diagnosisText60 = diagnosisText60;
    this.diagnosisTextCycle = diagnosisTextCycle;
    this.diagnosisText62 = diagnosisText62;
    this.diagnosisTextValue = diagnosisTextValue;
    this.diagnosisText64 = diagnosisText64;
    this.diagnosisTextReleaseDate = diagnosisTextReleaseDate;
    this.diagnosisText66 = diagnosisText66;
    this.diagnosisTextEnergy = diagnosisTextEnergy;
    this.diagnosisText68 = diagnosisText68;
    this.diagnosisTextFastCharge = diagnosisTextFastCharge;
    this.diagnosisText70 = diagnosisText70;
    this.diagnosisTextSlowCharge = diagnosisTextSlowCharge;
    this.diagnosisText72 = diagnosisText72;
    this.diagnosisText73 = diagnosisText73;
    this.diagnosisTextRemainCycles = diagnosisTextRemainCycles;
    this.diagnosisText75 = diagnosisText75;
    this.diagnosisText76 = diagnosisText76;
    this.diagnosisTextRemainMileage = diagnosisTextRemainMileage;
    this.diagnosisText78 = diagnosisText78;
    this.diagnosisTextObdMileage = diagnosisTextObdMileage;
    this.tvLowV = tvLowV;
    this.diagnosisText81 = diagnosisText81;
    this.diagnosisText82 = diagnosisText82;
    this.diagnosisText83 = diagnosisText83;
    this.diagnosisText84 = diagnosisText84;
    this.diagnosisText85 = diagnosisText85;
    this.tvVHightSigle = tvVHightSigle;
    this.countText = countText;
    this.diagnosisText88 = diagnosisText88;
    this.diagnosisText89 = diagnosisText89;
    this.diagnosisText90 = diagnosisText90;
    this.diagnosisText91 = diagnosisText91;
    this.diagnosisText92 = diagnosisText92;
    this.diagnosisText93 = diagnosisText93;
    this.diagnosisText94 = diagnosisText94;
    this.diagnosisText95 = diagnosisText95;
    this.diagnosisText96 = diagnosisText96;
    this.diagnosisText97 = diagnosisText97;
    this.diagnosisText98 = diagnosisText98;
    this.diagnosisText99 = diagnosisText99;
    this.diagnosisText100 = diagnosisText100;
    this.diagnosisText101 = diagnosisText101;
    this.diagnosisText102 = diagnosisText102;
    this.diagnosisText103 = diagnosisText103;
    this.diagnosisText104 = diagnosisText104;
    this.diagnosisText105 = diagnosisText105;
    this.diagnosisView01 = diagnosisView01;
    this.diagnosisView02 = diagnosisView02;
    this.diagnosisView03 = diagnosisView03;
    this.diagnosisView04 = diagnosisView04;
    this.diagnosisView05 = diagnosisView05;
    this.diagnosisView06 = diagnosisView06;
    this.diagnosisView07 = diagnosisView07;
    this.diagnosisView08 = diagnosisView08;
    this.diagnosisView09 = diagnosisView09;
    this.diagnosisView10 = diagnosisView10;
    this.vpBatteryGroup = vpBatteryGroup;
    this.vpBatteryGroup2 = vpBatteryGroup2;
    // diagnosisTitleText is the first view parameter but is assigned near the end, along with the
    // other fields declared last. Nothing reads a field during construction, so the assignment
    // order has no effect.
    this.diagnosisTitleText = diagnosisTitleText;
    this.diagnosisBattery = diagnosisBattery;
    this.diagnosisIcon = diagnosisIcon;
    this.chart1 = chart1;
    this.diagnosisLayoutMain = diagnosisLayoutMain;
    this.diagnosisLineChart = diagnosisLineChart;
  }

  /**
   * Implemented by the concrete subclass. Null is an accepted argument. This class never writes
   * mVm, so getVm reflects a value passed here only if the implementation assigns the field.
   */
  public abstract void setVm(@Nullable DiagnosisReportViewModel viewModel);

  /**
   * Like setVm, this is implemented by the subclass and accepts null. Whether getClick later
   * returns the argument depends on that implementation storing it in mClick.
   */
  public abstract void setClick(@Nullable DiagnosisReportFragment.ClickHandler clickHandler);


  /**
   * Returns the field directly, with no copy and no fallback. Until something assigns mVm, this
   * returns Java's default null.
   */
  @Nullable
  public DiagnosisReportViewModel getVm() {
    return mVm;
  }

  /**
   * Returns mClick as stored, which is null until something assigns it.
   */
  @Nullable
  public DiagnosisReportFragment.ClickHandler getClick() {
    return mClick;
  }


  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need no component of their own. With attachToRoot true, LayoutInflater adds the new hierarchy
   * to root at once. With false, root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and attachToRoot false.
   * With no parent, LayoutInflater drops the top view's layout_ attributes, so a caller that later
   * adds the view to a container without parameters gets that container's default layout
   * parameters.
   */
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untouched and may be null. The layout id
   * R.layout.fragment_diagnosis_report is fixed here, so this overload cannot inflate any other
   * layout.
   */
  @Deprecated
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosisReportBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_report, null, false, component);
  }

  /**
   * Every inflate overload ends either here or in the two-argument one. The layout id therefore
   * appears in exactly three calls, these two and the deprecated bind, and all three must change
   * together if the layout resource changes.
   */
  @Deprecated
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosisReportBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_report, root, attachToRoot, component);
  }

  /**
   * For a view hierarchy that already exists, such as one inflated elsewhere from
   * fragment_diagnosis_report. The default component is supplied and the deprecated overload does
   * the work.
   */
  public static FragmentDiagnosisReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosisReportBinding bind(@NonNull View view, @Nullable Object component) {
    // This call has three arguments, so it can only resolve to the inherited static
    // ViewDataBinding.bind(Object, View, int), not to either bind overload of this class. Its
    // result is typed as ViewDataBinding, hence the cast. The layout id tells the library which
    // binding class to build for the view.
    return (FragmentDiagnosisReportBinding)bind(component, view, R.layout.fragment_diagnosis_report);
  }
}
