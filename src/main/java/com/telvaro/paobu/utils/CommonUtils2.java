/*
 * Static helpers shared across the app: truncating and trimming numeric strings, formatting
 * epoch-millisecond strings and Date values, parsing date text back into Unix seconds and ages,
 * validating phone, email, ID and digit strings with regexes, converting between JSON, maps and
 * URL query strings, reading and writing files, and building MD5 request signatures. The only
 * shared state is signKey, which signRequest and signJsonRequest append last to the text they hash
 * with md5Upper. The two duration formatters split seconds the same way and differ only in where
 * their unit labels come from, and both rely on padTwoDigits and unitIfNonZero. parseUrlParams
 * depends on extractUrlQuery, and readAssetUpdate depends on readAllBytes.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.FieldNamingPolicy;
import com.telvaro.paobu.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils2 {
	/**
	 * Appended as the last comma-separated segment by both signature builders, so changing it
	 * changes every signature they produce.
	 */
	public static String signKey = "key=YOUR_SIGN_KEY";

	/**
	 * Truncates toward zero instead of rounding, because ROUND_DOWN drops the extra digits:
	 * "3.789" with 2 places gives 3.78, and "-3.789" gives -3.78. Non-numeric text throws
	 * NumberFormatException from the BigDecimal constructor.
	 */
	public static double toRoundedDouble(String value, int decimalPlaces) {
		BigDecimal b = new BigDecimal(value);
		return b.setScale(decimalPlaces, BigDecimal.ROUND_DOWN).doubleValue();
	}

	/**
	 * Same truncation, fixed at one decimal place: "9.99" gives 9.9.
	 */
	public static double toOneDecimalDouble(String value) {
		BigDecimal b = new BigDecimal(value);
		return b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
	}
	/**
	 * Both null and "" come back as "", and anything else is returned as is, so callers can
	 * concatenate the result without a null check.
	 */
	public static String nullToEmpty(String val){
		String res="";
		if(TextUtils.isEmpty(val)){
			return res;
		}else{
			res=val;
		}
		return res;
	}
	/**
	 * Left-pads single digits for clock-style output, e.g. 5 becomes "05"; values of 10 and up
	 * print unchanged.
	 */
	private static String padTwoDigits(int intData){
		String timeStr="";
		if(intData<10){
			timeStr="0"+intData;
		}else{
			timeStr=String.valueOf(intData);
		}
		return timeStr;
	}
	/**
	 * Returns the number followed by its unit, or "" when the number is zero, so format 4 of the
	 * duration formatters leaves out empty hour, minute or second parts.
	 */
	private static String unitIfNonZero(int intData,String timeStr){
		String timeData="";
		if(intData==0){
			timeData="";
		}else{
			timeData=String.valueOf(intData)+timeStr;
		}
		return timeData;
	}
	/**
	 * The input must be epoch milliseconds as text. Null or "" gives "", and non-numeric text
	 * throws NumberFormatException from Long.valueOf. The output uses the device default time
	 * zone.
	 */
	public static String formatDateDot(String strTime){
		if(isNullOrEmpty(strTime)){
			return "";
		}
		Date date=new Date(Long.valueOf(strTime));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		return sdf.format(date);
	}
	/**
	 * Same input rules as formatDateDot, with hours and minutes added in 24-hour form.
	 */
	public static String formatDateTimeDot(String strTime){
		if(isNullOrEmpty(strTime)){
			return "";
		}
		Date date=new Date(Long.valueOf(strTime));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
		return sdf.format(date);
	}
	/**
	 * General form of the two methods above, taking a caller-supplied SimpleDateFormat pattern; an
	 * invalid pattern throws IllegalArgumentException.
	 */
	public static String formatTimestamp(String strTime,String strFormat){
		if(isNullOrEmpty(strTime)){
			return "";
		}
		Date date=new Date(Long.valueOf(strTime));
		SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
		return sdf.format(date);
	}
	/**
	 * Minute precision with dash separators, in the default time zone.
	 */
	public static String formatDateMinute(Date date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(date);
	}
	public static String formatDateWithPattern(Date date,String strFormat){
		if(date==null){
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
		return sdf.format(date);
	}
	/**
	 * Accepts "yyyy-MM-dd", a bare four-digit year (padded to January 1), or the year/month/day
	 * form that uses Chinese date characters. It returns seconds since the epoch as a string,
	 * using the default time zone; for example "1990" becomes "1990-01-01" before parsing. A parse
	 * failure returns null instead of throwing.
	 */
	public static String dateStringToUnixSeconds(String strDate){
		if(strDate.length()==4) {
			strDate=strDate+"-01-01";
		}
		SimpleDateFormat sdf;
		String strBirth;
		// The year character selects the pattern. A trailing day character is left over as extra
		// text, which SimpleDateFormat.parse(String) ignores.
		if(strDate.contains("年")){
			sdf=new SimpleDateFormat("yyyy年MM月dd");
		}else {
			sdf=new SimpleDateFormat("yyyy-MM-dd");
		}
		try {
			Date date=sdf.parse(strDate);
			strBirth= String.valueOf(date.getTime()/1000);
		} catch (ParseException e) {
			e.printStackTrace();
			strBirth=null;
		}
		return strBirth;

	}
	/**
	 * Maps a millisecond timestamp to an index where Monday is 1 and Sunday is 7. The timestamp is
	 * formatted as yyyy-MM-dd, and only year, month and day are copied onto a fresh Calendar; its
	 * time fields still hold the current time, which does not affect the weekday.
	 */
	public static  int getWeekIndex(Long milSeconds){
		int weekIndex;
		String strCurrenDate=new SimpleDateFormat("yyyy-MM-dd").format(milSeconds);
		int intYear=Integer.parseInt(strCurrenDate.substring(0,4));
		int intMonth=Integer.parseInt(strCurrenDate.substring(5,7));
		int intDay=Integer.parseInt(strCurrenDate.substring(8,10));
		Calendar c=Calendar.getInstance();
		c.set(Calendar.YEAR, intYear);
		// Calendar months are zero-based, so the parsed month in 1–12 is shifted down by one.
		c.set(Calendar.MONTH, intMonth-1);
		c.set(Calendar.DATE, intDay);

		int week = c.get(Calendar.DAY_OF_WEEK);
		switch (week){
			case Calendar.MONDAY:
				weekIndex=1;
				break;
			case Calendar.TUESDAY:
				weekIndex=2;
				break;
			case Calendar.WEDNESDAY:
				weekIndex=3;
				break;
			case Calendar.THURSDAY:
				weekIndex=4;
				break;
			case Calendar.FRIDAY:
				weekIndex=5;
				break;
			case Calendar.SATURDAY:
				weekIndex=6;
				break;
			case Calendar.SUNDAY:
				weekIndex=7;
				break;
			default:
				weekIndex=-1;
				break;
		}
		Log.e("weekindex",week+"");
		return weekIndex;
	}
	/**
	 * Returns the Monday-to-Sunday week that contains a yyyy-MM-dd date, as "monday～sunday". With
	 * MONDAY as the first day, firstDayOfWeek (2) minus DAY_OF_WEEK gives the offset back to
	 * Monday; for a Wednesday (4) that is -2. Adding 6 then reaches Sunday.
	 */
	public static String getWeekRange(String strDate){
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar=Calendar.getInstance();
		Date date=null;
		try{
			date=df.parse(strDate);
		}catch (ParseException e){
			e.printStackTrace();
		}
		calendar.setTime(date);
		// A Sunday is stepped back first: its DAY_OF_WEEK is 1, so 2 - 1 would move forward to the
		// following Monday instead of back to the week that ends on that Sunday.
		if(Calendar.SUNDAY==calendar.get(Calendar.DAY_OF_WEEK)){
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		}
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		int day=calendar.get(Calendar.DAY_OF_WEEK);
		calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek()-day);
		String mondayDate=df.format(calendar.getTime());
		System.out.println(calendar.getFirstDayOfWeek()+"-"+day+"+6="+((calendar.getFirstDayOfWeek()-day)+6));
		calendar.add(Calendar.DATE, 6);
		String sundayDate=df.format(calendar.getTime());
		strDate=mondayDate+"～"+sundayDate;
		return strDate;
	}
	/**
	 * Splits at the first dot into integer and fraction text, e.g. "12.05" gives ["12","05"] and
	 * "7" gives ["7","0"]. With several dots, everything after the first stays in the second
	 * element.
	 */
	public static List<String> splitDecimal(String strDate){
		List<String> list=new ArrayList<>();
		if(strDate.contains(".")){
			int intIndex=strDate.indexOf(".");
			list.add(strDate.substring(0,intIndex));
			list.add(strDate.substring(intIndex+1,strDate.length()));
		}else{
			list.add(strDate);
			list.add("0");
		}
		return list;
	}
	/**
	 * Reads the first four characters as the year; shorter input throws
	 * StringIndexOutOfBoundsException.
	 */
	public static int parseYear(String strDate){
		return Integer.valueOf(strDate.substring(0,4));
	}
	/**
	 * Treats as Chinese any character in the CJK ideograph blocks, and also anything in the CJK,
	 * full-width and general punctuation blocks, so a full-width comma or a curly quote also
	 * returns true.
	 */
	public static boolean isChineseChar(char c){
		Character.UnicodeBlock ub=Character.UnicodeBlock.of(c);
		return (ub== Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub== Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub== Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub== Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub== Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub== Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub== Character.UnicodeBlock.GENERAL_PUNCTUATION);
	}
	/**
	 * Returns at the first matching character; an empty string returns false.
	 */
	public static boolean containsChinese(String strName){
		boolean flag=false;
		char[] ch=strName.toCharArray();
		for(char c:ch){
			if(isChineseChar(c)){
				return true;
			}
		}
		return flag;
	}
	/**
	 * matches() requires the whole string to be at least one ASCII digit, so "" and "12a" return
	 * false.
	 */
	public static boolean isDigits(String strName){
		Pattern pattern=Pattern.compile("[0-9]{1,}");
		Matcher matcher = pattern.matcher(strName);
		return matcher.matches();
	}
	/**
	 * The local part is word characters joined by single hyphens or dots. The domain is
	 * alphanumeric labels joined by dots or hyphens, followed by a required final dot label. So
	 * "a@b" fails and "a.b@c-d.com" passes.
	 */
	public static boolean isEmail(String strName){
		Pattern pattern=Pattern.compile("^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$");
		Matcher matcher = pattern.matcher(strName);
		return matcher.matches();
	}
	/**
	 * Only null and "" count as empty; a string of spaces does not.
	 */
	public static boolean isNullOrEmpty(String checkStr){
        if(checkStr==null||checkStr.equals("")){
            return true;
        }
        return false;
    }
	/**
	 * True if at least one of the network and GPS location providers is enabled.
	 */
	public static final boolean isLocationEnabled(final Context context)
	{
		LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
		boolean networkLocationEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
		boolean gpsLocationEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
		return networkLocationEnabled || gpsLocationEnabled;
	}
	/**
	 * Accepts 15 or 18 characters, all digits except the last, which may be any ASCII letter or
	 * digit.
	 */
	public static boolean isIdCard(String idNum){
		Pattern pattern=Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
		Matcher matcher = pattern.matcher(idNum);
		return matcher.matches();
	}
	/**
	 * Requires eleven digits starting with 1, where the next two digits are 3 plus any digit,
	 * 47–49, 50–59 or 80–89. A number starting 139 passes, and one starting 120 fails.
	 */
	public static boolean isMobileNumber( String mobiles){
		// 验证手机号正则
		String regExp = "^[1]([3][0-9]{1}|47|48|49|50|51|52|53|54|55|56|57|59|58|80|81|82|83|84|85|86|87|88|89)[0-9]{8}$";
		Pattern p= Pattern.compile(regExp);
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	/**
	 * A null context, or no active network, gives false; otherwise the result is
	 * NetworkInfo.isAvailable.
	 */
	public static final boolean isNetworkAvailable(final Context context)
	{
		if (context != null)
		{
			final ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null)
			{
				return networkInfo.isAvailable();
			}
		}
		return false;
	}
	public static String mapToJson(Map<String, ?> map) {
		return JSON.toJSONString(map);
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Map<String, String> jsonToMap(String json){
		Map<String,String> map = new HashMap<>();
		JSONObject jsonObject = JSON.parseObject(json);
		for(Object key:jsonObject.keySet()){
			Object value = jsonObject.get(key);
			if(value instanceof JSONArray){
				List<Map<String,String>> list = new ArrayList<>();
				JSONArray array = (JSONArray) value;
				// The double cast through the raw Iterator lets the JSONArray's elements be read
				// as JSONObject; an element that is not an object throws ClassCastException when
				// assigned on the next line.
				Iterator<JSONObject> it = (Iterator<JSONObject>) (Iterator) array.iterator();
				while(it.hasNext()){
					JSONObject json2 = it.next();
					list.add(jsonToMap(json2.toString()));
				}
				map.put(key.toString(), String.valueOf(list));
			}else{
				map.put(key.toString(), String.valueOf(value));
			}
		}
		return map;
	}
	/**
	 * Joins each element's toString inside brackets with commas and no spaces, so a list of 1 and
	 * 2 gives "[1,2]"; null elements print as "null".
	 */
	public static String listToString(List<?> list) {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (int i = 0; i < list.size(); i++) {
			if (i != 0)
				sb.append(",");
			sb.append("" + list.get(i));
		}
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Returns the text after the last '?' in the trimmed URL, because the loop keeps overwriting
	 * the result with later segments; "a?x=1?y=2" gives "y=2". A URL with no '?', with nothing
	 * after it, or of one character gives null.
	 */
	private static String extractUrlQuery(String strURL){
		strURL=strURL.trim();
		String strAllParam=null;
		String[] arrSplit=null;
		arrSplit=strURL.split("[?]");
		if(strURL.length()>1){
			if(arrSplit.length>1){
				for(int i=1;i<arrSplit.length;i++){
					strAllParam=arrSplit[i];
				}
			}
		}
		return strAllParam;
	}
	/**
	 * Replaces characters 3 through 6 with four asterisks, so an 11-digit number keeps its first
	 * three and last four digits. Input shorter than 3 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String maskPhone(String phone) {
		return new StringBuilder(phone).replace(3,7,"****").toString();
	}
	/**
	 * Reads the whole bundled update.bin asset into memory through readAllBytes, then closes the
	 * stream.
	 */
	public static byte[] readAssetUpdate(Context context) throws IOException {
		InputStream String = context.getAssets().open("update.bin");
		byte [] a =  readAllBytes(String);
		String.close();
		return  a;
	}
	/**
	 * Pattern.matches requires the whole string to match, so the text must contain a letter and a
	 * digit and end on the second of that pair. "a1" and "1a" pass; "a1!" fails.
	 */
	public static boolean isAlphanumeric(String str) {
		String regex = ".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]";
		return Pattern.matches(regex,str);
	}
	/**
	 * Sizes the buffer with available() and fills it with a single read() call. Unlike
	 * writeExternalFile, the name is used as a full path.
	 */
	public static byte[] readExternalFile(String fileName) throws IOException {
		File file = new File(fileName);
		FileInputStream inputStream = new FileInputStream(file);
		byte [] bytes = new byte[inputStream.available()];
		inputStream.read(bytes);
		inputStream.close();
		return  bytes;
	}
	/**
	 * Trailing zeros are removed only when the text contains a dot, and the dot itself is dropped
	 * once it becomes last. "12.500" gives "12.5", "3.00" gives "3", and "100" is unchanged.
	 */
	public static String trimTrailingZeros(String rmb) {
		for (int i = 0; i < rmb.length() && rmb.contains("."); i++) {
			String lastStr = rmb.substring(rmb.length() - 1);
			if (lastStr.equals("0")) {
				rmb = rmb.substring(0, rmb.length() - 1);
				lastStr = rmb.substring(rmb.length() - 1);
				if (lastStr.equals(".")) {
					rmb = rmb.substring(0, rmb.length() - 1);
					return rmb;
				}
			} else {
				break;
			}
		}
		return rmb;
	}
	/**
	 * Scales both amounts to thousandths and truncates them to int before taking the modulo; 10.0
	 * and 2.5 give 10000 % 2500 = 0, so the result is true. An amount below 0.001 truncates to 0,
	 * and the modulo then throws ArithmeticException.
	 */
	public static boolean isMultipleOf(double allRedenvelopeMoney,double amount) {
		if((int)(allRedenvelopeMoney * 1000)%(int)(amount * 1000)==0){
			return true;
		}
		return false;
	}
	/**
	 * Counts whole minutes, truncated: 59 gives "<1分钟" and 125 gives "2分钟".
	 */
	public static String formatDurationMinutes(int second) {
		return second < 60 ? "<1分钟" :second/60+"分钟";
	}
	/**
	 * Removes entries whose value is null or "", changing the passed map and returning it. Keys
	 * are collected first and removed afterwards, because removing through the map while iterating
	 * its key set would throw ConcurrentModificationException.
	 */
	public static  HashMap<String, String>  removeEmptyValues(HashMap<String, String> paramMap)
	{
		Iterator<String> iterator = paramMap.keySet().iterator();
		List<String> emptyKeys = new ArrayList() ;
		while(iterator.hasNext()){

			String key = iterator.next();
			if(paramMap.get(key) == null || "".equals(paramMap.get(key))){
				emptyKeys.add(key) ;
				continue ;
			}

		}

		for(String key : emptyKeys)
		{
			paramMap.remove(key);
		}

		return  paramMap ;

	}
	/**
	 * Splits a second count into hours, minutes and seconds, then renders them by formatFlag. Flag
	 * 1 gives hours and minutes with Chinese units; flag 2 gives HH:mm:ss; flag 3 gives minutes
	 * alone under an hour and hours plus minutes otherwise; flag 4 leaves out zero parts. Any
	 * other flag returns "". For example, 3725 gives "01:02:05" with flag 2 and "1小时2分钟:5秒" with
	 * flag 4. Hours are not capped at 24.
	 */
	public static String formatDuration(int second,int formatFlag){
		int intHour,intMin,intSecond;
		// Under an hour, minutes and seconds come straight from division by 60. Otherwise the
		// remainder after whole hours is split the same way.
		if(second<3600){
			intMin=second/60;
			intSecond=second%60;
			if(intSecond==0){
				intSecond=0;
			}
			intHour=0;
		}else{
			intHour=second/3600;
			int intLeft=second%3600;
			if(intLeft!=0){
				if(intLeft>=60){
					intMin=intLeft/60;
					intSecond=intLeft%60;
					if(intSecond==0){
						intSecond=0;
					}
				}else{
					intMin=0;
					intSecond=intLeft;
				}
			}else{
				intSecond=0;
				intMin =0;
			}
		}
		if(formatFlag ==1){
			return String.valueOf(intHour)+"时"+String.valueOf(intMin)+"分钟";
		}
		if(formatFlag==2){
			return padTwoDigits(intHour)+":"+padTwoDigits(intMin)+":"+padTwoDigits(intSecond) ;
		}
		if(formatFlag==3){
			if(intHour==0){
                return intMin +"分钟" ;
            }else{
                return String.valueOf(intHour)+"小时"+String.valueOf(intMin)+"分钟";
            }
		}
		if(formatFlag==4){
			return unitIfNonZero(intHour,"小时")+unitIfNonZero(intMin,"分钟")+":"+unitIfNonZero(intSecond,"秒");
		}
		return "";
	}
	/**
	 * Writes the string, encoded with the platform default charset, to a file under the external
	 * storage root, replacing any earlier content. Errors are printed and swallowed, so the method
	 * returns normally either way.
	 */
	public static void writeExternalFile(String fileName,String content) {
		FileOutputStream outputStream = null;
		try {
			File file = new File(Environment.getExternalStorageDirectory(),fileName);
			outputStream = new FileOutputStream(file);
			outputStream.write(content.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Same splitting and flags as formatDuration, but the unit labels come from the hour, min and
	 * sec1 string resources, so the text follows the app's localized resources.
	 */
	public static String formatDurationLocalized(Context context,int second,int formatFlag) {
		int intHour,intMin,intSecond;
		if(second<3600){
			intMin=second/60;
			intSecond=second%60;
			if(intSecond==0){
				intSecond=0;
			}
			intHour=0;
		}else{
			intHour=second/3600;
			int intLeft=second%3600;
			if(intLeft!=0){
				if(intLeft>=60){
					intMin=intLeft/60;
					intSecond=intLeft%60;
					if(intSecond==0){
						intSecond=0;
					}
				}else{
					intMin=0;
					intSecond=intLeft;
				}
			}else{
				intSecond=0;
				intMin =0;
			}
		}
		if(formatFlag ==1){
			return String.valueOf(intHour)+context.getText(R.string.hour).toString()+String.valueOf(intMin)+context.getText(R.string.min).toString();
		}
		if(formatFlag==2){
			return padTwoDigits(intHour)+":"+padTwoDigits(intMin)+":"+padTwoDigits(intSecond) ;
		}
		if(formatFlag==3){
			if(intHour==0){
				return intMin + context.getText(R.string.min).toString() ;
			}else{
				return String.valueOf(intHour)+context.getText(R.string.hour).toString()+String.valueOf(intMin)+context.getText(R.string.min).toString();
			}
		}
		if(formatFlag==4){
			return unitIfNonZero(intHour,context.getText(R.string.hour).toString())+unitIfNonZero(intMin,context.getText(R.string.min).toString())+":"+unitIfNonZero(intSecond,context.getText(R.string.sec1).toString());
		}
		return "";
	}
	/**
	 * Copies the stream in 4096-byte chunks until read returns -1, so the total length never needs
	 * to be known in advance. The caller owns the stream and closes it.
	 */
	private static byte[] readAllBytes(InputStream is) throws IOException {
		ByteArrayOutputStream out =     new ByteArrayOutputStream();
		byte[] buff = new byte[4096];
		int i;

		while ((i = is.read(buff)) != -1) {

			out.write(buff, 0, i);
		}
		return out.toByteArray();
	}
	/**
	 * Hashes "nonce=<n>,timestamp=<t>," followed by signKey, producing 32 upper-case hex
	 * characters.
	 */
	public static String signRequest(String noncestr,String timestamp){
    	String param="nonce="+noncestr+",timestamp="+timestamp+","+signKey;
		return md5Upper(param).toUpperCase();
	}
	/**
	 * func 1 uses Gson without HTML escaping, so characters such as < and = stay literal. func 2
	 * writes field names in upper camel case, so userName becomes UserName. Any other func value,
	 * or a serialization error, returns "".
	 */
	public static String toJsonWithNaming(Object req,int func){
		try {
			if(func==1) {
				com.google.gson.Gson feeGson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
				return feeGson.toJson(req);
			}
			if(func==2){
				com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
				return gson.toJson(req);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Builds the text to sign from the request JSON. Top-level keys are sorted in natural String
	 * order and each is written as key=value plus a comma, followed by timestamp, nonce and
	 * signKey. For example, {"b":2,"a":1} becomes "a=1,b=2,timestamp=t,nonce=n," then signKey.
	 * Here timestamp comes before nonce, the reverse of signRequest. Nested values appear as their
	 * JSON text through getString, and any exception returns "".
	 */
	public  static String signJsonRequest(String reqString,String noncestr,String timestamp){
		try {
			JSONObject js = JsonUtils.parseJsonObject(reqString);
			StringBuilder sb = new StringBuilder();
			if (js != null) {
				String[] stringArr = js.keySet().toArray(new String[js.keySet().size()]);
				Arrays.sort(stringArr);
				for (String key : stringArr) {
					sb.append(key + "=" + js.getString(key));
					sb.append(",");
				}
			}
			sb.append("timestamp=" + timestamp).append(",").append("nonce=" + noncestr).append(",").append(signKey);
			return md5Upper(sb.toString());
		}catch (Exception e){
			return "";
		}
	}
	/**
	 * Parses the last query segment by splitting on '&' and then on '='. For example,
	 * "p?a=1&b&c=x=y" gives a="1", b="" and c="x", because only the first two pieces of each pair
	 * are used. No URL decoding is done, and a later duplicate key overwrites an earlier one.
	 */
	public static Map<String,String> parseUrlParams(String strURL){
		Map<String,String> mapResule=new HashMap<>();
		String strAllParam=extractUrlQuery(strURL);
		if(strAllParam==null){
			return mapResule;
		}
		String[] arrSplit=null;
		String strUrlParam= strAllParam;
		arrSplit=strUrlParam.split("[&]");
		for(String strSplit:arrSplit){
			String[] arrSplitEqual=null;
			arrSplitEqual= strSplit.split("[=]");
			if(arrSplitEqual.length>1){
				mapResule.put(arrSplitEqual[0], arrSplitEqual[1]);
			}else{
				if(arrSplitEqual[0]!=""){
					mapResule.put(arrSplitEqual[0], "");
				}
			}
		}
		return mapResule;
	}
	/**
	 * Parses the birthday with dateStringToUnixSeconds, so it accepts the same formats; an
	 * unparsable date makes that return null, and Long.valueOf then throws NumberFormatException.
	 * The age is the year difference, clamped at zero, minus one if this year's birthday has not
	 * yet come: born in March, asked in February, with a difference of 30, the result is 29.
	 */
	public static int getAgeFromBirthday(String strBirthDay) {
		String unixSecond = dateStringToUnixSeconds(strBirthDay);
		Date birthday = new Date(Long.valueOf(unixSecond) * 1000);
		Calendar cal = Calendar.getInstance();

		// 当前年月日
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DATE);

		// 出生年月日
		cal.setTime(birthday);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DATE);

		// 计算整岁数
		int age = yearNow - yearBirth;
		age = age <=0 ? 0 : age;

		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				// monthNow==monthBirth
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--;
				}
			} else {
				// monthNow<monthBirth
				age--;
			}
		}
		return age;
	}
	/**
	 * Returns the MD5 of the UTF-8 bytes as 32 upper-case hex characters; bytes below 0x10 get a
	 * leading zero so that every byte takes two digits. Any exception, including one from a null
	 * input, returns "".
	 */
	public static String md5Upper(String info) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(info.getBytes("utf-8"));
			byte[] buffer = md5.digest();
			StringBuffer md5StrBuff = new StringBuffer();
			for (int i = 0; i < buffer.length; i++) {
				if (Integer.toHexString(0xFF & buffer[i]).length() == 1)
					md5StrBuff.append("0").append(Integer.toHexString(0xFF & buffer[i]));
				else
					md5StrBuff.append(Integer.toHexString(0xFF & buffer[i]));
			}
			return md5StrBuff.toString().toUpperCase();
		} catch (Exception e) {
			return "";
		}
	}
	/**
	 * Integer parsing drops leading zeros, and then values 1–9 are padded again: "3" and "03" give
	 * "03", "12" gives "12", and "0" gives "0".
	 */
	public static String padMonth(String strMonth) {
		int intMonth = Integer.valueOf(strMonth);
		if (intMonth > 0 && intMonth < 10) {
			return "0" + intMonth;
		}
		return String.valueOf(intMonth);
	}

	/**
	 * Reads characters 5 and 6 as the month, which assumes a four-digit year followed by a
	 * one-character separator.
	 */
	public static int parseMonth(String strDate) {
		return Integer.valueOf(strDate.substring(5, 7));
	}
	/**
	 * Takes everything from index 8 onward as the day, dropping a trailing day character when one
	 * is present, so both the dashed form and the Chinese form parse.
	 */
	public static int parseDay(String strDate) {
		if(strDate.contains("日")){
			return Integer.valueOf(strDate.substring(8,strDate.length()-1));
		}else{
			return Integer.valueOf(strDate.substring(8,strDate.length()));
		}
	}
	/**
	 * Returns the first run of digits as an int, or 0 when there is none; "pond 12 b 3" gives 12.
	 * A run too long for int throws NumberFormatException.
	 */
	public static int parseFirstInt(String text){
		int res = 0;
		String pondNum = CommonUtils2.extractFirstDigits(text);
		if(pondNum==null || pondNum.length()==0){
			return res;
		}
		res = Integer.parseInt(pondNum);
		return res;
	}
	/**
	 * find() locates the first digit run anywhere in the text, unlike the anchored matches()
	 * checks above.
	 */
	public static String extractFirstDigits(String text) {
		Pattern pattern = Pattern.compile("\\d+");
		Matcher matcher = pattern.matcher(text);
		if(matcher.find()){
			return matcher.group(0);
		}
		return "";
	}
	/**
	 * Parses through Double so decimal text is accepted, then truncates toward zero: "3.9" gives 3
	 * and "-3.9" gives -3. Null or "" gives 0; other non-numeric text throws
	 * NumberFormatException.
	 */
	public static int parseIntSafe(String strVal){
		if(TextUtils.isEmpty(strVal)){
			return 0;
		}
		return (int)Double.valueOf(strVal).doubleValue();
	}
	/**
	 * Because \d* can match an empty string, find() always succeeds at index 0. The result is
	 * therefore only the digits at the very start: "12abc" gives "12" and "a12" gives "".
	 */
	public static String extractLeadingDigits(String strBroadRate) {
		String b = "\\d*"; //只提取数字
		Pattern p = Pattern.compile(b);
		Matcher m = p.matcher(strBroadRate);
		m.find();
		return m.group();
	}
	/**
	 * Prefers the first decimal number, then the first integer, and otherwise returns "": "rate
	 * 3.5 or 4" gives "3.5" and "up to 20" gives "20".
	 */
	public static String extractNumber(String strBroadRate) {
		String n;
		String strPattern = "(\\d+\\.\\d+)";
		Pattern pt = Pattern.compile(strPattern);
		Matcher mt = pt.matcher(strBroadRate);
		if(mt.find()){
			if(mt.group(1)!=null){
				n=mt.group(1);
			}else{
				n="";
			}
		}else{
			strPattern = "(\\d+)";
			pt = Pattern.compile(strPattern);
			mt = pt.matcher(strBroadRate);
			if(mt.find()){
				if(mt.group(1)!=null){
					n=mt.group(1);
				}else{
					n="";
				}
			}else{
				n="";
			}
		}
		return n;
	}

	/**
	 * Reads a string entry from the application's manifest meta-data; a missing package returns
	 * "".
	 */
	public static String getChannelName(Context ctx) {
		String channelName = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
		return channelName;
	}
	/**
	 * Counts of 10000 and up are shown in units of ten thousand with one decimal and the 万 suffix,
	 * so 12345 becomes "1.2万". DecimalFormat's default HALF_EVEN rounding applies.
	 */
	public static String formatPlayCountWan(int intPlayCount){
		String strPlayCounter="";
		if(intPlayCount<10000){
			strPlayCounter=intPlayCount+"";
		}else{
			DecimalFormat df = new DecimalFormat("0.0");
			double dCount=intPlayCount/10000.0;
			strPlayCounter=df.format(dCount) +"万";
		}
		return strPlayCounter;
	}
	/**
	 * Same as formatPlayCountWan with an ASCII w suffix instead, so 15000 becomes "1.5w".
	 */
	public static String formatPlayCountW(int intPlayCount){
		String strPlayCounter="";
		if(intPlayCount<10000){
			strPlayCounter=intPlayCount+"";
		}else{
			DecimalFormat df = new DecimalFormat("0.0");
			double dCount=intPlayCount/10000.0;
			strPlayCounter=df.format(dCount) +"w";
		}
		return strPlayCounter;
	}
	/**
	 * The pattern puts two spaces between date and time; output uses the default time zone.
	 */
	public static String formatDateTime(long currentTimeMillis) {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd  HH:mm:ss");
		return sdf.format((currentTimeMillis));
	}
	/**
	 * Same layout followed by the RFC 822 zone offset, such as +0800.
	 */
	public static String formatDateTimeZone(long currentTimeMillis) {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd  HH:mm:ss Z");
		return sdf.format((currentTimeMillis));
	}
	/**
	 * Returns the language code of the resources' configured locale, such as "zh" or "en".
	 */
	public static String getLanguageCode(Context context) {

		Locale locale = context.getResources().getConfiguration().locale;
		return locale.getLanguage();

	}
	/**
	 * Comma-joined with no brackets; an empty list gives "".
	 */
	public static String joinList(List<?> list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i != 0)
				sb.append(",");
			sb.append("" + list.get(i));
		}
		return sb.toString();
	}

	/** JSON text of a request body: org.json objects as they print, anything else through Gson. */
	public static String serializeJson(Object req, int func) {
		// org.json objects skip Gson entirely, so func has no effect for them.
		if (req instanceof org.json.JSONObject) {
			return req.toString();
		}
		return toJsonWithNaming(req, func);
	}
}
