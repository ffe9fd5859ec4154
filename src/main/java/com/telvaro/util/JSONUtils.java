/*
 * Builds a JSONObject from a JSON response string and hands it to the supplied parser, which
 * returns the typed result.
 */
package com.telvaro.util;

import com.telvaro.error.TlbCredentialsException;
import com.telvaro.error.TlbException;
import com.telvaro.error.TlbParseException;
import com.telvaro.parsers.json.GroupParser;
import com.telvaro.parsers.json.Parser;
import com.telvaro.types.TlbType;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({ "unchecked", "unused" })
public class JSONUtils {

  private static final java.util.logging.Logger LOG =
      java.util.logging.Logger.getLogger(GroupParser.class.getCanonicalName());

  private static final boolean DEBUG = false;

  // A null parser is rejected before any parsing. A JSONException thrown while building the object
  // or inside parser.parse is rethrown as a TlbException that carries only the original message
  // text. Other exceptions the parser declares pass through unchanged.
  public static TlbType consume(Parser<? extends TlbType> parser, String json) throws TlbCredentialsException, TlbParseException, TlbException, IOException {
    try {

		    if (null == parser) {
		      throw new TlbException("Error, parser is null!");
		    }

		    JSONObject jsonObject = new JSONObject(json);

		    return parser.parse(jsonObject);
   }
	    catch (JSONException e) {
	    	throw new TlbException("Error parsing JSON response: " + e.getMessage());
	    }
	  }


}
