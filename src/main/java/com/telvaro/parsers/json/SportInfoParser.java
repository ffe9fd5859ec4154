/*
 * Builds a PersonalResponse from a sport-info reply: the common message is read from the top
 * level, and the optional "body" object is parsed into a SportBase.
 */
package com.telvaro.parsers.json;

import com.telvaro.response.PersonalResponse;
import com.telvaro.types.CommonMsg;
import com.telvaro.types.SportBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SportInfoParser extends AbstractParser<PersonalResponse> {

    @Override
    public PersonalResponse parse(final JSONObject json) throws JSONException {
    	
        	final PersonalResponse login = new PersonalResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	login.setMsg(msg);
	
        	if( json.has( "body")) {
        		
        		SportBase info = new SportBase();
        		// Any exception while reading the body is dropped without output, so the response
        		// then has a message but no info.
        		try{
        			JSONObject jj=  json.getJSONObject( "body");
        			info.parse( jj);
        			login.setInfo(info);
            		
        		}catch( Exception e) {
        			
        		}
        		
        	}
        	System.out.println("..........PersonalParser...ok.");
        
        return login;
    }

}
