/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.telvaro.paobu.activity;

public final class LiveHolder {
}
