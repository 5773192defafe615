// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// what OCR read from a card (the app only passes it on).
package com.dtf.face.network.model;

public class OCRInfo {
}
