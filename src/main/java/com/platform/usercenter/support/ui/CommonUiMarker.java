package com.platform.usercenter.support.ui;

/** Marks the screens built on the common toolbar base of the legacy account screens. */
public interface CommonUiMarker {
}
