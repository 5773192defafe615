/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.norleria.tuantuancar.ui.activity;

public final class UnusedActivityC {
}
