/*
 * Builds a RankLstResponse from a ranking reply: the common message is read from the top level,
 * then the optional "userList" array is parsed into users with MstUserParser.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.RankLstResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class RankListParser extends AbstractParser<RankLstResponse> {

    @Override
    public RankLstResponse parse(final JSONObject json) throws JSONException {
    	
    	
        	final RankLstResponse cashlist = new RankLstResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	cashlist.setMsg(msg);
	
       
        	if( json.has("userList")) {
        	// A failing list parse is only printed, leaving the user list unset while the message
        	// is kept.
        	try{
        		cashlist.setUserList(new GroupParser(new MstUserParser()).parse( json.getJSONArray("userList")));
        	}catch( Exception e) {
        		System.out.println( "...............is null...");
        	}
        	}
        
        return cashlist;
    }

}
