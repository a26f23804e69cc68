/*
 * Empty final class with no members or behaviour.
 */
package app.client;

public final class Placeholder {}
