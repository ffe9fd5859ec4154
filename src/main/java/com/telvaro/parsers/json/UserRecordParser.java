/*
 * Parses one user record through UserReocrd.parse; LoginParser and RcdListParser use it for each
 * element of their record arrays.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.UserReocrd;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRecordParser extends AbstractParser<UserReocrd> {

    @Override
    public UserReocrd parse(final JSONObject json) throws JSONException {
    	
        final UserReocrd userRecord = new UserReocrd();
        userRecord.parse( json);
        return userRecord;
    }

}
