package com.norleria.paymodule;

public final class R {
    private R() {}

    /**
     * Holds drawable resource IDs; the private constructor below prevents instantiation.
     */
    public static final class drawable {
        /**
         * Fields are mutable ints, so nothing stops code from reassigning an ID at runtime.
         */
        public static int alipay_logo = 2131230840;
        public static int msp_icon = 2131231741;
    
        private drawable() {
        }
    }

    /**
     * View ID constants for looking up views in inflated layouts.
     */
    public static final class id {
        public static int authV2 = 2131361952;
        public static int fragment = 2131362422;
        public static int h5pay = 2131362445;
        public static int payV2 = 2131363052;
    
        private id() {
        }
    }

    /**
     * Layout resource IDs; ExternalFragment inflates pay_external from here.
     */
    public static final class layout {
        public static int pay_external = 2131558824;
        public static int pay_main = 2131558825;
    
        private layout() {
        }
    }

    /**
     * String resource IDs, resolved against the current locale at lookup time.
     */
    public static final class string {
        public static int alipay_sdk_version_is = 2131951721;
        public static int app_name = 2131951764;
        public static int auth_failed = 2131951766;
        public static int auth_success = 2131951767;
        public static int auth_with_alipay = 2131951768;
        public static int check_sdk_version = 2131951883;
        public static int confirm = 2131951906;
        public static int demo_info_text = 2131951923;
        public static int error = 2131952087;
        /**
         * The name lists the values an authorization call needs before it can proceed.
         */
        public static int error_auth_missing_partner_appid_rsa_private_target_id = 2131952089;
        public static int error_missing_appid_rsa_private = 2131952108;
        public static int error_missing_global_partner_seller_rsa_private = 2131952109;
        public static int error_missing_h5_pay_url = 2131952110;
        public static int error_missing_hk_partner_seller_rsa_private = 2131952111;
        /**
         * Cross-border and Hong Kong payment labels are distinct resources, so each can be translated
         * separately.
         */
        public static int pay_cross_border = 2131952368;
        public static int pay_failed = 2131952369;
        public static int pay_result = 2131952371;
        public static int pay_success = 2131952372;
        public static int pay_with_alipay = 2131952373;
        public static int pay_with_alipay_hk = 2131952374;
        public static int payment_inst_cn = 2131952376;
        public static int payment_inst_hk = 2131952377;
        public static int web_to_native = 2131952664;
    
        private string() {
        }
    }

    /**
     * Style resource IDs; AppTheme is the only entry.
     */
    public static final class style {
        public static int AppTheme = 2132017167;
    
        private style() {
        }
    }

    /**
     * XML resource IDs, here the network security configuration file.
     */
    public static final class xml {
        public static int network_security_config = 2132148233;
    
        private xml() {
        }
    }
}
