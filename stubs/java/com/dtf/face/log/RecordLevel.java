// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the level of a recorded event.
package com.dtf.face.log;

public enum RecordLevel { LOG_DEBUG, LOG_INFO, LOG_ERROR }
