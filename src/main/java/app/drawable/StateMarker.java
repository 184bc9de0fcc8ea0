/*
 * Declares no members; usable only as a tag type.
 */
package app.drawable;

public interface StateMarker {
}
