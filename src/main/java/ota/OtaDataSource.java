/*
 * Declares a single source that hands over its content as a byte array.
 */
package ota;

public interface OtaDataSource {
    byte[] getBytes();
}
