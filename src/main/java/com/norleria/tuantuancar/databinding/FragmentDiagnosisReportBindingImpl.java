/*
 * Binds the diagnosis report layout to a DiagnosisReportViewModel and a
 * DiagnosisReportFragment.ClickHandler. The constructor sorts the inflated views into 188 slots,
 * keeps five of them itself, passes the others it needs to the superclass and builds thirteen
 * click listeners. setVm, setClick and changes in the four observed LiveData values each set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers observers on the view model's LiveData, and writes text only to views whose source
 * bits were set. Clicks come back through onViewClick, which reads the current handler at click
 * time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.model.bean.Report2Response;
import com.norleria.tuantuancar.ui.fragment.query.DiagnosisReportFragment;
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel;

import app.binding.ClickListener;

public class FragmentDiagnosisReportBindingImpl extends FragmentDiagnosisReportBinding implements ClickListener.ClickCallback {

    /**
     * No included-layout table is used, so mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots in the bindings array so mapBindings can place views found by
     * id. Its 152 entries take slots 36 to 187 in order, after slots 0 to 35, which hold the 36
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 36);
        sViewsWithIds.put(R.id.iv_car_icon, 37);
        sViewsWithIds.put(R.id.cl_zonghe, 38);
        sViewsWithIds.put(R.id.tv_xingneng, 39);
        sViewsWithIds.put(R.id.fl_chart, 40);
        sViewsWithIds.put(R.id.chart1, 41);
        sViewsWithIds.put(R.id.ll_chart_score, 42);
        sViewsWithIds.put(R.id.tv_query_his, 43);
        sViewsWithIds.put(R.id.tv_base_info, 44);
        sViewsWithIds.put(R.id.ll_battery_info, 45);
        sViewsWithIds.put(R.id.tv_battery_energy, 46);
        sViewsWithIds.put(R.id.tv_battery_cap, 47);
        sViewsWithIds.put(R.id.tv_base_xuhang, 48);
        sViewsWithIds.put(R.id.tv_base_xuhang_label, 49);
        sViewsWithIds.put(R.id.tv_info_11, 50);
        sViewsWithIds.put(R.id.tv_info_12, 51);
        sViewsWithIds.put(R.id.tv_info_21, 52);
        sViewsWithIds.put(R.id.tv_info_31, 53);
        sViewsWithIds.put(R.id.ll_info_81, 54);
        sViewsWithIds.put(R.id.tv_info_81, 55);
        sViewsWithIds.put(R.id.ll_info_71, 56);
        sViewsWithIds.put(R.id.tv_info_71, 57);
        sViewsWithIds.put(R.id.tv_info_41, 58);
        sViewsWithIds.put(R.id.tv_info_51, 59);
        sViewsWithIds.put(R.id.tv_info_61, 60);
        sViewsWithIds.put(R.id.ll_info_91, 61);
        sViewsWithIds.put(R.id.tv_info_91, 62);
        sViewsWithIds.put(R.id.tv_km_filter, 63);
        sViewsWithIds.put(R.id.iv_km_filter_pannal, 64);
        sViewsWithIds.put(R.id.tv_km_filter_pannal, 65);
        sViewsWithIds.put(R.id.tv_km_11, 66);
        sViewsWithIds.put(R.id.tv_km_21, 67);
        sViewsWithIds.put(R.id.tv_km_31, 68);
        sViewsWithIds.put(R.id.cl_chips, 69);
        sViewsWithIds.put(R.id.tv_chips, 70);
        sViewsWithIds.put(R.id.fl_chips_healthy, 71);
        sViewsWithIds.put(R.id.rv_battery, 72);
        sViewsWithIds.put(R.id.rl_progress, 73);
        sViewsWithIds.put(R.id.tv_chips_count, 74);
        sViewsWithIds.put(R.id.tv_check_chip, 75);
        sViewsWithIds.put(R.id.tv_chips_good_count, 76);
        sViewsWithIds.put(R.id.tv_good_chip, 77);
        sViewsWithIds.put(R.id.tv_good_rate, 78);
        sViewsWithIds.put(R.id.tv_good_rate_lable, 79);
        sViewsWithIds.put(R.id.cl_chip_score, 80);
        sViewsWithIds.put(R.id.tv_chips_score_tips, 81);
        sViewsWithIds.put(R.id.tv_chips_score, 82);
        sViewsWithIds.put(R.id.tv_chips_score_tips2, 83);
        sViewsWithIds.put(R.id.v_battery_v_line, 84);
        sViewsWithIds.put(R.id.v_chip_tem_line, 85);
        sViewsWithIds.put(R.id.tv_totle_v_1, 86);
        sViewsWithIds.put(R.id.tv_totle_v_tip, 87);
        sViewsWithIds.put(R.id.tv_v_hight_sigle, 88);
        sViewsWithIds.put(R.id.tv_hightest_sigal, 89);
        sViewsWithIds.put(R.id.tv_low_v, 90);
        sViewsWithIds.put(R.id.tv_lowest_sigle, 91);
        sViewsWithIds.put(R.id.gl_base_info_battery_group, 92);
        sViewsWithIds.put(R.id.tv_baseinfo_all_group, 93);
        sViewsWithIds.put(R.id.tv_baseinfo_bad_group, 94);
        sViewsWithIds.put(R.id.ll_bad_label, 95);
        sViewsWithIds.put(R.id.v_bad1, 96);
        sViewsWithIds.put(R.id.tv_bad1, 97);
        sViewsWithIds.put(R.id.v_bad2, 98);
        sViewsWithIds.put(R.id.tv_bad2, 99);
        sViewsWithIds.put(R.id.v_bad3, 100);
        sViewsWithIds.put(R.id.tv_bad3, 101);
        sViewsWithIds.put(R.id.vp_battery_group, 102);
        sViewsWithIds.put(R.id.vp_battery_group2, 103);
        sViewsWithIds.put(R.id.ll_page_change1, 104);
        sViewsWithIds.put(R.id.magic_indicator, 105);
        sViewsWithIds.put(R.id.ll_page_change2, 106);
        sViewsWithIds.put(R.id.magic_indicator2, 107);
        sViewsWithIds.put(R.id.ll_battery_empty, 108);
        sViewsWithIds.put(R.id.tv_battery_xuhang, 109);
        sViewsWithIds.put(R.id.rl_lifecycle, 110);
        sViewsWithIds.put(R.id.tv_liftcycle, 111);
        sViewsWithIds.put(R.id.iv_starts, 112);
        sViewsWithIds.put(R.id.ll_charge_times, 113);
        sViewsWithIds.put(R.id.ll_left_times, 114);
        sViewsWithIds.put(R.id.ll_km_left, 115);
        sViewsWithIds.put(R.id.tv_xuhang_summar, 116);
        sViewsWithIds.put(R.id.v_xuhang_summar_line, 117);
        sViewsWithIds.put(R.id.tv_xuhang_winter, 118);
        sViewsWithIds.put(R.id.v_xuhang_winter_line, 119);
        sViewsWithIds.put(R.id.tv_xuhang_persent, 120);
        sViewsWithIds.put(R.id.tv_xuhang_persent_num, 121);
        sViewsWithIds.put(R.id.tv_xuhang_persent_km, 122);
        sViewsWithIds.put(R.id.tv_xuhang_full_km, 123);
        sViewsWithIds.put(R.id.pb_tem_20, 124);
        sViewsWithIds.put(R.id.custom_progress, 125);
        sViewsWithIds.put(R.id.progress_image, 126);
        sViewsWithIds.put(R.id.progress_text_up, 127);
        sViewsWithIds.put(R.id.progress_text0, 128);
        sViewsWithIds.put(R.id.progress_text100, 129);
        sViewsWithIds.put(R.id.progress_text_middle, 130);
        sViewsWithIds.put(R.id.pb_tem_0, 131);
        sViewsWithIds.put(R.id.custom_progress_0, 132);
        sViewsWithIds.put(R.id.progress_image_0, 133);
        sViewsWithIds.put(R.id.progress_text_0_up, 134);
        sViewsWithIds.put(R.id.progress_text0_0, 135);
        sViewsWithIds.put(R.id.progress_text100_0, 136);
        sViewsWithIds.put(R.id.progress_text_middle_0, 137);
        sViewsWithIds.put(R.id.fl_consume, 138);
        sViewsWithIds.put(R.id.ll_consume, 139);
        sViewsWithIds.put(R.id.iv_consume, 140);
        sViewsWithIds.put(R.id.tv_consumption_80, 141);
        sViewsWithIds.put(R.id.ll_consume1, 142);
        sViewsWithIds.put(R.id.tv_e_consumption_range, 143);
        sViewsWithIds.put(R.id.tv_f_consumption_range, 144);
        sViewsWithIds.put(R.id.tv_xuhang_yugu, 145);
        sViewsWithIds.put(R.id.line_chart, 146);
        sViewsWithIds.put(R.id.tv_drive_km, 147);
        sViewsWithIds.put(R.id.cl_zhibao, 148);
        sViewsWithIds.put(R.id.tv_zhibao_title, 149);
        sViewsWithIds.put(R.id.v_battery_zhibao_line, 150);
        sViewsWithIds.put(R.id.v_chip_zhibao_line, 151);
        sViewsWithIds.put(R.id.pb_zhibao, 152);
        sViewsWithIds.put(R.id.iv_battery_zhibao, 153);
        sViewsWithIds.put(R.id.tv_zhibao_tips, 154);
        sViewsWithIds.put(R.id.tv_zhibao_time, 155);
        sViewsWithIds.put(R.id.tv_zhibao_km, 156);
        sViewsWithIds.put(R.id.tv_left_time, 157);
        sViewsWithIds.put(R.id.tv_left_km, 158);
        sViewsWithIds.put(R.id.tv_zhibao_or, 159);
        sViewsWithIds.put(R.id.cl_battery_change, 160);
        sViewsWithIds.put(R.id.tv_battery_change, 161);
        sViewsWithIds.put(R.id.battery_shell, 162);
        sViewsWithIds.put(R.id.battery_progress, 163);
        sViewsWithIds.put(R.id.tv_down1, 164);
        sViewsWithIds.put(R.id.tv_down2, 165);
        sViewsWithIds.put(R.id.v_bash_line, 166);
        sViewsWithIds.put(R.id.battery_low, 167);
        sViewsWithIds.put(R.id.tv_firstowner, 168);
        sViewsWithIds.put(R.id.tv_zhibao_is_first_owner, 169);
        sViewsWithIds.put(R.id.tv_use_type, 170);
        sViewsWithIds.put(R.id.tv_zhibao_use_type, 171);
        sViewsWithIds.put(R.id.tv_buy_time, 172);
        sViewsWithIds.put(R.id.tv_zhibao_buy_time, 173);
        sViewsWithIds.put(R.id.tv_drive_km_label, 174);
        sViewsWithIds.put(R.id.tv_zhibao_drive_km, 175);
        sViewsWithIds.put(R.id.tv_3_buy_time_label, 176);
        sViewsWithIds.put(R.id.tv_3_buy_time, 177);
        sViewsWithIds.put(R.id.tv_3_drive_km_label, 178);
        sViewsWithIds.put(R.id.tv_3_drive_km, 179);
        sViewsWithIds.put(R.id.tv_3_use_type_label, 180);
        sViewsWithIds.put(R.id.tv_3_use_type, 181);
        sViewsWithIds.put(R.id.tv_guobiao_text, 182);
        sViewsWithIds.put(R.id.fl_table, 183);
        sViewsWithIds.put(R.id.tv_zhibao_attention, 184);
        sViewsWithIds.put(R.id.tv_illus, 185);
        sViewsWithIds.put(R.id.iv_saibao1, 186);
        sViewsWithIds.put(R.id.iv_saibao2, 187);
    }
    /**
     * Slot 0, the root. It and the four fields below are held here because none of slots 0, 3, 4,
     * 5 or 35 is passed to the superclass constructor.
     */
    @NonNull
    private final RelativeLayout diagnosisRoot;
    /**
     * Slot 3; receives the vehicle reference price from the report, and null text when there is no
     * report or no vehicle info section.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Slot 35, a LinearLayout despite the field name; it carries listener 13, which calls
     * showImagePreview.
     */
    @NonNull
    private final LinearLayout tvPromotion;
    /**
     * Slots 4 and 5 show the overview healthy status and the score text; both are rewritten on
     * every pass that runs the report block.
     */
    @NonNull
    private final TextView healthText;
    @NonNull
    private final TextView scoreLabel;
    /**
     * Thirteen fixed listeners, each built once with this binding as callback and a source id
     * equal to its number, so mCallback7 carries id 7 and reaches prevGoodGroup through
     * onViewClick. The field order differs from the id order; only the id given at construction
     * matters.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Inflation entry point. The slot count 188 is one more than the highest slot, 187, used by
     * the last id in sViewsWithIds, so every mapped view gets a place in the array.
     */
    public FragmentDiagnosisReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 188, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to its widget type and passed in the superclass constructor's
     * parameter order; a slot holding a different view type throws ClassCastException here. The 4
     * is the number of observable slots, matching local field ids 0 to 3 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private FragmentDiagnosisReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[167]
            , (com.norleria.tuantuancar.app.wedget.BatteryView) bindings[163]
            , (android.widget.ImageView) bindings[162]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.norleria.tuantuancar.app.wedget.TTLineProgressView) bindings[125]
            , (com.norleria.tuantuancar.app.wedget.TTLineProgressView) bindings[132]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.FrameLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[183]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[140]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[186]
            , (android.widget.ImageView) bindings[187]
            , (android.widget.ImageView) bindings[112]
            , (com.github.mikephil.charting.charts.LineChart) bindings[146]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[105]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (com.norleria.tuantuancar.app.wedget.TTCircularProgressView) bindings[152]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (com.norleria.tuantuancar.app.wedget.colorfulprogressbar.RectProgressRelativeLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[185]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[171]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[166]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[150]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[151]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[119]
            , (androidx.viewpager2.widget.ViewPager2) bindings[102]
            , (androidx.viewpager2.widget.ViewPager2) bindings[103]
            );
        // Slots 0 to 35 hold the 36 views that receive text or listeners in executeBindings; each
        // tag is cleared once its view is in place.
        this.ivOption1.setTag(null);
        this.ivOption3.setTag(null);
        this.ivOption2.setTag(null);
        this.ivOption4.setTag(null);
        this.llOption1.setTag(null);
        this.llOption2.setTag(null);
        this.llOption4.setTag(null);
        this.llOption3.setTag(null);
        // The root is cast to RelativeLayout, so the layout root must be that type or construction
        // fails.
        this.diagnosisRoot = (android.widget.RelativeLayout) bindings[0];
        this.diagnosisRoot.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.tvPromotion = (android.widget.LinearLayout) bindings[35];
        this.tvPromotion.setTag(null);
        this.healthText = (android.widget.TextView) bindings[4];
        this.healthText.setTag(null);
        this.scoreLabel = (android.widget.TextView) bindings[5];
        this.scoreLabel.setTag(null);
        this.goodCountText.setTag(null);
        this.countText.setTag(null);
        this.diagnosisTextBatteryPack.setTag(null);
        this.diagnosisTextCell.setTag(null);
        this.diagnosisTextValue.setTag(null);
        this.diagnosisTextCycle.setTag(null);
        this.diagnosisTextCellWarranty.setTag(null);
        this.diagnosisTextBatteryPackWarranty.setTag(null);
        this.diagnosisTextBatteryType.setTag(null);
        this.diagnosisTextReleaseDate.setTag(null);
        this.diagnosisTextEnergy.setTag(null);
        this.diagnosisTextFastCharge.setTag(null);
        this.diagnosisTextSlowCharge.setTag(null);
        this.diagnosisTextConsumption.setTag(null);
        this.diagnosisTextEndurance.setTag(null);
        this.diagnosisTextLowestFuel.setTag(null);
        this.diagnosisTextMileage.setTag(null);
        this.diagnosisTextObdMileage.setTag(null);
        this.diagnosisTextSocMileage.setTag(null);
        this.diagnosisTextRemainMileage.setTag(null);
        this.diagnosisTextRemainCycles.setTag(null);
        this.diagnosisTextHealthDesc.setTag(null);
        this.diagnosisTextVin.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from its root
        // view.
        setRootTag(root);
        // Creating a listener attaches nothing yet; the views get them on the first
        // executeBindings pass that carries bit 0x40.
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 13);
        mCallback2 = new ClickListener(this, 2);
        // Last step of construction. The mDirtyFlags field initializer sets every bit, but it runs
        // before this constructor body, so this call replaces that value with 0x40 and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever its meaning; only this binding's own flags
            // are consulted, read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((DiagnosisReportFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setVm((DiagnosisReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable DiagnosisReportFragment.ClickHandler DiagnosisHandler) {
        this.mClick = DiagnosisHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id as setVariable, so observers of this binding are told which variable
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DiagnosisReportViewModel DiagnosisViewModel) {
        this.mVm = DiagnosisViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTextData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeGoodCountData((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeReportData((MutableLiveData<Report2Response>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 for the LiveData from getVoltageAbnormalCount. Only field id 0 counts as a change;
     * any other id leaves the flags untouched and returns false.
     */
    private boolean onChangeCountData(MutableLiveData<Integer> CountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the LiveData from getModelName; the next pass rewrites diagnosisTextValue only.
     */
    private boolean onChangeTextData(MutableLiveData<String> TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the LiveData from getVoltageCount; the next pass rewrites goodCountText only.
     */
    private boolean onChangeGoodCountData(MutableLiveData<Integer> GoodCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the LiveData from getReport; the next pass reruns the whole report block and its
     * nineteen views, but leaves the two count views and the model name view alone.
     */
    private boolean onChangeReportData(MutableLiveData<Report2Response> ReportData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving mid-pass sets bits in the
        // cleared field and leaves them for another pass, so it is not lost. Working on a local
        // copy also lets this pass add bits 0x80 and 0x100 without touching the shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model.
        DiagnosisReportViewModel viewModel = mVm;
        // Every value starts null, so a missing view model, LiveData or report field gives null
        // text to the views fed directly from these variables.
        String viewModelCountDataToString = null;
        String viewModelTextDataGetValue = null;
        String viewModelGoodCountDataToString = null;
        boolean reportDataIsNull = false;
        Report2Response.VehicleInfo reportDataVehicleInfo = null;
        String reportDataVehicleInfoReferencePrice = null;
        String reportDataOverviewHealthyStatus = null;
        String stringValueOfReportDataOverviewScore = null;
        String stringValueOfReportDataBatteryHealthCycleTimes = null;
        String reportDataBatteryInfoBatteryType = null;
        String reportDataBatteryInfoReleaseDate = null;
        String reportDataVehicleDataPowerConsumptionPer100KwhPer100km = null;
        String reportDataBatteryInfoFastCharge = null;
        String reportDataBatteryInfoSlowCharge = null;
        String reportDataBatteryInfoBatteryConsumption = null;
        String reportDataBatteryInfoBatteryEnduranceWithSuffix = null;
        String viewModelFormatPriceReportDataBatteryInfoLowestFuelConsumption = null;
        String mileageComparisonMileage = null;
        String mileageComparisonObdMileage = null;
        String mileageComparisonSocMileage = null;
        String stringValueOfReportDataBatteryHealthRemainMileage = null;
        String stringValueOfReportDataBatteryHealthRemainCycleTimes = null;
        String reportDataBatteryHealthHealthDesc = null;
        String vehicleInfoVinString = null;
        String stringVINReportDataVehicleInfoVin = null;

        // 0x6f is the union of the four block masks below; when none of their bits is set, all
        // reading is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Count block, entered for bit 0x1 or for a new view model or full pass.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> countData = null;
                if (viewModel != null) {
                    countData = viewModel.getVoltageAbnormalCount();
                }
                // Registers slot 0 on the current LiveData, replacing the observer on any earlier
                // one; with a null view model the LiveData is null and the slot is cleared.
                // Without this step, a new view model's count would never reach onChangeCountData.
                updateLiveDataRegistration(0, countData);
                Integer viewModelCountDataGetValue = null;
                if (countData != null) {
                    viewModelCountDataGetValue = countData.getValue();
                }
                // A null value leaves the text null; otherwise it is Integer.toString, so 3
                // becomes "3".
                if (viewModelCountDataGetValue != null) {
                    viewModelCountDataToString = viewModelCountDataGetValue.toString();
                }
            }
            // Model name block, bit 0x2; the string value is written to the view as is.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> textData = null;
                if (viewModel != null) {
                    textData = viewModel.getModelName();
                }
                // Slot 1 must be re-registered each time, for the same reason as slot 0.
                updateLiveDataRegistration(1, textData);
                if (textData != null) {
                    viewModelTextDataGetValue = textData.getValue();
                }
            }
            // Good-count block, the same shape as the count block but on slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> goodCountData = null;
                if (viewModel != null) {
                    goodCountData = viewModel.getVoltageCount();
                }
                updateLiveDataRegistration(2, goodCountData);
                Integer viewModelGoodCountDataGetValue = null;
                if (goodCountData != null) {
                    viewModelGoodCountDataGetValue = goodCountData.getValue();
                }
                if (viewModelGoodCountDataGetValue != null) {
                    viewModelGoodCountDataToString = viewModelGoodCountDataGetValue.toString();
                }
            }
            // Report block, bit 0x8. One registration on slot 3, then each report field is pulled
            // out behind a null check at every level, so a missing section leaves its fields at
            // their defaults.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Report2Response> reportData = null;
                if (viewModel != null) {
                    reportData = viewModel.getReport();
                }
                updateLiveDataRegistration(3, reportData);
                Report2Response reportDataGetValue = null;
                if (reportData != null) {
                    reportDataGetValue = reportData.getValue();
                }
                Report2Response.BatteryInfo reportDataBatteryInfo = null;
                Report2Response.VehicleData reportDataVehicleData = null;
                Report2Response.Overview reportDataOverview = null;
                Report2Response.BatteryHealth reportDataBatteryHealth = null;
                Report2Response.MileageComparison reportDataMileageComparison = null;
                // Sections are read only when the report exists; a report with some sections null
                // still fills the other sections' views.
                if (reportDataGetValue != null) {
                    reportDataBatteryInfo = reportDataGetValue.getBattery_info();
                    reportDataVehicleData = reportDataGetValue.getVehicle_data();
                    reportDataOverview = reportDataGetValue.getOverview();
                    reportDataVehicleInfo = reportDataGetValue.getVehicle_info();
                    reportDataBatteryHealth = reportDataGetValue.getBattery_health();
                    reportDataMileageComparison = reportDataGetValue.getMileage_comparison();
                }
                // Records whether a report exists as local bit 0x80 (present) or 0x100 (absent).
                // These bits live only in this pass's copy; 0x80 gates the VIN read further down.
                reportDataIsNull = (reportDataGetValue) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(reportDataIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Five of these battery info strings go straight to views; lowest fuel
                // consumption, endurance and its suffix are formatted or joined below.
                String reportDataBatteryInfoLowestFuelConsumption = null;
                String reportDataBatteryInfoBatteryEndurance = null;
                String reportDataBatteryInfoBatteryEnduranceSuffix = null;
                if (reportDataBatteryInfo != null) {
                    reportDataBatteryInfoLowestFuelConsumption = reportDataBatteryInfo.getLowest_fuel_consumption();
                    reportDataBatteryInfoBatteryEndurance = reportDataBatteryInfo.getBattery_endurance();
                    reportDataBatteryInfoBatteryEnduranceSuffix = reportDataBatteryInfo.getBattery_endurance_suffix();
                    reportDataBatteryInfoFastCharge = reportDataBatteryInfo.getFast_charge();
                    reportDataBatteryInfoSlowCharge = reportDataBatteryInfo.getSlow_charge();
                    reportDataBatteryInfoBatteryConsumption = reportDataBatteryInfo.getBattery_consumption();
                    reportDataBatteryInfoBatteryType = reportDataBatteryInfo.getBattery_type();
                    reportDataBatteryInfoReleaseDate = reportDataBatteryInfo.getRelease_date();
                }

                String vehicleDataPowerConsumptionPer100 = null;
                if (reportDataVehicleData != null) {
                    // Only the power consumption value is taken from the vehicle data section.
                    vehicleDataPowerConsumptionPer100 = reportDataVehicleData.getPower_consumption_per_100();
                }

                // A primitive default: with no overview the score stays 0 and its text becomes
                // "0.0".
                double reportDataOverviewScore = 0;
                if (reportDataOverview != null) {
                    reportDataOverviewHealthyStatus = reportDataOverview.getHealthy_status();
                    reportDataOverviewScore = reportDataOverview.getScore();
                }

                // Only the reference price is read from vehicle info here; the VIN is read later,
                // after the report's presence is recorded in bit 0x80.
                if (reportDataVehicleInfo != null) {
                    reportDataVehicleInfoReferencePrice = reportDataVehicleInfo.getReference_price();
                }

                // Counts default to 0 when the battery health section is absent, so the cycle,
                // remaining cycle and remaining mileage views then show "0".
                int reportDataBatteryHealthRemainCycleTimes = 0;
                int reportDataBatteryHealthCycleTimes = 0;
                int reportDataBatteryHealthRemainMileage = 0;
                if (reportDataBatteryHealth != null) {
                    reportDataBatteryHealthHealthDesc = reportDataBatteryHealth.getHealth_desc();
                    reportDataBatteryHealthRemainCycleTimes = reportDataBatteryHealth.getRemain_cycle_times();
                    reportDataBatteryHealthCycleTimes = reportDataBatteryHealth.getCycle_times();
                    reportDataBatteryHealthRemainMileage = reportDataBatteryHealth.getRemain_mileage();
                }

                // The three mileage strings are passed through unchanged.
                if (reportDataMileageComparison != null) {
                    mileageComparisonMileage = reportDataMileageComparison.getMileage();
                    mileageComparisonSocMileage = reportDataMileageComparison.getSoc_mileage();
                    mileageComparisonObdMileage = reportDataMileageComparison.getObd_mileage();
                }

                // formatOrDash is only called when a view model exists. Without one, the
                // lowest-fuel text stays null and the view is cleared.
                if (viewModel != null) {
                    viewModelFormatPriceReportDataBatteryInfoLowestFuelConsumption = viewModel.formatOrDash(reportDataBatteryInfoLowestFuelConsumption);
                }
                // Plain string concatenation of the two parts; for example endurance "520" with
                // suffix "km" gives "520km".
                reportDataBatteryInfoBatteryEnduranceWithSuffix = (reportDataBatteryInfoBatteryEndurance) + (reportDataBatteryInfoBatteryEnduranceSuffix);
                // Appends a fixed unit after a space: "15.2" becomes "15.2 kWh/100km".
                reportDataVehicleDataPowerConsumptionPer100KwhPer100km = (vehicleDataPowerConsumptionPer100) + (" kWh/100km");
                // The score is formatted as a double, so 86.5 shows as "86.5" and 86 as "86.0".
                stringValueOfReportDataOverviewScore = String.valueOf(reportDataOverviewScore);
                // String.valueOf on an int has no decimal part; 120 gives "120".
                stringValueOfReportDataBatteryHealthRemainCycleTimes = String.valueOf(reportDataBatteryHealthRemainCycleTimes);
                stringValueOfReportDataBatteryHealthCycleTimes = String.valueOf(reportDataBatteryHealthCycleTimes);
                stringValueOfReportDataBatteryHealthRemainMileage = String.valueOf(reportDataBatteryHealthRemainMileage);
            }
        }
        // Reads the VIN only when the report exists (0x80) and its vehicle info section is
        // present.
        if ((dirtyFlags & 0x80L) != 0 && reportDataVehicleInfo != null) {
                vehicleInfoVinString = reportDataVehicleInfo.getVin();
        }
        // Prefixes the VIN with "VIN:"; with no report the text is exactly "VIN:".
        if ((dirtyFlags & 0x68L) != 0) {
                stringVINReportDataVehicleInfoVin = ("VIN:") + ((reportDataIsNull) ? ("") : (vehicleInfoVinString));
        }
        // Listeners are attached only on the full-invalidate pass, because the ClickListener
        // objects are final and never change. Swapping the handler later works because each click
        // reads mClick when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // Pairing is by each callback's id, not by line order: ivOption2 gets id 8 and
            // ivOption3 id 9.
            this.ivOption1.setOnClickListener(mCallback7);
            this.ivOption3.setOnClickListener(mCallback9);
            this.ivOption2.setOnClickListener(mCallback8);
            this.ivOption4.setOnClickListener(mCallback10);
            this.llOption1.setOnClickListener(mCallback3);
            this.llOption2.setOnClickListener(mCallback4);
            this.llOption4.setOnClickListener(mCallback6);
            this.llOption3.setOnClickListener(mCallback5);
            this.tvPromotion.setOnClickListener(mCallback13);
            this.diagnosisTextBatteryPack.setOnClickListener(mCallback1);
            this.diagnosisTextCell.setOnClickListener(mCallback11);
            this.diagnosisTextCellWarranty.setOnClickListener(mCallback2);
            this.diagnosisTextBatteryPackWarranty.setOnClickListener(mCallback12);
        }
        // Applies the report values under the same mask as the report block, so the nineteen views
        // are always written from one report snapshot together.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, reportDataVehicleInfoReferencePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthText, reportDataOverviewHealthyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabel, stringValueOfReportDataOverviewScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextCycle, stringValueOfReportDataBatteryHealthCycleTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextBatteryType, reportDataBatteryInfoBatteryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextReleaseDate, reportDataBatteryInfoReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextEnergy, reportDataVehicleDataPowerConsumptionPer100KwhPer100km);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextFastCharge, reportDataBatteryInfoFastCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextSlowCharge, reportDataBatteryInfoSlowCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextConsumption, reportDataBatteryInfoBatteryConsumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextEndurance, reportDataBatteryInfoBatteryEnduranceWithSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextLowestFuel, viewModelFormatPriceReportDataBatteryInfoLowestFuelConsumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextMileage, mileageComparisonMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextObdMileage, mileageComparisonObdMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextSocMileage, mileageComparisonSocMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextRemainMileage, stringValueOfReportDataBatteryHealthRemainMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextRemainCycles, stringValueOfReportDataBatteryHealthRemainCycleTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextHealthDesc, reportDataBatteryHealthHealthDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextVin, stringVINReportDataVehicleInfoVin);
        }
        // Each remaining view has its own mask, so a change in one count or text LiveData leaves
        // the other two views untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodCountText, viewModelGoodCountDataToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountDataToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextValue, viewModelTextDataGetValue);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Id 1 comes from diagnosisTextBatteryPack.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showVoltageTab();
                }
                break;
            }
            case 2: {
                // Id 2 comes from diagnosisTextCellWarranty.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showCellWarranty();
                }
                break;
            }
            case 3: {
                // Ids 3 to 6 come from llOption1 to llOption4, in that order.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.onClickTabOne();
                }
                break;
            }
            case 4: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.onClickTabTwo();
                }
                break;
            }
            case 5: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showVoltageHelp();
                }
                break;
            }
            case 6: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showTemperatureHelp();
                }
                break;
            }
            case 7: {
                // Ids 7 to 10 come from ivOption1 to ivOption4, in that order.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.prevGoodGroup();
                }
                break;
            }
            case 8: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.nextGoodGroup();
                }
                break;
            }
            case 9: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.prevBadGroup();
                }
                break;
            }
            case 10: {
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.nextBadGroup();
                }
                break;
            }
            case 11: {
                // Id 11 comes from diagnosisTextCell.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showTemperatureTab();
                }
                break;
            }
            case 12: {
                // Id 12 comes from diagnosisTextBatteryPackWarranty.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showBatteryPackWarranty();
                }
                break;
            }
            case 13: {
                // Id 13 comes from tvPromotion.
                DiagnosisReportFragment.ClickHandler diagnosisHandler = mClick;
                if (diagnosisHandler != null) {
                    diagnosisHandler.showImagePreview();
                }
                break;
            }
            // Unreachable from the listeners built here, since they use only ids 1 to 13.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel count
        flag 1 (0x2L): viewModel text
        flag 2 (0x4L): viewModel goodCount
        flag 3 (0x8L): viewModel reportData
        flag 4 (0x10L): diagnosisHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding (click listeners)
        flag 7 (0x80L): reportData present, VIN is read
        flag 8 (0x100L): reportData absent
    flag mapping end*/
}
