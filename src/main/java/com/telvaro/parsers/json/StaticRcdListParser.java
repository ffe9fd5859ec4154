/*
 * Builds a StaticRcdLstResponse: after the common message, the optional top-level "summaryReocrd"
 * array is parsed into summary records with SumRecordParser.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.StaticRcdLstResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class StaticRcdListParser extends AbstractParser<StaticRcdLstResponse> {

    @Override
    public StaticRcdLstResponse parse(final JSONObject json) throws JSONException {
    	
        	final StaticRcdLstResponse cashlist = new StaticRcdLstResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	cashlist.setMsg(msg);
	
        	if( json.has( "summaryReocrd")) {
        	// A failure in the array parse is printed and swallowed, leaving the record list unset
        	// but the message intact.
        	try{
        		cashlist.setRcdList(new GroupParser(new SumRecordParser()).parse( json.getJSONArray( "summaryReocrd")));
        	}catch( Exception e) {
        		System.out.println( "...............is null...");
        	}
        	}
        
        return cashlist;
    }

}
