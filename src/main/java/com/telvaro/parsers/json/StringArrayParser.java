/*
 * Copies a JSONArray into a new List of strings in index order; an empty array yields an empty
 * list.
 */
package com.telvaro.parsers.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StringArrayParser {

	
    public static List<String> parse( final JSONArray json) throws JSONException {
        final List<String> array = new ArrayList<String>();

        final int m = json.length();
        for (int i = 0; i < m; i++) {
            array.add( json.getString( i));
        }

        return array;
    }

}
