package com.jallalor.mds.sdk;

public final class R {

    private R(){}

    public static final class anim {
        public static int dialog_enter=0x7f010023;
        public static int dialog_exit=0x7f010024;
        public static int push_bottom_in =0x7f010040;
        public static int push_bottom_out =0x7f010041;

        private anim() {}
    }

    public static final class attr {
        public static int MaxHeight=0x7f040023;
        public static int in_circle_color=0x7f04033d;
        public static int injectListener=0x7f040348;
        public static int sel_background_border_color=0x7f040582;
        public static int sel_background_border_pressed=0x7f040583;
        public static int sel_background_border_selected=0x7f040584;
        public static int sel_background_border_width=0x7f040585;
        public static int sel_background_corner_bottomLeft=0x7f040586;
        public static int sel_background_corner_bottomRight=0x7f040587;
        public static int sel_background_corner_topLeft=0x7f040588;
        public static int sel_background_corner_topRight=0x7f040589;
        public static int sel_background_corners=0x7f04058a;
        public static int sel_background_pressed=0x7f04058b;
        public static int sel_background_selected=0x7f04058c;
        public static int sel_background_shape=0x7f04058d;
        public static int siv_border_color=0x7f0405cd;
        public static int siv_border_size=0x7f0405ce;
        public static int siv_round_radius=0x7f0405cf;
        public static int siv_round_radius_leftBottom=0x7f0405d0;
        public static int siv_round_radius_leftTop=0x7f0405d1;
        public static int siv_round_radius_rightBottom=0x7f0405d2;
        public static int siv_round_radius_rightTop=0x7f0405d3;
        public static int siv_shape=0x7f0405d4;

        private attr() {}
    }

    public static final class color {
        public static int bank_FF6C6C6C=0x7f060025;
        public static int bank_bg01=0x7f060026;
        public static int bank_bg02=0x7f060027;
        public static int battery_abnormal_text_color=0x7f06002a;
        public static int battery_normal_text_color=0x7f06002b;
        public static int blue=0x7f060033;
        public static int bluetooth_state_connected_bg_color=0x7f060034;
        public static int bluetooth_state_connected_text_color=0x7f060035;
        public static int bluetooth_state_disconnected_bg_color=0x7f060036;
        public static int bluetooth_state_disconnected_text_color=0x7f060037;
        public static int brand_list_item_brand_version_text_color=0x7f06003a;
        public static int color_222222=0x7f060063;
        public static int color_3E3E3E=0x7f060065;
        public static int color_E0F2E8=0x7f060066;
        public static int color_E6E6E6=0x7f060067;
        public static int color_E7E7E7=0x7f060068;
        public static int color_F7F7F7=0x7f060069;
        public static int color_F7F8FB=0x7f06006a;
        public static int color_FF6E0F=0x7f06006b;
        public static int color_FFEDE1=0x7f06006c;
        public static int color_count=0x7f06006d;
        public static int color_hint_login=0x7f060070;
        public static int color_item=0x7f060071;
        public static int color_item_down=0x7f060072;
        public static int color_line=0x7f060073;
        public static int color_line2=0x7f060074;
        public static int color_main=0x7f060075;
        public static int color_select=0x7f060078;
        public static int color_text_01=0x7f060079;
        public static int color_text_02=0x7f06007a;
        public static int color_text_03=0x7f06007b;
        public static int color_text_select=0x7f06007c;
        public static int common_blue_0090FF=0x7f060080;
        public static int divider_line_color=0x7f0600b7;
        public static int gray=0x7f0600ee;
        public static int ic_launcher_background=0x7f060102;
        public static int indicator_color=0x7f060103;
        public static int input_stock=0x7f060105;
        public static int input_vin_text_color=0x7f060106;
        public static int jbt_color=0x7f060107;
        public static int liji_c_blue=0x7f06010b;
        public static int liji_material_blue_500=0x7f06010c;
        public static int liji_material_blue_700=0x7f06010d;
        public static int liji_material_red_500=0x7f06010e;
        public static int liji_material_red_700=0x7f06010f;
        public static int line_vehicle=0x7f060110;
        public static int list_item_backgroud_normal_color=0x7f060111;
        public static int list_item_main_text_color=0x7f060112;
        public static int location_circle_bg=0x7f060114;
        public static int master_text_color=0x7f0602b8;
        public static int nocolor=0x7f0603a5;
        public static int province_line_border=0x7f0603c3;
        public static int register_button_color=0x7f0603c8;
        public static int selector_text_color_tab=0x7f0603d0;
        public static int sort_catagory=0x7f0603d1;
        public static int split_line_bootom_color=0x7f0603d2;
        public static int split_line_color=0x7f0603d3;
        public static int tabs_click=0x7f0603db;
        public static int text_color_02=0x7f0603e0;
        public static int tpms_update_dialog_bg_solid_color=0x7f0603ed;
        public static int tpms_update_dialog_bg_stroke_color=0x7f0603ee;
        public static int tpms_update_dialog_button_text_color=0x7f0603ef;
        public static int tpms_update_dialog_msg_text_color=0x7f0603f0;
        public static int tpms_update_dialog_progress_bar_bg_color=0x7f0603f1;
        public static int tpms_update_dialog_progress_bar_progress_color=0x7f0603f2;
        public static int tpms_update_dialog_progress_bar_stroke_color=0x7f0603f3;
        public static int tpms_update_dialog_title_text_color=0x7f0603f4;
        public static int usbuart_bg=0x7f060413;
        public static int vci_update_dialog_bg_solid_color=0x7f060414;
        public static int vci_update_dialog_bg_stroke_color=0x7f060415;
        public static int vci_update_dialog_button_text_color=0x7f060416;
        public static int vci_update_dialog_msg_text_color=0x7f060417;
        public static int vci_update_dialog_progress_bar_bg_color=0x7f060418;
        public static int vci_update_dialog_progress_bar_progress_color=0x7f060419;
        public static int vci_update_dialog_progress_bar_stroke_color=0x7f06041a;
        public static int vci_update_dialog_title_text_color=0x7f06041b;
        public static int vehicle_list_color=0x7f06041c;
        public static int vehicle_list_item_backgroud_focused_color=0x7f06041d;
        public static int white=0x7f06041e;

        private color() {}
    }

    public static final class dimen {
        public static int bluetooth_select_dialog_button_height=0x7f07005b;
        public static int divider_line_height=0x7f0700dd;
        public static int list_item_divider_line_height=0x7f0702be;
        public static int list_item_view_backgroud_radius=0x7f0702bf;
        public static int settings_list_item_text_margin=0x7f07057f;
        public static int settings_list_item_text_size=0x7f070580;
        public static int settings_listview_item_height=0x7f070581;
        public static int style_margin_line_height=0x7f0705a3;
        public static int style_margin_line_left=0x7f0705a4;
        public static int tpms_update_dialog_button_text_size=0x7f0705b3;
        public static int tpms_update_dialog_msg_text_size=0x7f0705b4;
        public static int tpms_update_dialog_title_text_size=0x7f0705b5;
        public static int vci_update_dialog_button_text_size=0x7f0705cc;
        public static int vci_update_dialog_msg_text_size=0x7f0705cd;
        public static int vci_update_dialog_title_text_size=0x7f0705ce;
        public static int x1=0x7f0705d4;
        public static int x10=0x7f0705d5;
        public static int x100=0x7f0705d6;
        public static int x1000=0x7f0705d7;
        public static int x1001=0x7f0705d8;
        public static int x1002=0x7f0705d9;
        public static int x1003=0x7f0705da;
        public static int x1004=0x7f0705db;
        public static int x1005=0x7f0705dc;
        public static int x1006=0x7f0705dd;
        public static int x1007=0x7f0705de;
        public static int x1008=0x7f0705df;
        public static int x1009=0x7f0705e0;
        public static int x101=0x7f0705e1;
        public static int x1010=0x7f0705e2;
        public static int x1011=0x7f0705e3;
        public static int x1012=0x7f0705e4;
        public static int x1013=0x7f0705e5;
        public static int x1014=0x7f0705e6;
        public static int x1015=0x7f0705e7;
        public static int x1016=0x7f0705e8;
        public static int x1017=0x7f0705e9;
        public static int x1018=0x7f0705ea;
        public static int x1019=0x7f0705eb;
        public static int x102=0x7f0705ec;
        public static int x1020=0x7f0705ed;
        public static int x1021=0x7f0705ee;
        public static int x1022=0x7f0705ef;
        public static int x1023=0x7f0705f0;
        public static int x1024=0x7f0705f1;
        public static int x1025=0x7f0705f2;
        public static int x1026=0x7f0705f3;
        public static int x1027=0x7f0705f4;
        public static int x1028=0x7f0705f5;
        public static int x1029=0x7f0705f6;
        public static int x103=0x7f0705f7;
        public static int x1030=0x7f0705f8;
        public static int x1031=0x7f0705f9;
        public static int x1032=0x7f0705fa;
        public static int x1033=0x7f0705fb;
        public static int x1034=0x7f0705fc;
        public static int x1035=0x7f0705fd;
        public static int x1036=0x7f0705fe;
        public static int x1037=0x7f0705ff;
        public static int x1038=0x7f070600;
        public static int x1039=0x7f070601;
        public static int x104=0x7f070602;
        public static int x1040=0x7f070603;
        public static int x1041=0x7f070604;
        public static int x1042=0x7f070605;
        public static int x1043=0x7f070606;
        public static int x1044=0x7f070607;
        public static int x1045=0x7f070608;
        public static int x1046=0x7f070609;
        public static int x1047=0x7f07060a;
        public static int x1048=0x7f07060b;
        public static int x1049=0x7f07060c;
        public static int x105=0x7f07060d;
        public static int x1050=0x7f07060e;
        public static int x1051=0x7f07060f;
        public static int x1052=0x7f070610;
        public static int x1053=0x7f070611;
        public static int x1054=0x7f070612;
        public static int x1055=0x7f070613;
        public static int x1056=0x7f070614;
        public static int x1057=0x7f070615;
        public static int x1058=0x7f070616;
        public static int x1059=0x7f070617;
        public static int x106=0x7f070618;
        public static int x1060=0x7f070619;
        public static int x1061=0x7f07061a;
        public static int x1062=0x7f07061b;
        public static int x1063=0x7f07061c;
        public static int x1064=0x7f07061d;
        public static int x1065=0x7f07061e;
        public static int x1066=0x7f07061f;
        public static int x1067=0x7f070620;
        public static int x1068=0x7f070621;
        public static int x1069=0x7f070622;
        public static int x107=0x7f070623;
        public static int x1070=0x7f070624;
        public static int x1071=0x7f070625;
        public static int x1072=0x7f070626;
        public static int x1073=0x7f070627;
        public static int x1074=0x7f070628;
        public static int x1075=0x7f070629;
        public static int x1076=0x7f07062a;
        public static int x1077=0x7f07062b;
        public static int x1078=0x7f07062c;
        public static int x1079=0x7f07062d;
        public static int x108=0x7f07062e;
        public static int x1080=0x7f07062f;
        public static int x1081=0x7f070630;
        public static int x1082=0x7f070631;
        public static int x1083=0x7f070632;
        public static int x1084=0x7f070633;
        public static int x1085=0x7f070634;
        public static int x1086=0x7f070635;
        public static int x1087=0x7f070636;
        public static int x1088=0x7f070637;
        public static int x1089=0x7f070638;
        public static int x109=0x7f070639;
        public static int x1090=0x7f07063a;
        public static int x1091=0x7f07063b;
        public static int x1092=0x7f07063c;
        public static int x1093=0x7f07063d;
        public static int x1094=0x7f07063e;
        public static int x1095=0x7f07063f;
        public static int x1096=0x7f070640;
        public static int x1097=0x7f070641;
        public static int x1098=0x7f070642;
        public static int x1099=0x7f070643;
        public static int x11=0x7f070644;
        public static int x110=0x7f070645;
        public static int x1100=0x7f070646;
        public static int x1101=0x7f070647;
        public static int x1102=0x7f070648;
        public static int x1103=0x7f070649;
        public static int x1104=0x7f07064a;
        public static int x1105=0x7f07064b;
        public static int x1106=0x7f07064c;
        public static int x1107=0x7f07064d;
        public static int x1108=0x7f07064e;
        public static int x1109=0x7f07064f;
        public static int x111=0x7f070650;
        public static int x1110=0x7f070651;
        public static int x1111=0x7f070652;
        public static int x1112=0x7f070653;
        public static int x1113=0x7f070654;
        public static int x1114=0x7f070655;
        public static int x1115=0x7f070656;
        public static int x1116=0x7f070657;
        public static int x1117=0x7f070658;
        public static int x1118=0x7f070659;
        public static int x1119=0x7f07065a;
        public static int x112=0x7f07065b;
        public static int x1120=0x7f07065c;
        public static int x1121=0x7f07065d;
        public static int x1122=0x7f07065e;
        public static int x1123=0x7f07065f;
        public static int x1124=0x7f070660;
        public static int x1125=0x7f070661;
        public static int x1126=0x7f070662;
        public static int x1127=0x7f070663;
        public static int x1128=0x7f070664;
        public static int x1129=0x7f070665;
        public static int x113=0x7f070666;
        public static int x1130=0x7f070667;
        public static int x1131=0x7f070668;
        public static int x1132=0x7f070669;
        public static int x1133=0x7f07066a;
        public static int x1134=0x7f07066b;
        public static int x1135=0x7f07066c;
        public static int x1136=0x7f07066d;
        public static int x1137=0x7f07066e;
        public static int x1138=0x7f07066f;
        public static int x1139=0x7f070670;
        public static int x114=0x7f070671;
        public static int x1140=0x7f070672;
        public static int x1141=0x7f070673;
        public static int x1142=0x7f070674;
        public static int x1143=0x7f070675;
        public static int x1144=0x7f070676;
        public static int x1145=0x7f070677;
        public static int x1146=0x7f070678;
        public static int x1147=0x7f070679;
        public static int x1148=0x7f07067a;
        public static int x1149=0x7f07067b;
        public static int x115=0x7f07067c;
        public static int x1150=0x7f07067d;
        public static int x1151=0x7f07067e;
        public static int x1152=0x7f07067f;
        public static int x1153=0x7f070680;
        public static int x1154=0x7f070681;
        public static int x1155=0x7f070682;
        public static int x1156=0x7f070683;
        public static int x1157=0x7f070684;
        public static int x1158=0x7f070685;
        public static int x1159=0x7f070686;
        public static int x116=0x7f070687;
        public static int x1160=0x7f070688;
        public static int x1161=0x7f070689;
        public static int x1162=0x7f07068a;
        public static int x1163=0x7f07068b;
        public static int x1164=0x7f07068c;
        public static int x1165=0x7f07068d;
        public static int x1166=0x7f07068e;
        public static int x1167=0x7f07068f;
        public static int x1168=0x7f070690;
        public static int x1169=0x7f070691;
        public static int x117=0x7f070692;
        public static int x1170=0x7f070693;
        public static int x1171=0x7f070694;
        public static int x1172=0x7f070695;
        public static int x1173=0x7f070696;
        public static int x1174=0x7f070697;
        public static int x1175=0x7f070698;
        public static int x1176=0x7f070699;
        public static int x1177=0x7f07069a;
        public static int x1178=0x7f07069b;
        public static int x1179=0x7f07069c;
        public static int x118=0x7f07069d;
        public static int x1180=0x7f07069e;
        public static int x1181=0x7f07069f;
        public static int x1182=0x7f0706a0;
        public static int x1183=0x7f0706a1;
        public static int x1184=0x7f0706a2;
        public static int x1185=0x7f0706a3;
        public static int x1186=0x7f0706a4;
        public static int x1187=0x7f0706a5;
        public static int x1188=0x7f0706a6;
        public static int x1189=0x7f0706a7;
        public static int x119=0x7f0706a8;
        public static int x1190=0x7f0706a9;
        public static int x1191=0x7f0706aa;
        public static int x1192=0x7f0706ab;
        public static int x1193=0x7f0706ac;
        public static int x1194=0x7f0706ad;
        public static int x1195=0x7f0706ae;
        public static int x1196=0x7f0706af;
        public static int x1197=0x7f0706b0;
        public static int x1198=0x7f0706b1;
        public static int x1199=0x7f0706b2;
        public static int x12=0x7f0706b3;
        public static int x120=0x7f0706b4;
        public static int x1200=0x7f0706b5;
        public static int x1201=0x7f0706b6;
        public static int x1202=0x7f0706b7;
        public static int x1203=0x7f0706b8;
        public static int x1204=0x7f0706b9;
        public static int x1205=0x7f0706ba;
        public static int x1206=0x7f0706bb;
        public static int x1207=0x7f0706bc;
        public static int x1208=0x7f0706bd;
        public static int x1209=0x7f0706be;
        public static int x121=0x7f0706bf;
        public static int x1210=0x7f0706c0;
        public static int x1211=0x7f0706c1;
        public static int x1212=0x7f0706c2;
        public static int x1213=0x7f0706c3;
        public static int x1214=0x7f0706c4;
        public static int x1215=0x7f0706c5;
        public static int x1216=0x7f0706c6;
        public static int x1217=0x7f0706c7;
        public static int x1218=0x7f0706c8;
        public static int x1219=0x7f0706c9;
        public static int x122=0x7f0706ca;
        public static int x1220=0x7f0706cb;
        public static int x1221=0x7f0706cc;
        public static int x1222=0x7f0706cd;
        public static int x1223=0x7f0706ce;
        public static int x1224=0x7f0706cf;
        public static int x1225=0x7f0706d0;
        public static int x1226=0x7f0706d1;
        public static int x1227=0x7f0706d2;
        public static int x1228=0x7f0706d3;
        public static int x1229=0x7f0706d4;
        public static int x123=0x7f0706d5;
        public static int x1230=0x7f0706d6;
        public static int x1231=0x7f0706d7;
        public static int x1232=0x7f0706d8;
        public static int x1233=0x7f0706d9;
        public static int x1234=0x7f0706da;
        public static int x1235=0x7f0706db;
        public static int x1236=0x7f0706dc;
        public static int x1237=0x7f0706dd;
        public static int x1238=0x7f0706de;
        public static int x1239=0x7f0706df;
        public static int x124=0x7f0706e0;
        public static int x1240=0x7f0706e1;
        public static int x1241=0x7f0706e2;
        public static int x1242=0x7f0706e3;
        public static int x1243=0x7f0706e4;
        public static int x1244=0x7f0706e5;
        public static int x1245=0x7f0706e6;
        public static int x1246=0x7f0706e7;
        public static int x1247=0x7f0706e8;
        public static int x1248=0x7f0706e9;
        public static int x1249=0x7f0706ea;
        public static int x125=0x7f0706eb;
        public static int x1250=0x7f0706ec;
        public static int x1251=0x7f0706ed;
        public static int x1252=0x7f0706ee;
        public static int x1253=0x7f0706ef;
        public static int x1254=0x7f0706f0;
        public static int x1255=0x7f0706f1;
        public static int x1256=0x7f0706f2;
        public static int x1257=0x7f0706f3;
        public static int x1258=0x7f0706f4;
        public static int x1259=0x7f0706f5;
        public static int x126=0x7f0706f6;
        public static int x1260=0x7f0706f7;
        public static int x1261=0x7f0706f8;
        public static int x1262=0x7f0706f9;
        public static int x1263=0x7f0706fa;
        public static int x1264=0x7f0706fb;
        public static int x1265=0x7f0706fc;
        public static int x1266=0x7f0706fd;
        public static int x1267=0x7f0706fe;
        public static int x1268=0x7f0706ff;
        public static int x1269=0x7f070700;
        public static int x127=0x7f070701;
        public static int x1270=0x7f070702;
        public static int x1271=0x7f070703;
        public static int x1272=0x7f070704;
        public static int x1273=0x7f070705;
        public static int x1274=0x7f070706;
        public static int x1275=0x7f070707;
        public static int x1276=0x7f070708;
        public static int x1277=0x7f070709;
        public static int x1278=0x7f07070a;
        public static int x1279=0x7f07070b;
        public static int x128=0x7f07070c;
        public static int x1280=0x7f07070d;
        public static int x1281=0x7f07070e;
        public static int x1282=0x7f07070f;
        public static int x1283=0x7f070710;
        public static int x1284=0x7f070711;
        public static int x1285=0x7f070712;
        public static int x1286=0x7f070713;
        public static int x1287=0x7f070714;
        public static int x1288=0x7f070715;
        public static int x1289=0x7f070716;
        public static int x129=0x7f070717;
        public static int x1290=0x7f070718;
        public static int x1291=0x7f070719;
        public static int x1292=0x7f07071a;
        public static int x1293=0x7f07071b;
        public static int x1294=0x7f07071c;
        public static int x1295=0x7f07071d;
        public static int x1296=0x7f07071e;
        public static int x1297=0x7f07071f;
        public static int x1298=0x7f070720;
        public static int x1299=0x7f070721;
        public static int x13=0x7f070722;
        public static int x130=0x7f070723;
        public static int x1300=0x7f070724;
        public static int x1301=0x7f070725;
        public static int x1302=0x7f070726;
        public static int x1303=0x7f070727;
        public static int x1304=0x7f070728;
        public static int x1305=0x7f070729;
        public static int x1306=0x7f07072a;
        public static int x1307=0x7f07072b;
        public static int x1308=0x7f07072c;
        public static int x1309=0x7f07072d;
        public static int x131=0x7f07072e;
        public static int x1310=0x7f07072f;
        public static int x1311=0x7f070730;
        public static int x1312=0x7f070731;
        public static int x1313=0x7f070732;
        public static int x1314=0x7f070733;
        public static int x1315=0x7f070734;
        public static int x1316=0x7f070735;
        public static int x1317=0x7f070736;
        public static int x1318=0x7f070737;
        public static int x1319=0x7f070738;
        public static int x132=0x7f070739;
        public static int x1320=0x7f07073a;
        public static int x1321=0x7f07073b;
        public static int x1322=0x7f07073c;
        public static int x1323=0x7f07073d;
        public static int x1324=0x7f07073e;
        public static int x1325=0x7f07073f;
        public static int x1326=0x7f070740;
        public static int x1327=0x7f070741;
        public static int x1328=0x7f070742;
        public static int x1329=0x7f070743;
        public static int x133=0x7f070744;
        public static int x1330=0x7f070745;
        public static int x1331=0x7f070746;
        public static int x1332=0x7f070747;
        public static int x1333=0x7f070748;
        public static int x1334=0x7f070749;
        public static int x1335=0x7f07074a;
        public static int x1336=0x7f07074b;
        public static int x1337=0x7f07074c;
        public static int x1338=0x7f07074d;
        public static int x1339=0x7f07074e;
        public static int x134=0x7f07074f;
        public static int x1340=0x7f070750;
        public static int x1341=0x7f070751;
    

        public static int y589 = 2131169340;
        public static int y59 = 2131169341;
        public static int y590 = 2131169342;
        public static int y591 = 2131169343;
        public static int y592 = 2131169344;
        public static int y593 = 2131169345;
        public static int y594 = 2131169346;
        public static int y595 = 2131169347;
        public static int y596 = 2131169348;
        public static int y597 = 2131169349;
        public static int y598 = 2131169350;
        public static int y599 = 2131169351;
        public static int y6 = 2131169352;
        public static int y60 = 2131169353;
        public static int y600 = 2131169354;
        public static int y601 = 2131169355;
        public static int y602 = 2131169356;
        public static int y603 = 2131169357;
        public static int y604 = 2131169358;
        public static int y605 = 2131169359;
        public static int y606 = 2131169360;
        public static int y607 = 2131169361;
        public static int y608 = 2131169362;
        public static int y609 = 2131169363;
        public static int y61 = 2131169364;
        public static int y610 = 2131169365;
        public static int y611 = 2131169366;
        public static int y612 = 2131169367;
        public static int y613 = 2131169368;
        public static int y614 = 2131169369;
        public static int y615 = 2131169370;
        public static int y616 = 2131169371;
        public static int y617 = 2131169372;
        public static int y618 = 2131169373;
        public static int y619 = 2131169374;
        public static int y62 = 2131169375;
        public static int y620 = 2131169376;
        public static int y621 = 2131169377;
        public static int y622 = 2131169378;
        public static int y623 = 2131169379;
        public static int y624 = 2131169380;
        public static int y625 = 2131169381;
        public static int y626 = 2131169382;
        public static int y627 = 2131169383;
        public static int y628 = 2131169384;
        public static int y629 = 2131169385;
        public static int y63 = 2131169386;
        public static int y630 = 2131169387;
        public static int y631 = 2131169388;
        public static int y632 = 2131169389;
        public static int y633 = 2131169390;
        public static int y634 = 2131169391;
        public static int y635 = 2131169392;
        public static int y636 = 2131169393;
        public static int y637 = 2131169394;
        public static int y638 = 2131169395;
        public static int y639 = 2131169396;
        public static int y64 = 2131169397;
        public static int y640 = 2131169398;
        public static int y641 = 2131169399;
        public static int y642 = 2131169400;
        public static int y643 = 2131169401;
        public static int y644 = 2131169402;
        public static int y645 = 2131169403;
        public static int y646 = 2131169404;
        public static int y647 = 2131169405;
        public static int y648 = 2131169406;
        public static int y649 = 2131169407;
        public static int y65 = 2131169408;
        public static int y650 = 2131169409;
        public static int y651 = 2131169410;
        public static int y652 = 2131169411;
        public static int y653 = 2131169412;
        public static int y654 = 2131169413;
        public static int y655 = 2131169414;
        public static int y656 = 2131169415;
        public static int y657 = 2131169416;
        public static int y658 = 2131169417;
        public static int y659 = 2131169418;
        public static int y66 = 2131169419;
        public static int y660 = 2131169420;
        public static int y661 = 2131169421;
        public static int y662 = 2131169422;
        public static int y663 = 2131169423;
        public static int y664 = 2131169424;
        public static int y665 = 2131169425;
        public static int y666 = 2131169426;
        public static int y667 = 2131169427;
        public static int y668 = 2131169428;
        public static int y669 = 2131169429;
        public static int y67 = 2131169430;
        public static int y670 = 2131169431;
        public static int y671 = 2131169432;
        public static int y672 = 2131169433;
        public static int y673 = 2131169434;
        public static int y674 = 2131169435;
        public static int y675 = 2131169436;
        public static int y676 = 2131169437;
        public static int y677 = 2131169438;
        public static int y678 = 2131169439;
        public static int y679 = 2131169440;
        public static int y68 = 2131169441;
        public static int y680 = 2131169442;
        public static int y681 = 2131169443;
        public static int y682 = 2131169444;
        public static int y683 = 2131169445;
        public static int y684 = 2131169446;
        public static int y685 = 2131169447;
        public static int y686 = 2131169448;
        public static int y687 = 2131169449;
        public static int y688 = 2131169450;
        public static int y689 = 2131169451;
        public static int y69 = 2131169452;
        public static int y690 = 2131169453;
        public static int y691 = 2131169454;
        public static int y692 = 2131169455;
        public static int y693 = 2131169456;
        public static int y694 = 2131169457;
        public static int y695 = 2131169458;
        public static int y696 = 2131169459;
        public static int y697 = 2131169460;
        public static int y698 = 2131169461;
        public static int y699 = 2131169462;
        public static int y7 = 2131169463;
        public static int y70 = 2131169464;
        public static int y700 = 2131169465;
        public static int y701 = 2131169466;
        public static int y702 = 2131169467;
        public static int y703 = 2131169468;
        public static int y704 = 2131169469;
        public static int y705 = 2131169470;
        public static int y706 = 2131169471;
        public static int y707 = 2131169472;
        public static int y708 = 2131169473;
        public static int y709 = 2131169474;
        public static int y71 = 2131169475;
        public static int y710 = 2131169476;
        public static int y711 = 2131169477;
        public static int y712 = 2131169478;
        public static int y713 = 2131169479;
        public static int y714 = 2131169480;
        public static int y715 = 2131169481;
        public static int y716 = 2131169482;
        public static int y717 = 2131169483;
        public static int y718 = 2131169484;
        public static int y719 = 2131169485;
        public static int y72 = 2131169486;
        public static int y720 = 2131169487;
        public static int y721 = 2131169488;
        public static int y722 = 2131169489;
        public static int y723 = 2131169490;
        public static int y724 = 2131169491;
        public static int y725 = 2131169492;
        public static int y726 = 2131169493;
        public static int y727 = 2131169494;
        public static int y728 = 2131169495;
        public static int y729 = 2131169496;
        public static int y73 = 2131169497;
        public static int y730 = 2131169498;
        public static int y731 = 2131169499;
        public static int y732 = 2131169500;
        public static int y733 = 2131169501;
        public static int y734 = 2131169502;
        public static int y735 = 2131169503;
        public static int y736 = 2131169504;
        public static int y737 = 2131169505;
        public static int y738 = 2131169506;
        public static int y739 = 2131169507;
        public static int y74 = 2131169508;
        public static int y740 = 2131169509;
        public static int y741 = 2131169510;
        public static int y742 = 2131169511;
        public static int y743 = 2131169512;
        public static int y744 = 2131169513;
        public static int y745 = 2131169514;
        public static int y746 = 2131169515;
        public static int y747 = 2131169516;
        public static int y748 = 2131169517;
        public static int y749 = 2131169518;
        public static int y75 = 2131169519;
        public static int y750 = 2131169520;
        public static int y751 = 2131169521;
        public static int y752 = 2131169522;
        public static int y753 = 2131169523;
        public static int y754 = 2131169524;
        public static int y755 = 2131169525;
        public static int y756 = 2131169526;
        public static int y757 = 2131169527;
        public static int y758 = 2131169528;
        public static int y759 = 2131169529;
        public static int y76 = 2131169530;
        public static int y760 = 2131169531;
        public static int y761 = 2131169532;
        public static int y762 = 2131169533;
        public static int y763 = 2131169534;
        public static int y764 = 2131169535;
        public static int y765 = 2131169536;
        public static int y766 = 2131169537;
        public static int y767 = 2131169538;
        public static int y768 = 2131169539;
        public static int y769 = 2131169540;
        public static int y77 = 2131169541;
        public static int y770 = 2131169542;
        public static int y771 = 2131169543;
        public static int y772 = 2131169544;
        public static int y773 = 2131169545;
        public static int y774 = 2131169546;
        public static int y775 = 2131169547;
        public static int y776 = 2131169548;
        public static int y777 = 2131169549;
        public static int y778 = 2131169550;
        public static int y779 = 2131169551;
        public static int y78 = 2131169552;
        public static int y780 = 2131169553;
        public static int y781 = 2131169554;
        public static int y782 = 2131169555;
        public static int y783 = 2131169556;
        public static int y784 = 2131169557;
        public static int y785 = 2131169558;
        public static int y786 = 2131169559;
        public static int y787 = 2131169560;
        public static int y788 = 2131169561;
        public static int y789 = 2131169562;
        public static int y79 = 2131169563;
        public static int y790 = 2131169564;
        public static int y791 = 2131169565;
        public static int y792 = 2131169566;
        public static int y793 = 2131169567;
        public static int y794 = 2131169568;
        public static int y795 = 2131169569;
        public static int y796 = 2131169570;
        public static int y797 = 2131169571;
        public static int y798 = 2131169572;
        public static int y799 = 2131169573;
        public static int y8 = 2131169574;
        public static int y80 = 2131169575;
        public static int y800 = 2131169576;
        public static int y801 = 2131169577;
        public static int y802 = 2131169578;
        public static int y803 = 2131169579;
        public static int y804 = 2131169580;
        public static int y805 = 2131169581;
        public static int y806 = 2131169582;
        public static int y807 = 2131169583;
        public static int y808 = 2131169584;
        public static int y809 = 2131169585;
        public static int y81 = 2131169586;
        public static int y810 = 2131169587;
        public static int y811 = 2131169588;
        public static int y812 = 2131169589;
        public static int y813 = 2131169590;
        public static int y814 = 2131169591;
        public static int y815 = 2131169592;
        public static int y816 = 2131169593;
        public static int y817 = 2131169594;
        public static int y818 = 2131169595;
        public static int y819 = 2131169596;
        public static int y82 = 2131169597;
        public static int y820 = 2131169598;
        public static int y821 = 2131169599;
        public static int y822 = 2131169600;
        public static int y823 = 2131169601;
        public static int y824 = 2131169602;
        public static int y825 = 2131169603;
        public static int y826 = 2131169604;
        public static int y827 = 2131169605;
        public static int y828 = 2131169606;
        public static int y829 = 2131169607;
        public static int y83 = 2131169608;
        public static int y830 = 2131169609;
        public static int y831 = 2131169610;
        public static int y832 = 2131169611;
        public static int y833 = 2131169612;
        public static int y834 = 2131169613;
        public static int y835 = 2131169614;
        public static int y836 = 2131169615;
        public static int y837 = 2131169616;
        public static int y838 = 2131169617;
        public static int y839 = 2131169618;
        public static int y84 = 2131169619;
        public static int y840 = 2131169620;
        public static int y841 = 2131169621;
        public static int y842 = 2131169622;
        public static int y843 = 2131169623;
        public static int y844 = 2131169624;
        public static int y845 = 2131169625;
        public static int y846 = 2131169626;
        public static int y847 = 2131169627;
        public static int y848 = 2131169628;
        public static int y849 = 2131169629;
        public static int y85 = 2131169630;
        public static int y850 = 2131169631;
        public static int y851 = 2131169632;
        public static int y852 = 2131169633;
        public static int y853 = 2131169634;
        public static int y854 = 2131169635;
        public static int y855 = 2131169636;
        public static int y856 = 2131169637;
        public static int y857 = 2131169638;
        public static int y858 = 2131169639;
        public static int y859 = 2131169640;
        public static int y86 = 2131169641;
        public static int y860 = 2131169642;
        public static int y861 = 2131169643;
        public static int y862 = 2131169644;
        public static int y863 = 2131169645;
        public static int y864 = 2131169646;
        public static int y865 = 2131169647;
        public static int y866 = 2131169648;
        public static int y867 = 2131169649;
        public static int y868 = 2131169650;
        public static int y869 = 2131169651;
        public static int y87 = 2131169652;
        public static int y870 = 2131169653;
        public static int y871 = 2131169654;
        public static int y872 = 2131169655;
        public static int y873 = 2131169656;
        public static int y874 = 2131169657;
        public static int y875 = 2131169658;
        public static int y876 = 2131169659;
        public static int y877 = 2131169660;
        public static int y878 = 2131169661;
        public static int y879 = 2131169662;
        public static int y88 = 2131169663;
        public static int y880 = 2131169664;
        public static int y881 = 2131169665;
        public static int y882 = 2131169666;
        public static int y883 = 2131169667;
        public static int y884 = 2131169668;
        public static int y885 = 2131169669;
        public static int y886 = 2131169670;
        public static int y887 = 2131169671;
        public static int y888 = 2131169672;
        public static int y889 = 2131169673;
        public static int y89 = 2131169674;
        public static int y890 = 2131169675;
        public static int y891 = 2131169676;
        public static int y892 = 2131169677;
        public static int y893 = 2131169678;
        public static int y894 = 2131169679;
        public static int y895 = 2131169680;
        public static int y896 = 2131169681;
        public static int y897 = 2131169682;
        public static int y898 = 2131169683;
        public static int y899 = 2131169684;
        public static int y9 = 2131169685;
        public static int y90 = 2131169686;
        public static int y900 = 2131169687;
        public static int y901 = 2131169688;
        public static int y902 = 2131169689;
        public static int y903 = 2131169690;
        public static int y904 = 2131169691;
        public static int y905 = 2131169692;
        public static int y906 = 2131169693;
        public static int y907 = 2131169694;
        public static int y908 = 2131169695;
        public static int y909 = 2131169696;
        public static int y91 = 2131169697;
        public static int y910 = 2131169698;
        public static int y911 = 2131169699;
        public static int y912 = 2131169700;
        public static int y913 = 2131169701;
        public static int y914 = 2131169702;
        public static int y915 = 2131169703;
        public static int y916 = 2131169704;
        public static int y917 = 2131169705;
        public static int y918 = 2131169706;
        public static int y919 = 2131169707;
        public static int y92 = 2131169708;
        public static int y920 = 2131169709;
        public static int y921 = 2131169710;
        public static int y922 = 2131169711;
        public static int y923 = 2131169712;
        public static int y924 = 2131169713;
        public static int y925 = 2131169714;
        public static int y926 = 2131169715;
        public static int y927 = 2131169716;
        public static int y928 = 2131169717;
        public static int y929 = 2131169718;
        public static int y93 = 2131169719;
        public static int y930 = 2131169720;
        public static int y931 = 2131169721;
        public static int y932 = 2131169722;
        public static int y933 = 2131169723;
        public static int y934 = 2131169724;
        public static int y935 = 2131169725;
        public static int y936 = 2131169726;
        public static int y937 = 2131169727;
        public static int y938 = 2131169728;
        public static int y939 = 2131169729;
        public static int y94 = 2131169730;
        public static int y940 = 2131169731;
        public static int y941 = 2131169732;
        public static int y942 = 2131169733;
        public static int y943 = 2131169734;
        public static int y944 = 2131169735;
        public static int y945 = 2131169736;
        public static int y946 = 2131169737;
        public static int y947 = 2131169738;
        public static int y948 = 2131169739;
        public static int y949 = 2131169740;
        public static int y95 = 2131169741;
        public static int y950 = 2131169742;
        public static int y951 = 2131169743;
        public static int y952 = 2131169744;
        public static int y953 = 2131169745;
        public static int y954 = 2131169746;
        public static int y955 = 2131169747;
        public static int y956 = 2131169748;
        public static int y957 = 2131169749;
        public static int y958 = 2131169750;
        public static int y959 = 2131169751;
        public static int y96 = 2131169752;
        public static int y960 = 2131169753;
        public static int y961 = 2131169754;
        public static int y962 = 2131169755;
        public static int y963 = 2131169756;
        public static int y964 = 2131169757;
        public static int y965 = 2131169758;
        public static int y966 = 2131169759;
        public static int y967 = 2131169760;
        public static int y968 = 2131169761;
        public static int y969 = 2131169762;
        public static int y97 = 2131169763;
        public static int y970 = 2131169764;
        public static int y971 = 2131169765;
        public static int y972 = 2131169766;
        public static int y973 = 2131169767;
        public static int y974 = 2131169768;
        public static int y975 = 2131169769;
        public static int y976 = 2131169770;
        public static int y977 = 2131169771;
        public static int y978 = 2131169772;
        public static int y979 = 2131169773;
        public static int y98 = 2131169774;
        public static int y980 = 2131169775;
        public static int y981 = 2131169776;
        public static int y982 = 2131169777;
        public static int y983 = 2131169778;
        public static int y984 = 2131169779;
        public static int y985 = 2131169780;
        public static int y986 = 2131169781;
        public static int y987 = 2131169782;
        public static int y988 = 2131169783;
        public static int y989 = 2131169784;
        public static int y99 = 2131169785;
        public static int y990 = 2131169786;
        public static int y991 = 2131169787;
        public static int y992 = 2131169788;
        public static int y993 = 2131169789;
        public static int y994 = 2131169790;
        public static int y995 = 2131169791;
        public static int y996 = 2131169792;
        public static int y997 = 2131169793;
        public static int y998 = 2131169794;
        public static int y999 = 2131169795;
        public static int x20 = 0x7f071300;
        public static int y10 = 0x7f071301;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_user_verify_code_blue = 2131230878;
        public static int bg_user_verify_code_grey = 2131230879;
        public static int bluetooth_dialog_button_bg = 2131230894;
        public static int bluetooth_status_connected = 2131230895;
        public static int bluetooth_status_connected_bg = 2131230896;
        public static int bluetooth_status_disconnected = 2131230897;
        public static int bluetooth_status_disconnected_bg = 2131230898;
        public static int bluetooth_unusable = 2131230899;
        public static int bluetooth_usable = 2131230900;
        public static int bluetoothshowdialog_boder = 2131230901;
        public static int button_clickto_gray = 2131230915;
        public static int corner_radius_button_auto = 2131230999;
        public static int corner_radius_button_press = 2131231000;
        public static int dialog_boder = 2131231011;
        public static int ic_check = 2131231152;
        public static int ic_close = 2131231159;
        public static int ic_no_net_icon = 2131231349;
        public static int list_bottom_item_background = 2131231590;
        public static int list_bottom_item_focused = 2131231591;
        public static int list_bottom_item_normal = 2131231592;
        public static int pager_indicator_normal = 2131231802;
        public static int pager_indicator_selected = 2131231803;
        public static int progress_custom_bg2 = 2131231827;
        public static int progressbar_drawable_color = 2131231829;
        public static int spinner = 2131231920;
        public static int spinner_0 = 2131231921;
        public static int spinner_1 = 2131231922;
        public static int spinner_10 = 2131231923;
        public static int spinner_11 = 2131231924;
        public static int spinner_2 = 2131231925;
        public static int spinner_3 = 2131231926;
        public static int spinner_4 = 2131231927;
        public static int spinner_5 = 2131231928;
        public static int spinner_6 = 2131231929;
        public static int spinner_7 = 2131231930;
        public static int spinner_8 = 2131231931;
        public static int spinner_9 = 2131231932;
        public static int tpms_update_dialog_bg = 2131231954;
        public static int uart_device_select_bg = 2131231958;
        public static int vci_update_dialog_bg = 2131231999;
    }

    public static final class id {
        private id() {
        }

        public static int area_tv = 2131361944;
        public static int bandVciListView = 2131361982;
        public static int bluetoothStateView = 2131362009;
        public static int bond_list = 2131362011;
        public static int bottom_button = 2131362015;
        public static int btCommit = 2131362024;
        public static int btnConfirm = 2131362031;
        public static int btnHintConfirm = 2131362033;
        public static int btnView = 2131362038;
        public static int buletooth_title = 2131362048;
        public static int button_prompt_yes = 2131362056;
        public static int choose_tab = 2131362112;
        public static int circle = 2131362114;
        public static int city_listview = 2131362132;
        public static int city_tv = 2131362133;
        public static int close_img = 2131362151;
        public static int con_status = 2131362181;
        public static int connectHintView = 2131362183;
        public static int connectStateView = 2131362184;
        public static int content = 2131362192;
        public static int desc_tv = 2131362238;
        public static int error_icon_iv = 2131362301;
        public static int hintButtonLine = 2131362453;
        public static int hintButtonView = 2131362454;
        public static int image_bluetooth = 2131362481;
        public static int ivConnectedState = 2131362531;
        public static int jump = 2131362635;
        public static int lab_message = 2131362639;
        public static int lab_title = 2131362640;
        public static int line = 2131362657;
        public static int linearBluetoothDevice = 2131362663;
        public static int loading_view = 2131362761;
        public static int main_bg = 2131362775;
        public static int message = 2131362835;
        public static int name = 2131362934;
        public static int notification_bar_image = 2131362957;
        public static int notification_large_icon1 = 2131362958;
        public static int notification_large_icon2 = 2131362959;
        public static int notification_text = 2131362962;
        public static int notification_title = 2131362963;
        public static int oval = 2131363038;
        public static int progressBar = 2131363093;
        public static int province_tv = 2131363111;
        public static int rect = 2131363121;
        public static int ring = 2131363141;
        public static int search = 2131363222;
        public static int selectImg = 2131363238;
        public static int selected_line = 2131363241;
        public static int spinnerImageView = 2131363281;
        public static int tvBluetoothAddressInfo = 2131363432;
        public static int tvBluetoothDeviceInfo = 2131363433;
        public static int tvConnectedState = 2131363436;
        public static int tvIsBluetoothDeviceDefault = 2131363439;
        public static int tvMessage = 2131363440;
        public static int tvUartDeviceTitle = 2131363445;
        public static int upush_notification1 = 2131363868;
        public static int upush_notification2 = 2131363869;
        public static int viewBluetoothLine = 2131363905;
        public static int wait_dialog_hor = 2131363934;
    }

    public static final class layout {
        public static int progress_custom2 = 0x7f0d0800;
        public static int activity_bluetooth_progress_dialog=0x7f0d01e9;
        public static int activity_bluetooth_select_dialog=0x7f0d01ea;
        public static int activity_usb_uart_disconnect=0x7f0d01eb;
        public static int an_che_socket_connect_fail_dialog=0x7f0d01ec;
        public static int bluetooth_list=0x7f0d01ed;
        public static int dialog_vci_update=0x7f0d01ee;
        public static int tpms_dialog_layout=0x7f0d01f0;
    }
    public static final class string {
        public static int CHECKCODE_PHONE_NOTMATCHING = 0x7f130800;
        public static int CHECKCODE_TIMEOUT = 0x7f130801;
        public static int NEWPHONE_NOTEQUAL_OLDPHONE = 0x7f130802;
        public static int REGISTER_HAVE_PHONE = 0x7f130803;
        public static int RESPOND_DEVICE_INVALID_METHOD = 0x7f130804;
        public static int RESPOND_DEVICE_INVALID_PARAMETER = 0x7f130805;
        public static int RESPOND_DEVICE_SERVER_ERROR = 0x7f130806;
        public static int RESPONSE_CHECK_CODE_FAIL = 0x7f130807;
        public static int RESPONSE_CLIENT_UNEXIT = 0x7f130808;
        public static int RESPONSE_CODE_ERROR = 0x7f130809;
        public static int RESPONSE_DEVICE_NO_MASTERS = 0x7f13080a;
        public static int RESPONSE_DEVICE_UNBIND = 0x7f13080b;
        public static int RESPONSE_DEVICE_UNEXIST = 0x7f13080c;
        public static int RESPONSE_DEVICE_UNOUTPUT = 0x7f13080d;
        public static int RESPONSE_EMAIL_NULL = 0x7f13080e;
        public static int RESPONSE_EMAIL_SEND_FAIL = 0x7f13080f;
        public static int RESPONSE_HAVE_DEVICE = 0x7f130810;
        public static int RESPONSE_HAVE_UPDATE = 0x7f130811;
        public static int RESPONSE_IMG_ERROR = 0x7f130812;
        public static int RESPONSE_NO_AUTHENTICATION = 0x7f130813;
        public static int RESPONSE_NO_CONTENT = 0x7f130814;
        public static int RESPONSE_NO_INFORMATION = 0x7f130815;
        public static int RESPONSE_NO_RESULT = 0x7f130816;
        public static int RESPONSE_ORDER_NOT_EXIST = 0x7f130817;
        public static int RESPONSE_ORDER_STATE_ERROR = 0x7f130818;
        public static int RESPONSE_PARAM_NULL = 0x7f130819;
        public static int RESPONSE_POWER_NO = 0x7f13081a;
        public static int RESPONSE_PWD_ERROR = 0x7f13081b;
        public static int RESPONSE_REPEAT = 0x7f13081c;
        public static int RESPONSE_RETRY_MORE = 0x7f13081d;
        public static int RESPONSE_RETRY_THAN = 0x7f13081e;
        public static int RESPONSE_SERVER_FAILED = 0x7f13081f;
        public static int RESPONSE_TIME_OUT = 0x7f130820;
        public static int RESPONSE_UNNEEDED = 0x7f130821;
        public static int RESPONSE_USER_BAN = 0x7f130822;
        public static int RESPONSE_USER_EXIST = 0x7f130823;
        public static int RESPONSE_USER_UNEXIST = 0x7f130824;
        public static int RESPONSE_VCI_ALREADY_DEFAULT = 0x7f130825;
        public static int SMS_SEND_FREQUENTLY = 0x7f130826;
        public static int SMS_SEND_OUT = 0x7f130827;
        public static int USERNAME_SAVE = 0x7f130828;
        public static int USER_LOGGED_OUT = 0x7f130829;
        public static int USER_UNBOUND_PHONE = 0x7f13082a;
        public static int str_change_email_are_same = 0x7f13082b;
        public static int str_change_email_incorrect_format = 0x7f13082c;
        public static int str_change_email_is_used = 0x7f13082d;
        public static int toast_set_phoneele = 0x7f13082e;
        public static int str_alert_check_vin=0x7f130448;
        public static int str_alert_info_caption=0x7f130449;
        public static int bluetooth_disconnected=0x7f13044a;
        public static int str_vci_is_disconnected=0x7f13044b;
        public static int str_auto_scan_reactivation_was_successful=0x7f13044c;
        public static int str_auto_scan_read_up_vin=0x7f13044d;
        public static int str_auto_scan_reading_vin=0x7f13044e;
        public static int str_auto_scan_system_not_configured=0x7f13044f;
        public static int str_auto_scan_try_next_protocol=0x7f130450;
        public static int str_scan_activating=0x7f130451;
        public static int str_scan_activation_success=0x7f130452;
        public static int str_scan_identifying_the_vehicle=0x7f130453;
        public static int str_scan_is_being_indentified=0x7f130454;
        public static int str_scan_read_information=0x7f130455;
        public static int str_scan_read_toyota_identity_result=0x7f130456;
        public static int str_scan_scan_finish=0x7f130457;
        public static int str_scan_system_unconfigured=0x7f130458;
        public static int str_scan_vehicle_infor_is_not_recognized=0x7f130459;
        public static int str_scan_vin_cannot_match_the_vehicle_system=0x7f13045a;
        public static int str_scan_vin_have_update=0x7f13045b;
        public static int Ds_data_stream_data=0x7f13045c;
        public static int str_header_group_id=0x7f13045d;
        public static int str_header_datastream_name=0x7f13045e;
        public static int str_header_value=0x7f13045f;
        public static int str_header_value_range=0x7f130460;
        public static int str_header_max=0x7f130461;
        public static int str_header_serial_number=0x7f130462;
        public static int str_header_trouble_code=0x7f130463;
        public static int str_header_description=0x7f130464;
        public static int str_header_status=0x7f130465;
        public static int str_pubicLibDtc=0x7f130466;
        public static int ecu_information_attribute=0x7f130467;
        public static int ecu_information_value=0x7f130468;
        public static int an_che_no_network=0x7f130469;
        public static int an_che_str_data_stream_result_data=0x7f13046a;
        public static int an_che_str_obd_type_gasoline=0x7f13046b;
        public static int an_che_str_obd_type_Diesel=0x7f13046c;
        public static int bluetooth_alert_info_caption=0x7f13046d;
        public static int bluetooth_confirm=0x7f13046e;
        public static int bluetooth_is_off=0x7f13046f;
        public static int bluetooth_matched=0x7f130470;
        public static int bluetooth_unmatched=0x7f130471;
        public static int buletooth_not_found=0x7f130472;
        public static int problem_feedback_type_active_system=0x7f130473;
        public static int problem_feedback_type_dtc=0x7f130474;
        public static int problem_feedback_type_read_data_stream=0x7f130475;
        public static int problem_feedback_type_actuator_test=0x7f130476;
        public static int problem_feedback_type_special_function=0x7f130477;
        public static int problem_feedback_type_no_test_model=0x7f130478;
        public static int problem_feedback_type_other=0x7f130479;
        public static int problem_feedback_type_obd_connection_failed=0x7f13047a;
        public static int problem_feedback_type_obd_incomplete_data=0x7f13047b;
        public static int problem_feedback_type_obd_no_button=0x7f13047c;
        public static int vci_update_progress_title=0x7f13047d;
        public static int vci_update_download_sdk=0x7f13047e;
        public static int vci_update_download_app=0x7f13047f;
        public static int vci_update_failed=0x7f130480;
        public static int vci_init_failed=0x7f130481;
        public static int str_tpms_bin_update=0x7f130482;
        public static int str_tpms_dialog_hint_title=0x7f130483;
        public static int str_tpms_no_device_hint_title=0x7f130484;
        public static int str_tpms_no_device_dialog_btn_text=0x7f130485;
        public static int str_tpms_offline=0x7f130486;
        public static int str_tpms_send_cmd_failed=0x7f130487;
        public static int str_tpms_transfer_data_error=0x7f130488;
        public static int str_tpms_update_failed=0x7f130489;
        public static int str_tip_yes_buy_author=0x7f13048a;
        public static int tpms_update_progress_title=0x7f13048b;
        public static int tpms_update_download_sdk=0x7f13048c;
        public static int tpms_update_download_app=0x7f13048d;
        public static int tpms_update_failed=0x7f13048e;
    }
    public static final class style {
        public static int Custom_Progress = 0x7f140800;
        public static int UsbDialogStyle=0x7f140514;
        public static int dialog_style=0x7f140515;
    }
    public static final class styleable {



        /** Attributes that can be used with a CircleProgressbar.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CircleProgressbar_in_circle_color com.jallalor.mds.sdk:in_circle_color}</code></td><td></td></tr>
         </table>
         @see #CircleProgressbar_in_circle_color
         */
        public static int[] CircleProgressbar = {
                0x7f04033d
        };
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#in_circle_color}
         attribute's value can be found in the {@link #CircleProgressbar} array.
         @attr name com.jallalor.mds.sdk:in_circle_color
         */
        public static int CircleProgressbar_in_circle_color = 0;
        /** Attributes that can be used with a MaxHeightScrollView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #MaxHeightScrollView_MaxHeight com.jallalor.mds.sdk:MaxHeight}</code></td><td></td></tr>
         </table>
         @see #MaxHeightScrollView_MaxHeight
         */
        public static int[] MaxHeightScrollView = {
                0x7f040023
        };
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#MaxHeight}
         attribute's value can be found in the {@link #MaxHeightScrollView} array.
         @attr name com.jallalor.mds.sdk:MaxHeight
         */
        public static int MaxHeightScrollView_MaxHeight = 0;
        /** Attributes that can be used with a ShapeImageView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_autoCrop_height_width_ratio com.jallalor.mds.sdk:FlyJFish_autoCrop_height_width_ratio}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape com.jallalor.mds.sdk:FlyJFish_shape}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shapeScaleType com.jallalor.mds.sdk:FlyJFish_shapeScaleType}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border com.jallalor.mds.sdk:FlyJFish_shape_border}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_angle com.jallalor.mds.sdk:FlyJFish_shape_border_angle}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_centerColor com.jallalor.mds.sdk:FlyJFish_shape_border_centerColor}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_color com.jallalor.mds.sdk:FlyJFish_shape_border_color}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_endColor com.jallalor.mds.sdk:FlyJFish_shape_border_endColor}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_end_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_border_end_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_end_top_radius com.jallalor.mds.sdk:FlyJFish_shape_border_end_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_gradient com.jallalor.mds.sdk:FlyJFish_shape_border_gradient}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_left_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_border_left_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_left_top_radius com.jallalor.mds.sdk:FlyJFish_shape_border_left_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_radius com.jallalor.mds.sdk:FlyJFish_shape_border_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_right_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_border_right_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_right_top_radius com.jallalor.mds.sdk:FlyJFish_shape_border_right_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_rtl_angle com.jallalor.mds.sdk:FlyJFish_shape_border_rtl_angle}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_startColor com.jallalor.mds.sdk:FlyJFish_shape_border_startColor}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_start_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_border_start_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_start_top_radius com.jallalor.mds.sdk:FlyJFish_shape_border_start_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_border_width com.jallalor.mds.sdk:FlyJFish_shape_border_width}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_end_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_end_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_end_top_radius com.jallalor.mds.sdk:FlyJFish_shape_end_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_left_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_left_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_left_top_radius com.jallalor.mds.sdk:FlyJFish_shape_left_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_radius com.jallalor.mds.sdk:FlyJFish_shape_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_right_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_right_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_right_top_radius com.jallalor.mds.sdk:FlyJFish_shape_right_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_start_bottom_radius com.jallalor.mds.sdk:FlyJFish_shape_start_bottom_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_FlyJFish_shape_start_top_radius com.jallalor.mds.sdk:FlyJFish_shape_start_top_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_border_color com.jallalor.mds.sdk:siv_border_color}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_border_size com.jallalor.mds.sdk:siv_border_size}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_round_radius com.jallalor.mds.sdk:siv_round_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_round_radius_leftBottom com.jallalor.mds.sdk:siv_round_radius_leftBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_round_radius_leftTop com.jallalor.mds.sdk:siv_round_radius_leftTop}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_round_radius_rightBottom com.jallalor.mds.sdk:siv_round_radius_rightBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_round_radius_rightTop com.jallalor.mds.sdk:siv_round_radius_rightTop}</code></td><td></td></tr>
         <tr><td><code>{@link #ShapeImageView_siv_shape com.jallalor.mds.sdk:siv_shape}</code></td><td></td></tr>
         </table>
         @see #ShapeImageView_FlyJFish_autoCrop_height_width_ratio
         @see #ShapeImageView_FlyJFish_shape
         @see #ShapeImageView_FlyJFish_shapeScaleType
         @see #ShapeImageView_FlyJFish_shape_border
         @see #ShapeImageView_FlyJFish_shape_border_angle
         @see #ShapeImageView_FlyJFish_shape_border_centerColor
         @see #ShapeImageView_FlyJFish_shape_border_color
         @see #ShapeImageView_FlyJFish_shape_border_endColor
         @see #ShapeImageView_FlyJFish_shape_border_end_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_border_end_top_radius
         @see #ShapeImageView_FlyJFish_shape_border_gradient
         @see #ShapeImageView_FlyJFish_shape_border_left_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_border_left_top_radius
         @see #ShapeImageView_FlyJFish_shape_border_radius
         @see #ShapeImageView_FlyJFish_shape_border_right_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_border_right_top_radius
         @see #ShapeImageView_FlyJFish_shape_border_rtl_angle
         @see #ShapeImageView_FlyJFish_shape_border_startColor
         @see #ShapeImageView_FlyJFish_shape_border_start_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_border_start_top_radius
         @see #ShapeImageView_FlyJFish_shape_border_width
         @see #ShapeImageView_FlyJFish_shape_end_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_end_top_radius
         @see #ShapeImageView_FlyJFish_shape_left_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_left_top_radius
         @see #ShapeImageView_FlyJFish_shape_radius
         @see #ShapeImageView_FlyJFish_shape_right_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_right_top_radius
         @see #ShapeImageView_FlyJFish_shape_start_bottom_radius
         @see #ShapeImageView_FlyJFish_shape_start_top_radius
         @see #ShapeImageView_siv_border_color
         @see #ShapeImageView_siv_border_size
         @see #ShapeImageView_siv_round_radius
         @see #ShapeImageView_siv_round_radius_leftBottom
         @see #ShapeImageView_siv_round_radius_leftTop
         @see #ShapeImageView_siv_round_radius_rightBottom
         @see #ShapeImageView_siv_round_radius_rightTop
         @see #ShapeImageView_siv_shape
         */
        public static int[] ShapeImageView = {
                0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
                0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
                0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d,
                0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011,
                0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015,
                0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019,
                0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d,
                0x7f04001e, 0x7f04001f, 0x7f0405cd, 0x7f0405ce,
                0x7f0405cf, 0x7f0405d0, 0x7f0405d1, 0x7f0405d2,
                0x7f0405d3, 0x7f0405d4
        };
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_autoCrop_height_width_ratio}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_autoCrop_height_width_ratio
         */
        public static int ShapeImageView_FlyJFish_autoCrop_height_width_ratio = 0;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape
         */
        public static int ShapeImageView_FlyJFish_shape = 1;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shapeScaleType}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shapeScaleType
         */
        public static int ShapeImageView_FlyJFish_shapeScaleType = 2;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border
         */
        public static int ShapeImageView_FlyJFish_shape_border = 3;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_angle}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_angle
         */
        public static int ShapeImageView_FlyJFish_shape_border_angle = 4;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_centerColor}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_centerColor
         */
        public static int ShapeImageView_FlyJFish_shape_border_centerColor = 5;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_color}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_color
         */
        public static int ShapeImageView_FlyJFish_shape_border_color = 6;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_endColor}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_endColor
         */
        public static int ShapeImageView_FlyJFish_shape_border_endColor = 7;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_end_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_end_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_end_bottom_radius = 8;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_end_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_end_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_end_top_radius = 9;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_gradient}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_gradient
         */
        public static int ShapeImageView_FlyJFish_shape_border_gradient = 10;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_left_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_left_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_left_bottom_radius = 11;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_left_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_left_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_left_top_radius = 12;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_radius = 13;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_right_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_right_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_right_bottom_radius = 14;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_right_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_right_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_right_top_radius = 15;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_rtl_angle}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_rtl_angle
         */
        public static int ShapeImageView_FlyJFish_shape_border_rtl_angle = 16;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_startColor}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_startColor
         */
        public static int ShapeImageView_FlyJFish_shape_border_startColor = 17;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_start_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_start_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_start_bottom_radius = 18;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_start_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_start_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_border_start_top_radius = 19;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_border_width}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_border_width
         */
        public static int ShapeImageView_FlyJFish_shape_border_width = 20;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_end_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_end_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_end_bottom_radius = 21;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_end_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_end_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_end_top_radius = 22;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_left_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_left_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_left_bottom_radius = 23;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_left_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_left_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_left_top_radius = 24;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_radius
         */
        public static int ShapeImageView_FlyJFish_shape_radius = 25;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_right_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_right_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_right_bottom_radius = 26;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_right_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_right_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_right_top_radius = 27;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_start_bottom_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_start_bottom_radius
         */
        public static int ShapeImageView_FlyJFish_shape_start_bottom_radius = 28;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#FlyJFish_shape_start_top_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:FlyJFish_shape_start_top_radius
         */
        public static int ShapeImageView_FlyJFish_shape_start_top_radius = 29;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_border_color}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_border_color
         */
        public static int ShapeImageView_siv_border_color = 30;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_border_size}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_border_size
         */
        public static int ShapeImageView_siv_border_size = 31;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_round_radius}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_round_radius
         */
        public static int ShapeImageView_siv_round_radius = 32;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_round_radius_leftBottom}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_round_radius_leftBottom
         */
        public static int ShapeImageView_siv_round_radius_leftBottom = 33;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_round_radius_leftTop}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_round_radius_leftTop
         */
        public static int ShapeImageView_siv_round_radius_leftTop = 34;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_round_radius_rightBottom}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_round_radius_rightBottom
         */
        public static int ShapeImageView_siv_round_radius_rightBottom = 35;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_round_radius_rightTop}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_round_radius_rightTop
         */
        public static int ShapeImageView_siv_round_radius_rightTop = 36;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#siv_shape}
         attribute's value can be found in the {@link #ShapeImageView} array.
         @attr name com.jallalor.mds.sdk:siv_shape
         */
        public static int ShapeImageView_siv_shape = 37;
        /** Attributes that can be used with a View.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #View_android_theme android:theme}</code></td><td></td></tr>
         <tr><td><code>{@link #View_android_focusable android:focusable}</code></td><td></td></tr>
         <tr><td><code>{@link #View_injectListener com.jallalor.mds.sdk:injectListener}</code></td><td></td></tr>
         <tr><td><code>{@link #View_paddingEnd com.jallalor.mds.sdk:paddingEnd}</code></td><td></td></tr>
         <tr><td><code>{@link #View_paddingStart com.jallalor.mds.sdk:paddingStart}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_border_color com.jallalor.mds.sdk:sel_background_border_color}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_border_pressed com.jallalor.mds.sdk:sel_background_border_pressed}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_border_selected com.jallalor.mds.sdk:sel_background_border_selected}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_border_width com.jallalor.mds.sdk:sel_background_border_width}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_corner_bottomLeft com.jallalor.mds.sdk:sel_background_corner_bottomLeft}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_corner_bottomRight com.jallalor.mds.sdk:sel_background_corner_bottomRight}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_corner_topLeft com.jallalor.mds.sdk:sel_background_corner_topLeft}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_corner_topRight com.jallalor.mds.sdk:sel_background_corner_topRight}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_corners com.jallalor.mds.sdk:sel_background_corners}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_pressed com.jallalor.mds.sdk:sel_background_pressed}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_selected com.jallalor.mds.sdk:sel_background_selected}</code></td><td></td></tr>
         <tr><td><code>{@link #View_sel_background_shape com.jallalor.mds.sdk:sel_background_shape}</code></td><td></td></tr>
         <tr><td><code>{@link #View_theme com.jallalor.mds.sdk:theme}</code></td><td></td></tr>
         </table>
         @see #View_android_theme
         @see #View_android_focusable
         @see #View_injectListener
         @see #View_paddingEnd
         @see #View_paddingStart
         @see #View_sel_background_border_color
         @see #View_sel_background_border_pressed
         @see #View_sel_background_border_selected
         @see #View_sel_background_border_width
         @see #View_sel_background_corner_bottomLeft
         @see #View_sel_background_corner_bottomRight
         @see #View_sel_background_corner_topLeft
         @see #View_sel_background_corner_topRight
         @see #View_sel_background_corners
         @see #View_sel_background_pressed
         @see #View_sel_background_selected
         @see #View_sel_background_shape
         @see #View_theme
         */
        public static int[] View = {
                0x01010000, 0x010100da, 0x7f040348, 0x7f0404db,
                0x7f0404de, 0x7f040582, 0x7f040583, 0x7f040584,
                0x7f040585, 0x7f040586, 0x7f040587, 0x7f040588,
                0x7f040589, 0x7f04058a, 0x7f04058b, 0x7f04058c,
                0x7f04058d, 0x7f0406d2
        };
        /**
         <p>This symbol is the offset where the {@link android.R.attr#theme}
         attribute's value can be found in the {@link #View} array.
         @attr name android:theme
         */
        public static int View_android_theme = 0;
        /**
         <p>This symbol is the offset where the {@link android.R.attr#focusable}
         attribute's value can be found in the {@link #View} array.
         @attr name android:focusable
         */
        public static int View_android_focusable = 1;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#injectListener}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:injectListener
         */
        public static int View_injectListener = 2;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#paddingEnd}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:paddingEnd
         */
        public static int View_paddingEnd = 3;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#paddingStart}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:paddingStart
         */
        public static int View_paddingStart = 4;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_border_color}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_border_color
         */
        public static int View_sel_background_border_color = 5;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_border_pressed}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_border_pressed
         */
        public static int View_sel_background_border_pressed = 6;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_border_selected}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_border_selected
         */
        public static int View_sel_background_border_selected = 7;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_border_width}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_border_width
         */
        public static int View_sel_background_border_width = 8;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_corner_bottomLeft}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_corner_bottomLeft
         */
        public static int View_sel_background_corner_bottomLeft = 9;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_corner_bottomRight}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_corner_bottomRight
         */
        public static int View_sel_background_corner_bottomRight = 10;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_corner_topLeft}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_corner_topLeft
         */
        public static int View_sel_background_corner_topLeft = 11;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_corner_topRight}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_corner_topRight
         */
        public static int View_sel_background_corner_topRight = 12;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_corners}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_corners
         */
        public static int View_sel_background_corners = 13;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_pressed}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_pressed
         */
        public static int View_sel_background_pressed = 14;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_selected}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_selected
         */
        public static int View_sel_background_selected = 15;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#sel_background_shape}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:sel_background_shape
         */
        public static int View_sel_background_shape = 16;
        /**
         <p>This symbol is the offset where the {@link com.jallalor.mds.sdk.R.attr#theme}
         attribute's value can be found in the {@link #View} array.
         @attr name com.jallalor.mds.sdk:theme
         */
        public static int View_theme = 17;

        private styleable() {}
    }

    public static final class xml {
        public static int ds_admin=0x7F160003;

        private xml() {}
    }
}
