/*
 * DialogBuilder reads it to choose the window's gravity and width.
 */
package com.platform.usercenter.dialog;

/** How the half-screen pages show: as a sheet at the bottom (phones) or as a dialog in the centre (large screens). */
public enum DialogType {
    BOTTOM,
    CENTER
}
