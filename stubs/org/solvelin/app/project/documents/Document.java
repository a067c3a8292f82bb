// Stand-in of the host application.
package org.solvelin.app.project.documents;

public interface Document {
}
