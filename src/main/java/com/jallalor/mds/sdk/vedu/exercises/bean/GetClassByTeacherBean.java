package com.jallalor.mds.sdk.vedu.exercises.bean;

/**
 * 老师所带的班级
 */
public class GetClassByTeacherBean {
}
