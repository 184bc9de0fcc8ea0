/*
 * Package-private class with no members, usable only as a type.
 */
package app.config;

class ConfigMarker {
}
