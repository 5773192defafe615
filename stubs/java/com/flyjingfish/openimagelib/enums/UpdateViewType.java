// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// how the viewer's pages are refreshed (the app names the type only).
package com.flyjingfish.openimagelib.enums;

public enum UpdateViewType { NONE }
