/*
 * A final class that declares no fields or methods.
 */
package com.privelio.pictureselector.query;

public final class MediaConstants {
}
