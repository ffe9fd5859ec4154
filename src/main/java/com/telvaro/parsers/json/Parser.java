/*
 * Contract for turning JSON into program types: a JSON object gives one typed value, and a JSON
 * array gives a Group.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.Group;
import com.telvaro.types.TlbType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface Parser<T extends TlbType> {

	public T parse(final JSONObject object) throws JSONException;

	public Group parse(final JSONArray array) throws JSONException;

}
