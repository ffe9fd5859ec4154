/*
 * Empty final class with no fields or methods.
 */
package com.telvaro.paobu.service;

public final class ServiceMarker {
}
