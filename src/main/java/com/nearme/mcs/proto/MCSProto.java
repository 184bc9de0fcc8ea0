package com.nearme.mcs.proto;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holder class for the messages of this proto file; it cannot be instantiated and declares no
 * extensions of its own.
 */
public final class MCSProto {
  private MCSProto() {}
  /**
   * Does nothing: this file defines no extensions, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
