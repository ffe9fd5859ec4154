/*
 * Holds a login result: the user, a CommonMsg, a MyPlan and a Group of UserReocrd entries. Each is
 * a public field mirrored by a getter and a setter that read or assign it directly.
 */
package com.telvaro.response;

import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.types.MyPlan;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;

public class LoginResponse implements TlbType {

	/**
	 * Every field stays null until it is assigned, since no constructor sets them.
	 */
	public MstUser user;
	public CommonMsg msg;
	public MyPlan myPlan;

	public Group<UserReocrd> userRecordLst;

	public Group<UserReocrd> getUserRecordLst() {
		return userRecordLst;
	}

	public void setUserRecordLst(Group<UserReocrd> userRecordLst) {
		this.userRecordLst = userRecordLst;
	}

	public MstUser getUser() {
		return user;
	}

	public void setUser(MstUser user) {
		this.user = user;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}

	public MyPlan getMyPlan() {
		return myPlan;
	}

	public void setMyPlan(MyPlan myPlan) {
		this.myPlan = myPlan;
	}
}
