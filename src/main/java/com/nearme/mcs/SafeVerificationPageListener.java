/*
 * A final class with no fields or methods of its own.
 */
package com.nearme.mcs;

public final class SafeVerificationPageListener {
}
