/*
 * Holds one message as public strings: id, sender, subject, body, receive time, read flag and
 * type. Parcel reading and writing both go to the inherited decodeParcel and ToParcel, so this
 * class adds no per-field parcel code.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class TlbMessage extends AbstractTlbType implements TlbType, Parcelable {

	public String msgid;
	public String sendusername;
	public String subject;
	public String content;
	public String recvtime;
	/**
	 * isread is a String, so callers compare its text rather than test a boolean.
	 */
	public String isread;
	public String msgtype;
	
	public TlbMessage() {
	}
	
	/**
	 * Private, so only CREATOR can construct from a Parcel.
	 */
	private TlbMessage(Parcel in) {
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
	
	public static final Creator<TlbMessage> CREATOR = new Creator<TlbMessage>() {
		
		@Override
		public TlbMessage[] newArray(int size) {
			return new TlbMessage[size];
		}
		
		@Override
		public TlbMessage createFromParcel(Parcel in) {
			return new TlbMessage(in);
		}
	};
}
