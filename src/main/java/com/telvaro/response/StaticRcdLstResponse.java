/*
 * Holds a Group of SumRecord entries, not the UserReocrd entries of RcdLstResponse, together with
 * a CommonMsg. The accessors expose the public fields unchanged.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.SumRecord;
import com.telvaro.types.TlbType;

public class StaticRcdLstResponse implements TlbType {

	public Group<SumRecord> rcdList;
	public CommonMsg msg;

	public Group<SumRecord> getRcdList() {
		return rcdList;
	}

	public void setRcdList(Group<SumRecord> rcdList) {
		this.rcdList = rcdList;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}
}
