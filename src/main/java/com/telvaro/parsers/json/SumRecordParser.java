/*
 * Parses one summary record by passing the JSON object to SumRecord.parse; StaticRcdListParser
 * uses it for each "summaryReocrd" element.
 */
package com.telvaro.parsers.json;

import com.telvaro.types.SumRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class SumRecordParser extends AbstractParser<SumRecord> {

    @Override
    public SumRecord parse(final JSONObject json) throws JSONException {
        final SumRecord sumRecord = new SumRecord();
        sumRecord.parse( json);
        return sumRecord;
    }

}
