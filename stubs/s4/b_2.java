// Stand-in for a minified library marker interface (s4.b_2) that app.marker.ServiceMarker extends:
// shape only, it has no members and nothing in the app looks it up.
package s4;

public interface b_2 {
}
