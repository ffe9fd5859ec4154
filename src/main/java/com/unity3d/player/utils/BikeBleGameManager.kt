package com.unity3d.player.utils

/**
 * The bike game's connection failure codes and its device link.
 */
object BikeBleGameManager {

    /** Failure codes sent with "broad_connect_fail"; BikeBleAppManager uses -2 and -3. */
    const val codeNoBlePermission = -4
    const val codeNoLocation = -5

    /** Drops the device link the game opened (not the app's other links: the client is shared). */
    @JvmStatic
    fun disconnectDevice() {
        BikeBleAppManager.disconnect2()
    }
}
