package com.valsarex.telvaro

/**
 * Base addresses of the device SDK's servers. The code names no fixed address, so these are
 * settings: they default to a placeholder host and a test (or the host app) may set other values before
 * the device screens start.
 */
object ConstansDevice {
    /** Server used when ADAiDeviceManager is not in debug mode. */
    var baseUrl: String = "http://aidevice.example/"

    /** Server used in debug mode. */
    var baseUrl_debug: String = "http://aidevice.example/"

    /** Server holding the FTP forms and video steps. */
    var baseUrl_ftp: String = "http://aidevice.example/"
}
