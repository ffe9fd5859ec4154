/*
 * Declares a final class with no fields, constructors or methods in its body.
 */
package com.telvaro.paobu.sport;

public final class SportConfig2 {
}
