// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// what an OpenImageUrl is.
package com.flyjingfish.openimagelib.enums;

public enum MediaType { NONE, IMAGE, VIDEO }
