// Stand-in of the host application.
package org.solvelin.fmap.mapcontrol;

public class MapControl {
}
