/*
 * Builds a CommonMsg from a JSON object by creating an empty instance and letting it read its own
 * fields from the object.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.CommonMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用JSON解析器
 *
 */
public class CommonMsgParser extends AbstractParser<CommonMsg> {
		@Override
		public CommonMsg parse(final JSONObject object) throws JSONException {
			 CommonMsg commonMsg = new CommonMsg();
			 System.out.println(".................CommonMsgParser............");
			 // Parse errors raised by CommonMsg propagate to the caller unchanged.
			 commonMsg.parse(object);
			return commonMsg;
		}
}
