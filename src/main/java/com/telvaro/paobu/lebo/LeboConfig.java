/*
 * Declares an empty final class with no fields or methods.
 */
package com.telvaro.paobu.lebo;

public final class LeboConfig {
}
