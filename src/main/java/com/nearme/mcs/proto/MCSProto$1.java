/*
 * Declares an empty package-private class that has no fields, methods or other members.
 */
package com.nearme.mcs.proto;

class MCSProto$1 {}
