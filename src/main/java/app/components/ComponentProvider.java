/*
 * Declares one accessor through which an implementer hands out its ComponentSource.
 */
package app.components;

public interface ComponentProvider {
    ComponentSource getComponents();
}
