/*
 * Only a nested enum; the class has no fields or methods of its own.
 */
package com.lanbetec.styleapple.free.util;

/**
 * Names of the gpuimage-library filters that the editing screens offer.
 */
public class GPUImageFilterTools {
    public enum FilterType {
        CONTRAST, BRIGHTNESS, SATURATION, GRAYSCALE, SEPIA, SHARPEN, VIGNETTE
    }
}
