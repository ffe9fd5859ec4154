/*
 * Response holder for one SportBase record plus its CommonMsg. The accessors simply get or set the
 * public fields, which start out null.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.SportBase;
import com.telvaro.types.TlbType;

public class PersonalResponse implements TlbType {

	public SportBase info;

	public CommonMsg msg;

	public SportBase getInfo() {
		return info;
	}

	public void setInfo(SportBase info) {
		this.info = info;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}

}
