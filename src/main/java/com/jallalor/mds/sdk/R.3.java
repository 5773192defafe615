package com.jallalor.mds.sdk;

public final class R {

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
    };

    public static final class xml {
        public static int ds_admin=0x7F160003;

        private xml() {}
    }

}
