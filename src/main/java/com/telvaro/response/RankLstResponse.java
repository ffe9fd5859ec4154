/*
 * Ranking response holder for a Group of MstUser entries with a CommonMsg. They are kept in public
 * fields that the getters and setters return or assign as they are.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;

public class RankLstResponse implements TlbType {

	public Group<MstUser> userList;

	public CommonMsg msg;

	public Group<MstUser> getUserList() {
		return userList;
	}

	public void setUserList(Group<MstUser> userList) {
		this.userList = userList;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}
}
