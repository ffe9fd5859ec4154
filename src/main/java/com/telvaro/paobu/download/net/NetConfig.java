/*
 * A final class with no members; it holds nothing and cannot be subclassed.
 */
package com.telvaro.paobu.download.net;

public final class NetConfig {
}
