package com.privelio.pictureselector.engine;

/**
 * The image engine last set through PictureConfig.Builder.setImageEngine, for the adapters.
 */
public class EngineHolder {
    public static ImageEngine imageEngine;
}
