/*
 * Response holder for a Group of Sample entries with its CommonMsg. The getters and setters read
 * and assign the public fields directly, with no copying or null checks.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.Sample;
import com.telvaro.types.TlbType;

public class SampleListResponse implements TlbType {

	public CommonMsg msg;
	public Group<Sample> sampleList;

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}

	public Group<Sample> getSampleList() {
		return sampleList;
	}

	public void setSampleList(Group<Sample> sampleList) {
		this.sampleList = sampleList;
	}
}
