// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the voice prompt settings (the app names the type only).
package com.dtf.face.config;

public class VoiceConfig {
}
