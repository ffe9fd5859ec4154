/*
 * Turns a login reply into a LoginResponse and, when the "body" maps cleanly, also records the
 * login in the ApplicationEx singleton. The body is mapped to MstUser with Gson, and the "rcdlist"
 * array becomes the user's record list through UserRecordParser. Whenever parse returns, the
 * record list is set, to an empty group if the key is absent or its parse fails.
 */
package com.telvaro.parsers.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.types.UserReocrd;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginParser extends AbstractParser<LoginResponse> {

    @Override
    public LoginResponse parse(final JSONObject json) throws JSONException {
    	
        	final LoginResponse login = new LoginResponse();
    	
        	final CommonMsg msg = new CommonMsg();
        	msg.parse( json);
        	login.setMsg(msg);
	
        	if( json.has( "body")) {
        		MstUser user = new MstUser();
        		try{
        			JSONObject jj=  json.getJSONObject( "body");
        			// Gson maps the body's JSON text onto MstUser fields by name; the TypeToken
        			// supplies the target type.
        			Gson gson = new Gson(); 
        			Type type = new TypeToken<MstUser>() {}.getType();  
        			user = gson.fromJson(jj.toString(),type);
        			login.setUser(user);
        			// The singleton is updated only after Gson succeeds, so a malformed body
        			// leaves the login flag untouched and just prints a stack trace.
        			ApplicationEx.getInstance().setLogin(login);
        			ApplicationEx.getInstance().setLoginSucessful(true);
        		}catch( Exception e) {
        			e.printStackTrace();
        		}
        	}
        	System.out.println("..........LoginParser...ok.");
        
        
        	if( json.has( "rcdlist")) {
        	try{
        		login.setUserRecordLst(new GroupParser(new UserRecordParser()).parse( json.getJSONArray( "rcdlist")));
        	}catch( Exception e) {
        		System.out.println( "...............is null...");
        		login.setUserRecordLst(new Group<UserReocrd>());
        	}
        	} else {
        		final Group<UserReocrd> userRecordLst = new Group<UserReocrd>();
        		login.setUserRecordLst(userRecordLst);
        	}
        
        return login;
    }

}
