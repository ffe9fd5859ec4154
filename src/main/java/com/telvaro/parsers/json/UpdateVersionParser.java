/*
 * Builds an UpdateVersion from a JSON object by creating an empty instance and letting it read its
 * fields, and logs a marker line to standard output.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.UpdateVersion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新JSON解析器
 *
 */
public class UpdateVersionParser extends AbstractParser<UpdateVersion> {
		@Override
		public UpdateVersion parse(final JSONObject object) throws JSONException {
			 UpdateVersion updateVersion = new UpdateVersion();
			 System.out.println(".................UpdateVersionParser............");
			 updateVersion.parse(object);
			return updateVersion;
		}
}
