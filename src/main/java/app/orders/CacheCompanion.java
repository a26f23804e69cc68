/*
 * An empty, stateless final class; LockedCache keeps one private static instance.
 */
package app.orders;

public final class CacheCompanion {}
