// Stand-in for the R class of the Aliyun OCR SDK (com.dtf.face.ocr), which no registry serves: its resources are
// in stubs/res, merged into the app's; the ids are looked up by name when a class is first used.
package com.dtf.face.ocr;

import com.blankj.utilcode.util.Utils;

public final class R {
    private R() {
    }

    private static int res(String name, String type) {
        return Utils.getApp().getResources().getIdentifier(name, type, Utils.getApp().getPackageName());
    }

    public static final class id {
        public static int ocr_close_shark_img = res("ocr_close_shark_img", "id");
        public static int ocr_take_photo_rect_mask = res("ocr_take_photo_rect_mask", "id");
    }

    public static final class mipmap {
        public static int dtf_ocr_open_shark = res("dtf_ocr_open_shark", "mipmap");
        public static int dtf_ocr_close_shark = res("dtf_ocr_close_shark", "mipmap");
    }
}
