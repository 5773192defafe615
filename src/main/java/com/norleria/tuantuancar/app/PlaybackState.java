package com.norleria.tuantuancar.app;

/**
 * Holds no fields or methods; it cannot be subclassed, being final.
 */
public final class PlaybackState {
}
