/*
 * Parses one sample JSON object through Sample.parse; SampleListParser applies it to each element
 * of the "list" array.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.Sample;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleParser extends AbstractParser<Sample> {

    @Override
    public Sample parse(final JSONObject json) throws JSONException {
           	final Sample tlbmsg = new Sample();
        	tlbmsg.parse( json);
        	
	
        	return tlbmsg;
        }
}
