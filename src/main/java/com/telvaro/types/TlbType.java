/*
 * Declares no methods, so it serves only as a common type that the model classes here implement.
 */
package com.telvaro.types;

public interface TlbType {
}
