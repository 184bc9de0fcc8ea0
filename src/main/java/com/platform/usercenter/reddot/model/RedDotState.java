/*
 * CheckManager only ever moves a node from SHOWED to CLICKED.
 */
package com.platform.usercenter.reddot.model;

/** Where a red dot stands: waiting to show, shown, or tapped away. */
public enum RedDotState {
    UNSHOW, SHOWED, CLICKED
}
