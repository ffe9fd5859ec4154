/*
 * Describes fitness devices through parallel static tables keyed by a device index. Each index
 * selects a name, a name resource, an instruction code, a row of metric labels and a row of value
 * formats. An instance finds its index once from a device type and code, through getODeviceNumber,
 * in a constructor or in attachDevice. Every getter then reads the tables at that index.
 * getFormatValue turns raw integer readings into display strings, in the order of the device's
 * label row.
 */
package com.telvaro.util;

import com.telvaro.paobu.R;
import com.telvaro.paobu.SHDeviceName;

import java.util.ArrayList;
import java.util.List;

public class SHDeviceInfos {
	
	
	/**
	 * Entries of s_des rows index into this array and into s_ids alike, so both arrays must keep
	 * the same order.
	 */
	public static  String[] setDes = {
		       "用时","心率","消耗:大卡","已完成(次)","频率(次/分钟)","时速(公里/小时)","转速(转/分钟)","总步数","步频"
	};

	public static int []s_ids = {
		R.drawable.sport_time,R.drawable.sport_heart,R.drawable.sport_cal,R.drawable.sport_copy,R.drawable.sport_min,R.drawable.sport_hour,R.drawable.sport_eve,R.drawable.sport_step_grey,R.drawable.sport_step2
	};
	
	/**
	 * DeviceNames, DeviceNamesId, s_inscode, s_results, s_des and valueTypes each hold 34 entries,
	 * one per device index, and must be edited together.
	 */
	public static  String[] DeviceNames = {
		"斜躺健身车","太空漫步机","坐推训练器","下拉训练器","扭腰训练器",
		"上肢牵引器","坐蹬训练器","背肌按摩器","坐推训练器","斜躺健身车","椭圆漫步机","划船器","骑马机","坐式健身车","太空漫步机",
		"上肢牵引器","坐蹬训练器","椭圆漫步机","划船器","太极揉推器","揉推器","太空漫步机",				
		"心率柱","双位智能扭腰器","双位智能腹肌训练器","双位智能翘翘板","双位智能背部按摩器","双位智能侧摆器","双位智能推举训练器","太空漫步机",
		"骑马机","太空漫步机","二位转手器","钟摆扭腰器"
	};
	public static int [] DeviceNamesId = {
	    R.string.str_recline_bike,R.string.str_space_walker,R.string.str_seated_push,R.string.str_pull_down,R.string.str_twist_trainer,
		R.string.str_upper_limb,R.string.str_seated_press,R.string.str_dorsi_muscle,R.string.str_seated_push,R.string.str_recline_bike,R.string.str_elliptical,R.string.str_rowing_machine,
		R.string.str_horse_riding,R.string.str_bike,R.string.str_space_walker,	R.string.str_upper_limb,R.string.str_seated_press,
		R.string.str_elliptical,R.string.str_rowing_machine,R.string.str_taichi_thruster,R.string.str_thruster,R.string.str_space_walker,
		
		R.string.str_heart_rate_column,R.string.str_smart_twist_trainer,R.string.str_smart_abdominal_muscle,R.string.str_smart_upside_board,R.string.str_smart_dorsi_muscle,R.string.str_smart_pendulum_device,R.string.str_smart_seated_push,R.string.str_space_walker,		
		R.string.str_horse_riding,R.string.str_space_walker,R.string.str_hand_change,R.string.str_pendulum_waist_twister
		};
	
	public int getInsCode(){
		return s_inscode[mDeviceIndex];
	}
	
	
	public static int []s_des1 = {
	     0,1,2,3,4,5
	};
	public static int []s_des2 = {
	     0,1,2,4,7
	};
	public static int []s_des3 = {
	     2,4,3
	};
	public static int []s_des4 = {
	     0,2,5,7,4
	};
	public static int []s_des5 = {
	     0,2,3,4
	};
	public static int []s_des6 = {
	     1
	};
	
	/**
	 * Several devices share the same row object, so changing s_des3 affects every device that
	 * points at it.
	 */
	public static int [][] s_des= {
		s_des1,s_des2,s_des3,s_des3,s_des3,s_des3,s_des3,s_des3,s_des3,s_des1,s_des4,s_des5,
		s_des3,s_des1,s_des2,s_des3,s_des3,s_des4,s_des5,s_des3,s_des3,s_des2,s_des6,
		s_des3,s_des3,s_des3,s_des3,s_des3,s_des3,s_des2,s_des3,s_des2,s_des3,s_des3
	};

	/**
	 * Each value row is one entry longer than its paired label row, because getFormatValue reads
	 * valType[i+1] and skips the first entry. Code 0 means raw, 1 means divide by 10, 2 means time
	 * and 3 means divide by 100.
	 */
	public static int [] s_val1 = {
		3,2,0,0,0,0,1
	};
	public static int [] s_val2 = {
		3,2,0,0,0,0
	};
	public static int [] s_val3 = {
		2,0,0,0
	};
	public static int [] s_val4 = {
		3,2,0,1,0,0
	};
	public static int [] s_val5 = {
		3,2,0,0,0
	};
	public static int [] s_val6 = {
		1,0
	};
	public static int [][] valueTypes = {
		s_val1,s_val2,s_val3,s_val3,s_val3,s_val3,s_val3,s_val3,s_val3,s_val1,s_val4,s_val5,
		s_val3,s_val1,s_val2,s_val3,s_val3,s_val4,s_val5,s_val3,s_val3,s_val2,s_val6,
		s_val3,s_val3,s_val3,s_val3,s_val3,s_val3,s_val2,s_val3,s_val2,s_val3,s_val3
	};

	
	/**
	 * Defaults to 0, so an instance built with no arguments acts as the first device until
	 * attachDevice is called.
	 */
	private int mDeviceIndex=0;
	public String mType;
	public String mCode;
	
	public SHDeviceInfos(){
		
	}
	public SHDeviceInfos(String devicecode){
		SHDeviceName mDeviceName=new SHDeviceName(devicecode);
		mType=mDeviceName.mType;
		mCode=mDeviceName.mCode;
		mDeviceIndex=getODeviceNumber(mType,0,mCode);
	}
	public SHDeviceInfos(String type,String code){
		mType=type;
		mCode=code;
		mDeviceIndex=getODeviceNumber(mType,0,mCode);
	}
	public SHDeviceInfos(SHDeviceName shdevicename){
		mType = shdevicename.mType;
		mCode = shdevicename.mCode;
		mDeviceIndex=getODeviceNumber(mType,0,mCode);
	}
	
	public void attachDevice(String type,String code){
		mType=type;
		mCode=code;
		mDeviceIndex=getODeviceNumber(mType,0,mCode);
	}
	public void attachDevice(String devicecode){
		SHDeviceName mDeviceName=new SHDeviceName(devicecode);
		mType=mDeviceName.mType;
		mCode=mDeviceName.mCode;
		mDeviceIndex=getODeviceNumber(mType,0,mCode);
	}
	
	
	public String getDeviceName()
	{
		return DeviceNames[mDeviceIndex];
	}
	
	
	/**
	 * setvalue needs at least as many entries as the device's label row. For example, a reading of
	 * 125 with type 1 passes 12.5 to formatdot, and with type 3 it passes 1.25 to format2dot. A
	 * zero reading for label index 1 becomes "-", and an unknown type code gives an empty string.
	 */
	public ArrayList<String> getFormatValue(int[] setvalue){
		
		ArrayList<String> formatvalue = new ArrayList<String>();
		
		int []desIndex = s_des[mDeviceIndex];
		int [] valType = valueTypes[mDeviceIndex];
		
		for(int i=0;i<desIndex.length;++i){
			String temp="";
			if(desIndex[i]==1&&setvalue[i]==0){
				temp="-";
			}
			else{
				if(valType[i+1]==0){
					temp+=(""+setvalue[i]);
				}
				else if(valType[i+1]==1){
					temp+=(""+StringFormatters.formatdot(setvalue[i]/10d));
				}
				else if(valType[i+1]==2){
					temp+=(""+StringFormatters.formatTime(setvalue[i]));
				}
				else if(valType[i+1]==3){
					temp+=(""+StringFormatters.format2dot(setvalue[i]/100d));
				}
			}
			formatvalue.add(temp);
		}
		
		
		return formatvalue;
	}
	
	
	public String getIndexOfDesName(int index){	
		// Only an index past the end of the row is handled; it returns an empty label.
		if(index>=s_des[mDeviceIndex].length)
			return "";
		else
			return setDes[s_des[mDeviceIndex][index]];
	}
	public int getIndexOfDesId(int index){
		if(index>=s_des[mDeviceIndex].length)
			return s_ids[0];
		else
			return s_ids[s_des[mDeviceIndex][index]];
	}
	public List<String> getListOfDesName(){
		List<String> desList = new ArrayList<String>();
		for(int i=0;i<s_des[mDeviceIndex].length;++i){
			desList.add(setDes[s_des[mDeviceIndex][i]]);
		}
		return desList;
	}
	public List<Integer> getListOfDesId(){
		List<Integer> idList = new ArrayList<Integer>();
		for(int i=0;i<s_des[mDeviceIndex].length;++i){
			idList.add(s_ids[s_des[mDeviceIndex][i]]);
		}
		return idList;
	}
	
	public static String[] s_results = {"9001","9002","9003","9004","9006","9007","9008","9009","4306",
		"4304","4311","4302","4009","4060","4002","4007","4012","4048","4008","4025","4026"
		,"4319","0001","4006","4011","4020","4021","4051","4077","2002","2009","3002",
		"4027","4063"};
	
	public static int[] s_inscode ={25,26,30,31,34,29,33,32,30,25,27,28,35,25,26,29,30,27,28,36,30,26,39,
		34,40,41,32,42,30,26,35,26,46,34
	};
	
	/**
	 * Any model other than "o", case-insensitive, maps to index 0, as does a failed search.
	 * Otherwise the first index wins whose result code appears inside the lowercased version, or
	 * whose instruction code equals ins. Callers in this class pass ins 0, which no s_inscode
	 * entry holds, so only the version decides. For example, a version containing "4304" gives
	 * index 9.
	 */
	public static int getODeviceNumber(String devicemodel,int ins, String version){
		int deviceNumber=0;
		if(!devicemodel.toLowerCase().equals("o"))
			return deviceNumber;
		else{
			for(int i=0;i<s_results.length;++i){
				if(version.toLowerCase().contains(s_results[i])||ins==s_inscode[i]){
					deviceNumber = i;
					break;
				}
			}
			return deviceNumber;
		}
	}
	
}
