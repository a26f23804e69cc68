// Shape-only stand-in for a smithy-kotlin settings key under its minified name w4.a_2 (r4.b_2.a is one).
package w4;

public class a_2 {
}
