/*
 * Record list holder with totals and a Group of UserReocrd entries. Only rcdList and msg have
 * accessors, so the three totals must be read as public fields.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;

public class RcdLstResponse implements TlbType {

	/**
	 * Distance and calorie totals are kept as strings, while totalTime is a boxed Long that can be
	 * null.
	 */
	public String totalDistance;
	public String totalCalorie;
	public Long totalTime;
	public Group<UserReocrd> rcdList;
	public CommonMsg msg;

	public Group<UserReocrd> getRcdList() {
		return rcdList;
	}

	public void setRcdList(Group<UserReocrd> rcdList) {
		this.rcdList = rcdList;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}
}
