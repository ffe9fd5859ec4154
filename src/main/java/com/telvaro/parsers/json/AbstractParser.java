/*
 * Base class for the JSON parsers that build one object from a JSON object; arrays are rejected,
 * so array input always fails with a JSONException.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.Group;
import com.telvaro.types.TlbType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractParser<T extends TlbType> implements Parser<T> {

	@Override
	public Group parse(final JSONArray array) throws JSONException {
		throw new JSONException("Unexpected JSONArray parse type encountered.");
	}

	@Override
	public abstract T parse(final JSONObject object) throws JSONException;

}
