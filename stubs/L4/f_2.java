// Shape-only stand-in for smithy-kotlin's HttpHandler (the engine call an operation ends in) under its
// minified name L4.f_2.
package L4;

public interface f_2 {
}
