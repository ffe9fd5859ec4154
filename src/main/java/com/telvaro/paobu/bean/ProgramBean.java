/*
 * Serializable holder for a program's name, description text, logo, program type, per-section
 * float values and an int total time.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 程序数据bean
 */
public class ProgramBean implements Serializable {
    public String name;// 程序名称
    public String desc;// 程序说明
    public String logo;
    public ProgramUtil.ProgramType programType;// 程序类型
    public List<Float> sectionList;// 分段数据
    public int totalTime;// 总时长
}
