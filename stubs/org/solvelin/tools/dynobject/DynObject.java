// Stand-in of the host application.
package org.solvelin.tools.dynobject;

public interface DynObject {
	void setDynValue(String name, Object value);
	Object getDynValue(String name);
}
