/*
 * Names one sport content and its percentage share.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;

public class PlanTimeDetailBean implements Serializable {
    public String sportContent;//运动类别名称
    public float rate;//百分比
}
