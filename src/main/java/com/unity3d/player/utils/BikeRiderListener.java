package com.unity3d.player.utils;

/**
 * Listener the game side hands to BikeBleAppManager.setupUnityListener.
 */
public interface BikeRiderListener {
}
