/*
 * Holds one repair request as a serializable object: the device record, the field and product-type
 * records it belongs to, the object and QR batch identifiers, and the reporter's contact details
 * with uploaded images and videos. The three nested record types describe the device, the field
 * and the product type. Each top-level field has a getter and setter that read and write that same
 * public field, so direct access and accessors see the same state. Contact strings start as empty
 * strings, while object references and lists start as null.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class RepairDeviceInfo implements Serializable {
    /**
     * Non-static inner class, so each instance is bound to an enclosing RepairDeviceInfo and must
     * be created through one. It carries the field's product metadata with the manufacturer,
     * category, series and model identifiers and their display names.
     */
    public class FieldBean implements Serializable {
        //商品所属字段id（数据由字段管理类已有商品赋予分类等信息）
        public  String id;
        //商品所属字段名称
        public  String  name;
        //厂商id
        public  String collectManufacturerId;
        //厂商公司名称（数据由字段管理类已有商品赋予）
        public  String manufacturerCompanyName;
        //厂商客服热线（数据由字段管理类已有商品赋予）
        public  String manufacturerCustomerServiceHotline;
        //使用说明
        public  String  useDescription;
        //注意事项
        public  String  beCarefulMatter;
        //执行标准
        public  String   executeStandard;
        //主要功能
        public  String  majorFunction;
        //商品分类(数据由字段管理类已有商品赋予)
        public  String  installationCategory;
        //商品分类id(数据由字段管理类已有商品赋予)
        public  String  installationCategoryId;
        //商品系列(数据由字段管理类已有商品赋予)
        public  String  installationSeries;
        //商品系列id (数据由字段管理类已有商品赋予)
        public  String  installationSeriesId;
        //商品型号(数据由字段管理类已有商品赋予)
        public  String  productModel;
        //商品型号名称(数据由字段管理类已有商品赋予)
        public String productModelName;
        //商品名称id(数据由字段管理类已有商品赋予)
        public  String   productNameId;
        //商品名称(数据由字段管理类已有商品赋予)
        public  String  productName;
        //商品归属(数据由字段管理类已有商品赋予)
        public  String  productClassification;
        //商品归属id
        public  String  productClassificationId;
        //收款方式 0单次 1按次 2按天 3包月
        public  int  procurementType;
        //保修期限(天)
        public  int   warrantyPeriod;
        //商品型号说明
        public   String  productModelDescription;
        //商品编号
        public  String   numb;
        //商品型号(数据由字段管理类已有商品赋予)
        public  String  productCode;
        //所属部门名称（数据由字段管理类已有商品赋予）
        public   String   departmentName;
        //台数
        public  int  deviceNum;
        //发布状态 1 发布 0 不发布
        public  int   releaseState;
        //创建人id
        public  String    createId;
        //创建人
        public  String   createBy;
        //创建时间
        public  String   createTime;
        //更新人id
        public  String   updateId;
        //更新时间
        public  String    updateTime;
        //数据状态 1 正常  0作废
        public  int    dataState;

    }
    /**
     * Static nested class, so it can be created without an outer instance. It describes one
     * physical device with its collection identifiers, Bluetooth and MAC identity, warranty and
     * scrap state, and audit fields. Every date here is kept as a String, not a parsed type.
     */
    public  static  class DeviceBean implements Serializable{
        //设备id
        public  String  id;
        //设备编号
        public  String  deviceNumber;
        //设备名称
        public  String  deviceName;
        //采集项目商品id
        public   String  collectProjectProductId;
        //采集绑定二维码id
        public  String  collectQrCodeId;
        //采集商品所属字段id
        public  String collectFieldId;
        //采集商品所属字段label
        public  String  collectFieldLabel;
        //采集商品厂商id
        public  String  collectManufacturerId;
        //采集商品厂商label
        public  String  collectManufacturerLabel;
        //采集商品类型id
        public  String collectProductTypeId;
        //采集商品类型label
        public  String collectProductTypeLabel;
        //采集商品厂商
        public  String collectManufacturer;
        //采集商品类型
        public  String collectProductType;
        //商品id
        public  String  productTypeId;
        //商品label
        public  String  productTypeLabel;
        //商品名称id
        public  String  productTypeNameId;
        //商品名称label
        public  String  productTypeNameLabel;
        //商品名称
        public  String  productName;
        //蓝牙id
        public  String  bluetoothId;
        //mac地址
        public  String  macAddress;
        //装机日期
        public  String   installDate;
        //保修截至日期
        public  String  warrantyExpiredDate;
        //设备类型（0 健身器材 1康复器材）
        public  String  deviceTypeId;
        //全称场地名称
        public  String fullFieldArea;
        //设备状态
        public  String  deviceState;
        //门禁控制机
        public  String  accessControl;
        //执行标准
        public  String   executiveStandard;
        //是否已报废 1是
        public  String    isScrapped;
        //项目名称
        public  String   projectName;
        //采购时间
        public  String  purchaseDate;
        //设备序列号（序列号）
        public  String   equipmentSerialNumber;
        //巡视编号
        public  String  patrolNumber;
        //巡视机构名称
        public String  patrolOrgName;
        //废弃时间
        public  String  scrapDate;
        //建档后二维码uuid
        public  String  qrCoding;
        //建档后二维码url
        public  String  qrCodeUrl;
        //设备描述
        public  String   deviceDescription;
        //创建部门
        public  String  createDepartment;
        //创建人id
        public  String  createId;
        //创建人名称
        public  String  createUser;
        //创建日期
        public  String  createTime;
        //更新人id
        public  String   updateId;
        //更新时间
        public  String  updateTime;
        //数据状态
        public  int  dataState;
        //临时识别吗
        public  String   temporaryFlag;
        /**
         * The element type is left open as List<?>, so reading items needs a cast or a type check,
         * and nothing but null can be added through this reference.
         */
        public  List<?> fileList;
        //商品购买日期
        public  String  buyDate;
        //采集二维码绑定
        public  QrCodeBean qrCode;

        /**
         * Declares no fields, so qrCode can only show whether a QR object was present. Being
         * non-static, each instance also needs an enclosing DeviceBean.
         */
        public class QrCodeBean implements Serializable{
        }
    }
    /**
     * Static nested product-type record. It repeats most of FieldBean's metadata and adds media
     * lists, a manufacturer object and charge-item objects. The collectManufacturerId string is
     * kept beside the collectManufacturer object, so the two can be read separately.
     */
    public static class CollectProductTypeBean implements Serializable{
        //id
        public  String  id;
        //成品名称id（数据由字段管理类已有商品赋予分类等信息）
        public  String   productNameId;
        //商品所属字段名称（数据由字段管理类已有商品赋予分类等信息）
        public  String  name;
        //厂商公司名称（数据由字段管理类已有商品赋予分类等信息）
        public  String  manufacturerCompanyName;
        //厂商客服热线（数据由字段管理类已有商品赋予分类等信息）
        public  String   manufacturerCustomerServiceHotline;
        //使用说明
        public  String   useDescription;
        //注意事项
        public  String     beCarefulMatter;
        //执行标准
        public  String      executeStandard;
        //主要功能
        public  String  majorFunction;
        //商品分类id(数据由字段管理类已有商品赋予分类等信息)
        public  String  installationCategoryId;
        //商品系列id(数据由字段管理类已有商品赋予分类等信息)
        public  String      installationSeriesId;
        //商品分类(数据由字段管理类已有商品赋予分类等信息)
        public  String  installationCategory;
        //商品系列(数据由字段管理类已有商品赋予分类等信息)
        public  String  installationSeries;
        //成品型号(数据由字段管理类已有商品赋予分类等信息)
        public  String  productModel;
        //商品名称(数据由字段管理类已有商品赋予分类等信息)
        public  String   productName;
        //商品型号名称(数据由字段管理类已有商品赋予分类等信息)
        public  String    productModelName;
        //商品归属(数据由字段管理类已有商品赋予分类等信息)
        public  String   productClassification;
        //商品归属id
        public  String   productClassificationId;
        //收款方式 0单次 1按次 2按天 3包月
        public  int procurementType;
        //保修期限(天)
        public  int   warrantyPeriod;
        //商品型号说明
        public  String    productModelDescription;
        //商品编号
        public  String     numb;
        //商品类型编码(数据由字段管理类已有商品赋予分类等信息)
        public  String    productCode;
        //所属部门名称（数据由字段管理类已有商品赋予分类等信息）
        public  String     departmentName;
        //台数
        public  int    deviceNum;
        //成品型号图片
        public  List<?>     productModelImgList;
        //成品型号客户装机使用视频
        public  List<?>    productModelUseVideoList;
        //成品型号维修维护视频
        public  List<?>    productModelRepairVideoList;
        //成品型号客户装机视频
        public  List<?>     installVideoList;
        //发布状态 1 发布 0 不发布
        public  int     releaseState;
        //创建人id
        public  String   createId;
        //创建人
        public  String     createBy;
        //创建时间
        public  String     createTime ;
        //更新人id
        public  String  updateId;
        //更新时间
        public  String    updateTime;
        //数据状态 1 正常  0作废
        public  int   dataState;
        //厂商id
        public  String     collectManufacturerId;
        //厂商
        public  CollectManufacturerBean    collectManufacturer;

        /**
         * Like the manufacturer type and the charge-item type below, this type declares no fields,
         * so these references only signal whether the object was present.
         */
        public  ChargeItemTypeBean   chargeItemType;

        public  ChargeItemBean  chargeItem;
        /**
         * Empty static nested type, so it can be created on its own without a product-type
         * instance.
         */
        public static class CollectManufacturerBean implements Serializable{

        }
        public static class  ChargeItemTypeBean implements Serializable{

        }
        public static class  ChargeItemBean implements Serializable{

        }
    }

    /**
     * Null until setDevice or a direct assignment stores one, so code reading nested device fields
     * must check it first; the same holds for field and collectProductType.
     */
    public  DeviceBean device;


    /**
     * Its type is an inner class, so a value for it has to be created from a RepairDeviceInfo
     * instance, as in outer.new FieldBean().
     */
    public  FieldBean field;


    public  CollectProductTypeBean collectProductType;


    /**
     * type and objType are plain ints that read 0 until assigned, so a real 0 cannot be told apart
     * from a missing value.
     */
    public String id;
    public int type;
    public String objId;
    public int objType;
    public String collectQrCodeBatchId;
    public String productAscription;
    public String serialNumber;

    /**
     * Contact fields start as empty strings, so their getters return "" rather than null until a
     * setter stores something else, null included.
     */
    public String userName = "";
    public String mobile = "";
    public String contactAddress = "";
    public String desc = "";
    /**
     * Image and video lists reuse RepairFileResult.FileData, the upload result entry type, and
     * stay null until set; an empty list and an unset list are different states.
     */
    public List<RepairFileResult.FileData> imageList;
    public List<RepairFileResult.FileData> videoList;



    /**
     * Every accessor below only reads or writes its public field with no copying or checks, so a
     * list returned by a getter is the same object the bean holds.
     */
    public CollectProductTypeBean getCollectProductType() {
        return collectProductType;
    }

    public void setCollectProductType(CollectProductTypeBean collectProductType) {
        this.collectProductType = collectProductType;
    }

    public String getCollectQrCodeBatchId() {
        return collectQrCodeBatchId;
    }

    public void setCollectQrCodeBatchId(String collectQrCodeBatchId) {
        this.collectQrCodeBatchId = collectQrCodeBatchId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public FieldBean getField() {
        return field;
    }

    public void setField(FieldBean field) {
        this.field = field;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RepairFileResult.FileData> getImageList() {
        return imageList;
    }

    public void setImageList(List<RepairFileResult.FileData> imageList) {
        this.imageList = imageList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getProductAscription() {
        return productAscription;
    }

    public void setProductAscription(String productAscription) {
        this.productAscription = productAscription;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<RepairFileResult.FileData> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<RepairFileResult.FileData> videoList) {
        this.videoList = videoList;
    }

}
