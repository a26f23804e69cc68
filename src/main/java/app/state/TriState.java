/*
 * A three-valued state with the constants On, Off and Indeterminate, in that ordinal order.
 */
package app.state;

public enum TriState {
    On, Off, Indeterminate
}
