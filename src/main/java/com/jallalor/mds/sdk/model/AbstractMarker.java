/*
 * Declares an empty abstract base type whose only member is a public no-argument constructor.
 */
package com.jallalor.mds.sdk.model;

public abstract class AbstractMarker {
    public AbstractMarker() {
    }

}
