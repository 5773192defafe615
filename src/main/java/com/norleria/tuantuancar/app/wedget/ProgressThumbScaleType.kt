/*
 * Three named modes, AUTO, POINT and RATE, for scaling a progress thumb.
 */
package com.norleria.tuantuancar.app.wedget

enum class ProgressThumbScaleType {
        AUTO,POINT,RATE
    }
