/*
 * Declares no members; usable only as a tag type.
 */
package app.view.callback;

public interface FlagMarker {
}
