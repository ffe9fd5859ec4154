/*
 * Response holder pairing a CommonMsg with a Group of Account entries. The fields are public, and
 * the getters and setters read and assign them directly without copying.
 */
package com.telvaro.response;

import com.telvaro.types.Account;
import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.TlbType;

public class AccountListResponse implements TlbType {
	public Group<Account> accountList;
	public CommonMsg msg;

	public Group<Account> getAccountList() {
		return accountList;
	}

	public void setAccountList(Group<Account> accountList) {
		this.accountList = accountList;
	}

	public CommonMsg getMsg() {
		return msg;
	}

	public void setMsg(CommonMsg msg) {
		this.msg = msg;
	}

}
