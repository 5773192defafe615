/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.jallalor.mds.sdk.xml.model;

public abstract class BaseXmlModel {
}
