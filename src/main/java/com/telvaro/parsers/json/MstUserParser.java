/*
 * Builds an MstUser by creating an empty instance that reads its own fields from the given JSON
 * object.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.MstUser;

import org.json.JSONException;
import org.json.JSONObject;

public class MstUserParser extends AbstractParser<MstUser> {

	@Override
	public MstUser parse(final JSONObject object) throws JSONException {
		MstUser mstuser = new MstUser();
		mstuser.parse(object);
		return mstuser;
	}

}
