/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvaro.util;

public class CodeMsg {
}
