/*
 * Declares an empty final class with no members or behaviour.
 */
package com.telvaro.paobu.fragment;

public final class PlaceholderFragment
{
}
