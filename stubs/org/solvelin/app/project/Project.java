// Stand-in of the host application.
package org.solvelin.app.project;

import org.solvelin.app.project.documents.Document;

public class Project {
	private Document activeDocument;
	public Document getActiveDocument() { return activeDocument; }
	public void setActiveDocument(Document document) { activeDocument = document; }
}
