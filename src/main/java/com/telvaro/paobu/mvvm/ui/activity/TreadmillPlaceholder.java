/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.telvaro.paobu.mvvm.ui.activity;

public final class TreadmillPlaceholder {}
