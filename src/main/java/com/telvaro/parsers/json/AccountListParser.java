/*
 * Turns a server JSON reply into an AccountListResponse: the common status message is read from
 * the top-level object, then the optional "list" array is parsed element by element with
 * AccountParser.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.AccountListResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountListParser extends AbstractParser<AccountListResponse> {

    @Override
    public AccountListResponse parse(final JSONObject json) throws JSONException {
    	
    	System.out.println("..........SampleListParser....");
        	final AccountListResponse accountlist = new AccountListResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	accountlist.setMsg(msg);
	
        	System.out.println("..........SampleListParser...ok.");
        
        	if( json.has( "list")) {
        		// Any exception from the list parse is caught and printed, so the response still
        		// carries its message but no account list is set.
        		try{
        			accountlist.setAccountList(new GroupParser(new AccountParser()).parse( json.getJSONArray( "list")));
        		}catch( Exception e) {
        			System.out.println( "...............is null...");
        		}
    		
        	}
   
        return accountlist;
    }

}
