/*
 * Declares an empty class with no fields and no methods, only the default constructor.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

public class OBDActivateSingleSystemPresenter {}
