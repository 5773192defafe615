/*
 * Fills a report screen's layout from a view model and routes five clicks to a separate handler
 * object. The text comes from a report held in LiveData, split into battery, overview and vehicle
 * sections, plus a second LiveData read through getModelName. The constructor sorts the inflated
 * views into a slot array. It hands most of them to the parent type, keeps the ones that have
 * bindings, creates the click listeners and forces a full first bind. Setters and LiveData
 * callbacks OR bits into one dirty mask under this object's lock. executeBindings takes and clears
 * that mask, then rewrites only the views whose inputs changed, while onViewClick reads the
 * current handler at click time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

/**
 * Implements ClickCallback so that each ClickListener created in the constructor can call back
 * onViewClick with the small integer id it was built with.
 */
public class FragmentDetectionReportBindingImpl extends FragmentDetectionReportBinding implements ClickListener.ClickCallback {

    /**
     * Stays null because this layout has no included sub-layouts, and mapBindings receives it as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds fixed array slots for views that carry ids but no binding expressions, so the
     * constructor can pull them out of the bindings array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class in this static block and only read after that, by every instance's
        // constructor through mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array, and the constructor casts
        // that same slot. Changing a slot number here without changing the matching cast sends the
        // wrong view to the parent, or throws ClassCastException at inflation. Slots 0 to 24 hold
        // the views that have bindings, so this table starts at 25.
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.iv_car_icon, 26);
        sViewsWithIds.put(R.id.cl_zonghe, 27);
        sViewsWithIds.put(R.id.tv_pingfen, 28);
        sViewsWithIds.put(R.id.iv_battery_bg, 29);
        sViewsWithIds.put(R.id.tv_battery_num, 30);
        sViewsWithIds.put(R.id.iv_dot_left, 31);
        sViewsWithIds.put(R.id.tv_dot_left, 32);
        sViewsWithIds.put(R.id.iv_dot_right, 33);
        sViewsWithIds.put(R.id.tv_dot_right, 34);
        sViewsWithIds.put(R.id.tv_km, 35);
        sViewsWithIds.put(R.id.tv_Ah, 36);
        sViewsWithIds.put(R.id.pb_km, 37);
        sViewsWithIds.put(R.id.pb_ah, 38);
        sViewsWithIds.put(R.id.tv_km_0, 39);
        sViewsWithIds.put(R.id.tv_km_100, 40);
        sViewsWithIds.put(R.id.tv_ah_0, 41);
        sViewsWithIds.put(R.id.tv_ah_100, 42);
        sViewsWithIds.put(R.id.iv_km_arrow, 43);
        sViewsWithIds.put(R.id.iv_ah_arrow, 44);
        sViewsWithIds.put(R.id.tv_base_info, 45);
        sViewsWithIds.put(R.id.tv_info_11, 46);
        sViewsWithIds.put(R.id.tv_info_12, 47);
        sViewsWithIds.put(R.id.tv_info_21, 48);
        sViewsWithIds.put(R.id.tv_info_31, 49);
        sViewsWithIds.put(R.id.tv_info_41, 50);
        sViewsWithIds.put(R.id.tv_info_51, 51);
        sViewsWithIds.put(R.id.tv_info_61, 52);
        sViewsWithIds.put(R.id.tv_info_62, 53);
        sViewsWithIds.put(R.id.ll_info_81, 54);
        sViewsWithIds.put(R.id.tv_info_81, 55);
        sViewsWithIds.put(R.id.tv_info_71, 56);
        sViewsWithIds.put(R.id.ll_info_91, 57);
        sViewsWithIds.put(R.id.tv_info_91, 58);
        sViewsWithIds.put(R.id.cl_battery_state, 59);
        sViewsWithIds.put(R.id.tv_battery_state, 60);
        sViewsWithIds.put(R.id.tv_battery_sunhao_sum, 61);
        sViewsWithIds.put(R.id.iv_battery_persent, 62);
        sViewsWithIds.put(R.id.iv_battery_scan, 63);
        sViewsWithIds.put(R.id.battery_progress, 64);
        sViewsWithIds.put(R.id.tv_pb_battery, 65);
        sViewsWithIds.put(R.id.tv_pb_battery_persont, 66);
        sViewsWithIds.put(R.id.tv_battery_baochi, 67);
        sViewsWithIds.put(R.id.ll_score1, 68);
        sViewsWithIds.put(R.id.tv_neizu_score, 69);
        sViewsWithIds.put(R.id.ll_score2, 70);
        sViewsWithIds.put(R.id.tv_tem_score, 71);
        sViewsWithIds.put(R.id.ll_score3, 72);
        sViewsWithIds.put(R.id.tv_u_score, 73);
        sViewsWithIds.put(R.id.ll_score4, 74);
        sViewsWithIds.put(R.id.tv_release_score, 75);
        sViewsWithIds.put(R.id.iv_warn3, 76);
        sViewsWithIds.put(R.id.iv_warn1, 77);
        sViewsWithIds.put(R.id.iv_warn2, 78);
        sViewsWithIds.put(R.id.iv_warn4, 79);
        sViewsWithIds.put(R.id.tv_battery_xuhang, 80);
        // Slot 81 is cast to MagicIndicator in the constructor, so the layout must keep that view
        // type under this id.
        sViewsWithIds.put(R.id.magic_indicator, 81);
        sViewsWithIds.put(R.id.tv_xuhang_summar, 82);
        sViewsWithIds.put(R.id.v_xuhang_summar_line, 83);
        sViewsWithIds.put(R.id.tv_xuhang_winter, 84);
        sViewsWithIds.put(R.id.v_xuhang_winter_line, 85);
        sViewsWithIds.put(R.id.tv_winter_xuhang, 86);
        sViewsWithIds.put(R.id.pb_tem_20, 87);
        // Slots 88 and 95 are both cast to TTLineProgressView, and slots 87 and 94, their
        // containers, are cast to ConstraintLayout.
        sViewsWithIds.put(R.id.custom_progress, 88);
        sViewsWithIds.put(R.id.progress_image, 89);
        sViewsWithIds.put(R.id.progress_text_up, 90);
        sViewsWithIds.put(R.id.progress_text0, 91);
        sViewsWithIds.put(R.id.progress_text100, 92);
        sViewsWithIds.put(R.id.progress_text_middle, 93);
        sViewsWithIds.put(R.id.pb_tem_0, 94);
        sViewsWithIds.put(R.id.custom_progress_0, 95);
        sViewsWithIds.put(R.id.progress_image_0, 96);
        sViewsWithIds.put(R.id.progress_text_0_up, 97);
        sViewsWithIds.put(R.id.progress_text0_0, 98);
        sViewsWithIds.put(R.id.progress_text100_0, 99);
        sViewsWithIds.put(R.id.progress_text_middle_0, 100);
        sViewsWithIds.put(R.id.ll_charge1, 101);
        sViewsWithIds.put(R.id.tv_fast_charge_time, 102);
        sViewsWithIds.put(R.id.ll_charge2, 103);
        sViewsWithIds.put(R.id.tv_slow_charge_time, 104);
        sViewsWithIds.put(R.id.tv_xuhang1, 105);
        sViewsWithIds.put(R.id.tv_xuhang2, 106);
        sViewsWithIds.put(R.id.tv_xuhang_level_1, 107);
        sViewsWithIds.put(R.id.tv_xuhang_level_2, 108);
        sViewsWithIds.put(R.id.cl_cap, 109);
        sViewsWithIds.put(R.id.tv_cap_title, 110);
        sViewsWithIds.put(R.id.tv_cap_sum, 111);
        sViewsWithIds.put(R.id.iv_ah_left, 112);
        sViewsWithIds.put(R.id.tv_ah_left, 113);
        sViewsWithIds.put(R.id.fl_ah_chart, 114);
        // Slot 115 is cast to the charting library's LineChart, so the view behind this id must be
        // that class or a subclass.
        sViewsWithIds.put(R.id.line_chart, 115);
        sViewsWithIds.put(R.id.cl_jishuai, 116);
        sViewsWithIds.put(R.id.tv_down_time, 117);
        sViewsWithIds.put(R.id.tv_step1, 118);
        sViewsWithIds.put(R.id.tv_down_km, 119);
        sViewsWithIds.put(R.id.tv_down_km_1, 120);
        sViewsWithIds.put(R.id.tv_down_km_2, 121);
        sViewsWithIds.put(R.id.tv_down_cap, 122);
        sViewsWithIds.put(R.id.tv_down_cap_1, 123);
        sViewsWithIds.put(R.id.tv_down_cap_divide, 124);
        sViewsWithIds.put(R.id.tv_down_cap_2, 125);
        sViewsWithIds.put(R.id.tv_down_xuhang, 126);
        sViewsWithIds.put(R.id.tv_down_xuhang_1, 127);
        sViewsWithIds.put(R.id.tv_down_xuhang_2, 128);
        sViewsWithIds.put(R.id.tv_down_recomm, 129);
        sViewsWithIds.put(R.id.tv_down_recomm_1, 130);
        sViewsWithIds.put(R.id.tv_slow_down_time, 131);
        sViewsWithIds.put(R.id.tv_step2, 132);
        sViewsWithIds.put(R.id.tv_slow_down_km, 133);
        sViewsWithIds.put(R.id.tv_slow_down_km_1, 134);
        sViewsWithIds.put(R.id.tv_slow_down_km_2, 135);
        sViewsWithIds.put(R.id.tv_slow_down_cap, 136);
        sViewsWithIds.put(R.id.tv_slow_down_cap_1, 137);
        sViewsWithIds.put(R.id.tv_slow_down_cap_divide, 138);
        sViewsWithIds.put(R.id.tv_slow_down_cap_2, 139);
        sViewsWithIds.put(R.id.tv_slow_down_xuhang, 140);
        sViewsWithIds.put(R.id.tv_slow_down_xuhang_1, 141);
        sViewsWithIds.put(R.id.tv_slow_down_xuhang_2, 142);
        sViewsWithIds.put(R.id.tv_slow_down_recomm, 143);
        sViewsWithIds.put(R.id.tv_slow_down_recomm_1, 144);
        sViewsWithIds.put(R.id.cl_zhibao, 145);
        sViewsWithIds.put(R.id.tv_zhibao_title, 146);
        sViewsWithIds.put(R.id.pb_zhibao, 147);
        sViewsWithIds.put(R.id.iv_battery_zhibao_icon, 148);
        sViewsWithIds.put(R.id.tv_zhibao_time, 149);
        sViewsWithIds.put(R.id.tv_zhibao_km, 150);
        sViewsWithIds.put(R.id.tv_left_time, 151);
        sViewsWithIds.put(R.id.tv_left_km, 152);
        sViewsWithIds.put(R.id.tv_zhibao_or, 153);
        sViewsWithIds.put(R.id.pb_chip_zhibao, 154);
        sViewsWithIds.put(R.id.iv_chip_zhibao_icon, 155);
        sViewsWithIds.put(R.id.tv_chip_zhibao_time, 156);
        sViewsWithIds.put(R.id.tv_chip_zhibao_km, 157);
        sViewsWithIds.put(R.id.tv_left_time_chip, 158);
        sViewsWithIds.put(R.id.tv_left_km_chip, 159);
        sViewsWithIds.put(R.id.tv_chip_zhibao_or, 160);
        sViewsWithIds.put(R.id.fl_table, 161);
        sViewsWithIds.put(R.id.tv_zhibao_attention, 162);
        sViewsWithIds.put(R.id.tv_illus, 163);
        sViewsWithIds.put(R.id.iv_saibao1, 164);
        // The highest slot here is 165, which is why the public constructor asks mapBindings for
        // 166 slots, covering indexes 0 through 165.
        sViewsWithIds.put(R.id.iv_saibao2, 165);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view at slot 11 shows the overview's mileage, converted with String.valueOf.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The view at slot 12 shows the overview's driving day count, also converted with
     * String.valueOf.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * This view and the next three get click listeners 2, 3, 4 and 5 in executeBindings, and
     * nothing else binds to them.
     */
    @NonNull
    private final android.widget.ImageView mActionView2;
    @NonNull
    private final android.widget.ImageView mActionView3;
    @NonNull
    private final android.widget.ImageView mActionView4;
    /**
     * A LinearLayout, not an ImageView, takes the fifth listener, whose click calls
     * openSaibaoImage.
     */
    @NonNull
    private final android.widget.LinearLayout mActionView5;
    /**
     * Shows vehicle_info's reference_price as it comes, without any formatting.
     */
    @NonNull
    private final android.widget.TextView tvInfo10;
    /**
     * An ImageView despite the text-style name, and it carries click listener 1, which plays the
     * score video.
     */
    @NonNull
    private final android.widget.ImageView tvInfo52;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each callback field holds one ClickListener. The id given to its constructor is the sourceId
     * that onViewClick switches on, so the ids here and the cases there must stay in step.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root view once through mapBindings to fill a 166-slot array, then hands that array
     * to the private constructor, which does the actual wiring.
     */
    public FragmentDetectionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 166, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the bindings array from mapBindings, indexed by the slot numbers in sViewsWithIds
     * and by the slots of the bound views.
     */
    private FragmentDetectionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the parent there are two observable slots, 0 for the report and 1 for the
        // model-name LiveData, matching the ids used with updateLiveDataRegistration and
        // onFieldChange. The casts after it must follow the parent constructor's parameter order
        // exactly.
        super(bindingComponent, root, 2
            , (com.norleria.tuantuancar.app.wedget.BatteryView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.norleria.tuantuancar.app.wedget.TTLineProgressView) bindings[88]
            , (com.norleria.tuantuancar.app.wedget.TTLineProgressView) bindings[95]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[161]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[164]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[79]
            , (com.github.mikephil.charting.charts.LineChart) bindings[115]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[81]
            , (com.norleria.tuantuancar.ui.fragment.query.SemiCircleProgressBar) bindings[38]
            , (com.norleria.tuantuancar.app.wedget.CircularProgressView) bindings[154]
            , (com.norleria.tuantuancar.ui.fragment.query.SemiCircleProgressBar) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (com.norleria.tuantuancar.app.wedget.CircularProgressView) bindings[147]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[90]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[102]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[146]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[85]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag removes the layout tag that
        // mapBindings used to find it, which leaves the view's tag free for other uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Slots 21 to 24 are the click targets, and they are kept here rather than in the parent
        // because only this class attaches listeners to them.
        this.mActionView2 = (android.widget.ImageView) bindings[21];
        this.mActionView2.setTag(null);
        this.mActionView3 = (android.widget.ImageView) bindings[22];
        this.mActionView3.setTag(null);
        this.mActionView4 = (android.widget.ImageView) bindings[23];
        this.mActionView4.setTag(null);
        this.mActionView5 = (android.widget.LinearLayout) bindings[24];
        this.mActionView5.setTag(null);
        this.tvInfo10 = (android.widget.TextView) bindings[3];
        this.tvInfo10.setTag(null);
        this.tvInfo52 = (android.widget.ImageView) bindings[4];
        this.tvInfo52.setTag(null);
        // These views live in the parent and were set up by the super call. Their binding tags are
        // cleared just like the local fields above.
        this.tvCurrentCapacity.setTag(null);
        this.tvCapacityReducePercent.setTag(null);
        this.tvWarrantyStatus.setTag(null);
        this.tvScoreDesc.setTag(null);
        this.tvStatus.setTag(null);
        this.tvBatteryType.setTag(null);
        this.tvReleaseDate.setTag(null);
        this.tvBatteryEnergy.setTag(null);
        this.tvBatteryCapacity.setTag(null);
        this.tvBatteryConsumption.setTag(null);
        this.tvBatteryEndurance.setTag(null);
        this.tvFuelUsage.setTag(null);
        this.tvCurrentEndurance.setTag(null);
        this.tvEnduranceReducePercent.setTag(null);
        this.tvSearchTime.setTag(null);
        this.tvVin.setTag(null);
        // Stores this binding on the root view so that code holding only the root can look the
        // binding up again.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Listener objects are created once per binding and reused on every rebind. The number
        // passed in is what later selects the action in onViewClick.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Forces a first full bind, so every text and every listener is set before the screen
        // first draws.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the report LiveData changed, 0x2 the model-name LiveData, 0x4 the
     * click handler was set, 0x8 the view model was set, and 0x10 is a full invalidation. Bits
     * 0x20 to 0x100 appear only in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask executeBindings
                // tests that writes to a view, so this one bit rebinds all the text and all the
                // listeners. It also replaces the all-ones starting value the field is declared
                // with.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including 0x4, even though no view depends on that
     * bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a half-applied flag
            // update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id. Ids 2 and 3 must match the ids the two setters
     * pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if a caller passes an object of the wrong type
            // under id 2.
            setClickHandler((com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.DetectionReportViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler that onViewClick calls, and it may be null, in which case clicks do
     * nothing.
     */
    @Override
    public void setClickHandler(@Nullable com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so no view is rewritten.
            // The listeners read mClickHandler at click time, so the new handler takes effect from
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding know that variable 2 changed, then asks the parent for a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the source of both LiveData values and of formatOrDash.
     */
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.DetectionReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19 and 0x1a, so the next pass reads both LiveData again
            // from the new view model and moves the observers over to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for the report and 1 for
     * the model name. A true return asks the parent to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((androidx.lifecycle.MutableLiveData<com.norleria.tuantuancar.data.model.bean.Report2Response>) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot makes no change and does not trigger a rebind.
        return false;
    }
    /**
     * Marks bit 0x1 so that the next pass rereads and reformats every report-based text.
     */
    private boolean onChangeReport(androidx.lifecycle.MutableLiveData<com.norleria.tuantuancar.data.model.bean.Report2Response> Report, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this watches the LiveData from getModelName, registered in slot 1, and
     * sets bit 0x2, which only affects tvStatus.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty mask under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a local copy so that the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.norleria.tuantuancar.viewmodel.DetectionReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norleria.tuantuancar.data.model.bean.Report2Response> reportGet = null;
        com.norleria.tuantuancar.data.model.bean.Report2Response reportNullable = null;
        com.norleria.tuantuancar.data.model.bean.Report2Response.BatteryInfo reportNullableBatteryInfo = null;
        com.norleria.tuantuancar.data.model.bean.Report2Response.Overview reportNullableOverview = null;
        com.norleria.tuantuancar.data.model.bean.Report2Response.VehicleInfo reportNullableVehicleInfo = null;
        boolean reportIsNull = false;
        androidx.lifecycle.LiveData<java.lang.String> statusGet = null;
        java.lang.String viewModelStatusValue = null;
        java.lang.String mileageText = null;
        java.lang.String drivingDaysText = null;
        java.lang.String referencePrice = null;
        java.lang.String currentBatteryCapacity = null;
        java.lang.String capacityReducePercentText = null;
        java.lang.String warrantyStatus = null;
        java.lang.String scoreDesc = null;
        java.lang.String batteryType = null;
        java.lang.String releaseDate = null;
        java.lang.String batteryEnergyText = null;
        java.lang.String batteryCapacityText = null;
        java.lang.String batteryConsumption = null;
        java.lang.String batteryEnduranceText = null;
        java.lang.String fuelUsageText = null;
        java.lang.String currentEndurance = null;
        java.lang.String enduranceReducePercentText = null;
        java.lang.String vin = null;
        java.lang.String queryTime = null;
        java.lang.String searchTimeText = null;
        java.lang.String vinText = null;

        // 0x1b combines report, model name, view model and full invalidation: the only events that
        // need any LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers report change, view model change or full invalidation. A change to the
            // model name alone skips this block and leaves the report texts as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getReport()
                    if (viewModel != null) {
                        // With a null view model, reportGet stays null and every report text below
                        // falls back to null, 0 or 0.00.
                        reportGet = viewModel.getReport();
                    }
                    // Moves the slot-0 observer to the current LiveData, and passing null here
                    // drops the old observer. Without this call, later report updates would never
                    // reach onChangeReport.
                    updateLiveDataRegistration(0, reportGet);

                    // read report.getValue()
                    reportNullable = (reportGet != null) ? reportGet.getValue() : null;
                    // read report.getBattery_info()
                    reportNullableBatteryInfo = (reportNullable != null) ? reportNullable.getBattery_info() : null;
                    // read report.getOverview()
                    reportNullableOverview = (reportNullable != null) ? reportNullable.getOverview() : null;
                    // read report.getVehicle_info()
                    reportNullableVehicleInfo = (reportNullable != null) ? reportNullable.getVehicle_info() : null;

                    // read report == null
                    reportIsNull = (reportNullable) == (null);
                    // Sets extra bits only in the local copy. A present report adds 0x20 and 0x80,
                    // so the VIN and created_at are read further down, while a missing one adds
                    // 0x40 and 0x100, which no block tests, so those reads are skipped.
                    if(reportIsNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // For example, a report with an overview whose created_at is set leads
                            // to 0x80 here, and the block at 605 then builds the query-time text
                            // from it.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }

                    // read battery_info.battery_type
                    batteryType = (reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_type() : null;
                    // read battery_info.release_date
                    releaseDate = (reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getRelease_date() : null;
                    // read battery_info.battery_consumption
                    batteryConsumption = (reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_consumption() : null;
                    // read battery_info.battery_capacity + battery_info.battery_capacity_suffix
                    batteryCapacityText = ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_capacity() : null) + ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_capacity_suffix() : null);
                    // read battery_info.battery_endurance + battery_info.battery_endurance_suffix
                    batteryEnduranceText = ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_endurance() : null) + ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_endurance_suffix() : null);
                    // read battery_info.battery_energy + battery_info.battery_energy_suffix
                    batteryEnergyText = ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_energy() : null) + ((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getBattery_energy_suffix() : null);

                    // read overview.warranty_status
                    warrantyStatus = (reportNullableOverview != null) ? reportNullableOverview.getWarranty_status() : null;
                    // read overview.score_desc
                    scoreDesc = (reportNullableOverview != null) ? reportNullableOverview.getScore_desc() : null;
                    // read overview.current_battery_capacity
                    currentBatteryCapacity = (reportNullableOverview != null) ? reportNullableOverview.getCurrent_battery_capacity() : null;
                    // read overview.current_endurance
                    currentEndurance = (reportNullableOverview != null) ? reportNullableOverview.getCurrent_endurance() : null;
                    // read String.format("%.2f%%", overview.endurance_reduce_percent)
                    enduranceReducePercentText = String.format("%.2f%%", ((reportNullableOverview != null) ? reportNullableOverview.getEndurance_reduce_percent() : 0D));
                    // read String.format("%.2f%%", overview.battery_capacity_reduce_percent)
                    capacityReducePercentText = String.format("%.2f%%", ((reportNullableOverview != null) ? reportNullableOverview.getBattery_capacity_reduce_percent() : 0D));
                    // read String.valueOf(overview.driving_days)
                    drivingDaysText = String.valueOf((reportNullableOverview != null) ? reportNullableOverview.getDriving_days() : 0);
                    // read String.valueOf(overview.mileage)
                    mileageText = String.valueOf((reportNullableOverview != null) ? reportNullableOverview.getMileage() : 0);

                    // read vehicle_info.reference_price
                    referencePrice = (reportNullableVehicleInfo != null) ? reportNullableVehicleInfo.getReference_price() : null;

                    // read viewModel.formatOrDash(battery_info.lowest_fuel_consumption)
                    fuelUsageText = (viewModel != null) ? viewModel.formatOrDash((reportNullableBatteryInfo != null) ? reportNullableBatteryInfo.getLowest_fuel_consumption() : null) : null;
            }
            // 0x1a covers the model-name change, view model change or full invalidation, so
            // tvStatus refreshes independently of the report.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getModelName()
                    if (viewModel != null) {
                        // Reads the LiveData from getModelName, whose current value becomes
                        // tvStatus's text.
                        statusGet = viewModel.getModelName();
                    }
                    // Slot 1 must match the case in onFieldChange that calls onChangeStatus.
                    updateLiveDataRegistration(1, statusGet);

                    // read status.getValue()
                    viewModelStatusValue = (statusGet != null) ? statusGet.getValue() : null;
            }
        }
        // 0x20 is set only when the report is non-null. Otherwise vin stays null, and vinText
        // below never uses it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vehicle_info.vin
                vin = (reportNullableVehicleInfo != null) ? reportNullableVehicleInfo.getVin() : null;
        }
        // If the report exists but its overview or created_at is null, Java string concatenation
        // turns that part into the text null, followed by the suffix.
        if ((dirtyFlags & 0x80L) != 0) {

                // read overview.created_at + " 查询"
                queryTime = ((reportNullableOverview != null) ? reportNullableOverview.getCreated_at() : null) + " 查询";
        }

        // Uses the same mask as the report block, so reportIsNull and queryTime are always fresh
        // whenever these are computed. A missing report blanks the search time and leaves only the
        // VIN: label.
        if ((dirtyFlags & 0x19L) != 0) {

                // read report == null ? "" : overview.created_at + " 查询"
                searchTimeText = reportIsNull ? "" : queryTime;
                // read "VIN:" + (report == null ? "" : vehicle_info.vin)
                vinText = "VIN:" + (reportIsNull ? "" : vin);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Every setText in this block runs only when the report inputs changed. The text
            // adapter skips the write when the new text's contents match what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mileageText);
            // A missing overview shows 0 here rather than leaving the view blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, drivingDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo10, referencePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCapacity, currentBatteryCapacity);
            // Formatted with two decimals and a percent sign, using the default locale: 12.5 gives
            // 12.50%, and a missing overview gives 0.00%.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacityReducePercent, capacityReducePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyStatus, warrantyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreDesc, scoreDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryType, batteryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseDate, releaseDate);
            // The value and its suffix are joined with no space in between. If battery_info is
            // null, each of the two parts becomes the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryEnergy, batteryEnergyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryCapacity, batteryCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryConsumption, batteryConsumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryEndurance, batteryEnduranceText);
            // Null when the view model is null. Otherwise it is whatever formatOrDash returns for
            // lowest_fuel_consumption, and a null value is passed through to it as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelUsage, fuelUsageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentEndurance, currentEndurance);
            // Uses the same two-decimal percent format as the capacity drop, again with 0.00% when
            // the overview is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnduranceReducePercent, enduranceReducePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTime, searchTimeText);
            // For a present report with VIN ABC123 this reads VIN:ABC123. Without a report the
            // label stands alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, vinText);
        }
        // Listeners are attached only on a full invalidation, that is, once after construction and
        // again on any later invalidateAll. Setting a new view model or handler does not reattach
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mActionView2.setOnClickListener(mCallback2);
            this.mActionView3.setOnClickListener(mCallback3);
            this.mActionView4.setOnClickListener(mCallback4);
            this.mActionView5.setOnClickListener(mCallback5);
            // The tvInfo52 ImageView gets callback 1, so a tap on it reaches the first case in
            // onViewClick.
            this.tvInfo52.setOnClickListener(mCallback1);
        }
        // Runs when the model name changes, even if the report did not.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Null when the view model or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number that the tapped view's ClickListener was built with. An id
        // outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            // Reached from the tvInfo52 image.
            case 1: {
                // localize variables for thread safety
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // Reads the field once into a local, so a concurrent setClickHandler cannot turn
                // it null between the check and the call.
                com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the click is ignored instead of throwing.
                if (clickHandlerJavaLangObjectNull) {
                    // Passes the clicked view on to the handler.
                    clickHandler.playScoreVideo(callbackArg_0);
                }
                break;
            }
            // Reached from mActionView2.
            case 2: {
                // localize variables for thread safety
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Same null-guarded pattern as case 1, with the capacity video action.
                    clickHandler.playCapacityVideo(callbackArg_0);
                }
                break;
            }
            // Reached from mActionView3.
            case 3: {
                // localize variables for thread safety
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Calls the degradation video action and passes the clicked view.
                    clickHandler.playDegradationVideo(callbackArg_0);
                }
                break;
            }
            // Reached from mActionView4.
            case 4: {
                // localize variables for thread safety
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Calls the endurance video action and passes the clicked view.
                    clickHandler.playEnduranceVideo(callbackArg_0);
                }
                break;
            }
            // Reached from the mActionView5 LinearLayout.
            case 5: {
                // localize variables for thread safety
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment.ReportActions clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // This is the only action that takes no view argument, so the clicked view is
                    // dropped here.
                    clickHandler.openSaibaoImage();
                }
                break;
            }
        }
    }
}
