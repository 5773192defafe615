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

public abstract class FragmentDiagnosisReportBinding extends ViewDataBinding {
  /**
   * The fields from here down are declared in a different order from the constructor parameters;
   * the title, battery, icon, radar chart, main layout and line chart views come last here but
   * near the front of the parameter list. Match views by name, not by position, when editing.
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
   * The progress, indicator, chart, pager and recycler fields use custom or library view types, so
   * the matching tags in the layout must keep these exact classes. Changing a tag's class without
   * changing the field type makes the cast at construction fail.
   */
  @NonNull
  public final TTLineProgressView diagnosisLineProgressA;

  @NonNull
  public final TTLineProgressView diagnosisLineProgressB;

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

  @NonNull
  public final AppCompatImageView diagnosisAppImage;

  @NonNull
  public final ImageView diagnosisImageD;

  @NonNull
  public final ImageView diagnosisImageE;

  @NonNull
  public final ImageView diagnosisImageF;

  @NonNull
  public final ImageView diagnosisImageG;

  @NonNull
  public final ImageView diagnosisImageH;

  @NonNull
  public final ImageView diagnosisImageI;

  @NonNull
  public final ImageView diagnosisImageJ;

  @NonNull
  public final LinearLayout diagnosisLinearB;

  @NonNull
  public final LinearLayout diagnosisLinearC;

  @NonNull
  public final LinearLayout diagnosisLinearD;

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
  public final LinearLayout diagnosisLinearQ;

  @NonNull
  public final LinearLayout diagnosisLinearR;

  @NonNull
  public final MagicIndicator diagnosisIndicatorA;

  @NonNull
  public final MagicIndicator diagnosisIndicatorB;

  @NonNull
  public final ConstraintLayout diagnosisLayoutG;

  @NonNull
  public final ConstraintLayout diagnosisLayoutH;

  @NonNull
  public final TTCircularProgressView diagnosisCircularProgress;

  @NonNull
  public final ImageView diagnosisImageK;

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

  @NonNull
  public final RectProgressRelativeLayout diagnosisRectProgress;

  @NonNull
  public final RecyclerView diagnosisRecyclerView;

  @NonNull
  public final NestedScrollView diagnosisScrollView;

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
  public final TextView diagnosisText11;

  @NonNull
  public final TextView diagnosisText12;

  @NonNull
  public final TextView diagnosisText13;

  @NonNull
  public final TextView diagnosisText14;

  @NonNull
  public final TextView diagnosisText15;

  @NonNull
  public final TextView diagnosisText16;

  @NonNull
  public final TextView diagnosisText17;

  @NonNull
  public final TextView diagnosisText18;

  @NonNull
  public final TextView diagnosisText19;

  @NonNull
  public final TextView diagnosisText20;

  @NonNull
  public final TextView diagnosisText21;

  @NonNull
  public final TextView diagnosisText22;

  @NonNull
  public final TextView diagnosisText23;

  @NonNull
  public final TextView diagnosisText24;

  @NonNull
  public final TextView diagnosisText25;

  @NonNull
  public final TextView diagnosisText26;

  @NonNull
  public final TextView diagnosisText27;

  @NonNull
  public final TextView diagnosisText28;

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

  @NonNull
  public final LinearLayout diagnosisLinearS;

  @NonNull
  public final TextView diagnosisText48;

  @NonNull
  public final TextView diagnosisText49;

  @NonNull
  public final TextView diagnosisText50;

  @NonNull
  public final TextView diagnosisText51;

  @NonNull
  public final TextView diagnosisText52;

  @NonNull
  public final TextView diagnosisText53;

  @NonNull
  public final TextView diagnosisText54;

  @NonNull
  public final TextView diagnosisText55;

  @NonNull
  public final TextView diagnosisText56;

  @NonNull
  public final TextView diagnosisText57;

  @NonNull
  public final TextView diagnosisText58;

  @NonNull
  public final TextView diagnosisText59;

  @NonNull
  public final TextView diagnosisText60;

  @NonNull
  public final TextView diagnosisText61;

  @NonNull
  public final TextView diagnosisText62;

  @NonNull
  public final TextView diagnosisText63;

  @NonNull
  public final TextView diagnosisText64;

  @NonNull
  public final TextView diagnosisText65;

  @NonNull
  public final TextView diagnosisText66;

  @NonNull
  public final TextView diagnosisText67;

  @NonNull
  public final TextView diagnosisText68;

  @NonNull
  public final TextView diagnosisText69;

  @NonNull
  public final TextView diagnosisText70;

  @NonNull
  public final TextView diagnosisText71;

  @NonNull
  public final TextView diagnosisText72;

  @NonNull
  public final TextView diagnosisText73;

  @NonNull
  public final TextView diagnosisText74;

  @NonNull
  public final TextView diagnosisText75;

  @NonNull
  public final TextView diagnosisText76;

  @NonNull
  public final TextView diagnosisText77;

  @NonNull
  public final TextView diagnosisText78;

  @NonNull
  public final TextView diagnosisText79;

  @NonNull
  public final TextView diagnosisText80;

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
  public final TextView diagnosisText86;

  @NonNull
  public final TextView diagnosisText87;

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
   * The plain View fields carry no behaviour of their own here; callers can only use base View
   * methods such as visibility or layout parameters on them.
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

  @NonNull
  public final ViewPager2 diagnosisPagerA;

  @NonNull
  public final ViewPager2 diagnosisPagerB;

  @NonNull
  public final TextView diagnosisTitleText;

  @NonNull
  public final BatteryView diagnosisBattery;

  @NonNull
  public final ImageView diagnosisIcon;

  @NonNull
  public final RadarChart diagnosisRadarChart;

  @NonNull
  public final ConstraintLayout diagnosisLayoutMain;

  @NonNull
  public final LineChart diagnosisLineChart;

  /**
   * Holds the model passed to setDiagnosisViewModel. It may be null, because the setter accepts
   * null, so layout expressions must cope with a missing model.
   */
  @Bindable
  protected DiagnosisReportViewModel mViewModel;

  /**
   * Holds the handler passed to setDiagnosisHandler. It may be null in the same way, so click
   * bindings must tolerate it being unset.
   */
  @Bindable
  protected DiagnosisReportFragment.ClickHandler mClickHandler;

  /**
   * Parameter order is a contract with the implementing subclass, which passes the views
   * positionally; many neighbouring parameters share a type, so a swapped pair still compiles and
   * silently binds the wrong view. _localFieldCount is handed straight to ViewDataBinding and
   * sizes its table of observed fields, so it must match what the subclass observes.
   */
  protected FragmentDiagnosisReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diagnosisTitleText, BatteryView diagnosisBattery, ImageView diagnosisIcon,
      RadarChart diagnosisRadarChart, ConstraintLayout diagnosisLayoutMain,
      ConstraintLayout diagnosisLayoutA, ConstraintLayout diagnosisLayoutB,
      ConstraintLayout diagnosisLayoutC, ConstraintLayout diagnosisLayoutD,
      TTLineProgressView diagnosisLineProgressA, TTLineProgressView diagnosisLineProgressB,
      FrameLayout diagnosisFrameA, FrameLayout diagnosisFrameB, FrameLayout diagnosisFrameC,
      LinearLayout diagnosisLinearA, ConstraintLayout diagnosisLayoutE, ImageView diagnosisImageA,
      ImageView diagnosisImageB, ImageView diagnosisImageC, AppCompatImageView diagnosisAppImage,
      ImageView diagnosisImageD, ImageView diagnosisImageE, ImageView diagnosisImageF,
      ImageView diagnosisImageG, ImageView diagnosisImageH, ImageView diagnosisImageI,
      ImageView diagnosisImageJ, LineChart diagnosisLineChart, LinearLayout diagnosisLinearB,
      LinearLayout diagnosisLinearC,
      LinearLayout diagnosisLinearD, LinearLayout diagnosisLinearE, LinearLayout diagnosisLinearF,
      LinearLayout diagnosisLinearG, LinearLayout diagnosisLinearH, ConstraintLayout diagnosisLayoutF,
      LinearLayout diagnosisLinearI, LinearLayout diagnosisLinearJ, LinearLayout diagnosisLinearK,
      LinearLayout diagnosisLinearL, LinearLayout diagnosisLinearM, LinearLayout diagnosisLinearN,
      LinearLayout diagnosisLinearO, LinearLayout diagnosisLinearP, LinearLayout diagnosisLinearQ,
      LinearLayout diagnosisLinearR, MagicIndicator diagnosisIndicatorA,
      MagicIndicator diagnosisIndicatorB, ConstraintLayout diagnosisLayoutG,
      ConstraintLayout diagnosisLayoutH, TTCircularProgressView diagnosisCircularProgress,
      ImageView diagnosisImageK, ImageView diagnosisImageL, TextView diagnosisTextA,
      TextView diagnosisTextB, TextView diagnosisTextC, TextView diagnosisTextD,
      TextView diagnosisTextE, TextView diagnosisTextF, TextView diagnosisTextG,
      TextView diagnosisTextH, ConstraintLayout diagnosisLayoutI,
      RectProgressRelativeLayout diagnosisRectProgress, RecyclerView diagnosisRecyclerView,
      NestedScrollView diagnosisScrollView, TextView diagnosisText01, TextView diagnosisText02,
      TextView diagnosisText03, TextView diagnosisText04, TextView diagnosisText05,
      TextView diagnosisText06, TextView diagnosisText07, TextView diagnosisText08,
      TextView diagnosisText09, TextView diagnosisText10, TextView diagnosisText11,
      TextView diagnosisText12, TextView diagnosisText13, TextView diagnosisText14,
      TextView diagnosisText15, TextView diagnosisText16, TextView diagnosisText17,
      TextView diagnosisText18, TextView diagnosisText19, TextView diagnosisText20,
      TextView diagnosisText21, TextView diagnosisText22, TextView diagnosisText23,
      TextView diagnosisText24, TextView diagnosisText25, TextView diagnosisText26,
      TextView diagnosisText27, TextView diagnosisText28, TextView diagnosisText29,
      TextView diagnosisText30, TextView diagnosisText31, TextView diagnosisText32,
      TextView diagnosisText33, TextView diagnosisText34, TextView diagnosisText35,
      TextView diagnosisText36, TextView diagnosisText37, TextView diagnosisText38,
      TextView diagnosisText39, TextView diagnosisText40, TextView diagnosisText41,
      TextView diagnosisText42, TextView diagnosisText43, TextView diagnosisText44,
      TextView diagnosisText45, TextView diagnosisText46, TextView diagnosisText47,
      LinearLayout diagnosisLinearS, TextView diagnosisText48, TextView diagnosisText49,
      TextView diagnosisText50, TextView diagnosisText51, TextView diagnosisText52,
      TextView diagnosisText53, TextView diagnosisText54, TextView diagnosisText55,
      TextView diagnosisText56, TextView diagnosisText57, TextView diagnosisText58,
      TextView diagnosisText59, TextView diagnosisText60, TextView diagnosisText61,
      TextView diagnosisText62, TextView diagnosisText63, TextView diagnosisText64,
      TextView diagnosisText65, TextView diagnosisText66, TextView diagnosisText67,
      TextView diagnosisText68, TextView diagnosisText69, TextView diagnosisText70,
      TextView diagnosisText71, TextView diagnosisText72, TextView diagnosisText73,
      TextView diagnosisText74, TextView diagnosisText75, TextView diagnosisText76,
      TextView diagnosisText77, TextView diagnosisText78, TextView diagnosisText79,
      TextView diagnosisText80, TextView diagnosisText81, TextView diagnosisText82,
      TextView diagnosisText83, TextView diagnosisText84, TextView diagnosisText85,
      TextView diagnosisText86, TextView diagnosisText87, TextView diagnosisText88,
      TextView diagnosisText89, TextView diagnosisText90, TextView diagnosisText91,
      TextView diagnosisText92, TextView diagnosisText93, TextView diagnosisText94,
      TextView diagnosisText95, TextView diagnosisText96, TextView diagnosisText97,
      TextView diagnosisText98, TextView diagnosisText99, TextView diagnosisText100,
      TextView diagnosisText101, TextView diagnosisText102, TextView diagnosisText103,
      TextView diagnosisText104, TextView diagnosisText105, View diagnosisView01,
      View diagnosisView02, View diagnosisView03, View diagnosisView04, View diagnosisView05,
      View diagnosisView06, View diagnosisView07, View diagnosisView08, View diagnosisView09,
      View diagnosisView10, ViewPager2 diagnosisPagerA, ViewPager2 diagnosisPagerB) {
    // The base constructor must run first, as Java requires. It also records the root view and
    // binding component before any field is set.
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
    this.diagnosisImageD = diagnosisImageD;
    this.diagnosisImageE = diagnosisImageE;
    this.diagnosisImageF = diagnosisImageF;
    this.diagnosisImageG = diagnosisImageG;
    this.diagnosisImageH = diagnosisImageH;
    this.diagnosisImageI = diagnosisImageI;
    this.diagnosisImageJ = diagnosisImageJ;
    this.diagnosisLinearB = diagnosisLinearB;
    this.diagnosisLinearC = diagnosisLinearC;
    this.diagnosisLinearD = diagnosisLinearD;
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
    this.diagnosisLinearQ = diagnosisLinearQ;
    this.diagnosisLinearR = diagnosisLinearR;
    this.diagnosisIndicatorA = diagnosisIndicatorA;
    this.diagnosisIndicatorB = diagnosisIndicatorB;
    this.diagnosisLayoutG = diagnosisLayoutG;
    this.diagnosisLayoutH = diagnosisLayoutH;
    this.diagnosisCircularProgress = diagnosisCircularProgress;
    this.diagnosisImageK = diagnosisImageK;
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
    this.diagnosisRecyclerView = diagnosisRecyclerView;
    this.diagnosisScrollView = diagnosisScrollView;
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
    this.diagnosisText11 = diagnosisText11;
    this.diagnosisText12 = diagnosisText12;
    this.diagnosisText13 = diagnosisText13;
    this.diagnosisText14 = diagnosisText14;
    this.diagnosisText15 = diagnosisText15;
    this.diagnosisText16 = diagnosisText16;
    this.diagnosisText17 = diagnosisText17;
    this.diagnosisText18 = diagnosisText18;
    this.diagnosisText19 = diagnosisText19;
    this.diagnosisText20 = diagnosisText20;
    this.diagnosisText21 = diagnosisText21;
    this.diagnosisText22 = diagnosisText22;
    this.diagnosisText23 = diagnosisText23;
    this.diagnosisText24 = diagnosisText24;
    this.diagnosisText25 = diagnosisText25;
    this.diagnosisText26 = diagnosisText26;
    this.diagnosisText27 = diagnosisText27;
    this.diagnosisText28 = diagnosisText28;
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
    this.diagnosisText51 = diagnosisText51;
    this.diagnosisText52 = diagnosisText52;
    this.diagnosisText53 = diagnosisText53;
    this.diagnosisText54 = diagnosisText54;
    this.diagnosisText55 = diagnosisText55;
    this.diagnosisText56 = diagnosisText56;
    this.diagnosisText57 = diagnosisText57;
    this.diagnosisText58 = diagnosisText58;
    this.diagnosisText59 = diagnosisText59;
    this.diagnosisText60 = diagnosisText60;
    this.diagnosisText61 = diagnosisText61;
    this.diagnosisText62 = diagnosisText62;
    this.diagnosisText63 = diagnosisText63;
    this.diagnosisText64 = diagnosisText64;
    this.diagnosisText65 = diagnosisText65;
    this.diagnosisText66 = diagnosisText66;
    this.diagnosisText67 = diagnosisText67;
    this.diagnosisText68 = diagnosisText68;
    this.diagnosisText69 = diagnosisText69;
    this.diagnosisText70 = diagnosisText70;
    this.diagnosisText71 = diagnosisText71;
    this.diagnosisText72 = diagnosisText72;
    this.diagnosisText73 = diagnosisText73;
    this.diagnosisText74 = diagnosisText74;
    this.diagnosisText75 = diagnosisText75;
    this.diagnosisText76 = diagnosisText76;
    this.diagnosisText77 = diagnosisText77;
    this.diagnosisText78 = diagnosisText78;
    this.diagnosisText79 = diagnosisText79;
    this.diagnosisText80 = diagnosisText80;
    this.diagnosisText81 = diagnosisText81;
    this.diagnosisText82 = diagnosisText82;
    this.diagnosisText83 = diagnosisText83;
    this.diagnosisText84 = diagnosisText84;
    this.diagnosisText85 = diagnosisText85;
    this.diagnosisText86 = diagnosisText86;
    this.diagnosisText87 = diagnosisText87;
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
    this.diagnosisPagerA = diagnosisPagerA;
    this.diagnosisPagerB = diagnosisPagerB;
    // These six fields are assigned last, following their declaration order rather than their
    // position in the parameter list. Each still takes the parameter of the same name.
    this.diagnosisTitleText = diagnosisTitleText;
    this.diagnosisBattery = diagnosisBattery;
    this.diagnosisIcon = diagnosisIcon;
    this.diagnosisRadarChart = diagnosisRadarChart;
    this.diagnosisLayoutMain = diagnosisLayoutMain;
    this.diagnosisLineChart = diagnosisLineChart;
  }

  /**
   * Implemented by the generated subclass. Setting a new model is expected to schedule a rebind of
   * the expressions that read it, so call it after inflation and before relying on bound values.
   * Passing null clears the model.
   */
  public abstract void setDiagnosisViewModel(@Nullable DiagnosisReportViewModel viewModel);

  /**
   * Implemented by the generated subclass. Passing null removes the handler, and any click
   * expression that uses it then has no target.
   */
  public abstract void setDiagnosisHandler(@Nullable DiagnosisReportFragment.ClickHandler clickHandler);

  /**
   * Standard entry point. It uses the process-wide default binding component from DataBindingUtil,
   * so custom binding adapters registered there apply. When attachToRoot is true the inflated tree
   * is added to root. When it is false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top view's layout_width and layout_height have no parent to
   * resolve against until the view is attached somewhere. The result is never attached by this
   * call.
   */
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component. Passing null means no
   * component, so adapters that require one will not be found.
   */
  @Deprecated
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attachToRoot to false, which is what the two-argument inflate
    // relies on.
    return ViewDataBinding.<FragmentDiagnosisReportBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_report, null, false, component);
  }

  /**
   * All other inflate overloads end here. The layout id is fixed, so this always builds the
   * diagnosis report tree and never another layout.
   */
  @Deprecated
  @NonNull
  public static FragmentDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosisReportBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_report, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_diagnosis_report, using the default
   * binding component. Binding a view from a different layout does not yield this type.
   */
  public static FragmentDiagnosisReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The cast assumes the base bind call returns a binding for this layout id; if the
   * view belongs to another layout, the cast or the base lookup fails rather than returning a
   * partial binding.
   */
  @Deprecated
  public static FragmentDiagnosisReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiagnosisReportBinding)bind(component, view, R.layout.fragment_diagnosis_report);
  }
}
