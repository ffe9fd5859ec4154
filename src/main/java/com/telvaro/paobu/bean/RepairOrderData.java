/*
 * Models one repair work order as used in the repair list: audit fields, device identity, region,
 * customer contact and location, product classification, assigned engineer and attached media.
 * getOrderStateStr turns the orderSegment code into a display label and does not read the
 * orderStateName field. Media entries use the nested FileData with a URL and a cover, not the
 * upload result type.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 维修工单对象
 */
public class RepairOrderData implements Serializable {

    public String id;
    public int dataState;
    public String createId;
    public String createTime;
    public String updateId;
    public String updateTime;

    public int delState;
    /**
     * 工单分阶
     */
    public String orderSegment;
    //工单分阶名称
    public String orderStateName;
    public String deviceId;
    public String deviceName;
    public String deviceNumber;
    public String deviceState;
    public String equipmentSerialNumber;
    //设备编号
    public String sort;
    public String workOrderCreateTime;
    /**
     * state and type are ints that read 0 until assigned.
     */
    public int state;
    public int type;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String area;
    public String areaId;
    public String areaName;
    public String customerName;
    public String customerGender;
    public String customerAddress;
    public String customerLocationCoordinate;
    public String customerLocationAddress;
    public String customerContact;
    public String latitude;
    public String longitude;
    public String feedbackContent;
    public String objId;
    public int objType;
    public String productAscription;
    public String buyDate;
    public String buyType;
    public String purchaseSource;
    public String departmentCustomer;
    public String appointmentTime;
    public String projectName;
    public String manufacturerName;
    public String smallProgramAddressId;
    public String smallProgramUserId;

    public CollectDeviceDtoBean collectDeviceDto;
    public String collectManufacturerId;
    public String collectFieldId;
    public String collectProductType;
    public String collectProductTypeId;

    public WorkOrderEngineer workOrderEngineer;
    public String productNameId;

    public String productName;
    public String productClassificationId;
    public String productClassification;
    public List<FileData> images;
    public List<FileData> videos;
    public String fieldName;
    /**
     * Switches on the string orderSegment: "1" and "2" both give 已报修, "3" to "6" each map to one
     * stage label, and anything else, such as "7" or "", gives 未知状态. A null orderSegment makes the
     * String switch throw NullPointerException, so it must be set before this is called.
     */
    public String getOrderStateStr(){
        switch (orderSegment){
            case "1" :
            case "2" :
                return "已报修";
            case "3" :
                return "指派师傅" ;
            case "4" :
                return "师傅上门";
            case "5" :
                return  "回访" ;
            case  "6" :
                return  "已完成";
            default :
                return  "未知状态";
        }
    }
    /**
     * Declares no fields, so collectDeviceDto can only show whether device data was present.
     */
    public static class CollectDeviceDtoBean implements Serializable{
    }

    /**
     * Engineer assigned to the order. Its createTime and appointmentTime strings are separate from
     * the order's own fields of the same names.
     */
    public static class WorkOrderEngineer implements Serializable{
        public String engineerName;
        public String engineerContact;
        public String createTime;
        public String appointmentTime;


    }
    /**
     * Distinct from RepairFileResult.FileData: this one holds a ready fileUrl and a cover string,
     * and both images and videos use it.
     */
    public static  class FileData implements  Serializable{
        public String fileUrl;
        public String cover;
    }
}
