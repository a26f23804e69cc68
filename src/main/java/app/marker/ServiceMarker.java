/*
 * Marker interface that extends s4.b_2 and declares no members of its own.
 */
package app.marker;

import s4.b_2;

public interface ServiceMarker extends b_2 {

}
