/*
 * Carries a start time and a kilometer figure, both kept as strings, with no parsing or unit
 * checks. Moving it through a Parcel is left to the inherited decodeParcel and ToParcel; CREATOR
 * reaches decodeParcel through the private constructor.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class SumRecord extends AbstractTlbType implements TlbType, Parcelable {


	/**
	 * Public fields with accessors as well, so direct writes and setter calls change the same
	 * state.
	 */
	public String starttime;
	public String kilometer;

	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getKilometer() {
		return kilometer;
	}
	public void setKilometer(String kilometer) {
		this.kilometer = kilometer;
	}

	public SumRecord() {
	}
	
	/**
	 * Private, so outside this class CREATOR is the only way to build an instance from a Parcel.
	 */
	private SumRecord(Parcel in) {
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
	
	public static final Creator<SumRecord> CREATOR = new Creator<SumRecord>() {
		
		@Override
		public SumRecord[] newArray(int size) {
			return new SumRecord[size];
		}
		
		@Override
		public SumRecord createFromParcel(Parcel in) {
			return new SumRecord(in);
		}
	};
}
