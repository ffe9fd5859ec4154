/*
 * Groups short string codes and their Chinese display labels as public static fields; it has no
 * methods or logic.
 */
package com.telvaro.util;

public class CommonString {
	/**
	 * Unlike most fields here, NOBANK and SUCCESS_CODE are not final, so any code can reassign
	 * them at runtime.
	 */
	public static String NOBANK = "M-AS00601";// 未签定签约，未设定支付账号

	public static String SUCCESS_CODE = "1";

	/**
	 * 交易状态
	 */
	public static final String PLAN_STATUS_NORMAL = "1"; // 定投状态 -正常状态
	public static final String PLAN_STATUS_PAUSE = "0"; // 定投状态 -暂停状态

	/**
	 * A, P and U are single-letter codes, and U also appears as OPNTYPE_UPDATE, so compare them
	 * only within their own group.
	 */
	public static final String SUMPROFIT = "A";// 累计收益
	public static final String PAIEDPROFIT = "P";// 已发放收益
	public static final String UNPAIEDPROFIT = "U";// 未发放收益

	public static final String IS_ALL_Y = "Y";// 默认下选择全选框
	public static final String IS_ALL_N = "N";// 默认下不选择全选框

	public static final String OPNTYPE_START = "A";// 可购买（新购）
	public static final String OPNTYPE_NEW = "C";// 可购买（升级）
	public static final String OPNTYPE_UPDATE = "U";// 可购买（升级）
	public static final String OPNTYPE_PAUSE = "S";// 可申赎
	public static final String OPNTYPE_DEL = "D";// 可申赎

	public static final String EXPRESS_VERIFYTYPE = "1";
	public static final String RONDOMPLAY_VERIFYTYPE = "2";

	public static final String REDEEMTYPE_F = "F";// 全部赎回
	public static final String REDEEMTYPE_SINGLE = "S";// 份额赎回

	  /** 订单查询是查询状态码  */
    public static final String PROC_STATE_CODE                 = "00,10,20,25,30 ";
    /**
     * Each order state code is a two-digit string; PROC_STATE_CODE above instead lists several
     * codes joined by commas and ends with a space.
     */
    public static final String PROC_STATE_CODE_1             = "35";//允许撤单的状态码
    public static final String PROC_STATE_CODE_2             = "40";//允许重新操作的状态码
    public static final String PROC_STATE_CODE_3             = "90";//状态码
    public static final String PROC_STATE_CODE_4             = "98";//状态码
    public static final String PROC_STATE_CODE_5             = "99";//状态码

    /** 订单查询是查询状态码 用于展现状态 */
    public static final String PROC_STATE_CODE_MSG     = " 待确认";//涵盖的交易状态为：00:提交预约 10:已受理 20：确认中
    /**
     * Each label string begins with a space, and PROC_STATE_CODE_MSG4 also ends with one, so
     * concatenated text keeps those spaces.
     */
    public static final String PROC_STATE_CODE_MSG1     = " 延期付款";//状态名称   25（pricesource 为空或I）:延期付款
    public static final String PROC_STATE_CODE_MSG2     = " 确认成功";//状态名称   30:份额确认 40：产品成立 60：产品清算 61：清算中 62：赎回中 63：全额赎回 98:确认成功
    public static final String PROC_STATE_CODE_MSG3     = " 已拒绝";//状态名称   80：已拒绝
    public static final String PROC_STATE_CODE_MSG4     = " 存入失败 ";//状态名称   90:存入失败
    public static final String PROC_STATE_CODE_MSG5     = " 确认失败";//状态名称   99:清盘

	/**
	 * Each T code is paired with the label in the following _TYPE field, from T00 for all records
	 * through T06 for other.
	 */
	public static final String T00 = "T00";
	public static final String T00_TYPE = "全部";
	public static final String T01 = "T01";
	public static final String T01_TYPE = "存入";
	public static final String T02 = "T02";
	public static final String T02_TYPE = "自动存入";
	public static final String T03 = "T03";
	public static final String T03_TYPE = "取现";
	public static final String T04 = "T04";
	public static final String T04_TYPE = "自动取现";
	public static final String T05 = "T05";
	public static final String T05_TYPE = "收益结转";
	public static final String T06 = "T06";
	public static final String T06_TYPE = "其他";

	public static final String PRODUCT_A = "A";// 混合型
	public static final String PRODUCT_B = "B";// 固收型

	public static final String REDEEMPERIOD_WEEK = "W";// 赎回价格
	public static final String REDEEMPERIOD_MONTH = "M";// 赎回价格
	
	/**
	 * P and C distinguish personal from company users; C also appears as OPNTYPE_NEW.
	 */
	public static final String USE_TYPE_PERSON="P"; //用户类型为个人
    public static final String  USE_TYPE_COMPANY="C";        //用户类型为企业
}
