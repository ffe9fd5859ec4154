/*
 * Holds one user sport record as a flat set of public String fields: metrics, dates, plan and
 * machine ids, audit columns and numbered reserved slots. None are typed or validated. Parceling
 * is delegated to the inherited decodeParcel and ToParcel. The constructor that takes a Parcel is
 * public here, so callers may build an instance from a Parcel directly as well as through CREATOR.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class UserReocrd extends AbstractTlbType implements TlbType, Parcelable {
	/**
	 * Every value is a String, including numeric ones such as calorie and step, so readers must
	 * parse them and handle null.
	 */
	public String id;
    public String userid;
    public String num;
    public String calorie;
    public String kilometer;
    public String longTime;
    public String step;
    public String pace;
    public String averageStride;
    public String averageVelocity;
    /**
     * createDate here and createdate below differ only in case and are separate fields; setting
     * one leaves the other unchanged.
     */
    public String createDate;
    public String startDate;
    public String endDate;
    public String heartRate;
    public String currentDay;
    public String planid;
    public String machineid;
    public String sort;
    public String userPlanId;
    public String averageGrade;
    public String mark;
    
    public String createuser;
    public String createdate;
    public String updateuser;
    public String updatedate;
    public String remark;
    public String isdeleted;
    
    public String totalCalorie;
    public String speed;
    public String starttime;
    public String endtime;
    /**
     * The twelve reserved fields have no accessors or logic here; they are read and written only
     * as public fields.
     */
    public String reserved1;
    public String reserved2;
    public String reserved3;
    public String reserved4;
    public String reserved5;
    public String reserved6;
    public String reserved7;
    public String reserved8;
    public String reserved9;
    public String reserved10;
    public String reserved11;
    public String reserved12;
	public UserReocrd() {
	}
	
	/**
	 * Public, unlike the private Parcel constructors of the sibling classes.
	 */
	public UserReocrd(Parcel in){
		super.decodeParcel(in);
	}
	

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.ToParcel(dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<UserReocrd> CREATOR = new Creator<UserReocrd>() {
		
		@Override
		public UserReocrd[] newArray(int size) {
			return new UserReocrd[size];
		}
		
		@Override
		public UserReocrd createFromParcel(Parcel in) {
			return new UserReocrd(in);
		}
	};
}
