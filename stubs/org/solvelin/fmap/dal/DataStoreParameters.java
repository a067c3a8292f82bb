// Stand-in of the host application.
package org.solvelin.fmap.dal;

import org.solvelin.tools.dynobject.DynObject;

public interface DataStoreParameters extends DynObject {
	String getDataStoreName();
}
