/*
 * Builds a TlbMessageListResponse: the common message is read from the top level, then the
 * optional "msglist" array is parsed into messages with TlbMessageParser.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.TlbMessageListResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class TlbMsgListParser extends AbstractParser<TlbMessageListResponse> {

    @Override
    public TlbMessageListResponse parse(final JSONObject json) throws JSONException {
    	
    	
        	final TlbMessageListResponse msglist = new TlbMessageListResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	msglist.setMsg(msg);
	
        	if( json.has( "msglist")) {
        		// Unlike the other list parsers in this package, this call has no try, so any
        		// exception from the list parse reaches the caller.
        		msglist.setMsglist(new GroupParser(new TlbMessageParser()).parse( json.getJSONArray( "msglist")));
        	}
   
        return msglist;
    }

}
