/*
 * String helpers for ordering text that mixes ASCII and Chinese. They prefer the PinYin converter
 * and fall back to GB2312 byte codes, mapping double-byte characters to initial letters through a
 * table of range starts.
 */
package com.telvaro.utils;

import com.telvaro.util.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

public class StringUtil {
	public static void sort(List list){
		try{
			// Any Throwable, such as ClassCastException for elements that can't be compared, is
			// swallowed and may leave the list unsorted.
			Collections.sort(list);
		}catch(Throwable e){}
	}
	
	//获取用于比较的拼音，失败时退回首字母
	public static String getComparePinyin(String value){
		String ret = value;
		if(ret == null){ 
			ret = "";
			return ret;
		}
		// Null becomes an empty string. If the converter fails, the first-letter form of the
		// trimmed value is returned, and if that fails too, the trimmed value itself.
		try{
			ret = ret.trim();
			ret = PinYin.getInstance().getCompPinyin(ret); 
		}catch(Throwable e){ 
			try{
			ret = getChineseFirstLetters(ret);
			}catch(Throwable t){}
		}
		return ret;
	}
	
	public static int compareByPinYin(String st1, String st2) throws UnsupportedEncodingException{
		try {
			if(st1 != null)st1 = st1.trim();
			if(st2 != null)st2 = st2.trim();
			// Null and blank sort first: both empty gives 0, and only st1 empty gives -1.
			if(st1 == null || st1.length() == 0){
				if(st2 == null || st2.length() == 0){
					return 0;
				}
				return -1;
			}else if(st2 == null || st2.length() == 0){
				return 1;
			}
			PinYin p = PinYin.getInstance();
			if(p != null){
				String p1 = p.getCompPinyin(st1);
				String p2 = p.getCompPinyin(st2);
				return p1.compareToIgnoreCase(p2);
			}
			
		}catch(Throwable t){
			
		}
		String fl1 = null;
		String fl2 = null;
		try{
			// If only one string starts with a non-ASCII character whose initial matches the
			// other's first character, ignoring case, the non-ASCII one sorts after. Otherwise
			// each string is prefixed with its initial.
			if(st1.charAt(0)>127) fl1 = getChineseFirstLetters("" + st1.charAt(0)); 
			if(st2.charAt(0)>127) fl2 = getChineseFirstLetters("" + st2.charAt(0));
			if(fl1 != null && fl2 == null){
				if(fl1.toUpperCase().charAt(0) == st2.toUpperCase().charAt(0))
					return 1;
			}else if(fl1 == null && fl2 != null){
				if(fl2.toUpperCase().charAt(0) == st1.toUpperCase().charAt(0))
					return -1;
			}
			if(fl1 != null)st1 = fl1 + st1;
			if(fl2 != null)st2 = fl2 + st2;
			st1 = st1.toUpperCase();
			st2 = st2.toUpperCase();
			byte[] b1 = st1.getBytes("gb2312");
			byte[] b2 = st2.getBytes("gb2312");
			int i2 = 0;
			for(int i1 = 0; i1 < b1.length; i1 ++){
				if(b2.length <= i1){
					Logger.v("compareByPinYin", "compare5:\"" + st1 + "\"to\"" + st2 + "\"=" + 1);
					return 1;
				}
				int v1;
				// Bytes 1 to 127 are single ASCII values. Any other byte joins the next into one
				// code of at least 32768, so ASCII sorts before double-byte characters, and i2
				// advances separately to stay aligned with b2.
				if(b1[i1] > 0 && b1[i1] < 128)v1 = b1[i1];
				else{
					v1 = (b1[i1]&0xff) << 8 | b1[i1+1]&0xff;
					i1++;
				}
				int v2;
				if(b2[i2] > 0 && b2[i2] < 128)v2 = b2[i2];
				else{
					v2 = (b2[i2]&0xff) << 8 | b2[i2+1]&0xff;
					i2++;
				}
				if(v1 < v2){
					Logger.v("compareByPinYin", "compare6:\"" + st1 + "\"to\"" + st2 + "\"=" + -1);
					return -1;
				}else if(v1 > v2){
					Logger.v("compareByPinYin", "compare7:\"" + st1 + "\"to\"" + st2 + "\"=" + 1);
					return 1;
				}
				i2 ++;
			}
			if(b1.length < b2.length){
				Logger.v("compareByPinYin", "compare8:\"" + st1 + "\"to\"" + st2 + "\"=" + -1);
				return -1;
			}
			Logger.v("compareByPinYin", "compare9:\"" + st1 + "\"to\"" + st2 + "\"=" + 0);
			return 0;
		} catch(Exception e) {
			// Any failure in the byte pass falls back to case-sensitive compareTo on the strings
			// as they stand, possibly prefixed and uppercased.
			int res = st1.compareTo(st2);
			Logger.v("compareByPinYin", "compare11:\"" + st1 + "\"to\"" + st2 + "\"=" + res);
			return res;
		}
	}
	public static String getChinesePinyin(String oriStr){
		return PinYin.getInstance().getPinyin(oriStr);
	}
	
	public static String getChineseFirstLetters(String oriStr){
		String ret = null;
		// Null or empty input gives "#". Otherwise each character contributes the first letter of
		// its pinyin, or, without a converter, ASCII bytes stay as they are and GB2312 codes go
		// through convertFast.
		if(oriStr == null || oriStr.length() == 0)return "#";
		String lowerStr = oriStr.toLowerCase();
		StringBuffer buffer = new StringBuffer();
		PinYin p = PinYin.getInstance();
		if(p != null){
			ret = "";
			for(int i = 0; i < oriStr.length(); i ++){
				ret += p.getPinyin(oriStr.charAt(i)).charAt(0);
			}
			ret = ret.toUpperCase();
		}else{
			try {
				byte[] b = lowerStr.getBytes("gb2312");
				for(int i = 0; i < b.length; i ++){
					if(b[i] > 0 && b[i] < 128)buffer.append((char) b[i]);
					else{
						buffer.append(convertFast((b[i]&0xff) << 8 | b[i+1]&0xff));
						i++;
					}
				}
				ret = buffer.toString().toUpperCase();
			} catch (UnsupportedEncodingException e) {}
		}
		
		return ret;
	}
	
	// 拼音首字母及其在GB2312编码中对应的起始值
	static final char firstLetter[] = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h',
		'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x',
		'y', 'z', '#' };

/**
 * Each entry is the lowest code for the letter at the same index in firstLetter, in ascending
 * order, so both 24-entry arrays must stay aligned.
 */
static final int fastSecPosValueList[] = { 45217, 45253, 45761, 46318,
		46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896, 50371,
		50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689,
		54481, 55456 };

/**
 * 快速获取汉字拼音首字母
 */
static char convertFast(int fastSecPosValue) {
	// Scans down for the largest start not above the value: 45300 lies between 45253 and 45761,
	// which gives index 1 and 'b', and values from 55456 up give '#'. Below 45217 the index runs
	// out, and the two bytes are decoded back into their own character.
	int index = fastSecPosValueList.length - 1;
	try {
		while (fastSecPosValue < fastSecPosValueList[index])
			index--;
	} catch (ArrayIndexOutOfBoundsException e) {// 处理非汉字字符
		byte[] byteValue = new byte[] { (byte) (fastSecPosValue >> 8 & 0xFF),
				(byte) (fastSecPosValue & 0xFF) };
		try { 
			return new String(byteValue, "gb2312").charAt(0);
		} catch (UnsupportedEncodingException e1) {
			return firstLetter[firstLetter.length - 1];
		}
	}
	return firstLetter[index];
}
}
