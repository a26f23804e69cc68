/*
 * An empty interface: implementing it adds a type that code can test for, and no methods.
 */
package app.menu;

public interface Marker {
}
