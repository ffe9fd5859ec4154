package com.telvaro.types;

/**
 * A city of the address picker's region list.
 */
public class CityInfo {
}
