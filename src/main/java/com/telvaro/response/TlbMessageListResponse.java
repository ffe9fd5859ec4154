/*
 * Message list response holder for a Group of TlbMessage entries under msglist plus a CommonMsg.
 * Its getters and setters pass the public fields through unchanged.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.TlbMessage;
import com.telvaro.types.TlbType;

public class TlbMessageListResponse implements TlbType{

	public CommonMsg msg;
	public Group<TlbMessage> msglist;
	
	public CommonMsg getMsg() {
		return msg;
	}
	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}
	public Group<TlbMessage> getMsglist() {
		return msglist;
	}
	public void setMsglist(Group<TlbMessage> msglist) {
		this.msglist = msglist;
	}
}
