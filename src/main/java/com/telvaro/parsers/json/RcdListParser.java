/*
 * Builds a RcdLstResponse from a history reply. Totals may sit at the top level or inside "body";
 * the body is read second, so its values overwrite top-level ones. "totalCalorie" and
 * "historyList" are read only from "body".
 */
package com.telvaro.parsers.json;

import com.telvaro.response.RcdLstResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class RcdListParser extends AbstractParser<RcdLstResponse> {

    @Override
    public RcdLstResponse parse(final JSONObject json) throws JSONException {
    	
    	
        	final RcdLstResponse cashlist = new RcdLstResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	cashlist.setMsg(msg);
			if(json.has( "totalTime")){
				// The time arrives as text and is converted with Long.valueOf, so text such as
				// "12.5" throws NumberFormatException, which is not caught here.
				cashlist.totalTime = Long.valueOf(json.getString( "totalTime"));
			}
			if(json.has( "totalDistance")){
				cashlist.totalDistance= json.getString( "totalDistance");
			}
        	if( json.has( "body")) {
				if(json.getJSONObject( "body").has( "totalTime")){
					cashlist.totalTime = Long.valueOf(json.getJSONObject( "body").getString( "totalTime"));
				}
				if(json.getJSONObject( "body").has( "totalDistance")){
					cashlist.totalDistance= json.getJSONObject( "body").getString( "totalDistance");
				}
				if(json.getJSONObject( "body").has( "totalCalorie")){
					cashlist.totalCalorie= json.getJSONObject( "body").getString( "totalCalorie");
				}
				if(json.getJSONObject( "body").has( "historyList")){
        		// Only the history list parse is guarded; a failure there is printed and leaves
        		// the list unset while the totals already read stay.
        		try{
        			cashlist.setRcdList(new GroupParser(new UserRecordParser()).parse( json.getJSONObject( "body").getJSONArray( "historyList")));
        		}catch( Exception e) {
        			System.out.println( "...............is null...");
        		}
				}
        	} 
        
        return cashlist;
    }

}
