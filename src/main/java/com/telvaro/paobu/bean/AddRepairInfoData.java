/*
 * Class with no fields or methods; its instances hold no data.
 */
package com.telvaro.paobu.bean;

public class AddRepairInfoData {


}
