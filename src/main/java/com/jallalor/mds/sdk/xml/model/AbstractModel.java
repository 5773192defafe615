/*
 * Abstract subclass of BaseXmlModel that adds no members of its own.
 */
package com.jallalor.mds.sdk.xml.model;

public abstract class AbstractModel extends BaseXmlModel {
	
	
}
