/*
 * Holds a parsed push: its method name, the raw JSON text and the affected device uuids.
 */
package com.aliyun.alink.linksdk;

import java.util.ArrayList;
import java.util.List;

public class DownstreamCommand {
	
	public String method = null;
	public String rawData = null;
	public List<String> uuids = null;
	
	/**
	 * Builds a new uuids list, so changing the copy's list leaves the original untouched; the
	 * strings themselves are shared.
	 */
	public DownstreamCommand copy() {
		DownstreamCommand ret = new DownstreamCommand();
		
		ret.method = this.method;
		ret.rawData = this.rawData;
		if(null != this.uuids) {
			ret.uuids = new ArrayList<String>();
			ret.uuids.addAll(this.uuids);
		}
		
		return ret;
	}
	
	public Object clone(){
		// Delegates to copy(), so a clone is exactly as deep as copy.
		return copy();
	}
	
	

}
