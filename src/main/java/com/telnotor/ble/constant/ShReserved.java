/*
 * Empty class with no fields or methods; it carries no behaviour.
 */
package com.telnotor.ble.constant;

public class ShReserved {
}
