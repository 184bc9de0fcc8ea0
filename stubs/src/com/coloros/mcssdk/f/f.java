/*
 * Stand-in for the system push SDK's result entry (com.coloros.mcssdk.f.f): a maker push SDK that no
 * registry serves. The app's callback only receives lists of it and reads nothing.
 */
package com.coloros.mcssdk.f;

public class f {
}
