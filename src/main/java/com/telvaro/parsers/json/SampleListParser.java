/*
 * Builds a SampleListResponse: the common message is read from the top-level object, then the
 * optional "list" array is parsed into samples with SampleParser.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.SampleListResponse;
import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleListParser extends AbstractParser<SampleListResponse> {

    @Override
    public SampleListResponse parse(final JSONObject json) throws JSONException {
    	
    	System.out.println("..........SampleListParser....");
        	final SampleListResponse cashlist = new SampleListResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	cashlist.setMsg(msg);
	
        	System.out.println("..........SampleListParser...ok.");
        
        	if( json.has( "list")) {
        		// An exception while parsing the list is printed and swallowed, so the response
        		// keeps its message but has no sample list.
        		try{
        			cashlist.setSampleList(new GroupParser(new SampleParser()).parse( json.getJSONArray( "list")));
        		}catch( Exception e) {
        			System.out.println( "...............is null...");
        		}
	    	 
        	}
   
        return cashlist;
    }

}
