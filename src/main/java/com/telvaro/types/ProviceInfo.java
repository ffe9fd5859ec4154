package com.telvaro.types;

/**
 * A province of the address picker's region list.
 */
public class ProviceInfo {
}
