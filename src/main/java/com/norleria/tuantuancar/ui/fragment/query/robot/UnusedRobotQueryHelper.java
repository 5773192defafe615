/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot;

public final class UnusedRobotQueryHelper {
}
