/*
 * Holds an update-check response as public strings: an update flag, code, message, new version
 * number, download address and description. Parceling goes through the inherited decodeParcel and
 * ToParcel, with CREATOR using the private constructor to reach decodeParcel.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersion extends AbstractTlbType implements TlbType, Parcelable {

	/**
	 * Every field is a String, so a yes-or-no or numeric meaning has to be parsed by the caller. A
	 * value never set stays null.
	 */
	public String isupdate;
	public String code;
	public String message;
	public String newversionno;
	public String updateurl;
	public String updatedesc;

	public UpdateVersion() {
	}
	
	/**
	 * Private, so instances come from a Parcel only through CREATOR.
	 */
	private UpdateVersion(Parcel in) {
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
	
	public static final Creator<UpdateVersion> CREATOR = new Creator<UpdateVersion>() {
		
		@Override
		public UpdateVersion[] newArray(int size) {
			return new UpdateVersion[size];
		}
		
		@Override
		public UpdateVersion createFromParcel(Parcel in) {
			return new UpdateVersion(in);
		}
	};
}
