/*
 * Builds a Group by running a sub-parser over each element of one or more JSON arrays. The
 * JSON-object form reads a "type" string and merges every other key's array into one group. The
 * JSON-array form fills a group straight from the array. Both forms share the private loop, which
 * skips elements the sub-parser cannot turn into an object.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.Group;
import com.telvaro.types.TlbType;

import java.util.Iterator;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupParser extends AbstractParser<Group> {
	private static final boolean DEBUG = false;
	private static final Logger LOG = Logger
			.getLogger(GroupParser.class.getCanonicalName());

	/**
	 * Parses each array element. Nested arrays go to its array form.
	 */
	private Parser<? extends TlbType> mSubParser;

	public GroupParser(final Parser<? extends TlbType> subParser) {
		mSubParser = subParser;
	}

	@Override
	public Group<TlbType> parse(final JSONObject object) throws JSONException {
		final Group<TlbType> group = new Group<TlbType>();
		final Iterator<String> iter = object.keys();
		while (iter.hasNext()) {
			final String name = iter.next();
			if (name.equals("type")) {
				group.setType(object.getString(name));
			} else {
				final Object nested = object.get(name);
				if (nested instanceof JSONArray) {
					parse(group, (JSONArray) nested);
				} else {
					// Any key other than "type" must hold an array, so a single scalar value fails
					// the whole group. For example, {"type":"a","list":[{..},{..}]} gives a group
					// of type "a" with two items.
					throw new JSONException("Could not parse data.");
				}
			}
		}
		return group;
	}

	@Override
	public Group parse(final JSONArray array) throws JSONException {
		final Group group = new Group();
		parse(group, array);
		return group;
	}

	private void parse(final Group group, final JSONArray array)
			throws JSONException {
		final JSONArray nestedArray = array;
		final int length = nestedArray.length();
		for (int i = 0; i < length; i++) {
			final Object nestedObject = nestedArray.get(i);
			if (nestedObject != null) {
				TlbType subType = null;
				// An exception from the sub-parser's array form is not caught here and ends the
				// whole parse. AbstractParser subclasses always throw in that case.
				if (nestedObject instanceof JSONArray) {
					subType = mSubParser.parse((JSONArray) nestedObject);
				} else {
					// Elements that cannot be parsed as objects are skipped
					try {
						subType = mSubParser.parse((JSONObject) nestedObject);
					} catch (Exception e) {
						// Non-object elements such as strings or numbers fail the cast and are
						// dropped the same way.
						continue;
					}
				}
				group.add(subType);
			}
		}
	}

}
