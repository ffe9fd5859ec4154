/*
 * Parses one message object by passing it to TlbMessage.parse; TlbMsgListParser applies it to
 * every element of the "msglist" array.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.TlbMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class TlbMessageParser extends AbstractParser<TlbMessage> {

    @Override
    public TlbMessage parse(final JSONObject json) throws JSONException {
           	final TlbMessage tlbmsg = new TlbMessage();
        	tlbmsg.parse( json);
        	
	
        	return tlbmsg;
        }
}
