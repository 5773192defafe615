/*
 * Builds data-binding objects for this module's layouts from a layout resource ID and an inflated
 * root view, or an array of root views. Two static tables drive it. layoutIds turns each R.layout
 * ID into a dense index from 1 to 121. A switch on that index, split across three range methods,
 * compares the view's tag string and then calls the matching binding constructor. getLayoutId runs
 * the reverse path from a tag string back to the R.layout ID, convertBrIdToString names binding
 * variable ids, and collectDependencies returns four further mappers. Each layout's index, tag
 * literal and constructor must agree across every table and switch, or a lookup returns null or
 * throws.
 */
package com.norleria.tuantuancar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.databinding.ActivityBleUartBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityErrorBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityLoginBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityMainBindingImpl;
import com.norleria.tuantuancar.databinding.ActivitySampleEditorBindingImpl;
import com.norleria.tuantuancar.databinding.ActivitySampleGridBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityTestBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityWebviewBindingImpl;
import com.norleria.tuantuancar.databinding.ActivityWelcomeBindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewBindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType1BindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType2BindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType3BindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType4BindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType5BindingImpl;
import com.norleria.tuantuancar.databinding.BlankCardViewType6BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentActiveDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentAddressAddBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentAddressBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentAgreementDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBatteryGroupBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBlankBoxAddBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBlankBoxBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBuy2payBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBuyBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentBuySuccessBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCarDealerBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCarDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCarSelectBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentChuxianHisBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentClearBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCommonDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCommonSuccessBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentConnctWifiBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCouponBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentCouponSelectBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentDemoDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentDetectionBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentDetectionReportBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentDiagnosisBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentDiagnosisReportBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentFeedbackBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentGetReportBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentGetReportVipBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIconDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIconUnsupportDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIdenAuthBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIdenAuthStep1BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIdenAuthStep2BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIdenCarBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentIncludeHarddriverBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentLoginBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentLogoffBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentLogoffSmsBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentLogoffSuccessBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentMainBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentMeBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentMemberCardBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentMyRobotBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentObdBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPayBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPayDetailBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPayOrderBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPayorderListBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPhoneModifyBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPicDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPriceContainerBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPromoteBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentPromotionBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentQueryBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentQueryHeadBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRechargeBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentReportBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentReportShowBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRewardListBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotAddBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotTab1BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotTab2BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotTab3BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotTab4BindingImpl;
import com.norleria.tuantuancar.databinding.FragmentRobotTestBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentSettingBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentShareDialogBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentSubAccountBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentTeslaConfirmBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentTestBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentVersionBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentViewpagerBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentVinContainerBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentVinPayBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWebBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWebCommonBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWeibaoBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWeibaoHisBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWeibaoOverviewBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWeibaoPayBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWeibaoSuccessBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWelcomeBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWithdrawListBindingImpl;
import com.norleria.tuantuancar.databinding.FragmentWithdrawalBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeListBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeQueryListBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeRecyclerviewAutoHeightBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeRecyclerviewBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeRecyclerviewStickyBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeRewardHeadBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeTableDetectReportHeadBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeTableDiagnosisReportHeadBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeTableReportCellBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeTableReportHeadBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeViewpagerBindingImpl;
import com.norleria.tuantuancar.databinding.IncludeViewpagerTabBindingImpl;
import com.norleria.tuantuancar.databinding.ItemClearBindingImpl;
import com.norleria.tuantuancar.databinding.ItemCouponBindingImpl;
import com.norleria.tuantuancar.databinding.ItemQueryDetermineBindingImpl;
import com.norleria.tuantuancar.databinding.ItemRoleBindingImpl;
import com.norleria.tuantuancar.databinding.PhoneDialogDownloadBindingImpl;
import com.norleria.tuantuancar.databinding.RlProgressBindingImpl;
import com.norleria.tuantuancar.databinding.TopIdenAuthStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables that are filled only in static initializers, and no method
 * writes to them afterwards. Instances therefore carry no fields of their own, and any number can
 * be created and used side by side. Every lookup here either builds a fresh binding, returns null
 * for a layout it does not own, or throws when the view's tag does not match the layout it claims
 * to be.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout IDs to local indices 1 to 121. SparseIntArray.get returns 0 for an absent key,
     * so starting the indices at 1 leaves 0 free to mean "not one of these layouts", which is
     * exactly what getDataBinder tests with > 0. The initial capacity of 121 equals the number of
     * puts below, so filling the table never has to grow its backing arrays.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(121);

    static {
        // Indices are handed out in ASCII order of the layout names, each exactly once, from 1 to
        // 121 with no gaps. The same number reappears as a case label in one of the bindLayouts
        // methods and, for array-built layouts, in the View[] switch. For example,
        // R.layout.activity_ble_uart maps to 1, which (1 - 1) / 50 = 0 sends to bindLayouts1To50
        // and its first case. Adding or renumbering a layout means changing this table, the
        // matching case, and InnerLayoutIdLookup together.
        layoutIds.put(R.layout.activity_ble_uart, 1);
        layoutIds.put(R.layout.activity_error, 2);
        layoutIds.put(R.layout.activity_login, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_sample_editor, 5);
        layoutIds.put(R.layout.activity_sample_grid, 6);
        layoutIds.put(R.layout.activity_test, 7);
        layoutIds.put(R.layout.activity_webview, 8);
        layoutIds.put(R.layout.activity_welcome, 9);
        // Indices 10 to 16 cover the seven blank_card_view layouts. These are handled by both
        // getDataBinder overloads, because their binding classes are constructed from a View array
        // rather than from a single View.
        layoutIds.put(R.layout.blank_card_view, 10);
        layoutIds.put(R.layout.blank_card_view_type1, 11);
        layoutIds.put(R.layout.blank_card_view_type2, 12);
        layoutIds.put(R.layout.blank_card_view_type3, 13);
        layoutIds.put(R.layout.blank_card_view_type4, 14);
        layoutIds.put(R.layout.blank_card_view_type5, 15);
        layoutIds.put(R.layout.blank_card_view_type6, 16);
        layoutIds.put(R.layout.fragment_active_dialog, 17);
        layoutIds.put(R.layout.fragment_address, 18);
        // fragment_address gets 18 and fragment_address_add gets 19, because a name that is a
        // prefix of another sorts before it. The same rule puts fragment_buy before its longer
        // variants.
        layoutIds.put(R.layout.fragment_address_add, 19);
        layoutIds.put(R.layout.fragment_agreement_dialog, 20);
        layoutIds.put(R.layout.fragment_battery_group, 21);
        layoutIds.put(R.layout.fragment_blank_box, 22);
        layoutIds.put(R.layout.fragment_blank_box_add, 23);
        layoutIds.put(R.layout.fragment_buy, 24);
        // fragment_buy2pay sits at 25, between fragment_buy at 24 and fragment_buy_success at 26,
        // because the character '2' sorts before '_' in ASCII.
        layoutIds.put(R.layout.fragment_buy2pay, 25);
        layoutIds.put(R.layout.fragment_buy_success, 26);
        layoutIds.put(R.layout.fragment_car_dealer, 27);
        layoutIds.put(R.layout.fragment_car_dialog, 28);
        layoutIds.put(R.layout.fragment_car_select, 29);
        layoutIds.put(R.layout.fragment_chuxian_his, 30);
        layoutIds.put(R.layout.fragment_clear, 31);
        layoutIds.put(R.layout.fragment_common_dialog, 32);
        layoutIds.put(R.layout.fragment_common_success, 33);
        layoutIds.put(R.layout.fragment_connct_wifi, 34);
        layoutIds.put(R.layout.fragment_coupon, 35);
        layoutIds.put(R.layout.fragment_coupon_select, 36);
        layoutIds.put(R.layout.fragment_demo_dialog, 37);
        layoutIds.put(R.layout.fragment_detection, 38);
        layoutIds.put(R.layout.fragment_detection_report, 39);
        layoutIds.put(R.layout.fragment_diagnosis, 40);
        layoutIds.put(R.layout.fragment_diagnosis_report, 41);
        layoutIds.put(R.layout.fragment_feedback, 42);
        layoutIds.put(R.layout.fragment_get_report, 43);
        layoutIds.put(R.layout.fragment_get_report_vip, 44);
        layoutIds.put(R.layout.fragment_icon_dialog, 45);
        layoutIds.put(R.layout.fragment_icon_unsupport_dialog, 46);
        layoutIds.put(R.layout.fragment_iden_auth, 47);
        layoutIds.put(R.layout.fragment_iden_auth_step1, 48);
        // fragment_iden_auth_step2 gets 49 and fragment_iden_car gets 50, which is the last index
        // that bindLayouts1To50 handles.
        layoutIds.put(R.layout.fragment_iden_auth_step2, 49);
        layoutIds.put(R.layout.fragment_iden_car, 50);
        // Index 51 opens the second group: (51 - 1) / 50 = 1 routes it to bindLayouts51To100.
        layoutIds.put(R.layout.fragment_include_harddriver, 51);
        // fragment_login (52) and activity_login (3) are separate layouts, each with its own
        // index, tag literal and binding class. A view inflated from one can never satisfy the
        // other's tag check.
        layoutIds.put(R.layout.fragment_login, 52);
        layoutIds.put(R.layout.fragment_logoff, 53);
        layoutIds.put(R.layout.fragment_logoff_sms, 54);
        layoutIds.put(R.layout.fragment_logoff_success, 55);
        // fragment_main at 56 is likewise distinct from activity_main at 4. Passing the wrong
        // layout ID for a view makes the tag comparison fail and throw IllegalArgumentException.
        layoutIds.put(R.layout.fragment_main, 56);
        layoutIds.put(R.layout.fragment_me, 57);
        layoutIds.put(R.layout.fragment_member_card, 58);
        layoutIds.put(R.layout.fragment_my_robot, 59);
        layoutIds.put(R.layout.fragment_obd, 60);
        layoutIds.put(R.layout.fragment_pay, 61);
        layoutIds.put(R.layout.fragment_pay_detail, 62);
        layoutIds.put(R.layout.fragment_pay_order, 63);
        // fragment_pay_order (63) comes before fragment_payorder_list (64) because '_' (0x5F)
        // sorts before 'o' (0x6F).
        layoutIds.put(R.layout.fragment_payorder_list, 64);
        layoutIds.put(R.layout.fragment_phone_modify, 65);
        layoutIds.put(R.layout.fragment_pic_dialog, 66);
        layoutIds.put(R.layout.fragment_price_container, 67);
        layoutIds.put(R.layout.fragment_promote, 68);
        // fragment_promote (68) and fragment_promotion (69) differ only after their shared prefix,
        // so their tags differ too, and each tag matches exactly one case.
        layoutIds.put(R.layout.fragment_promotion, 69);
        layoutIds.put(R.layout.fragment_query, 70);
        layoutIds.put(R.layout.fragment_query_head, 71);
        layoutIds.put(R.layout.fragment_recharge, 72);
        layoutIds.put(R.layout.fragment_report, 73);
        layoutIds.put(R.layout.fragment_report_history, 74);
        layoutIds.put(R.layout.fragment_report_show, 75);
        layoutIds.put(R.layout.fragment_reward_list, 76);
        layoutIds.put(R.layout.fragment_robot, 77);
        layoutIds.put(R.layout.fragment_robot_add, 78);
        // The four robot tab layouts take consecutive indices 79 to 82, just after fragment_robot
        // (77) and fragment_robot_add (78).
        layoutIds.put(R.layout.fragment_robot_tab1, 79);
        layoutIds.put(R.layout.fragment_robot_tab2, 80);
        layoutIds.put(R.layout.fragment_robot_tab3, 81);
        layoutIds.put(R.layout.fragment_robot_tab4, 82);
        layoutIds.put(R.layout.fragment_robot_test, 83);
        layoutIds.put(R.layout.fragment_setting, 84);
        layoutIds.put(R.layout.fragment_share_dialog, 85);
        layoutIds.put(R.layout.fragment_sub_account, 86);
        layoutIds.put(R.layout.fragment_tesla_confirm, 87);
        layoutIds.put(R.layout.fragment_test, 88);
        layoutIds.put(R.layout.fragment_version, 89);
        layoutIds.put(R.layout.fragment_viewpager, 90);
        layoutIds.put(R.layout.fragment_vin_container, 91);
        layoutIds.put(R.layout.fragment_vin_pay, 92);
        layoutIds.put(R.layout.fragment_web, 93);
        layoutIds.put(R.layout.fragment_web_common, 94);
        layoutIds.put(R.layout.fragment_weibao, 95);
        layoutIds.put(R.layout.fragment_weibao_his, 96);
        layoutIds.put(R.layout.fragment_weibao_overview, 97);
        layoutIds.put(R.layout.fragment_weibao_pay, 98);
        layoutIds.put(R.layout.fragment_weibao_success, 99);
        // Index 100 is the last one in the second group, since (100 - 1) / 50 = 1 still selects
        // bindLayouts51To100.
        layoutIds.put(R.layout.fragment_welcome, 100);
        layoutIds.put(R.layout.fragment_withdraw_list, 101);
        // fragment_withdraw_list (101) precedes fragment_withdrawal (102) because '_' sorts before
        // 'a'. Index 101 begins the third group: (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.fragment_withdrawal, 102);
        layoutIds.put(R.layout.include_list, 103);
        layoutIds.put(R.layout.include_query_list, 104);
        // Indices 105 to 107 are three of the six layouts in the third group whose bindings are
        // built from a View array.
        layoutIds.put(R.layout.include_recyclerview, 105);
        layoutIds.put(R.layout.include_recyclerview_auto_height, 106);
        layoutIds.put(R.layout.include_recyclerview_sticky, 107);
        layoutIds.put(R.layout.include_reward_head, 108);
        layoutIds.put(R.layout.include_table_detect_report_head, 109);
        layoutIds.put(R.layout.include_table_diagnosis_report_head, 110);
        layoutIds.put(R.layout.include_table_report_cell, 111);
        layoutIds.put(R.layout.include_table_report_head, 112);
        // include_viewpager (113) and include_viewpager_tab (114) also take View arrays in both
        // overloads.
        layoutIds.put(R.layout.include_viewpager, 113);
        layoutIds.put(R.layout.include_viewpager_tab, 114);
        layoutIds.put(R.layout.item_clear, 115);
        layoutIds.put(R.layout.item_coupon, 116);
        layoutIds.put(R.layout.item_query_determine, 117);
        layoutIds.put(R.layout.item_role, 118);
        layoutIds.put(R.layout.phone_dialog_download, 119);
        layoutIds.put(R.layout.rl_progress, 120);
        // 121 is the highest index. (121 - 1) / 50 = 2 keeps it in the third group, so no fourth
        // range method is needed while the table stops here.
        layoutIds.put(R.layout.top_iden_auth_step, 121);
    }

    /**
     * Expects an index from 1 to 50 and a non-null tag, since getDataBinder has already rejected a
     * null one. When the tag string matches, it returns a newly constructed binding, and nothing
     * here caches it. A mismatched tag throws IllegalArgumentException naming the layout. An index
     * with no case here returns null.
     */
    private final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // Every case either returns or throws, so control never falls through from one case into
        // the next.
        switch (localizedLayoutId) {
            // Reached when getDataBinder is given R.layout.activity_ble_uart: layoutIds yields 1,
            // and (1 - 1) / 50 = 0 routes the call here.
            case  1: {
                // equals is called on the string literal rather than on the tag. That way a tag
                // that is not a String, such as an Integer, simply compares false and leads to the
                // IllegalArgumentException below instead of a ClassCastException.
                if ("layout/activity_ble_uart_0".equals(tag)) {
                    return new ActivityBleUartBindingImpl(bindingComponent, view);
                }
                // String concatenation calls the tag's toString, so the message shows whatever
                // value the view actually carried.
                throw new IllegalArgumentException("The tag for activity_ble_uart is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_error_0".equals(tag)) {
                    return new ActivityErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
            }
            // Index 3 accepts only the exact tag "layout/activity_login_0". A view tagged for
            // fragment_login reaches this case only if it is passed with the activity_login ID,
            // and then it throws.
            case  3: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // For example, a view tagged "layout/fragment_main_0" but passed with
            // R.layout.activity_main lands in case 4, fails this comparison, and throws with the
            // fragment tag quoted in the message.
            case  4: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_sample_editor_0".equals(tag)) {
                    return new ActivitySampleEditorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_editor is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_sample_grid_0".equals(tag)) {
                    return new ActivitySampleGridBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_grid is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // From index 10 the constructor takes a View array. The single view is wrapped in a
            // one-element array so that the same constructor serves both getDataBinder overloads.
            case  10: {
                if ("layout/blank_card_view_0".equals(tag)) {
                    // The array built here always has length 1. The View[] overload instead passes
                    // along whatever array its caller supplied.
                    return new BlankCardViewBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/blank_card_view_type1_0".equals(tag)) {
                    return new BlankCardViewType1BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type1 is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/blank_card_view_type2_0".equals(tag)) {
                    return new BlankCardViewType2BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type2 is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/blank_card_view_type3_0".equals(tag)) {
                    return new BlankCardViewType3BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type3 is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/blank_card_view_type4_0".equals(tag)) {
                    return new BlankCardViewType4BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type4 is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/blank_card_view_type5_0".equals(tag)) {
                    return new BlankCardViewType5BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type5 is invalid. Received: " + tag);
            }
            // Index 16 is the last array-built case in this group. From 17 on, the constructors
            // take the view directly again.
            case  16: {
                if ("layout/blank_card_view_type6_0".equals(tag)) {
                    return new BlankCardViewType6BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blank_card_view_type6 is invalid. Received: " + tag);
            }
            // fragment_active_dialog is the first fragment layout by name order, so it takes index
            // 17, straight after the seven blank_card_view entries.
            case  17: {
                if ("layout/fragment_active_dialog_0".equals(tag)) {
                    return new FragmentActiveDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active_dialog is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/fragment_address_0".equals(tag)) {
                    return new FragmentAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/fragment_address_add_0".equals(tag)) {
                    return new FragmentAddressAddBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address_add is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/fragment_agreement_dialog_0".equals(tag)) {
                    return new FragmentAgreementDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agreement_dialog is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/fragment_battery_group_0".equals(tag)) {
                    return new FragmentBatteryGroupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_battery_group is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/fragment_blank_box_0".equals(tag)) {
                    return new FragmentBlankBoxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blank_box is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/fragment_blank_box_add_0".equals(tag)) {
                    return new FragmentBlankBoxAddBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blank_box_add is invalid. Received: " + tag);
            }
            // The comparison is an exact string match, so "layout/fragment_buy_0" is never
            // accepted by case 25 or 26, even though the names share a prefix.
            case  24: {
                if ("layout/fragment_buy_0".equals(tag)) {
                    return new FragmentBuyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/fragment_buy2pay_0".equals(tag)) {
                    return new FragmentBuy2payBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy2pay is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/fragment_buy_success_0".equals(tag)) {
                    return new FragmentBuySuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_success is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/fragment_car_dealer_0".equals(tag)) {
                    return new FragmentCarDealerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_dealer is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/fragment_car_dialog_0".equals(tag)) {
                    return new FragmentCarDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_dialog is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/fragment_car_select_0".equals(tag)) {
                    return new FragmentCarSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_select is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/fragment_chuxian_his_0".equals(tag)) {
                    return new FragmentChuxianHisBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chuxian_his is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/fragment_clear_0".equals(tag)) {
                    return new FragmentClearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/fragment_common_dialog_0".equals(tag)) {
                    return new FragmentCommonDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/fragment_common_success_0".equals(tag)) {
                    return new FragmentCommonSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_success is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/fragment_connct_wifi_0".equals(tag)) {
                    return new FragmentConnctWifiBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_connct_wifi is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new FragmentCouponBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            // fragment_coupon_select (36) and fragment_coupon (35) each check only their own
            // literal. A tag meant for one always throws in the other.
            case  36: {
                if ("layout/fragment_coupon_select_0".equals(tag)) {
                    return new FragmentCouponSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_select is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/fragment_demo_dialog_0".equals(tag)) {
                    return new FragmentDemoDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demo_dialog is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/fragment_detection_0".equals(tag)) {
                    return new FragmentDetectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detection is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/fragment_detection_report_0".equals(tag)) {
                    return new FragmentDetectionReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detection_report is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/fragment_diagnosis_0".equals(tag)) {
                    return new FragmentDiagnosisBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diagnosis is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/fragment_diagnosis_report_0".equals(tag)) {
                    return new FragmentDiagnosisReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diagnosis_report is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/fragment_get_report_0".equals(tag)) {
                    return new FragmentGetReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_get_report is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/fragment_get_report_vip_0".equals(tag)) {
                    return new FragmentGetReportVipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_get_report_vip is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/fragment_icon_dialog_0".equals(tag)) {
                    return new FragmentIconDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_icon_dialog is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/fragment_icon_unsupport_dialog_0".equals(tag)) {
                    return new FragmentIconUnsupportDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_icon_unsupport_dialog is invalid. Received: " + tag);
            }
            // Indices 47 to 49 belong to the three iden_auth layouts, and each of them builds its
            // binding from the single view.
            case  47: {
                if ("layout/fragment_iden_auth_0".equals(tag)) {
                    return new FragmentIdenAuthBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_iden_auth is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/fragment_iden_auth_step1_0".equals(tag)) {
                    return new FragmentIdenAuthStep1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_iden_auth_step1 is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/fragment_iden_auth_step2_0".equals(tag)) {
                    return new FragmentIdenAuthStep2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_iden_auth_step2 is invalid. Received: " + tag);
            }
            // Last case in this method: (50 - 1) / 50 = 0 still routes index 50 here, while 51
            // moves on to the next group.
            case  50: {
                if ("layout/fragment_iden_car_0".equals(tag)) {
                    return new FragmentIdenCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_iden_car is invalid. Received: " + tag);
            }
        }
        // Every index from 1 to 50 has a case above, so this null is returned only when the method
        // receives an index outside that range.
        return null;
    }

    /**
     * Handles indices 51 to 100 with the same contract as bindLayouts1To50: a non-null tag is
     * required, a mismatch throws IllegalArgumentException, and an unhandled index gives null.
     * Every binding in this range takes a single View.
     */
    private final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // First case of the group, reached when (localizedLayoutId - 1) / 50 equals 1, that
            // is, for indices 51 through 100.
            case  51: {
                if ("layout/fragment_include_harddriver_0".equals(tag)) {
                    return new FragmentIncludeHarddriverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_include_harddriver is invalid. Received: " + tag);
            }
            // The fragment-login binding is reached here only through its own index, 52.
            // activity_login stays in the first group under index 3.
            case  52: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/fragment_logoff_0".equals(tag)) {
                    return new FragmentLogoffBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logoff is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/fragment_logoff_sms_0".equals(tag)) {
                    return new FragmentLogoffSmsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logoff_sms is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/fragment_logoff_success_0".equals(tag)) {
                    return new FragmentLogoffSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logoff_success is invalid. Received: " + tag);
            }
            // fragment_main resolves to 56 and builds FragmentMainBindingImpl. A view carrying
            // "layout/activity_main_0" would throw here.
            case  56: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            // fragment_me (57) is matched in full, so tags for fragment_member_card (58) or
            // fragment_my_robot (59) fail this check.
            case  57: {
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/fragment_member_card_0".equals(tag)) {
                    return new FragmentMemberCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_card is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/fragment_my_robot_0".equals(tag)) {
                    return new FragmentMyRobotBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_robot is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/fragment_obd_0".equals(tag)) {
                    return new FragmentObdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_obd is invalid. Received: " + tag);
            }
            // Index 61 needs the exact tag "layout/fragment_pay_0". The pay_detail, pay_order and
            // payorder_list variants at 62 to 64 each have their own case.
            case  61: {
                if ("layout/fragment_pay_0".equals(tag)) {
                    return new FragmentPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/fragment_pay_detail_0".equals(tag)) {
                    return new FragmentPayDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_detail is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/fragment_pay_order_0".equals(tag)) {
                    return new FragmentPayOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/fragment_payorder_list_0".equals(tag)) {
                    return new FragmentPayorderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payorder_list is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/fragment_phone_modify_0".equals(tag)) {
                    return new FragmentPhoneModifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_modify is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/fragment_pic_dialog_0".equals(tag)) {
                    return new FragmentPicDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pic_dialog is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/fragment_price_container_0".equals(tag)) {
                    return new FragmentPriceContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_container is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/fragment_promote_0".equals(tag)) {
                    return new FragmentPromoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promote is invalid. Received: " + tag);
            }
            // fragment_promotion at 69 follows fragment_promote at 68. Their tags differ by the
            // trailing "ion", so neither case accepts the other's view.
            case  69: {
                if ("layout/fragment_promotion_0".equals(tag)) {
                    return new FragmentPromotionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/fragment_query_0".equals(tag)) {
                    return new FragmentQueryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_query is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/fragment_query_head_0".equals(tag)) {
                    return new FragmentQueryHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_query_head is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/fragment_recharge_0".equals(tag)) {
                    return new FragmentRechargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FragmentReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/fragment_report_history_0".equals(tag)) {
                    return new FragmentReportHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_history is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/fragment_report_show_0".equals(tag)) {
                    return new FragmentReportShowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_show is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/fragment_reward_list_0".equals(tag)) {
                    return new FragmentRewardListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_list is invalid. Received: " + tag);
            }
            // fragment_robot (77) precedes its add, tab and test layouts at 78 to 83, matching the
            // order in layoutIds.
            case  77: {
                if ("layout/fragment_robot_0".equals(tag)) {
                    return new FragmentRobotBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/fragment_robot_add_0".equals(tag)) {
                    return new FragmentRobotAddBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_add is invalid. Received: " + tag);
            }
            // The four tab cases, 79 to 82, differ only in the digit in their tag and in their
            // binding class.
            case  79: {
                if ("layout/fragment_robot_tab1_0".equals(tag)) {
                    return new FragmentRobotTab1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_tab1 is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/fragment_robot_tab2_0".equals(tag)) {
                    return new FragmentRobotTab2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_tab2 is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/fragment_robot_tab3_0".equals(tag)) {
                    return new FragmentRobotTab3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_tab3 is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/fragment_robot_tab4_0".equals(tag)) {
                    return new FragmentRobotTab4BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_tab4 is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/fragment_robot_test_0".equals(tag)) {
                    return new FragmentRobotTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_robot_test is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/fragment_share_dialog_0".equals(tag)) {
                    return new FragmentShareDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/fragment_sub_account_0".equals(tag)) {
                    return new FragmentSubAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_account is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/fragment_tesla_confirm_0".equals(tag)) {
                    return new FragmentTeslaConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tesla_confirm is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/fragment_version_0".equals(tag)) {
                    return new FragmentVersionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/fragment_viewpager_0".equals(tag)) {
                    return new FragmentViewpagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/fragment_vin_container_0".equals(tag)) {
                    return new FragmentVinContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vin_container is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/fragment_vin_pay_0".equals(tag)) {
                    return new FragmentVinPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vin_pay is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            // fragment_web_common (94) is matched separately from fragment_web (93). Shortening
            // the tag to "layout/fragment_web_0" selects the other binding only when it is also
            // passed with the other layout ID.
            case  94: {
                if ("layout/fragment_web_common_0".equals(tag)) {
                    return new FragmentWebCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_common is invalid. Received: " + tag);
            }
            case  95: {
                if ("layout/fragment_weibao_0".equals(tag)) {
                    return new FragmentWeibaoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weibao is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/fragment_weibao_his_0".equals(tag)) {
                    return new FragmentWeibaoHisBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weibao_his is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/fragment_weibao_overview_0".equals(tag)) {
                    return new FragmentWeibaoOverviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weibao_overview is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/fragment_weibao_pay_0".equals(tag)) {
                    return new FragmentWeibaoPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weibao_pay is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/fragment_weibao_success_0".equals(tag)) {
                    return new FragmentWeibaoSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weibao_success is invalid. Received: " + tag);
            }
            // Index 100 is the last in this group. (100 - 1) / 50 = 1 routes it here, and 101
            // moves to the third method.
            case  100: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
        }
        // Each index from 51 to 100 has a case above, so this null is returned only for an index
        // outside that range.
        return null;
    }

    /**
     * Covers indices 101 to 121, twenty-one cases. Six of them, 105 to 107, 113, 114 and 121, wrap
     * the view into a one-element array. The rest construct their binding from the view itself.
     */
    private final ViewDataBinding bindLayouts101To121(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // First case here, since (101 - 1) / 50 = 2. fragment_withdraw_list and
            // fragment_withdrawal are the only fragment layouts in this group.
            case  101: {
                if ("layout/fragment_withdraw_list_0".equals(tag)) {
                    return new FragmentWithdrawListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/fragment_withdrawal_0".equals(tag)) {
                    return new FragmentWithdrawalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
            }
            // include_list (103) is the first include layout. It takes the single view, unlike the
            // recyclerview layouts that follow.
            case  103: {
                if ("layout/include_list_0".equals(tag)) {
                    return new IncludeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/include_query_list_0".equals(tag)) {
                    return new IncludeQueryListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_query_list is invalid. Received: " + tag);
            }
            // Array-built like the blank_card_view cases. The View[] overload also has a case for
            // index 105, so both entry points reach this binding.
            case  105: {
                if ("layout/include_recyclerview_0".equals(tag)) {
                    return new IncludeRecyclerviewBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/include_recyclerview_auto_height_0".equals(tag)) {
                    return new IncludeRecyclerviewAutoHeightBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_recyclerview_auto_height is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/include_recyclerview_sticky_0".equals(tag)) {
                    return new IncludeRecyclerviewStickyBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_recyclerview_sticky is invalid. Received: " + tag);
            }
            // From index 108 to 112 the constructors take the view directly again, until
            // include_viewpager at 113.
            case  108: {
                if ("layout/include_reward_head_0".equals(tag)) {
                    return new IncludeRewardHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_reward_head is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/include_table_detect_report_head_0".equals(tag)) {
                    return new IncludeTableDetectReportHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_table_detect_report_head is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/include_table_diagnosis_report_head_0".equals(tag)) {
                    return new IncludeTableDiagnosisReportHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_table_diagnosis_report_head is invalid. Received: " + tag);
            }
            // include_table_report_cell (111) sits between the diagnosis head (110) and the report
            // head (112), in ASCII name order.
            case  111: {
                if ("layout/include_table_report_cell_0".equals(tag)) {
                    return new IncludeTableReportCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_table_report_cell is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/include_table_report_head_0".equals(tag)) {
                    return new IncludeTableReportHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_table_report_head is invalid. Received: " + tag);
            }
            // include_viewpager and include_viewpager_tab (113 and 114) return to the array form,
            // and both also appear in the View[] overload.
            case  113: {
                if ("layout/include_viewpager_0".equals(tag)) {
                    return new IncludeViewpagerBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/include_viewpager_tab_0".equals(tag)) {
                    return new IncludeViewpagerTabBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_viewpager_tab is invalid. Received: " + tag);
            }
            // The item layouts, 115 to 118, each take a single view.
            case  115: {
                if ("layout/item_clear_0".equals(tag)) {
                    return new ItemClearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_clear is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new ItemCouponBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/item_query_determine_0".equals(tag)) {
                    return new ItemQueryDetermineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_query_determine is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/item_role_0".equals(tag)) {
                    return new ItemRoleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/phone_dialog_download_0".equals(tag)) {
                    return new PhoneDialogDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_dialog_download is invalid. Received: " + tag);
            }
            // rl_progress (120) is the last single-view case in the table.
            case  120: {
                if ("layout/rl_progress_0".equals(tag)) {
                    return new RlProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rl_progress is invalid. Received: " + tag);
            }
            // Highest index, 121. This is the sixth array-built case in this group and the last
            // case in the View[] overload too.
            case  121: {
                if ("layout/top_iden_auth_step_0".equals(tag)) {
                    return new TopIdenAuthStepBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for top_iden_auth_step is invalid. Received: " + tag);
            }
        }
        // Every index from 101 to 121 has a case above, so this null is returned only for an index
        // outside that range.
        return null;
    }

    /**
     * Single-view entry point. It turns the resource ID into a local index, requires the view to
     * carry a tag, and hands off to the range method for that index. A layout this class does not
     * own returns null before the view is touched, so a null view goes unnoticed in that case. For
     * an owned layout, a null view raises NullPointerException at getTag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An ID not put into layoutIds yields 0, as does any other unknown key.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The guard leaves 0 as the only "not mine" value. Every index stored in layoutIds is at
        // least 1, so every owned layout passes it.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so each range method compares the same value
            // it was given.
            final Object tag = view.getTag();
            // Checked before dispatch, so a missing tag fails in the same way whichever group the
            // layout belongs to.
            if(tag == null) {
                // A missing tag throws a plain RuntimeException, while a present but wrong tag
                // throws IllegalArgumentException further down.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50 to keep each binding method small
            switch((localizedLayoutId - 1) / 50) {
                // Worked grouping: index 1 gives (0) / 50 = 0 and index 50 gives 49 / 50 = 0, so
                // both land in this case. Index 51 gives 50 / 50 = 1.
                case 0: {
                    return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
                }
                // Index 100 gives 99 / 50 = 1, the upper end of this case.
                case 1: {
                    return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indices 101 to 121 give 100 / 50 to 120 / 50, all equal to 2. An index of 151 or
                // more would match no case and reach the null below.
                case 2: {
                    return bindLayouts101To121(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout ID, or for a quotient with no case. The latter cannot
        // happen while layoutIds stays within 1 to 121.
        return null;
    }

    /**
     * Array entry point for the layouts whose bindings take several root views. A missing or empty
     * array returns null at once. The tag is taken only from the first view and compared just as
     * in the single-view path. Any layout outside the thirteen array-built ones falls out of the
     * switch and returns null, even though layoutIds knows it. For example, activity_main gives
     * index 4, which has no case here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The empty check has to come before views[0] is read, or an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view path, and it returns 0 for layouts this class does not
        // own.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the remaining views in the array are
            // never read here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Holds thirteen cases, 10 to 16, 105 to 107, 113, 114 and 121. Each uses the same
            // index and tag literal as the corresponding single-view case, so the two switches
            // must be changed together.
            switch(localizedLayoutId) {
                // The caller's array goes to the constructor as it is, with its length and order
                // unchanged, unlike the one-element array built in bindLayouts1To50.
                case  10: {
                    if ("layout/blank_card_view_0".equals(tag)) {
                        return new BlankCardViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/blank_card_view_type1_0".equals(tag)) {
                        return new BlankCardViewType1BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type1 is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/blank_card_view_type2_0".equals(tag)) {
                        return new BlankCardViewType2BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type2 is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/blank_card_view_type3_0".equals(tag)) {
                        return new BlankCardViewType3BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type3 is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/blank_card_view_type4_0".equals(tag)) {
                        return new BlankCardViewType4BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type4 is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/blank_card_view_type5_0".equals(tag)) {
                        return new BlankCardViewType5BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type5 is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/blank_card_view_type6_0".equals(tag)) {
                        return new BlankCardViewType6BindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for blank_card_view_type6 is invalid. Received: " + tag);
                }
                // Same tag literal as case 105 in bindLayouts101To121. Only the shape of the view
                // argument differs.
                case  105: {
                    if ("layout/include_recyclerview_0".equals(tag)) {
                        return new IncludeRecyclerviewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
                }
                case  106: {
                    if ("layout/include_recyclerview_auto_height_0".equals(tag)) {
                        return new IncludeRecyclerviewAutoHeightBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for include_recyclerview_auto_height is invalid. Received: " + tag);
                }
                case  107: {
                    if ("layout/include_recyclerview_sticky_0".equals(tag)) {
                        return new IncludeRecyclerviewStickyBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for include_recyclerview_sticky is invalid. Received: " + tag);
                }
                // include_viewpager in its array form. A tag from include_viewpager_tab throws
                // here, even though the names share a prefix.
                case  113: {
                    if ("layout/include_viewpager_0".equals(tag)) {
                        return new IncludeViewpagerBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
                }
                case  114: {
                    if ("layout/include_viewpager_tab_0".equals(tag)) {
                        return new IncludeViewpagerTabBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for include_viewpager_tab is invalid. Received: " + tag);
                }
                // Array form of top_iden_auth_step, the highest index and the last case of the
                // switch.
                case  121: {
                    if ("layout/top_iden_auth_step_0".equals(tag)) {
                        return new TopIdenAuthStepBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for top_iden_auth_step is invalid. Received: " + tag);
                }
            }
        }
        // Returned for an unknown layout ID, and for any owned layout not listed in the switch
        // above.
        return null;
    }

    /**
     * Reverse of the binding lookups: it maps a tag string such as "layout/fragment_me_0" to
     * R.layout.fragment_me. It returns 0 when the tag is null or unknown, so
     * "layout/fragment_me_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here means a null tag never triggers loading of InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first call here initializes InnerLayoutIdLookup and fills its 121 entries. Later
        // calls only read the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
        // NullPointerException. 0 is never a valid Android resource ID, so callers can treat it as
        // "not found".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding variable id. SparseArray.get returns null for a missing key, so
     * ids 0 to 4 resolve to names and any other id, such as 5 or -1, returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup. No default is applied, so a null from the map
        // is returned as it is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns one new instance of each of four other mappers on every call, so the framework can
     * resolve layouts and variable ids that those packages define. This class keeps no reference
     * to the list it returns.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.aliyun.aliyunFaceDemo.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.norleria.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class so that the table is built only when convertBrIdToString first reads
     * sKeys, not when the outer class is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Five entries, keyed 0 to 4. Index 0 names the "_all" entry and the rest follow ASCII
         * order of the variable names.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Key 0 maps to "_all", so convertBrIdToString(0) returns that string rather than
            // null.
            sKeys.put(0, "_all");
            sKeys.put(1, "carVm");
            sKeys.put(2, "click");
            sKeys.put(3, "viewmodel");
            sKeys.put(4, "vm");
        }
    }

    /**
     * Built on first use from getLayoutId, under the same lazy nested-class loading as
     * InnerBrLookup. Its keys must match, character for character, the tag literals compared in
     * the binding switches.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 121 tag strings put below, one for each layout in layoutIds.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

        static {
            // Each key is the tag string a view must carry, and each value is the resource ID that
            // layoutIds turns into an index. For example, "layout/activity_ble_uart_0" leads to
            // R.layout.activity_ble_uart and then to index 1.
            sKeys.put("layout/activity_ble_uart_0", R.layout.activity_ble_uart);
            sKeys.put("layout/activity_error_0", R.layout.activity_error);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_sample_editor_0", R.layout.activity_sample_editor);
            sKeys.put("layout/activity_sample_grid_0", R.layout.activity_sample_grid);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            // The blank_card_view entries resolve like any other. Whether a tag maps to an ID does
            // not depend on which getDataBinder overload later builds the binding.
            sKeys.put("layout/blank_card_view_0", R.layout.blank_card_view);
            sKeys.put("layout/blank_card_view_type1_0", R.layout.blank_card_view_type1);
            sKeys.put("layout/blank_card_view_type2_0", R.layout.blank_card_view_type2);
            sKeys.put("layout/blank_card_view_type3_0", R.layout.blank_card_view_type3);
            sKeys.put("layout/blank_card_view_type4_0", R.layout.blank_card_view_type4);
            sKeys.put("layout/blank_card_view_type5_0", R.layout.blank_card_view_type5);
            sKeys.put("layout/blank_card_view_type6_0", R.layout.blank_card_view_type6);
            sKeys.put("layout/fragment_active_dialog_0", R.layout.fragment_active_dialog);
            sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
            sKeys.put("layout/fragment_address_add_0", R.layout.fragment_address_add);
            sKeys.put("layout/fragment_agreement_dialog_0", R.layout.fragment_agreement_dialog);
            sKeys.put("layout/fragment_battery_group_0", R.layout.fragment_battery_group);
            sKeys.put("layout/fragment_blank_box_0", R.layout.fragment_blank_box);
            sKeys.put("layout/fragment_blank_box_add_0", R.layout.fragment_blank_box_add);
            sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
            sKeys.put("layout/fragment_buy2pay_0", R.layout.fragment_buy2pay);
            sKeys.put("layout/fragment_buy_success_0", R.layout.fragment_buy_success);
            sKeys.put("layout/fragment_car_dealer_0", R.layout.fragment_car_dealer);
            sKeys.put("layout/fragment_car_dialog_0", R.layout.fragment_car_dialog);
            sKeys.put("layout/fragment_car_select_0", R.layout.fragment_car_select);
            sKeys.put("layout/fragment_chuxian_his_0", R.layout.fragment_chuxian_his);
            sKeys.put("layout/fragment_clear_0", R.layout.fragment_clear);
            sKeys.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
            sKeys.put("layout/fragment_common_success_0", R.layout.fragment_common_success);
            sKeys.put("layout/fragment_connct_wifi_0", R.layout.fragment_connct_wifi);
            sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            sKeys.put("layout/fragment_coupon_select_0", R.layout.fragment_coupon_select);
            sKeys.put("layout/fragment_demo_dialog_0", R.layout.fragment_demo_dialog);
            sKeys.put("layout/fragment_detection_0", R.layout.fragment_detection);
            sKeys.put("layout/fragment_detection_report_0", R.layout.fragment_detection_report);
            sKeys.put("layout/fragment_diagnosis_0", R.layout.fragment_diagnosis);
            sKeys.put("layout/fragment_diagnosis_report_0", R.layout.fragment_diagnosis_report);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_get_report_0", R.layout.fragment_get_report);
            sKeys.put("layout/fragment_get_report_vip_0", R.layout.fragment_get_report_vip);
            sKeys.put("layout/fragment_icon_dialog_0", R.layout.fragment_icon_dialog);
            sKeys.put("layout/fragment_icon_unsupport_dialog_0", R.layout.fragment_icon_unsupport_dialog);
            sKeys.put("layout/fragment_iden_auth_0", R.layout.fragment_iden_auth);
            sKeys.put("layout/fragment_iden_auth_step1_0", R.layout.fragment_iden_auth_step1);
            sKeys.put("layout/fragment_iden_auth_step2_0", R.layout.fragment_iden_auth_step2);
            sKeys.put("layout/fragment_iden_car_0", R.layout.fragment_iden_car);
            sKeys.put("layout/fragment_include_harddriver_0", R.layout.fragment_include_harddriver);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_logoff_0", R.layout.fragment_logoff);
            sKeys.put("layout/fragment_logoff_sms_0", R.layout.fragment_logoff_sms);
            sKeys.put("layout/fragment_logoff_success_0", R.layout.fragment_logoff_success);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_member_card_0", R.layout.fragment_member_card);
            sKeys.put("layout/fragment_my_robot_0", R.layout.fragment_my_robot);
            sKeys.put("layout/fragment_obd_0", R.layout.fragment_obd);
            sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
            sKeys.put("layout/fragment_pay_detail_0", R.layout.fragment_pay_detail);
            sKeys.put("layout/fragment_pay_order_0", R.layout.fragment_pay_order);
            sKeys.put("layout/fragment_payorder_list_0", R.layout.fragment_payorder_list);
            sKeys.put("layout/fragment_phone_modify_0", R.layout.fragment_phone_modify);
            sKeys.put("layout/fragment_pic_dialog_0", R.layout.fragment_pic_dialog);
            sKeys.put("layout/fragment_price_container_0", R.layout.fragment_price_container);
            sKeys.put("layout/fragment_promote_0", R.layout.fragment_promote);
            sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
            sKeys.put("layout/fragment_query_0", R.layout.fragment_query);
            sKeys.put("layout/fragment_query_head_0", R.layout.fragment_query_head);
            sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
            sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
            sKeys.put("layout/fragment_report_history_0", R.layout.fragment_report_history);
            sKeys.put("layout/fragment_report_show_0", R.layout.fragment_report_show);
            sKeys.put("layout/fragment_reward_list_0", R.layout.fragment_reward_list);
            sKeys.put("layout/fragment_robot_0", R.layout.fragment_robot);
            sKeys.put("layout/fragment_robot_add_0", R.layout.fragment_robot_add);
            sKeys.put("layout/fragment_robot_tab1_0", R.layout.fragment_robot_tab1);
            sKeys.put("layout/fragment_robot_tab2_0", R.layout.fragment_robot_tab2);
            sKeys.put("layout/fragment_robot_tab3_0", R.layout.fragment_robot_tab3);
            sKeys.put("layout/fragment_robot_tab4_0", R.layout.fragment_robot_tab4);
            sKeys.put("layout/fragment_robot_test_0", R.layout.fragment_robot_test);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_share_dialog_0", R.layout.fragment_share_dialog);
            sKeys.put("layout/fragment_sub_account_0", R.layout.fragment_sub_account);
            sKeys.put("layout/fragment_tesla_confirm_0", R.layout.fragment_tesla_confirm);
            sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
            sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
            sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
            sKeys.put("layout/fragment_vin_container_0", R.layout.fragment_vin_container);
            sKeys.put("layout/fragment_vin_pay_0", R.layout.fragment_vin_pay);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            sKeys.put("layout/fragment_web_common_0", R.layout.fragment_web_common);
            sKeys.put("layout/fragment_weibao_0", R.layout.fragment_weibao);
            sKeys.put("layout/fragment_weibao_his_0", R.layout.fragment_weibao_his);
            sKeys.put("layout/fragment_weibao_overview_0", R.layout.fragment_weibao_overview);
            sKeys.put("layout/fragment_weibao_pay_0", R.layout.fragment_weibao_pay);
            sKeys.put("layout/fragment_weibao_success_0", R.layout.fragment_weibao_success);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/fragment_withdraw_list_0", R.layout.fragment_withdraw_list);
            sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
            sKeys.put("layout/include_list_0", R.layout.include_list);
            sKeys.put("layout/include_query_list_0", R.layout.include_query_list);
            sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
            sKeys.put("layout/include_recyclerview_auto_height_0", R.layout.include_recyclerview_auto_height);
            sKeys.put("layout/include_recyclerview_sticky_0", R.layout.include_recyclerview_sticky);
            sKeys.put("layout/include_reward_head_0", R.layout.include_reward_head);
            sKeys.put("layout/include_table_detect_report_head_0", R.layout.include_table_detect_report_head);
            sKeys.put("layout/include_table_diagnosis_report_head_0", R.layout.include_table_diagnosis_report_head);
            sKeys.put("layout/include_table_report_cell_0", R.layout.include_table_report_cell);
            sKeys.put("layout/include_table_report_head_0", R.layout.include_table_report_head);
            sKeys.put("layout/include_viewpager_0", R.layout.include_viewpager);
            sKeys.put("layout/include_viewpager_tab_0", R.layout.include_viewpager_tab);
            sKeys.put("layout/item_clear_0", R.layout.item_clear);
            sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
            sKeys.put("layout/item_query_determine_0", R.layout.item_query_determine);
            sKeys.put("layout/item_role_0", R.layout.item_role);
            sKeys.put("layout/phone_dialog_download_0", R.layout.phone_dialog_download);
            sKeys.put("layout/rl_progress_0", R.layout.rl_progress);
            // Last entry, matching index 121 in layoutIds. A layout added to the switches but not
            // here would resolve through getDataBinder yet give 0 from getLayoutId.
            sKeys.put("layout/top_iden_auth_step_0", R.layout.top_iden_auth_step);
        }
    }
}
