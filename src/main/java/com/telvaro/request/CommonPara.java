/*
 * Holds the parameters shared by every request and turns them into name/value pairs for an HTTP
 * form. A subclass adds its own fields, construction fills the device identifiers, and toPara
 * reads every non-null field by reflection, so any value set before toPara is sent.
 */
package com.telvaro.request;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.util.UiUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

abstract class CommonPara {
	
	/*
	 *  终端编号
	 */
	public String terminalno="terminalno";
	
	/*
	 *  用户类型
	 */
	public String usertype="C";
	
	/*
	 *  签名方式, 默认RSA
	 */
	public String signType = "RSA";								
	
	//////////////////////////////////////////////
	/*
	 * 渠道
	 */
	public String channel = "P";	
	
	//////////////////////////////////////////////
	/*
	 * 接入方编码
	 */
	public String partner = "tlbapp";								
	
	//////////////////////////////////////////////
	/*
	 * 参数编码字符集
	 */
	public String inputCharset = "UTF-8";								
	
	/*
	 * 用户手机的imei号
	 */
	public String imeino = "imeino";								
	
	/*
	 * 用户手机的IMSI号
	 */
	public String imsino = "imsino";								
	
	/*
	 * 用户手机的iccidno号
	 */
	public String iccidno = "iccidno";							
	
	/*
	 * 客户手机号码
	 */
	public String mdnno = "mdnno";	   					
	
	/*
	 * 版本
	 */
	public String version="V1.0";
	////////////////////////////////////////////////
	public CommonPara() {
		// These calls run before the subclass constructor body. The IMEI, IMSI and ICCID getters
		// query UiUtil with ApplicationEx.context, so that context is read whenever a request
		// object is built, while getMdnno just returns the field and leaves mdnno at its default.
		imeino = getImeino(); 	
		imsino = getImsino();
		iccidno = getIccidno();
		mdnno = getMdnno();	 		
	}
	
	/**
	 * The device getters ignore the field and query again on each call, so setImeino, setImsino
	 * and setIccidno change what toPara sends but not what these getters return.
	 */
	public String getImeino() { return UiUtil.getImei(ApplicationEx.context); }

	public void setImeino(String imeino) { this.imeino = imeino; }
	
	public String getImsino() { return UiUtil.getImsi(ApplicationEx.context); }

	public void setImsino(String imsino) { this.imsino = imsino; }
	
	public String getIccidno() { return UiUtil.getIccid(ApplicationEx.context); }
	
	public void setIccidno(String iccidno) { this.iccidno = iccidno; }
	
	public String getMdnno() { return mdnno; }
	
	public void setMdnno(String mdnno) { this.mdnno = mdnno; }

	public String getInputCharset() { return inputCharset; }
	
	public void setInputCharset(String inputCharset) { this.inputCharset = inputCharset; }

	public String getSignType() { return signType; }
	
	public void setSignType(String signType) { this.signType = signType; }
	
	public String getChannel() { return channel; }
	
	public void setChannel(String channel) { this.channel = channel; }

	public String getPartner() { return partner; }
	
	public void setPartner(String partner) { this.partner = partner; }

	public String getTerminalno() { return terminalno; }
	
	public void setTerminalno(String terminalno) { this.terminalno = terminalno; }
	
	public String getUsertype() { return usertype; }
	
	public void setUsertype(String usertype) { this.usertype = usertype; }
	
	public String getVersion(){
       return version;
}
	
	public void setVersion(String version){
		this.version=version;
	}
	
	//将非空属性按名称和值返回List格式参数
	public ArrayList<NameValuePair> toPara() {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			// getDeclaredFields covers only the concrete subclass, including its non-public
			// fields. getFields then adds the public fields inherited from superclasses.
			Field[] superfields = this.getClass().getDeclaredFields(); //本类声明的属性
			Field[] fields = this.getClass().getFields();              //所有公有属性（含继承）
			// Subclass fields go in first, then the inherited public ones. For a subclass
			// declaring amount = "10", the list starts with amount=10, then terminalno=terminalno,
			// usertype=C and the rest, in whatever order reflection yields.
			for (Field field : superfields) {
			        field.setAccessible(true); 
					
					if (field.get(this) != null) {
						params.add(new BasicNameValuePair(field.getName(), (String) field.get(this)));
					}
			}
				
			
			for (Field field : fields) {
				// Skipping fields of the concrete class stops its public ones from appearing
				// twice. A non-String value throws ClassCastException, which ends both passes and
				// returns the pairs gathered so far.
				if (field.getDeclaringClass() != this.getClass() && field.get(this) != null) {
					params.add(new BasicNameValuePair(field.getName(), (String) field.get(this)));
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return params;
	}
}
