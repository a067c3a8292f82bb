// Stand-in of the host application.
package org.solvelin.andami.ui.mdiManager;

public interface IWindow {
}
