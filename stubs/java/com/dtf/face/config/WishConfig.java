// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the spoken-consent settings (the app names the type only).
package com.dtf.face.config;

public class WishConfig {
}
