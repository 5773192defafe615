/*
 * Response type that adds no fields of its own beyond what it inherits.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class AddStudentGroup extends BaseHttpRespond {
}
