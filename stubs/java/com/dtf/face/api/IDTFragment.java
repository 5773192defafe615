// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the SDK's fragment type (the app names the type only).
package com.dtf.face.api;

public interface IDTFragment {
}
