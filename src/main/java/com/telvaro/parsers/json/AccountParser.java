/*
 * Parses one account JSON object by handing it to Account.parse; AccountListParser applies it to
 * each "list" element.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.Account;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountParser extends AbstractParser<Account> {

    @Override
    public Account parse(final JSONObject json) throws JSONException {
           	final Account tlbmsg = new Account();
        	tlbmsg.parse( json);
        	
	
        	return tlbmsg;
        }
}
