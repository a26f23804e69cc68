/*
 * Holds its own singleton plus one shared ComponentSet, both created at class initialization.
 */
package app.components;

public final class Components {
    public static final Components INSTANCE = new Components();
    public static final ComponentSet components = new ComponentSet();
}
