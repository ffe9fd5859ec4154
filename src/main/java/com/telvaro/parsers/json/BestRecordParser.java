/*
 * Builds a BestRecord: its record fields come from the optional nested "maxReocrd" object, and its
 * status from the top-level "code" and "message".
 */
package com.telvaro.parsers.json;

import com.telvaro.types.BestRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class BestRecordParser extends AbstractParser<BestRecord> {

    @Override
    public BestRecord parse(final JSONObject json) throws JSONException {
           	final BestRecord tlbmsg = new BestRecord();
        	if( json.has( "maxReocrd"))
        	tlbmsg.parse( json.getJSONObject("maxReocrd" ));
        	// These keys are not checked first, so a missing one makes getString throw
        	// JSONException out of parse.
        	tlbmsg.setCode(json.getString( "code"));
        	tlbmsg.setMessage(json.getString( "message"));
        	return tlbmsg;
        }
}
